/*
 * Activity that takes a serialized entity from the intent, sends its id with the intent's id and
 * type_id and the stored phone through the presenter, and loads the reply's url into wv_html.
 * Control runs initData, then getCreate, then parseCreate; with no entity no request is made and
 * the page stays blank. The WebView allows JavaScript, DOM storage and media playback without a
 * tap, and is destroyed with the activity.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.base.PreferenceData;
import com.mivetia.android.pad.di.component.DaggerHtml5PlayComponent;
import com.mivetia.android.pad.mvp.contract.Html5PlayContract;
import com.mivetia.android.pad.mvp.presenter.Html5PlayPresenter;
import com.mivetia.android.pad.mvp.ui.entity.CourseDetailExpandEntity;
import com.mivetia.android.pad.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * H5 interactive module of a lesson (expand item with types "3"). Opening it reports the module
 * with create_expand; the reply carries the page "url", which is then played in wv_html.
 * CourseDetailActivity reloads on resume, so the module's new status shows after returning.
 */
public class Html5PlayActivity extends BaseActivity<Html5PlayPresenter> implements Html5PlayContract.View, CustomAdapt {

    /**
     * Filled by ButterKnife binding, which must happen before initData configures it.
     */
    @BindView(R.id.wv_html)
    WebView wv_html;

    /**
     * Null when the intent has no "entity" extra; getCreate runs only when it is set, as it reads
     * entity.getId().
     */
    CourseDetailExpandEntity entity;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHtml5PlayComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_html5_play;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        findViewById(R.id.back).setOnClickListener(v -> finish());
        wv_html.getSettings().setJavaScriptEnabled(true);
        wv_html.getSettings().setDomStorageEnabled(true);
        wv_html.getSettings().setMediaPlaybackRequiresUserGesture(false);
        wv_html.setWebViewClient(new WebViewClient());

        // Throws ClassCastException if the extra is a Serializable of another type.
        entity = (CourseDetailExpandEntity) getIntent().getSerializableExtra("entity");
        if (entity != null) {
            getCreate();
        }
    }

    private void getCreate() {
        Map<String, String> map = new HashMap<>();
        map.put("expand_id", entity.getId());
        // nonNull sends "" for a missing id or type_id extra instead of a null map value;
        // expand_id and phone go in as returned.
        map.put("id", nonNull(getIntent().getStringExtra("id")));
        map.put("type_id", nonNull(getIntent().getStringExtra("type_id")));
        map.put("phone", PreferenceData.loadUserPhoneNo(this));
        mPresenter.getCreate(map);
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    @Override
    public void parseCreate(String json) {
        LogUtils.debugInfo("Html5PlayActivity--parseCreate: " + json);
        try {
            JSONObject jsonObject = JSONObject.parseObject(json);
            // A missing "code" unboxes null and throws, which, like a null or malformed reply,
            // ends in the catch's error snackbar.
            if (jsonObject.getInteger("code") == 0) {
                String url = jsonObject.getString("url");
                // An empty or missing url leaves the page blank and shows no message.
                if (url != null && !url.isEmpty()) {
                    wv_html.loadUrl(url);
                }
            } else {
                // Any non-zero code shows the reply's msg and loads nothing.
                ArmsUtils.snackbarText(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            ArmsUtils.snackbarText("数据解析异常");
        }
    }

    @Override
    protected void onDestroy() {
        // Null-checked destroy frees the WebView's resources before the activity goes away.
        if (wv_html != null) {
            wv_html.destroy();
        }
        super.onDestroy();
    }

    /**
     * AndroidAutoSize scales against a 1920dp design width.
     */
    @Override
    public float getSizeInDp() {
        return 1920;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Contract callback: messages from the presenter appear as a snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }
}
