/*
 * Shows a heading and one of two fixed text resources, both chosen from the launching intent's
 * extras, on a full-width screen scaled by the AutoSize library. The base activity calls initView
 * to get the layout and then initData to style the status bar and fill the two bound text views.
 * The back view's click simply finishes the activity. The screen has no presenter.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.utils.StatusBarUtil;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 用户协议 / 隐私政策: extra "title" is the heading, extra "type" picks the text ("0" user agreement,
 * "1" privacy policy). No presenter.
 */
public class ProtocolActivity extends BaseActivity<IPresenter> implements CustomAdapt {

    /**
     * Filled by view binding from activity_protocol after the layout is set; initData relies on
     * both being non-null.
     */
    @BindView(R.id.tv_text)
    TextView tv_text;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Left empty because this screen injects nothing, so no presenter component is built.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_protocol;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The status bar is turned translucent first; the root view no longer fits system windows,
        // so content draws under the bar.
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        // setStatusBarDarkTheme returns false when dark status-bar icons cannot be applied; the
        // fallback ARGB colour with alpha 0x55 over black keeps the default light icons readable.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // With no "title" extra this passes null, which a TextView shows as empty text.
        tv_title.setText(getIntent().getStringExtra("title"));
        // Calling equals on the literal also handles a missing extra: any value other than "1",
        // such as "2" or null, shows the user agreement.
        tv_text.setText("1".equals(getIntent().getStringExtra("type"))
                ? R.string.protocol_privacy_policy : R.string.protocol_user_agreement);
    }

    /**
     * Only the back view is bound, so every click here closes the screen.
     */
    @OnClick({R.id.back})
    public void onClick(View view) {
        finish();
    }

    /**
     * Together with isBaseOnWidth returning true, AutoSize scales density so the screen width
     * counts as 1920 dp on any device.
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
