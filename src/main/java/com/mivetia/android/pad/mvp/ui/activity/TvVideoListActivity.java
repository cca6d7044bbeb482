/*
 * Shows a paged, three-column grid of videos for the id and name passed in the intent. initData
 * sets up the adapter on dataList, sets the title and requests page 1, and only then builds the
 * Paginate helper. Later pages are asked for from Paginate's onLoadMore. page, totalPages and
 * loading together decide whether another request may go out. parseTvList appends each page to
 * dataList and updates those fields. A click opens NewVideoActivity with the video URL and its
 * English title.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.paginate.Paginate;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.base.PreferenceData;
import com.mivetia.android.pad.di.component.DaggerTvVideoListComponent;
import com.mivetia.android.pad.mvp.contract.TvVideoListContract;
import com.mivetia.android.pad.mvp.presenter.TvVideoListPresenter;
import com.mivetia.android.pad.mvp.ui.adapter.TvVideoListAdapter;
import com.mivetia.android.pad.mvp.ui.entity.TvVideoItemEntity;
import com.mivetia.android.pad.ui.NewVideoActivity;
import com.mivetia.android.pad.utils.StatusBarUtil;
import com.mivetia.android.pad.utils.YiYiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

public class TvVideoListActivity extends BaseActivity<TvVideoListPresenter> implements TvVideoListContract.View, CustomAdapt {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_video)
    RecyclerView rv_video;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    Paginate mPaginate;
    ImageLoader mImageLoader;//用于加载图片的管理类,默认使用 Glide,使用策略模式,可替换框架

    TvVideoListAdapter mAdapter;
    /**
     * page is the 1-based page last requested. totalPages is read from the response's "page" field
     * and is 0 until the first successful reply.
     */
    int page = 1, totalPages;
    /**
     * Guards against overlapping requests. It stays true after the last page so that no further
     * load starts.
     */
    boolean loading = false;
    /**
     * Grows across pages and is never cleared. The adapter gets this same list after every append.
     */
    List<TvVideoItemEntity> dataList = new ArrayList<>();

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
        DaggerTvVideoListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tv_video_list; //这里返回一个布局Id层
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

        mAdapter = new TvVideoListAdapter(this, mImageLoader);

        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rv_video.setLayoutManager(manager);
        rv_video.setAdapter(mAdapter);

        mAdapter.setDatas(dataList);

        // Reads dataList at click time, so positions keep matching the appended list.
        mAdapter.setOnItemJumpListener(position -> {
            Intent intent = new Intent(TvVideoListActivity.this, NewVideoActivity.class);
            intent.putExtra("url", dataList.get(position).getVideo());
            intent.putExtra("title", dataList.get(position).getTitle_en());
            ArmsUtils.startActivity(intent);
        });

        // Uses the "name" extra that TvListActivity and TvSeriesListActivity put in the intent.
        tv_title.setText(getIntent().getStringExtra("name"));

        getTvList();

        initPaginate();
    }

    private void getTvList() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", PreferenceData.loadUserPhoneNo(this));
        map.put("id", getIntent().getStringExtra("id"));
        map.put("page", String.valueOf(page));
        // Nine items per page fill three rows of the three-column grid.
        map.put("page_size", "9");
        mPresenter.getTvList(map);
    }

    private void initPaginate() {
        Paginate.Callbacks callbacks = new Paginate.Callbacks() {
            @Override
            public void onLoadMore() {
                // Raising the flag before page++ keeps repeated scroll callbacks from sending the
                // same next page twice.
                if (!loading) {
                    loading = true;
                    page++;
                    LogUtils.debugInfo("加载更多" + page);
                    getTvList();
                }
            }

            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public boolean hasLoadedAllItems() {
                // Uses equality only. With totalPages 0 this never reports done, but parseTvList
                // then leaves loading true, which blocks loading instead.
                return page == totalPages;
            }
        };

        // A threshold of 0 triggers loading only when the last item becomes visible.
        mPaginate = Paginate.with(rv_video, callbacks)
                .setLoadingTriggerThreshold(0)
                .build();
        // Switches off Paginate's more-data state from the start. parseTvList only ever sets it
        // off again.
        mPaginate.setHasMoreDataToLoad(false);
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

    @Override
    public void parseTvList(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        if (jsonObject.getInteger("code") == 0) {
            JSONArray jsonArray = jsonObject.getJSONArray("list");
            // Read even when the list is empty, so hasLoadedAllItems compares against the latest
            // reply.
            totalPages = jsonObject.getInteger("page");
            if (jsonArray != null && jsonArray.size() > 0) {
                // Brings the grid back if an earlier empty first page had swapped it for the
                // no-data view.
                if (rv_video.getVisibility() == View.GONE) {
                    ll_no_data.setVisibility(View.GONE);
                    rv_video.setVisibility(View.VISIBLE);
                }
                List<TvVideoItemEntity> lists = JSONArray.parseArray(jsonArray.toString(), TvVideoItemEntity.class);
                dataList.addAll(lists);
                mAdapter.setDatas(dataList);

                // Example: with totalPages 3, the replies to pages 1 and 2 clear loading. The
                // reply to page 3 sets loading true and turns off more data, so scrolling asks for
                // nothing more.
                if (page == totalPages || totalPages == 0) {
                    mPaginate.setHasMoreDataToLoad(false);
                    loading = true;
                } else {
                    loading = false;
                }
            } else {
                // The no-data view appears only for an empty first page. For an empty later page,
                // loading stays true from onLoadMore, so no further page is requested.
                if(page==1) {
                    ll_no_data.setVisibility(View.VISIBLE);
                    rv_video.setVisibility(View.GONE);
                    tv_no_data.setText("暂无视频");
                }
            }
        } else {
            // A refused later page is given back, so the next load-more asks for it again.
            if (page > 1) {
                page--;
                loading = false;
            }
            // Adaptation is paused while the toast is built and then restored with the 1920 dp
            // width used by getSizeInDp.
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
