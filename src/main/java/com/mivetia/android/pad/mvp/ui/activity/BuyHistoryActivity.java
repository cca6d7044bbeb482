/*
 * Shows one of three paged record lists for the phone number stored in PreferenceData, chosen by
 * the "type" extra of the launching intent. initData sends the page 1 request for that type
 * through the presenter, sets the title, and attaches the adapter and a Paginate scroll listener.
 * The presenter hands the raw JSON back to the matching parse method, which appends the rows to
 * dataList and decides whether another page may load. The scroll callback and the parse methods
 * share page, totalPages and loading: onLoadMore raises page and sets loading, and a parse clears
 * loading only while pages remain. Layout scales to a 1920 dp design width.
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
import com.paginate.Paginate;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.base.PreferenceData;
import com.mivetia.android.pad.di.component.DaggerBuyHistoryComponent;
import com.mivetia.android.pad.mvp.contract.BuyHistoryContract;
import com.mivetia.android.pad.mvp.presenter.BuyHistoryPresenter;
import com.mivetia.android.pad.mvp.ui.adapter.BuyHistoryItemAdapter;
import com.mivetia.android.pad.mvp.ui.entity.BuyHistoryRecordsEntity;
import com.mivetia.android.pad.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class BuyHistoryActivity extends BaseActivity<BuyHistoryPresenter> implements BuyHistoryContract.View, CustomAdapt {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_magic_records)
    RecyclerView rv_records;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    /**
     * Value of the "type" extra; onLoadMore reads it again so that later pages use the same
     * request as page 1.
     */
    String type;
    /**
     * Holds the rows of every page loaded so far; the adapter is handed this same list after each
     * append.
     */
    List<BuyHistoryRecordsEntity> dataList = new ArrayList<>();
    BuyHistoryItemAdapter mAdapter ;
    Paginate mPaginate;
    /**
     * True while a request is in flight, and left true once the last page has arrived; Paginate
     * reads it through isLoading so that onLoadMore cannot fire twice.
     */
    boolean loading = false;
    /**
     * One-based number of the page most recently requested, sent to the server as a string.
     */
    int page = 1;
    /**
     * Page count taken from the "page" field of the latest successful response.
     */
    int totalPages;
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_buy_history;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBuyHistoryComponent.builder()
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
            //如果不支持设置状态栏字体变色，则使用透明度较高的颜色，避免看不到状态栏
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        LogUtils.debugInfo("BuyHistoryActivity:宽度：" + ArmsUtils.pix2dip(this, ArmsUtils.getScreenWidth(this)) + "-高度：" + ArmsUtils.pix2dip(this, ArmsUtils.getScreenHeidth(this)));
        // The intent must carry a "type" extra; a value other than "1", "2" or "3" sends no
        // request and leaves the title unchanged.
        type = getIntent().getStringExtra("type");
        if (type.equals("1")) {
            getResgistList(String.valueOf(page));
            tv_title.setText("已注册");
        }
        else if (type.equals("2")) {
            getExperienceList(String.valueOf(page));
            tv_title.setText("体验课结束");
        }
        else if (type.equals("3")) {
            getBuyList(String.valueOf(page));
            tv_title.setText("已购买");
        }
        // The first request is sent before the adapter and Paginate exist, and the parse methods
        // use both, so its response has to be handled after initData returns.
        mAdapter = new BuyHistoryItemAdapter(this);
        rv_records.setLayoutManager(new LinearLayoutManager(this));
        rv_records.setAdapter(mAdapter);
        mAdapter.setDatas(dataList);
        initPaginate();
    }

    private void initPaginate() {
        // Builds the listener only once, so a repeated call does not attach a second one to the
        // same RecyclerView.
        if (mPaginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // Sets loading before sending the request, so further scroll callbacks are
                    // ignored until a parse method clears it.
                    if (!loading) {
                        loading = true;
                        page++;
                        LogUtils.debugInfo("加载更多" +  page);
                        if (type.equals("1")) {
                            getResgistList(String.valueOf(page));
                        }
                        else if (type.equals("2")) {
                            getExperienceList(String.valueOf(page));
                        }
                        else if (type.equals("3")) {
                            getBuyList(String.valueOf(page));
                        }
                    }
                }

                @Override
                public boolean isLoading() {
                    //加载状态  true,防止重复回调
                    return loading;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    //是否已经加载全部数据
                    return false;
                }
            };
            // A threshold of 0 makes onLoadMore fire only once the last item is on screen.
            mPaginate = Paginate.with(rv_records, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .build();
            // The loading row stays hidden until the first response reports that more pages exist.
            mPaginate.setHasMoreDataToLoad(false);
        }

    }

    /**
     * Each of the three request builders sends the same two keys, the page number and the stored
     * phone number, and they differ only in which presenter method receives the map.
     */
    private void getResgistList(String page) {
        Map<String, String> map = new HashMap<>();
        map.put("page", page);
        map.put("phone", PreferenceData.loadUserPhoneNo(this));
        mPresenter.getResgistList(map);
    }
    private void getExperienceList(String page) {
        Map<String, String> map = new HashMap<>();
        map.put("page", page);
        map.put("phone", PreferenceData.loadUserPhoneNo(this));
        mPresenter.getExperienceList(map);
    }
    private void getBuyList(String page) {
        Map<String, String> map = new HashMap<>();
        map.put("page", page);
        map.put("phone", PreferenceData.loadUserPhoneNo(this));
        mPresenter.getBuyList(map);
    }
    @OnClick({R.id.iv_close})
    void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            finish();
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
        // A null message throws here, before any snackbar is shown.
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
     * Handles the response for type "1"; parseExperienceList and parseBuyList apply the same steps
     * to the other two lists.
     */
    @Override
    public void parseResgistList(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        // Only a code of 0 is handled; any other code leaves the list, the page counter and the
        // flags unchanged.
        if(jsonObject.getInteger("code") == 0){
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            // Integer.parseInt throws NumberFormatException if the "page" value is missing or not
            // numeric.
            totalPages = Integer.parseInt(jsonObject.getString("page"));

            if (jsonArray !=null && jsonArray.size() > 0){
                List<BuyHistoryRecordsEntity> list = JSONArray.parseArray(jsonArray.toString(), BuyHistoryRecordsEntity.class);
                dataList.addAll(list);
                mAdapter.setDatas(dataList);
                // For example, with totalPages 3: after page 1 or 2, loading is cleared and the
                // loading row is shown; after page 3, loading stays true and no further page is
                // requested. A count of 0 also stops paging.
                if (page == totalPages || totalPages == 0){
                    loading = true;
                    mPaginate.setHasMoreDataToLoad(false);
                }
                else {
                    loading = false;
                    mPaginate.setHasMoreDataToLoad(true);
                }
            }
            else {
                // An empty page hides the loading row. Only on page 1 is the no-data view shown in
                // place of the list; on a later page, loading stays true from onLoadMore, so
                // paging stops.
                mPaginate.setHasMoreDataToLoad(false);
                if (page == 1){
                    //没有数据
                    ll_no_data.setVisibility(View.VISIBLE);
                    rv_records.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void parseExperienceList(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        // Same flow as parseResgistList, for the list of type "2".
        if(jsonObject.getInteger("code") == 0){
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            totalPages = Integer.parseInt(jsonObject.getString("page"));

            if (jsonArray !=null && jsonArray.size() > 0){
                List<BuyHistoryRecordsEntity> list = JSONArray.parseArray(jsonArray.toString(), BuyHistoryRecordsEntity.class);
                dataList.addAll(list);
                mAdapter.setDatas(dataList);
                if (page == totalPages || totalPages == 0){
                    loading = true;
                    mPaginate.setHasMoreDataToLoad(false);
                }
                else {
                    loading = false;
                    mPaginate.setHasMoreDataToLoad(true);
                }
            }
            else {
                mPaginate.setHasMoreDataToLoad(false);
                if (page == 1){
                    //没有数据
                    ll_no_data.setVisibility(View.VISIBLE);
                    rv_records.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void parseBuyList(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        // Same flow as parseResgistList, for the list of type "3".
        if(jsonObject.getInteger("code") == 0){
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            totalPages = Integer.parseInt(jsonObject.getString("page"));

            if (jsonArray !=null && jsonArray.size() > 0){
                List<BuyHistoryRecordsEntity> list = JSONArray.parseArray(jsonArray.toString(), BuyHistoryRecordsEntity.class);
                dataList.addAll(list);
                mAdapter.setDatas(dataList);
                if (page == totalPages || totalPages == 0){
                    loading = true;
                    mPaginate.setHasMoreDataToLoad(false);
                }
                else {
                    loading = false;
                    mPaginate.setHasMoreDataToLoad(true);
                }
            }
            else {
                mPaginate.setHasMoreDataToLoad(false);
                if (page == 1){
                    //没有数据
                    ll_no_data.setVisibility(View.VISIBLE);
                    rv_records.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public float getSizeInDp() {
        // Together with isBaseOnWidth returning true, AutoSize scales the layout so that the
        // screen width spans 1920 dp.
        return 1920;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
