/*
 * Shows one carousel item full-screen, either as an image in a WebView or as a video in a
 * VideoView, chosen by the "type" extra of the launching intent. initData first sets up a
 * translucent status bar, then reads url, title and type from the intent. The value "img" reveals,
 * configures and loads the WebView, and "video" reveals the VideoView and starts playback; both
 * set the title. Any other type leaves both views as the layout defines them, with no title. The
 * bound view fields must be set before initData runs, and the back button closes the screen with a
 * fade.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.base.BaseActivity;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.utils.StatusBarUtil;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 描述	      首页-展示轮播图的具体视频图片
 */
public class HomePicVideoActivity extends BaseActivity implements CustomAdapt {

    @BindView(R.id.iv_back)
    ImageView iv_back;//返回键
    @BindView(R.id.tv_title)
    TextView tv_title;//轮播图标题
    @BindView(R.id.wb_pic)
    WebView wb_pic;//轮播图图片
    @BindView(R.id.vv_video)
    VideoView vv_video;//轮播图视频
    String url;//视频图片地址
    String title;//视频图片标题
    String mediaType;//类型  视频或者图片
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // If dark status-bar icons cannot be applied, the code falls back to a fixed status-bar
        // colour instead.
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, Color.parseColor("#55000000"));
        }
        // Debug output only: logs the screen width and height converted from pixels to dp.
        LogUtils.debugInfo("HomePicVideoActivity:宽度：" + ArmsUtils.pix2dip(this, ArmsUtils.getScreenWidth(this))
                + "-高度：" + ArmsUtils.pix2dip(this, ArmsUtils.getScreenHeidth(this)));
        // A missing extra yields null; mediaType is dereferenced below, so callers must always
        // pass "type".
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        mediaType = getIntent().getStringExtra("type");
        //如果是图片
        if (mediaType.equals("img")) {
            //设置控件显示
            wb_pic.setVisibility(View.VISIBLE);
            //设置背景透明
            wb_pic.setBackgroundColor(Color.TRANSPARENT);
            // setBackgroundColor installs a colour drawable, so getBackground is non-null here;
            // alpha 0 makes it fully transparent.
            wb_pic.getBackground().setAlpha(0);
            //进行WebView的常规设置
            WebSettings webSettings = wb_pic.getSettings();
            //禁用js
            webSettings.setJavaScriptEnabled(false);
            //开启DOM存储
            webSettings.setDomStorageEnabled(true);
            //支持viewport
            webSettings.setUseWideViewPort(true);
            //设置适应HTML大小
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            // Together with the wide viewport, overview mode zooms out so the page fits the view
            // width.
            webSettings.setLoadWithOverviewMode(true);
            //使用软件层绘制
            wb_pic.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            //加载图片地址
            wb_pic.loadUrl(url);
            //设置标题
            tv_title.setText(title);
        }
        //如果是视频
        if (mediaType.equals("video")) {
            //设置控件显示
            vv_video.setVisibility(View.VISIBLE);
            //加载视频地址
            vv_video.setVideoURI(Uri.parse(url));
            //开始播放视频
            vv_video.start();
            //设置视频标题
            tv_title.setText(title);

        }


    }

    @OnClick({R.id.iv_back})
    void onClick(View view) {
        // Only the back button is wired to this handler, but the id check keeps it correct if more
        // ids are added.
        if (view.getId() == R.id.iv_back) {
            HomePicVideoActivity.this.finish();
            // Must follow finish so the fade replaces the default exit animation.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout must contain every id bound in the binding class, or binding fails.
        return R.layout.activity_home_pic_video;
    }

    /**
     * Left empty: this screen injects nothing.
     */
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public boolean isBaseOnWidth() {
        // AutoSize scales layouts by screen width, treating that width as getSizeInDp dp.
        return true;
    }

    @Override
    public float getSizeInDp() {
        // For example, on a 1920 px wide screen, 1 dp maps to 1 px.
        return 1920;
    }
}
