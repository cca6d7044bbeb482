/*
 * Shows the signed-in user's bean summary. initData styles the status bar, logs the screen size in
 * dp, and asks the presenter for data keyed by the stored phone number. The presenter answers
 * through parseMagicInfo, which fills four text views from the response's data object. Three list
 * items open BuyHistoryActivity with type "1", "2" or "3", the fourth opens
 * MagicBeanMallRecordsActivity, and back finishes with a fade. Layout scaling uses a 1920 dp
 * design width through CustomAdapt.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.base.PreferenceData;
import com.mivetia.android.pad.di.component.DaggerMagicBeanMallComponent;
import com.mivetia.android.pad.mvp.contract.MagicBeanMallContract;
import com.mivetia.android.pad.mvp.presenter.MagicBeanMallPresenter;
import com.mivetia.android.pad.mvp.ui.entity.MagicBeanMallEntity;
import com.mivetia.android.pad.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class MagicBeanMallActivity extends BaseActivity<MagicBeanMallPresenter> implements MagicBeanMallContract.View, CustomAdapt {

    @BindView(R.id.tv_magic_total)
    TextView tv_magic_total;
    @BindView(R.id.tv_registered)
    TextView tv_registered;
    @BindView(R.id.tv_experience)
    TextView tv_experience;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    /**
     * Replaced by each successful parseMagicInfo and kept on the activity.
     */
    MagicBeanMallEntity entity;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMagicBeanMallComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_magic_bean_mall;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        // 设置透明状态栏
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // Converts screen width and height from pixels to dp for debug output only; nothing else
        // reads these values.
        LogUtils.debugInfo("MagicBeanMallActivity:宽度：" + ArmsUtils.pix2dip(this, ArmsUtils.getScreenWidth(this)) + "-高度：" + ArmsUtils.pix2dip(this, ArmsUtils.getScreenHeidth(this)));
        // The request is made once per initData; nothing here refreshes the numbers later.
        getMagicInfo();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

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

    private void getMagicInfo() {
        Map<String, String> request = new HashMap<>();
        // Uses the phone number stored through PreferenceData; LoginAuthActivity saves one with
        // saveUserPhoneNo after a successful login.
        request.put("phone", PreferenceData.loadUserPhoneNo(this));
        mPresenter.getMagicInfo(request);
    }

    @OnClick({R.id.iv_back, R.id.ll_magic_item1, R.id.ll_magic_item2, R.id.ll_magic_item3, R.id.ll_magic_item4})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case R.id.ll_magic_item1:
                // Each of the first three items opens the same screen and differs only in the
                // "type" string extra.
                Intent intent = new Intent(this, BuyHistoryActivity.class);
                intent.putExtra("type", "1");
                ArmsUtils.startActivity(intent);
                break;
            case R.id.ll_magic_item2:
                Intent intent2 = new Intent(this, BuyHistoryActivity.class);
                intent2.putExtra("type", "2");
                ArmsUtils.startActivity(intent2);
                break;
            case R.id.ll_magic_item3:
                Intent intent3 = new Intent(this, BuyHistoryActivity.class);
                intent3.putExtra("type", "3");
                ArmsUtils.startActivity(intent3);
                break;
            case R.id.ll_magic_item4:
                // This item opens a different screen and passes no extra.
                ArmsUtils.startActivity(new Intent(this, MagicBeanMallRecordsActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void parseMagicInfo(String json) {
        JSONObject jsonObject = JSONObject.parseObject(json);
        // Here the code is read as a number, unlike the string compare in LoginAuthActivity. A
        // non-zero code or a null data object leaves the views unchanged.
        if (jsonObject.getInteger("code") == 0) {
            JSONObject data = jsonObject.getJSONObject("data");
            if (data != null) {
                // fastjson maps the data object's fields onto the entity by property name.
                entity = JSON.toJavaObject(data, MagicBeanMallEntity.class);
                tv_magic_total.setText(entity.getBean());
                tv_registered.setText(entity.getRegister());
                tv_experience.setText(entity.getCourse_end());
                tv_buy.setText(entity.getBuy());
            }
        }
    }

    @Override
    public float getSizeInDp() {
        // Matches the 1920 dp width basis used across these screens; isBaseOnWidth makes width the
        // scaling dimension.
        return 1920;
    }

    // 决定使用哪个维度进行适配
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
