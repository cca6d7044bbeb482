/*
 * Shows a paged list of exchange records for the phone number stored in preferences. Dagger
 * injects the presenter first; initData then builds the list, asks the presenter for page 1 and
 * sets up Paginate. Each request goes out through getExchangeList. parseExchangeList appends the
 * returned rows to dataList, hands the whole list to the adapter, and uses the loading flag and
 * the response's page count to decide whether more pages may be requested.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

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
import com.paginate.Paginate;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.base.PreferenceData;
import com.mivetia.android.pad.di.component.DaggerMagicBeanMallRecordsComponent;
import com.mivetia.android.pad.mvp.contract.MagicBeanMallRecordsContract;
import com.mivetia.android.pad.mvp.presenter.MagicBeanMallRecordsPresenter;
import com.mivetia.android.pad.mvp.ui.adapter.MagicBeanMallRecordsItemAdapter;
import com.mivetia.android.pad.mvp.ui.entity.MagicBeanMallRecordsEntity;
import com.mivetia.android.pad.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * <p>描述：魔豆兑换 兑换记录</p>
 */
public class MagicBeanMallRecordsActivity extends BaseActivity<MagicBeanMallRecordsPresenter> implements MagicBeanMallRecordsContract.View, CustomAdapt {

    @BindView(R.id.rv_magic_records)
    RecyclerView rv_records;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    MagicBeanMallRecordsItemAdapter mAdapter;

    /**
     * Holds the rows of every page received so far, in arrival order; the adapter is always given
     * this whole list rather than only the newest page.
     */
    List<MagicBeanMallRecordsEntity> dataList = new ArrayList<>();

    /**
     * Built once in initPaginate; the null check there stops repeated calls from building a second
     * instance.
     */
    Paginate mPaginate;

    /**
     * Guards against overlapping page requests; page is 1-based, and totalPages is the "page" of
     * each response.
     */
    boolean loading = false;
    int page = 1;
    int totalPages;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMagicBeanMallRecordsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_magic_bean_mall_records;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        boolean isSuccess = StatusBarUtil.setStatusBarDarkTheme(this, true);
        if (!isSuccess) {
            //如果不支持状态栏改变字体颜色 使用常识性color渲染状态栏色值
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        LogUtils.debugInfo("MagicBeanMallRecordsActivity:宽度：" + ArmsUtils.pix2dip(this, ArmsUtils.getScreenWidth(this))
                + "-高度：" + ArmsUtils.pix2dip(this, ArmsUtils.getScreenHeidth(this)));

        mAdapter = new MagicBeanMallRecordsItemAdapter(this);

        rv_records.setLayoutManager(new LinearLayoutManager(this));
        rv_records.setAdapter(mAdapter);

        // Page 1 is requested before Paginate exists, so the first load goes through neither
        // onLoadMore nor the loading flag.
        getExchangeList(page + "");
        initPaginate();
    }

    private void initPaginate() {
        if (mPaginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // The flag is set before page is incremented and the request is sent, so a
                    // second trigger while a reply is pending is ignored; parseExchangeList clears
                    // it only when a non-empty, non-final page arrives.
                    if (!loading) {
                        loading = true;
                        // 加载更多
                        page++;
                        LogUtils.debugInfo("加载更多" + page);
                        getExchangeList( page + "");
                    }
                }

                @Override
                public boolean isLoading() {
                    // Indicates whether the data is being loaded or not
                    return loading;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    // Indicates whether all data (pages) are loaded or not
                    return false;
                }
            };
            mPaginate = Paginate.with(rv_records, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .build();
            // This will prevent the onLoadMore callback from being triggered
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

    private void getExchangeList(String page) {
        Map<String, String> map = new HashMap<>();
        // The page counter is sent in its string form, for example "2" after one load-more.
        map.put("page", page);
        map.put("phone", PreferenceData.loadUserPhoneNo(this));
        mPresenter.getExchangeList(map);
    }

    @OnClick({R.id.iv_back})
    void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            this.finish();
            // Called right after finish so the screen closes with a fade instead of the default
            // transition.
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
        // A null message is rejected here before it reaches the snackbar.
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
    public void parseExchangeList(String jsonString) {
        JSONObject json = JSONObject.parseObject(jsonString);

        // getInteger returns a boxed Integer, so a reply without a code field throws when it is
        // unboxed here; any non-zero code is dropped with no message shown.
        if (json.getInteger("code") == 0) {

            JSONArray jsonArray = json.getJSONArray("data");
            // A missing or non-numeric page value makes parseInt throw.
            totalPages = Integer.parseInt(json.getString("page"));

            if (jsonArray != null && jsonArray.size() > 0) {
                List<MagicBeanMallRecordsEntity> list = JSONArray.parseArray(jsonArray.toString(), MagicBeanMallRecordsEntity.class);

                dataList.addAll(list);
                mAdapter.setDatas(dataList);
                // Example: with page 3 and totalPages 3, paging is switched off and loading stays
                // true, so onLoadMore sends no further request; with page 2 of 3, loading is
                // cleared so the next page can load. A total of 0 is treated as the last page.
                if (page == totalPages || totalPages == 0) {
                    mPaginate.setHasMoreDataToLoad(false);
                    loading = true;
                } else {
                    loading = false;
                }
            }else {
                // Only an empty first page shows the no-data view. An empty later page changes
                // nothing on screen and leaves loading true, as onLoadMore set it, so no further
                // pages are requested.
                if (page == 1) {
                    ll_no_data.setVisibility(View.VISIBLE);
                    rv_records.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * AutoSize scales this screen against its width, treating that width as 1920 dp (see
     * getSizeInDp).
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 1920.0f;
    }
}
