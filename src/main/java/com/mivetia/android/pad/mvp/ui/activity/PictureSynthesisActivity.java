/*
 * Builds a personalised poster: it fetches a poster image for the PosterEntity passed in the
 * intent and shows it in iv_bg, recording the decoded bitmap's pixel size. The user then picks a
 * photo, which is shown in iv_img at that same size and can be dragged or pinch-scaled through an
 * image matrix. Saving captures fl_capture, the poster with the photo, into a bitmap and shows it
 * in a dialog with two WeChat share targets. realImgShowWidth and realImgShowHeight are 0 until
 * the poster has loaded, and both the photo layout and the dialog preview take their size from
 * them.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.base.PreferenceData;
import com.mivetia.android.pad.di.component.DaggerPictureSynthesisComponent;
import com.mivetia.android.pad.mvp.contract.PictureSynthesisContract;
import com.mivetia.android.pad.mvp.presenter.PictureSynthesisPresenter;
import com.mivetia.android.pad.mvp.ui.entity.PosterEntity;
import com.mivetia.android.pad.utils.PictureSelectorConfig;
import com.mivetia.android.pad.utils.StatusBarUtil;
import com.mivetia.android.pad.utils.WxShareManager;
import com.mivetia.android.pad.utils.YiYiUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

public class PictureSynthesisActivity extends BaseActivity<PictureSynthesisPresenter> implements PictureSynthesisContract.View, View.OnTouchListener, CustomAdapt {
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.fl_capture)
    FrameLayout fl_capture;

    BasePopupView loading;

    WxShareManager mShareManager;

    /**
     * startMatrix is a snapshot taken when a gesture starts; endMatrix is rebuilt from it on each
     * move and applied to iv_img after every touch event.
     */
    Matrix startMatrix = new Matrix();
    Matrix endMatrix = new Matrix();
    /**
     * Position of the first finger at ACTION_DOWN; it is the drag origin and also the pivot for
     * scaling.
     */
    PointF startPointF = new PointF();
    /**
     * Finger spacing measured when the second finger touches down; later spacings are divided by
     * it.
     */
    float distance;
    float scaleMultiple;
    final static int MODE_NONE = 0;
    final static int MODE_DRAG = 1;
    final static int MODE_SCALE = 2;
    /**
     * Current gesture state, one of MODE_NONE, MODE_DRAG or MODE_SCALE.
     */
    int MODE;

    PosterEntity entity;
    AlertDialog info;

    /**
     * Pixel size of the decoded poster bitmap, set in the Glide ready callback.
     */
    int realImgShowWidth;
    int realImgShowHeight;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPictureSynthesisComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_picture_synthesis;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The loading popup must exist before getPoster, which shows it.
        loading = new XPopup.Builder(this).dismissOnTouchOutside(false).asLoading();
        //状态栏透明和间距处理
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        tv_title.setText("个性化海报");
        // getPoster reads entity's id, so the intent must carry a PosterEntity under "entity".
        entity = (PosterEntity) getIntent().getSerializableExtra("entity");
        mShareManager = WxShareManager.getInstance(this);
        iv_img.setOnTouchListener(this);
        getPoster();
    }

    /**
     * Shows the loading popup and requests the poster for this entity and the stored phone;
     * parseCreatePoster dismisses the popup when the reply arrives.
     */
    private void getPoster() {
        loading.show();
        Map<String, String> params = new HashMap<>();
        params.put("id", entity.getId());
        params.put("phone", PreferenceData.loadUserPhoneNo(this));
        mPresenter.getPoster(params);
    }

    @OnClick({R.id.iv_back, R.id.tv_choose, R.id.tv_save_share})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case R.id.tv_choose:
                PictureSelectorConfig.initMultiConfig(this, PictureMimeType.ofImage(), 1);
                break;
            case R.id.tv_save_share:
                showInfoDialog();
                break;
        }
    }

    private void showInfoDialog() {
        //提示框
        info = new AlertDialog.Builder(this, R.style.myCorDialog).create();
        // The dialog is shown before its window content is replaced with the share layout.
        info.show();
        info.setCanceledOnTouchOutside(true);
        Window window = info.getWindow();
        if (window != null) {
            window.setContentView(R.layout.dialog_share);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            ImageView iv_poster = window.findViewById(R.id.iv_person_poster);
            ImageView iv_wx = window.findViewById(R.id.iv_wx);
            ImageView iv_friends = window.findViewById(R.id.iv_friends);
            ImageView iv_cancel = window.findViewById(R.id.iv_cancel);
            // Capture is skipped when fl_capture has not been measured, since a zero-sized view
            // has nothing to draw.
            if (fl_capture == null || fl_capture.getMeasuredWidth() == 0 || fl_capture.getMeasuredHeight() == 0) {
                return;
            }
            // One captured bitmap serves both the preview and the two share buttons.
            Bitmap bitmap = YiYiUtils.captureView(fl_capture);
            // The preview is sized to the poster's recorded pixel dimensions and centred.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(realImgShowWidth, realImgShowHeight);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            iv_poster.setLayoutParams(params);
            iv_poster.setImageBitmap(bitmap);
            iv_cancel.setOnClickListener(v -> info.dismiss());
            iv_wx.setOnClickListener(v -> {
                if(WxShareManager.isWeixinAvilible(this)){
                    // 0：分享到微信会话
                    mShareManager.shareImg(0, this, "微信分享", "图片分享", bitmap);
                }else {
                    AutoSize.cancelAdapt(this);
                    ArmsUtils.makeText(this, "您还没有安装微信，请先安装微信客户端");
                    AutoSize.autoConvertDensity(this, 1920, true);
                }

            });
            iv_friends.setOnClickListener(v -> {
                if(WxShareManager.isWeixinAvilible(this)){
                    // 1：分享到朋友圈
                    mShareManager.shareImg(1, this, "微信分享", "图片分享", bitmap);
                }else {
                    AutoSize.cancelAdapt(this);
                    ArmsUtils.makeText(this, "您还没有安装微信，请先安装微信客户端");
                    AutoSize.autoConvertDensity(this, 1920, true);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result with the picker's request code is handled; other results
        // are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // MATRIX scale type is needed so the matrix set in onTouch takes effect.
                    iv_img.setScaleType(ImageView.ScaleType.MATRIX);
                    // Only the first selected item is used, decoded from its file path at full
                    // size.
                    Bitmap source = BitmapFactory.decodeFile(selectList.get(0).getPath());
                    iv_img.setImageBitmap(source);
                    // The photo view is sized to the poster's pixel dimensions, so it is 0 by 0 if
                    // the poster has not loaded yet.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(realImgShowWidth, realImgShowHeight);
                    iv_img.setLayoutParams(layoutParams);
                    break;
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void parseCreatePoster(String result) {
        // The popup is dismissed before the code is checked, so it closes on both success and
        // error replies.
        loading.dismiss();
        JSONObject jsonObject = JSONObject.parseObject(result);
        int code = jsonObject.getInteger("code");
        if (code == 0) {
            String url = jsonObject.getString("data");
            // Glide loads the URL from "data" as a bitmap into iv_bg.
            Glide.with(this)
                    .asBitmap()
                    .load(url)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false lets Glide go on with its usual failure handling for
                            // iv_bg.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            //记录海报图片尺寸
                            realImgShowWidth = resource.getWidth();
                            realImgShowHeight = resource.getHeight();
                            // Returning false lets Glide still put the bitmap into iv_bg after its
                            // size has been recorded.
                            return false;
                        }
                    })
                    .into(iv_bg);
        } else {
            // Same density toggle as elsewhere, so the toast is not drawn with the 1920-dp
            // adaptation.
            AutoSize.cancelAdapt(this);
            ArmsUtils.makeText(this, YiYiUtils.UnicodeToCN(jsonObject.getString("msg")));
            AutoSize.autoConvertDensity(this, 1920, true);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Masking with ACTION_MASK removes the pointer index, so a second finger's down and up
        // events match ACTION_POINTER_DOWN and ACTION_POINTER_UP.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                //手指按下屏幕
                startMatrix.set(iv_img.getImageMatrix());
                startPointF.set(event.getX(), event.getY());
                MODE = MODE_DRAG;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                //又有手指按下屏幕
                startMatrix.set(endMatrix);
                distance = getDistance(event);
                MODE = MODE_SCALE;
                break;
            case MotionEvent.ACTION_MOVE:
                //手指在屏幕上移动
                if (MODE == MODE_DRAG) {
                    // Each move rebuilds from startMatrix, so offsets and scale factors are
                    // measured from the gesture's start and do not add up across events.
                    endMatrix.set(startMatrix);
                    endMatrix.postTranslate(event.getX() - startPointF.x, event.getY() - startPointF.y);
                } else if (MODE == MODE_SCALE) {
                    // For example, fingers 100 px apart at touch-down and 150 px apart now give a
                    // factor of 1.5.
                    scaleMultiple = getDistance(event) / distance;
                    endMatrix.set(startMatrix);
                    endMatrix.postScale(scaleMultiple, scaleMultiple, startPointF.x, startPointF.y);
                }
                break;
            case MotionEvent.ACTION_UP:
                MODE = MODE_NONE;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting either finger ends the gesture; the remaining finger does nothing until
                // a new ACTION_DOWN.
                MODE = MODE_NONE;
                break;
        }
        iv_img.setImageMatrix(endMatrix);
        // Returning true consumes ACTION_DOWN so that the rest of the gesture's events reach this
        // listener.
        return true;
    }

    /**
     * 两个触点之间的距离
     */
    private static float getDistance(MotionEvent event) {
        // Reads pointer indices 0 and 1, so it needs two fingers down; it is called only after
        // ACTION_POINTER_DOWN and while in scale mode. For example, offsets of 30 and 40 give 50.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    @Override
    public float getSizeInDp() {
        return 1920;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
