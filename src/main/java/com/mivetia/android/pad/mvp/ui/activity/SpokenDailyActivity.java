/*
 * Lists SpokenDailyItemEntity rows in a three-column grid and opens SpokenDailyDetailActivity for
 * a tapped row. Each onResume asks the presenter for the current page with a page size of 1000.
 * The presenter replies through parseSpokenList, which refills the shared dataList, toggles the
 * empty-state view and updates the loading flag. A Paginate helper on the RecyclerView can request
 * further pages through onLoadMore, guarded by loading and bounded by the totalPages value from
 * the reply.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.paginate.Paginate;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.base.PreferenceData;
import com.mivetia.android.pad.di.component.DaggerSpokenDailyComponent;
import com.mivetia.android.pad.mvp.contract.SpokenDailyContract;
import com.mivetia.android.pad.mvp.presenter.SpokenDailyPresenter;
import com.mivetia.android.pad.mvp.ui.adapter.SpokenDailyListAdapter;
import com.mivetia.android.pad.mvp.ui.entity.SpokenDailyItemEntity;
import com.mivetia.android.pad.utils.StatusBarUtil;
import com.mivetia.android.pad.utils.YiYiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

public class SpokenDailyActivity extends BaseActivity<SpokenDailyPresenter> implements SpokenDailyContract.View, CustomAdapt {

    ImageLoader mImageLoader;
    SpokenDailyListAdapter mAdapter;

    Paginate mPaginate;
    /**
     * Set from the reply's page field; it is 0 until the first successful reply.
     */
    int totalPages;
    /**
     * One-based, incremented only by onLoadMore and never reset, so onResume refetches whichever
     * page was last requested.
     */
    int page = 1;
    /**
     * Blocks onLoadMore while true. parseSpokenList sets it back to false when more pages remain
     * and leaves it true on the last page, which stops further loads.
     */
    boolean loading = false;
    /**
     * The same list object is given to the adapter in initData and refilled in place by
     * parseSpokenList, so item taps index into what is shown.
     */
    List<SpokenDailyItemEntity> dataList = new ArrayList<>();

    @BindView(R.id.rv_spoken)
    RecyclerView rv_spoken;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSpokenDailyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_spoken_daily;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        mImageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        mAdapter = new SpokenDailyListAdapter(this, mImageLoader);

        GridLayoutManager rvLayoutManager = new GridLayoutManager(this, 3);
        rv_spoken.setLayoutManager(rvLayoutManager);
        rv_spoken.setAdapter(mAdapter);

        mAdapter.setDatas(dataList);

        // Passes the tapped row's id as the "id" extra.
        mAdapter.setOnItemJumpListener((position) -> {
            Intent intent = new Intent(this, SpokenDailyDetailActivity.class);
            intent.putExtra("id", dataList.get(position).getId());
            startActivity(intent);
        });

        initPaginate();
    }

    /**
     * Refetches on every return to the screen, including the first start right after initData.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getSpokenList();
    }

    private void getSpokenList() {
        Map<String, String> params = new HashMap<>();
        params.put("phone", PreferenceData.loadUserPhoneNo(this));
        params.put("type", "0");
        params.put("page", String.valueOf(page));
        params.put("page_size", "1000");
        mPresenter.getSpokenList(params);
    }

    /**
     * hasLoadedAllItems is true only when page equals totalPages, for example page 3 of 3. While
     * totalPages is still 0 it stays false, and the loading flag is what stops requests.
     */
    private void initPaginate() {
        Paginate.Callbacks callbacks = new Paginate.Callbacks() {
            @Override
            public void onLoadMore() {
                // Increments page before sending, so the next reply handled belongs to the new
                // page.
                if (!loading) {
                    loading = true;
                    page++;
                    getSpokenList();
                }
            }

            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public boolean hasLoadedAllItems() {
                return page == totalPages;
            }
        };
        //指定RecyclerView预调加载的条目
        mPaginate = Paginate.with(rv_spoken, callbacks).setLoadingTriggerThreshold(0).build();
        //设置是否有更多数据加载
        mPaginate.setHasMoreDataToLoad(false);
    }

    @OnClick({R.id.tv_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            default:
                break;
        }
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
     * Only code 0 updates the list. Any other code shows msg through YiYiUtils.UnicodeToCN with
     * AutoSize paused, so the message uses the system density and then the 1920 dp base is
     * restored.
     */
    @Override
    public void parseSpokenList(String s) {
        JSONObject jsonObject = JSONObject.parseObject(s);

        if (jsonObject.getInteger("code") == 0) {
            JSONArray jsonArray = jsonObject.getJSONArray("list");
            totalPages = jsonObject.getInteger("page");
            if (jsonArray != null && jsonArray.size() > 0) {
                // Restores the list view if an earlier empty first page had hidden it.
                if (rv_spoken.getVisibility() == View.GONE) {
                    ll_no_data.setVisibility(View.GONE);
                    rv_spoken.setVisibility(View.VISIBLE);
                }
                List<SpokenDailyItemEntity> list = JSONArray.parseArray(jsonArray.toString(), SpokenDailyItemEntity.class);
                // Cleared only when new rows arrive: a failed or empty reply keeps the rows shown.
                dataList.clear();
                dataList.addAll(list);
                mAdapter.setDatas(dataList);

                // Stops paging on the last page, or when the server reports 0 pages, by hiding the
                // loading row and leaving loading true so that onLoadMore does nothing. For
                // example, page 2 of 4 sets loading false, which allows page 3.
                if (page == totalPages || totalPages == 0) {
                    mPaginate.setHasMoreDataToLoad(false);
                    loading = true;
                } else {
                    loading = false;
                }
            } else {
                // An empty reply switches to the empty-state view only on page 1; on later pages
                // the rows already shown stay.
                if (page == 1) {
                    ll_no_data.setVisibility(View.VISIBLE);
                    rv_spoken.setVisibility(View.GONE);
                    tv_no_data.setText("暂无每日口语");
                }
            }

        } else {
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

    /**
     * With isBaseOnWidth true, AutoSize scales this screen to a 1920 dp width, matching the
     * density restored after an error message.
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
