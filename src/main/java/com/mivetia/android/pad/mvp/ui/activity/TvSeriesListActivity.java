/*
 * Shows one area's entries in a horizontal list, for the area id passed in the intent's "id"
 * extra. initData sets up the adapter on the still-empty dataList, registers the click handler and
 * sends a request with the stored phone and that id. parseTvList reads a "list" object whose
 * "title" names the area and whose nested "list" holds the entries. These are parsed by fastjson
 * into TvItemSubEntity and become the adapter's data. A click opens TvVideoListActivity with the
 * chosen entry's id and title. Failures are reported as a toast using the same density toggle as
 * the other screens.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.base.PreferenceData;
import com.mivetia.android.pad.di.component.DaggerTvSeriesListComponent;
import com.mivetia.android.pad.mvp.contract.TvSeriesListContract;
import com.mivetia.android.pad.mvp.presenter.TvSeriesListPresenter;
import com.mivetia.android.pad.mvp.ui.adapter.TvSeriesListAdapter;
import com.mivetia.android.pad.mvp.ui.entity.TvItemSubEntity;
import com.mivetia.android.pad.utils.StatusBarUtil;
import com.mivetia.android.pad.utils.YiYiUtils;
import com.mivetia.android.pad.widget.SelfRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

public class TvSeriesListActivity extends BaseActivity<TvSeriesListPresenter> implements TvSeriesListContract.View, CustomAdapt {
    @BindView(R.id.tv_series_name)
    TextView tv_series_name;
    @BindView(R.id.rv_series)
    SelfRecyclerView rv_series;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    ImageLoader mImageLoader;//用于加载图片的管理类,默认使用 Glide,使用策略模式,可替换框架

    /**
     * Built once in initData with the shared image loader. parseTvList only swaps its data.
     */
    TvSeriesListAdapter mAdapter;
    /**
     * Reassigned, not refilled, by parseTvList. The adapter is given the new list each time.
     */
    List<TvItemSubEntity> dataList = new ArrayList<>();

    @Override
    public float getSizeInDp() {
        return 1920;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTvSeriesListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tv_series_list; //这里返回一个布局Id层
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        //一般的手机的状态栏文字和图标都是白色的, 可如果你的应用也是纯白色的, 或导致状态栏文字看不清
        //所以如果你是这种情况,请使用以下代码, 设置状态使用深色文字图标风格, 否则你可以选择性注释掉这个if内容
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        //这里使用自动加载图片框架 Glide 所以需要 Glide 的上下文
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();

        // Needs mImageLoader, which is set just above.
        mAdapter = new TvSeriesListAdapter(this, mImageLoader);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_series.setLayoutManager(manager);
        rv_series.setAdapter(mAdapter);

        // Gives the adapter the empty list first, so the RecyclerView has data before any response
        // arrives.
        mAdapter.setDatas(dataList);

        // The lambda reads the dataList field at click time, so after parseTvList replaces the
        // list, positions index the new one.
        mAdapter.setOnItemJumpListener(position -> {
            Intent intent = new Intent(TvSeriesListActivity.this, TvVideoListActivity.class);
            intent.putExtra("id", dataList.get(position).getId());
            intent.putExtra("name", dataList.get(position).getTitle());
            ArmsUtils.startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        });

        getTvList();
    }

    private void getTvList() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", PreferenceData.loadUserPhoneNo(this));
        // getStringExtra gives null when the caller set no "id". The null is then sent as the
        // value.
        map.put("id", getIntent().getStringExtra("id"));
        mPresenter.getTvList(map);
    }

    @OnClick({R.id.img_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
        }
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

    /**
     * With code 0 but no "list" object, nothing on screen changes. An empty entry array shows the
     * no-data layout with its message and hides the list. Any other code shows the decoded "msg"
     * as a toast.
     */
    @Override
    public void parseTvList(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        if (jsonObject.getInteger("code") == 0) {
            JSONObject jsonList = jsonObject.getJSONObject("list");
            if (jsonList != null) {
                dataList = JSONArray.parseArray(jsonList.getString("list"), TvItemSubEntity.class);
                if (dataList.size() > 0) {
                    // The header text is set only when entries exist, so the empty case keeps the
                    // layout's own title text.
                    mAdapter.setDatas(dataList);
                    tv_series_name.setText(jsonList.getString("title"));
                } else {
                    ll_no_data.setVisibility(View.VISIBLE);
                    rv_series.setVisibility(View.GONE);
                    tv_no_data.setText("暂无数据");
                }

            }
        } else {
            // Adaptation is paused for the toast and restored with the 1920 dp width that
            // getSizeInDp returns.
            AutoSize.cancelAdapt(this);
            ArmsUtils.makeText(this, YiYiUtils.UnicodeToCN(jsonObject.getString("msg")));
            AutoSize.autoConvertDensity(this, 1920, true);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
