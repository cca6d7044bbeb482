/*
 * Shows a paged four-column grid of picture books for one of three levels, chosen with three radio
 * buttons. Each request goes through the presenter with the level, the current page and the stored
 * user phone, and the reply comes back as JSON in parsePictureBookList. That method appends items
 * to the shared dataList, switches between the grid and an empty-state panel, and reads the page
 * count that decides when paging stops. page, type, totalPages and loading are shared between the
 * radio listeners, the Paginate callbacks and the response parser.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.mivetia.android.pad.di.component.DaggerPictureBookListComponent;
import com.mivetia.android.pad.mvp.contract.PictureBookListContract;
import com.mivetia.android.pad.mvp.presenter.PictureBookListPresenter;
import com.mivetia.android.pad.mvp.ui.adapter.PictureBookListAdapter;
import com.mivetia.android.pad.mvp.ui.entity.PictureBookItemEntity;
import com.mivetia.android.pad.utils.StatusBarUtil;
import com.mivetia.android.pad.utils.YiYiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

public class PictureBookListActivity extends BaseActivity<PictureBookListPresenter> implements PictureBookListContract.View, CustomAdapt {
    @BindView(R.id.rb_picture_primary)
    RadioButton rb_picture_primary;
    @BindView(R.id.rb_picture_intermediate)
    RadioButton rb_picture_intermediate;
    @BindView(R.id.rb_picture_senior)
    RadioButton rb_picture_senior;
    @BindView(R.id.rv_picture)
    RecyclerView rv_picture;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.rl_picture_bg)
    RelativeLayout rl_picture_bg;
    ImageLoader mImageLoader;
    PictureBookListAdapter mAdapter;
    Paginate mPaginate;

    /**
     * One-based page number of the most recent request; it is reset to 1 on every level change.
     */
    int page = 1;
    /**
     * Total page count taken from the server's "page" field; it stays 0 until the first successful
     * response.
     */
    int totalPages;
    /**
     * Keeps onLoadMore from sending overlapping requests, and is left true once the last page has
     * arrived so no further page is asked for.
     */
    boolean loading = false;
    List<PictureBookItemEntity> dataList = new ArrayList<PictureBookItemEntity>();
    /**
     * Level code of the checked button ("1", "2" or "3"); onLoadMore reads it to request further
     * pages of the same level.
     */
    String type = "1";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPictureBookListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_picture_book_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //状态栏透明和间距处理
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        // Each level button resets paging and empties dataList before requesting, so the reply for
        // the new level is appended to an empty list rather than to the previous level's items.
        rb_picture_primary.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                page = 1;
                dataList.clear();
                // The request uses its argument, so updating type only afterwards does not change
                // this call; it matters only for later onLoadMore calls.
                getPictureBookList("1");
                type = "1";
            }
        });
        rb_picture_intermediate.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                page = 1;
                dataList.clear();
                getPictureBookList("2");
                type = "2";
            }
        });
        rb_picture_senior.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                page = 1;
                dataList.clear();
                getPictureBookList("3");
                type = "3";
            }
        });
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        mAdapter = new PictureBookListAdapter(this, mImageLoader);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        rv_picture.setLayoutManager(layoutManager);
        rv_picture.setAdapter(mAdapter);
        mAdapter.setDatas(dataList);
        mAdapter.setOnItemJumpListener(position -> {

        });
        // Initial load for level "1", matching the default value of type.
        getPictureBookList("1");
        initPaginate();
    }

    /**
     * page is read from the field, so callers set it before calling; the reply arrives
     * asynchronously in parsePictureBookList.
     */
    private void getPictureBookList(String type) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("page", String.valueOf(page));
        params.put("phone", PreferenceData.loadUserPhoneNo(this));
        mPresenter.getPictureBookList(params);
    }

    private void initPaginate() {
        Paginate.Callbacks callbacks = new Paginate.Callbacks() {
            @Override
            public void onLoadMore() {
                // A second trigger while a request is in flight is ignored.
                if (!loading) {
                    loading = true;
                    // page is advanced before the request, so the request asks for the next page.
                    page++;
                    getPictureBookList(type);
                }
            }

            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public boolean hasLoadedAllItems() {
                // For example, with totalPages 3 this turns true once page reaches 3.
                return page == totalPages;
            }
        };
        // Built with a trigger threshold of 0.
        mPaginate = Paginate.with(rv_picture, callbacks).setLoadingTriggerThreshold(0).build();
        //禁止上拉加载更多
        mPaginate.setHasMoreDataToLoad(false);
    }

    @OnClick({R.id.iv_back})
    void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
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

    @Override
    public void parsePictureBookList(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        int code = jsonObject.getInteger("code");
        if (code == 0) {
            JSONArray jsonArray = jsonObject.getJSONArray("list");
            // Each successful reply overwrites the page count.
            totalPages = jsonObject.getInteger("page");
            if (jsonArray != null && jsonArray.size() > 0) {
                // Brings the grid and its background back if an earlier empty reply had hidden
                // them.
                if (rv_picture.getVisibility() == View.GONE) {
                    ll_no_data.setVisibility(View.GONE);
                    rv_picture.setVisibility(View.VISIBLE);
                    rl_picture_bg.setBackground(getResources().getDrawable(R.mipmap.picture_bg));
                }
                List<PictureBookItemEntity> data = JSONArray.parseArray(jsonArray.toString(), PictureBookItemEntity.class);
                // Items are appended, so later pages accumulate after earlier ones in the same
                // list.
                dataList.addAll(data);
                mAdapter.setDatas(dataList);
                // Paging stops when this was the last page, or when the server reports no page
                // count; for example, page 2 of 5 sets loading to false and allows another load,
                // while page 5 of 5 keeps it true.
                if (page == totalPages || totalPages == 0) {
                    mPaginate.setHasMoreDataToLoad(false);
                    loading = true;
                } else {
                    loading = false;
                }
            } else {
                // An empty reply after the first page leaves the current grid unchanged; only an
                // empty first page shows the "no data" panel.
                if (page == 1) {
                    ll_no_data.setVisibility(View.VISIBLE);
                    rl_picture_bg.setBackground(getResources().getDrawable(R.drawable.shape_home_bg));
                    rv_picture.setVisibility(View.GONE);
                    tv_no_data.setText("暂无绘本");
                }
            }
        } else {
            // Adaptation is cancelled so the toast uses the system density, then the 1920-dp width
            // adaptation returned by getSizeInDp is applied again.
            AutoSize.cancelAdapt(this);
            ArmsUtils.makeText(this, YiYiUtils.UnicodeToCN(jsonObject.getString("msg")));
            AutoSize.autoConvertDensity(this, 1920, true);
        }
    }

    @Override
    public float getSizeInDp() {
        return 1920;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
