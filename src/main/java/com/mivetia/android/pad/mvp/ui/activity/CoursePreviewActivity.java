/*
 * Activity that sends the intent's expand_id, schedule_id and type_id with the stored phone number
 * through the presenter and shows the parsed entries in a horizontal RecyclerView. onResume starts
 * the request, parseCourseDetail replaces dataList and the adapter's data, and a tap opens
 * QuestionBankActivity with the same intent ids plus the tapped entry's type. dataList is shared
 * by the parse callback and the tap listener, so a tap indexes the list from the last successful
 * parse.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.base.PreferenceData;
import com.mivetia.android.pad.di.component.DaggerCoursePreviewComponent;
import com.mivetia.android.pad.mvp.contract.CoursePreviewContract;
import com.mivetia.android.pad.mvp.presenter.CoursePreviewPresenter;
import com.mivetia.android.pad.mvp.ui.adapter.CoursePreviewAdapter;
import com.mivetia.android.pad.mvp.ui.entity.CoursePreviewEntity;
import com.mivetia.android.pad.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 课前预习：the practice modules of one expand item (my_expand), each opening the question bank
 * of its question type. The list is requested on every resume, so new stars show after practice.
 */
public class CoursePreviewActivity extends BaseActivity<CoursePreviewPresenter> implements CoursePreviewContract.View,
        CustomAdapt {

    RecyclerView recyclerView;
    CoursePreviewAdapter adapter;
    /**
     * Starts empty and is never left null, so the tap listener's lookup always has a list to
     * index.
     */
    List<CoursePreviewEntity> dataList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the contract view and injects mPresenter,
        // which getCourseDetail needs.
        DaggerCoursePreviewComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course_preview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        // If dark status-bar icons can't be set, falls back to a semi-transparent black bar (ARGB
        // 0x55000000).
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.back).setOnClickListener(v -> finish());

        recyclerView = findViewById(R.id.rv_course_preview);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        adapter = new CoursePreviewAdapter(this);
        recyclerView.setAdapter(adapter);
        // position comes from the adapter and is looked up in dataList; parseCourseDetail sets
        // both from the same parsed list, which keeps them in step.
        adapter.setOnItemJumpListener(position -> {
            Intent intent = new Intent(this, QuestionBankActivity.class);
            intent.putExtra("expand_id", getIntent().getStringExtra("expand_id"));
            intent.putExtra("schedule_id", getIntent().getStringExtra("schedule_id"));
            intent.putExtra("types", dataList.get(position).getType());
            intent.putExtra("type_id", getIntent().getStringExtra("type_id"));
            ArmsUtils.startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getCourseDetail();
    }

    private void getCourseDetail() {
        // Missing extras go into the map as null values; the phone comes from saved preferences.
        Map<String, String> map = new HashMap<>();
        map.put("expand_id", getIntent().getStringExtra("expand_id"));
        map.put("schedule_id", getIntent().getStringExtra("schedule_id"));
        map.put("type_id", getIntent().getStringExtra("type_id"));
        map.put("phone", PreferenceData.loadUserPhoneNo(this));
        mPresenter.getCourseDetail(map);
    }

    @Override
    public void parseCourseDetail(String json) {
        LogUtils.debugInfo("CoursePreviewActivity--parseCourseDetail: " + json);
        try {
            JSONObject jsonObject = JSONObject.parseObject(json);
            // A missing "code" makes getInteger return null and unboxing it throws; that, like a
            // null or malformed reply, lands in the catch and its fixed error snackbar. A non-zero
            // code changes nothing on screen.
            if (jsonObject.getInteger("code") == 0) {
                dataList = JSONArray.parseArray(jsonObject.getString("list"), CoursePreviewEntity.class);
                // parseArray gives null when "list" is absent or empty, which would otherwise
                // reach the adapter and the tap listener.
                if (dataList == null) {
                    dataList = new ArrayList<>();
                }
                adapter.setDatas(dataList);
            }
        } catch (Exception e) {
            ArmsUtils.snackbarText("数据解析异常");
        }
    }

    /**
     * AndroidAutoSize scales this screen against a design width of 1920dp.
     */
    @Override
    public float getSizeInDp() {
        return 1920;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }
}
