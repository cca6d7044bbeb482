/*
 * Shows the user's course records as a paged list. It picks one of two record kinds from the title
 * passed in the intent's 'name' extra. The kind is stored in type ('1' or '2') and decides which
 * presenter request every page uses. initData requests the first page; the Paginate callbacks
 * request later pages when the list reaches its end. Each response appends to dataList and tells
 * Paginate whether to keep loading.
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
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.paginate.Paginate;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.base.PreferenceData;
import com.mivetia.android.pad.di.component.DaggerMainRecordsComponent;
import com.mivetia.android.pad.mvp.contract.MainRecordsContract;
import com.mivetia.android.pad.mvp.presenter.MainRecordsPresenter;
import com.mivetia.android.pad.mvp.ui.adapter.MainRecordsItemAdapter;
import com.mivetia.android.pad.mvp.ui.entity.MainRecordsEntity;
import com.mivetia.android.pad.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainRecordsActivity extends BaseActivity<MainRecordsPresenter> implements MainRecordsContract.View, CustomAdapt {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_records)
    RecyclerView rv_records;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    ImageLoader mImageLoader;
    MainRecordsItemAdapter mAdapter;
    /**
     * Replaced by the intent extra in initData and shown as the title.
     */
    String name = "";
    /**
     * '1' for the first title and '2' for the second; onLoadMore sends any value other than '1' to
     * the minor request.
     */
    String type = "";
    /**
     * Holds every page received so far; the adapter gets the whole list after each page.
     */
    List<MainRecordsEntity> dataList = new ArrayList<>();
    Paginate mPaginate;
    /**
     * Guards onLoadMore against overlapping requests. It also stays true once the last page
     * arrives, which is what stops further loading, since hasLoadedAllItems always returns false.
     */
    boolean loading = false;
    /**
     * Number of the last page requested, starting at 1; onLoadMore increments it before asking.
     */
    int page = 1;
    /**
     * Page count reported by the last successful response.
     */
    int totalPages;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main_records;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMainRecordsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        LogUtils.debugInfo("MainRecordsActivity:宽度：" + ArmsUtils.pix2dip(this, ArmsUtils.getScreenWidth(this)) + "-高度：" + ArmsUtils.pix2dip(this, ArmsUtils.getScreenHeidth(this)));

        name = getIntent().getStringExtra("name");
        tv_title.setText(name);
        // A title matching neither leaves type empty and requests nothing on start.
        if (name.equals("主修课记录")) {
            type = "1";
            getMajorList(String.valueOf(page));
        } else if (name.equals("选修课记录")) {
            type = "2";
            getMinorList(String.valueOf(page));
        }

        mImageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();

        mAdapter = new MainRecordsItemAdapter(this, mImageLoader);
        rv_records.setLayoutManager(new LinearLayoutManager(this));
        rv_records.setAdapter(mAdapter);

        initPaginate();
    }

    private void getMajorList(String page) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page);
        params.put("phone", PreferenceData.loadUserPhoneNo(this));
        mPresenter.getMajorList(params);
    }

    private void getMinorList(String page) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page);
        params.put("phone", PreferenceData.loadUserPhoneNo(this));
        mPresenter.getMinorList(params);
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

    /**
     * Closes the screen with a fade.
     */
    @OnClick({R.id.iv_back})
    void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * Builds Paginate only once. Threshold 0 asks for more only when the last item is reached.
     * Loading stays off until a response reports further pages.
     */
    private void initPaginate() {
        if (mPaginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // page is raised only when no request is in flight, so a repeated trigger
                    // cannot skip a page.
                    if (!loading) {
                        loading = true;
                        page++;
                        LogUtils.debugInfo("加载更多" + page);
                        if (type.equals("1")) {
                            getMajorList(String.valueOf(page));
                        } else {
                            getMinorList(String.valueOf(page));
                        }
                    }
                }

                @Override
                public boolean isLoading() {
                    return loading;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    return false;
                }
            };
            mPaginate = Paginate.with(rv_records, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .build();
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

    /**
     * Appends a page of records. If it is the last page (page equals the reported count, or the
     * count is 0), loading stays true and Paginate stops; otherwise loading resets so the next
     * scroll asks again. For example, page 1 of 3 lets page 2 load, and page 3 of 3 stops. An
     * empty page stops loading and, on page 1, swaps the list for the no-data view.
     */
    @Override
    public void parseMajorList(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        if (jsonObject.getInteger("code") == 0) {
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            totalPages = Integer.parseInt(jsonObject.getString("page"));
            if (jsonArray != null && jsonArray.size() > 0) {
                List<MainRecordsEntity> mainRecordsEntities = JSONArray.parseArray(jsonArray.toString(), MainRecordsEntity.class);
                dataList.addAll(mainRecordsEntities);
                mAdapter.setDatas(dataList);
                if (page == totalPages || totalPages == 0) {
                    loading = true;
                    mPaginate.setHasMoreDataToLoad(false);
                } else {
                    loading = false;
                    mPaginate.setHasMoreDataToLoad(true);
                }
            } else {
                mPaginate.setHasMoreDataToLoad(false);
                if (page == 1) {
                    ll_no_data.setVisibility(View.VISIBLE);
                    rv_records.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Same handling as parseMajorList, applied to the minor records.
     */
    @Override
    public void parseMinorList(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        if (jsonObject.getInteger("code") == 0) {
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            totalPages = Integer.parseInt(jsonObject.getString("page"));
            if (jsonArray != null && jsonArray.size() > 0) {
                List<MainRecordsEntity> mainRecordsEntities = JSONArray.parseArray(jsonArray.toString(), MainRecordsEntity.class);
                dataList.addAll(mainRecordsEntities);
                mAdapter.setDatas(dataList);
                if (page == totalPages || totalPages == 0) {
                    loading = true;
                    mPaginate.setHasMoreDataToLoad(false);
                } else {
                    loading = false;
                    mPaginate.setHasMoreDataToLoad(true);
                }
            } else {
                mPaginate.setHasMoreDataToLoad(false);
                if (page == 1) {
                    ll_no_data.setVisibility(View.VISIBLE);
                    rv_records.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Scales layouts to a 1920 dp screen width through the adaptation library, as the main screen
     * does.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 1920;
    }
}
