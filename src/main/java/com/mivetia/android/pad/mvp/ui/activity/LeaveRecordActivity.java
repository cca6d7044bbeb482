/*
 * Shows the signed-in user's leave records in a list. After the framework injects the presenter,
 * initData styles the status bar, sets the title and asks the presenter for records keyed by the
 * stored phone number. The presenter later calls parseLeaveList with the raw JSON reply, which
 * either fills the adapter or swaps the list for an empty-data view. Screen scaling is fixed to a
 * 1920 dp base width through the autosize hooks.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.base.PreferenceData;
import com.mivetia.android.pad.di.component.DaggerLeaveRecordComponent;
import com.mivetia.android.pad.mvp.contract.LeaveRecordContract;
import com.mivetia.android.pad.mvp.presenter.LeaveRecordPresenter;
import com.mivetia.android.pad.mvp.ui.adapter.LeaveRecordsItemAdapter;
import com.mivetia.android.pad.mvp.ui.entity.LeaveRecordsEntity;
import com.mivetia.android.pad.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 请假记录
 */

public class LeaveRecordActivity extends BaseActivity<LeaveRecordPresenter> implements LeaveRecordContract.View, CustomAdapt {

    @BindView(R.id.rv_leave_records) RecyclerView rv_leave_records;
    @BindView(R.id.ll_no_data) LinearLayout ll_no_data;
    @BindView(R.id.tv_title) TextView tv_title;
    LeaveRecordsItemAdapter mAdapter;
    /**
     * Starts empty and is replaced wholesale by parseLeaveList, never appended to, so each
     * successful reply shows only its own records.
     */
    List<LeaveRecordsEntity> dataList = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLeaveRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_leave_record; //如果你不需要框架帮你构建 View ,请返回0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        // When dark status-bar icons cannot be applied, the bar falls back to a semi-transparent
        // black colour (alpha 0x55 out of 0xFF).
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        LogUtils.debugInfo("LeaveRecordActivity:" + "宽度：" + ArmsUtils.pix2dip(this, ArmsUtils.getScreenWidth(this)) + "-" + "高度：" + ArmsUtils.pix2dip(this, ArmsUtils.getScreenHeidth(this)));

        tv_title.setText("请假记录");
        // The adapter is created here but only attached to the RecyclerView once a non-empty reply
        // arrives.
        mAdapter = new LeaveRecordsItemAdapter(this);

        getLeaveList();
    }

    private void getLeaveList() {
        Map<String, String> map = new HashMap<>();
        // The only request parameter is the phone number saved in preferences; mPresenter comes
        // from the injection done in setupActivityComponent.
        map.put("phone", PreferenceData.loadUserPhoneNo(this));
        mPresenter.getLeaveList(map);
    }

    @OnClick({R.id.iv_back})
    void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            killMyself();
            // Called right after finish so the close uses a fade instead of the default window
            // animation.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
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

    @Override
    public void parseLeaveList(String result) {
        // Only code 0 changes the screen; for any other code the list and empty view stay as they
        // are.
        JSONObject jsonObject = JSONObject.parseObject(result);
        if (jsonObject.getInteger("code") == 0) {
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            // For example, a data array of two records shows two rows, while a null or empty array
            // shows the no-data view and hides the list.
            if (jsonArray != null && jsonArray.size() > 0) {
                // Re-serialises the array and parses it again into typed LeaveRecordsEntity
                // objects.
                dataList = JSONArray.parseArray(jsonArray.toString(), LeaveRecordsEntity.class);
                // The layout manager and adapter are set on each successful reply, not in
                // initData.
                rv_leave_records.setLayoutManager(new LinearLayoutManager(this));
                rv_leave_records.setAdapter(mAdapter);
                mAdapter.setDatas(dataList);
            } else {
                ll_no_data.setVisibility(View.VISIBLE);
                rv_leave_records.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean isBaseOnWidth() { //是否按照宽度进行等比例适配 (为了保证在高宽比不同的屏幕上也能正常适配, AutoSize 会以 View 的宽度或高度为基准进行适配)
        return true;
    }

    @Override
    public float getSizeInDp() { //返回 AutoSize 的适配值, 单位 dp, AndroidAutoSize 会将这个值作为分母,以 deviceSize 作为分子来计算出最终的适配比例
        // With isBaseOnWidth true, a screen exactly 1920 dp wide gets a scale of 1, and a 960 dp
        // wide screen gets 0.5.
        return 1920;

    }
}
