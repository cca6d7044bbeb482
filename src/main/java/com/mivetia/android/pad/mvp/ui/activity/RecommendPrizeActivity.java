/*
 * Shows a swipeable set of posters and lets the user share the current one as an image. initData
 * styles the status bar, asks the presenter for the poster list and configures the ViewPager. The
 * presenter answers through parsePosterList, which fills dataList, stores the rules text and
 * attaches the adapter. A share tap records its target in isVoF and requests a rendered poster for
 * the current page's id. parseCreatePoster then reads isVoF to pick the share scene once Glide has
 * loaded the returned image. Layouts are scaled by AutoSize against a 1920 dp width.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.base.PreferenceData;
import com.mivetia.android.pad.di.component.DaggerRecommendPrizeComponent;
import com.mivetia.android.pad.mvp.contract.RecommendPrizeContract;
import com.mivetia.android.pad.mvp.presenter.RecommendPrizePresenter;
import com.mivetia.android.pad.mvp.ui.adapter.PosterListAdapter;
import com.mivetia.android.pad.mvp.ui.entity.PosterEntity;
import com.mivetia.android.pad.utils.StatusBarUtil;
import com.mivetia.android.pad.utils.WxShareManager;
import com.mivetia.android.pad.utils.YiYiUtils;
import com.mivetia.android.pad.widget.DepthPageTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

public class RecommendPrizeActivity extends BaseActivity<RecommendPrizePresenter> implements RecommendPrizeContract.View, CustomAdapt {

    ImageLoader mImageLoader;
    /**
     * Created in initData. parsePosterList calls setDatas on it, so it must exist before the
     * poster list reply is handled.
     */
    PosterListAdapter mAdapter;
    /**
     * Obtained once in initData and used from the Glide callbacks in parseCreatePoster.
     */
    WxShareManager mShareManager;

    @BindView(R.id.vp_poster)
    ViewPager vp_poster;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_rule)
    TextView tv_rule;
    @BindView(R.id.tv_current_index)
    TextView tv_current_index;
    @BindView(R.id.tv_index)
    TextView tv_index;

    /**
     * Replaced wholesale by parsePosterList. The pager's current item indexes into it for jump and
     * share taps, so it has to stay in step with the adapter's data.
     */
    List<PosterEntity> dataList = new ArrayList<>();
    /**
     * Set by the share taps before the request and read later in parseCreatePoster: true leads to
     * shareImg with 0, false to shareImg with 1. If two taps come before a reply, the last one
     * decides.
     */
    boolean isVoF = false;
    AlertDialog rulesDialog;
    /**
     * Starts empty, so the rules dialog shows no text until a successful list reply sets it.
     */
    String rules = "";

    /**
     * Builds the Dagger component with this activity as the view and injects it, which supplies
     * the mPresenter used by getPosterList and getPoster.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRecommendPrizeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_recommend_prize;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        // Falls back to a fixed status bar color when dark status bar text cannot be applied.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        LogUtils.debugInfo("RecommendPrizeActivity:宽度：" + ArmsUtils.pix2dip(this, ArmsUtils.getScreenWidth(this)) + "-高度：" + ArmsUtils.pix2dip(this, ArmsUtils.getScreenHeidth(this)));

        tv_title.setText("推荐有奖");
        // The request is sent before the adapter below is created; parsePosterList needs mAdapter
        // to be set by the time the reply is handled.
        getPosterList();

        mImageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        mAdapter = new PosterListAdapter(this, mImageLoader);
        // Keeps three pages on each side attached. With the negative margin and unclipped
        // children, neighbouring posters overlap the current one and stay visible, and
        // DepthPageTransformer animates them during swipes.
        vp_poster.setOffscreenPageLimit(3);
        vp_poster.setPageMargin(-ArmsUtils.dip2px(this, 400));
        vp_poster.setClipChildren(false);
        vp_poster.setClipToPadding(false);
        vp_poster.setPageTransformer(false, new DepthPageTransformer());

        // Only posters whose poster_type is "1" open PictureSynthesisActivity, carrying the whole
        // entity; taps on other types do nothing. The null check comes first so equals is never
        // called on a missing type.
        mAdapter.setOnItemJumpListener((position) -> {
            if (dataList.get(position).getPoster_type() != null && dataList.get(position).getPoster_type().equals("1")) {
                Intent intent = new Intent(this, PictureSynthesisActivity.class);
                intent.putExtra("entity", dataList.get(position));
                ArmsUtils.startActivity(intent);
            }
        });

        vp_poster.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so page 0 shows "1", and with five posters the last
                // page shows "5" next to the total in tv_index.
                tv_current_index.setText("" + (position + 1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        mShareManager = WxShareManager.getInstance(this);
    }

    /**
     * Sends an empty parameter map; the result comes back through parsePosterList.
     */
    private void getPosterList() {
        HashMap<String, String> map = new HashMap<>();
        mPresenter.getPosterList(map);
    }

    /**
     * Asks the presenter to build a poster for the given id and the stored user phone number; the
     * reply arrives in parseCreatePoster.
     */
    private void getPoster(String id) {
        Map<String, String> map = new HashMap();
        map.put("id", id);
        map.put("phone", PreferenceData.loadUserPhoneNo(this));
        mPresenter.getPoster(map);
    }

    /**
     * Back closes with a fade and the rules tap opens the dialog. The two share taps differ only
     * in the isVoF value they set.
     */
    @OnClick({R.id.tv_back, R.id.tv_rule, R.id.iv_wx, R.id.iv_friends})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case R.id.tv_rule:
                showRulesDialog();
                break;
            case R.id.iv_wx:
                isVoF = true;
                // Shares only when posters are loaded and the current poster has a non-empty
                // image. For example, with the pager on item 2, the id of dataList.get(2) is
                // requested. isVoF is set even when this guard fails.
                if (dataList.size() > 0 && !dataList.get(vp_poster.getCurrentItem()).getPoster_img().equals("")) {
                    ToastUtils.showShort("正在分享");
                    getPoster(dataList.get(vp_poster.getCurrentItem()).getId());
                }
                break;
            case R.id.iv_friends:
                isVoF = false;
                if (dataList.size() > 0 && !dataList.get(vp_poster.getCurrentItem()).getPoster_img().equals("")) {
                    ToastUtils.showShort("正在分享");
                    getPoster(dataList.get(vp_poster.getCurrentItem()).getId());
                }
                break;
        }
    }

    /**
     * Builds a new dialog on every call. The custom layout is put on the window after show(),
     * because AlertDialog installs its own content when it is first shown. The window is 600 dp
     * wide and as tall as its content, and the agree row dismisses it.
     */
    private void showRulesDialog() {
        rulesDialog = new AlertDialog.Builder(this, R.style.myCorDialog).create();
        rulesDialog.show();
        rulesDialog.setCanceledOnTouchOutside(true);
        Window window = rulesDialog.getWindow();
        // Without a window, the dialog is shown without the rules layout.
        if (window != null) {
            window.setContentView(R.layout.dialog_rules);
            window.setLayout(ArmsUtils.dip2px(this, 600), LinearLayout.LayoutParams.WRAP_CONTENT);
            TextView dialog_content = window.findViewById(R.id.dialog_content);
            LinearLayout dialog_agree = window.findViewById(R.id.dialog_agree);
            dialog_content.setText(rules);
            dialog_agree.setOnClickListener((v) -> rulesDialog.dismiss());
        }

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }


    /**
     * Rejects a null message before showing it in a snackbar.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Acts only on code 0 with a non-empty data array; otherwise the current posters, counters and
     * adapter stay as they are. The adapter is attached to the pager only here, after its data is
     * set, and the counter is reset to the first page.
     */
    @Override
    public void parsePosterList(String s) {
        JSONObject jsonObject = JSONObject.parseObject(s);
        if (jsonObject.getInteger("code") == 0) {
            // Stored even when the data array turns out to be empty.
            rules = jsonObject.getString("rules");
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            if (jsonArray != null && jsonArray.size() > 0) {
                dataList = JSONArray.parseArray(jsonArray.toString(), PosterEntity.class);
                mAdapter.setDatas(dataList);
                vp_poster.setAdapter(mAdapter);
                tv_current_index.setText("1");
                tv_index.setText("" + jsonArray.size());
            }
        }
    }

    /**
     * On code 0 the data string is loaded by Glide as a bitmap and handed to
     * mShareManager.shareImg once ready, with isVoF selecting scene 0 or 1. When
     * WxShareManager.isWeixinAvilible is false, or the code is not 0, a message is shown instead
     * and nothing is shared.
     */
    @Override
    public void parseCreatePoster(String s) {
        JSONObject jsonObject = JSONObject.parseObject(s);
        if (jsonObject.getInteger("code") == 0) {
            String data = jsonObject.getString("data");
            if (isVoF) {
                if (WxShareManager.isWeixinAvilible(this)) {
                    //判断是否安装微信
                    Glide.with(this)
                            .asBitmap()
                            .load(data)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    mShareManager.shareImg(0, RecommendPrizeActivity.this, "微信分享", "图片分享", resource);
                                }
                            });
                } else {
                    //若无安装微信客户端，进行弹窗告知用户进行安装
                    AutoSize.cancelAdapt(this);
                    // AutoSize adaptation is cancelled just around this message so it is drawn at
                    // the system density. It is then restored to the same 1920 dp width base that
                    // getSizeInDp reports.
                    ArmsUtils.makeText(this, "您还没有安装微信，请先安装微信客户端");
                    AutoSize.autoConvertDensity(this, 1920, true);
                }
            } else {
                if (WxShareManager.isWeixinAvilible(this)) {
                    //判断是否安装微信
                    Glide.with(this)
                            .asBitmap()
                            .load(data)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    mShareManager.shareImg(1, RecommendPrizeActivity.this, "微信分享", "图片分享", resource);
                                }
                            });
                } else {
                    //若无安装微信客户端，进行弹窗告知用户进行安装
                    AutoSize.cancelAdapt(this);
                    ArmsUtils.makeText(this, "您还没有安装微信，请先安装微信客户端");
                    AutoSize.autoConvertDensity(this, 1920, true);
                }
            }
        } else {
            // Same density switch as above, around the server's msg, which is first run through
            // YiYiUtils.UnicodeToCN.
            AutoSize.cancelAdapt(this);
            ArmsUtils.makeText(this, YiYiUtils.UnicodeToCN(jsonObject.getString("msg")));
            AutoSize.autoConvertDensity(this, 1920, true);
        }
    }

    /**
     * With isBaseOnWidth true, AutoSize scales this screen so its width equals 1920 dp; the value
     * matches the density restored after each message.
     */
    @Override
    public float getSizeInDp() {
        return 1920;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
