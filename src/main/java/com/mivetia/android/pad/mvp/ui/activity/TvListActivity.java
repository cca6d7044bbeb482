/*
 * Builds a screen of TV areas for the phone number stored in PreferenceData. initData styles the
 * status bar, takes the image loader and sends a request that carries that phone. parseTvList, the
 * TvListContract.View callback, receives the response text. On success it turns the "list" array
 * into TvItemMainEntity objects with Gson and hands them to setupUI; otherwise it shows the empty
 * layout or a toast. setupUI gives each area with shown entries a title, up to two image tiles
 * that open TvVideoListActivity, and a more entry that opens TvSeriesListActivity. AutoSize scales
 * the layout against a 1920 dp width.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.base.PreferenceData;
import com.mivetia.android.pad.di.component.DaggerTvListComponent;
import com.mivetia.android.pad.mvp.contract.TvListContract;
import com.mivetia.android.pad.mvp.presenter.TvListPresenter;
import com.mivetia.android.pad.mvp.ui.entity.TvItemMainEntity;
import com.mivetia.android.pad.mvp.ui.entity.TvItemSubEntity;
import com.mivetia.android.pad.utils.StatusBarUtil;
import com.mivetia.android.pad.utils.YiYiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

public class TvListActivity extends BaseActivity<TvListPresenter> implements TvListContract.View, CustomAdapt {
    @BindView(R.id.ll_tv)
    LinearLayout ll_tv;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    ImageLoader mImageLoader;//用于加载图片的管理类,默认使用 Glide,使用策略模式,可替换框架

    /**
     * Replaced as a whole by the Gson result in parseTvList. setupUI reads it, and the more-entry
     * click reads it later by area index, so it must keep the order the areas were laid out in.
     */
    List<TvItemMainEntity> dataList = new ArrayList<>();

    /**
     * With isBaseOnWidth returning true, AutoSize scales the density so the screen width counts as
     * 1920 dp. parseTvList passes the same 1920 when it restores adaptation after a toast.
     */
    @Override
    public float getSizeInDp() {
        return 1920;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Sets mPresenter with this activity as the contract View. It must have run before initData,
     * because getTvList calls mPresenter directly.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTvListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tv_list; //这里返回一个布局Id层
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
        getTvList();
    }

    /**
     * The request carries only the "phone" key, whatever PreferenceData has stored for this user.
     */
    private void getTvList() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", PreferenceData.loadUserPhoneNo(this));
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
     * A "code" of 0 means success. A missing or empty "list" then shows the empty layout. Any
     * other code shows the server's "msg", passed through YiYiUtils.UnicodeToCN, as a toast.
     */
    @Override
    public void parseTvList(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        if (jsonObject.getInteger("code") == 0) {
            JSONArray jsonArray = jsonObject.getJSONArray("list");
            if (jsonArray != null && jsonArray.size() > 0) {
                Gson gson = new Gson();
                dataList = gson.fromJson(jsonArray.toString(), new TypeToken<List<TvItemMainEntity>>() {
                }.getType());
                setupUI();
            } else {
                showEmpty();
            }
        } else {
            // Adaptation is switched off while the toast is made, so it uses the system density.
            // It is then switched back on with the same 1920 dp width as getSizeInDp and
            // isBaseOnWidth.
            AutoSize.cancelAdapt(this);
            ArmsUtils.makeText(this, YiYiUtils.UnicodeToCN(jsonObject.getString("msg")));
            AutoSize.autoConvertDensity(this, 1920, true);
        }
    }

    /**
     * Hides the parent of ll_tv rather than ll_tv itself, so the whole list container goes and
     * only the no-data layout stays.
     */
    public void showEmpty() {
        ((ViewGroup) ll_tv.getParent()).setVisibility(View.GONE);
        ll_no_data.setVisibility(View.VISIBLE);
    }

    /**
     * Area views are appended to ll_tv in dataList order, and no existing child is removed first.
     * Only an empty dataList leads to showEmpty here.
     */
    public void setupUI() {
        if (dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                // Keeps only the entries whose is_show is exactly "1". Any other value, including
                // null, hides the entry from both the tiles and the count that decides the more
                // entry.
                List<TvItemSubEntity> listShow = new ArrayList<>();
                for (int j = 0; j < dataList.get(i).getList().size(); j++) {
                    TvItemSubEntity subEntity = dataList.get(i).getList().get(j);
                    if ("1".equals(subEntity.getIs_show())) {
                        listShow.add(subEntity);
                    }
                }
                // An area with no shown entries adds no view at all, not even its title.
                if (listShow.size() > 0) {
                    // Inflated with ll_tv as parent but not attached, so it gets ll_tv's layout
                    // params. It is added only at the end, after its tiles are in place.
                    LinearLayout llAreaItem = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_tv_area, ll_tv, false);
                    LinearLayout llAreaPic = llAreaItem.findViewById(R.id.ll_area_pic);

                    TextView tvAreaTitle = llAreaItem.findViewById(R.id.iv_area_title);
                    tvAreaTitle.setText(dataList.get(i).getTitle());

                    // at most two items per area are shown; the rest are reached via the "more" entry
                    for (int j = 0; j < listShow.size(); j++) {
                        if (j > 1) {
                            break;
                        }
                        if ("1".equals(listShow.get(j).getIs_show())) {
                            // Each tile is inflated against llAreaItem but added to llAreaPic,
                            // which holds the tiles and the more entry side by side.
                            ViewGroup tvItem = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.item_tv, llAreaItem, false);
                            ImageView ivTvPic = tvItem.findViewById(R.id.iv_tv_pic);
                            // Loads the entry's image URL into the tile with rounded corners of
                            // radius 45 and a cross-fade.
                            mImageLoader.loadImage(this, ImageConfigImpl
                                    .builder()
                                    .isCrossFade(true)
                                    .imageRadius(45)
                                    .url(listShow.get(j).getImage())
                                    .imageView(ivTvPic)
                                    .build());

                            ImageView ivTvNew = tvItem.findViewById(R.id.iv_tv_new);
                            // The badge is only ever switched to VISIBLE, for is_new equal to "1".
                            // Otherwise it keeps the layout's own visibility.
                            if ("1".equals(listShow.get(j).getIs_new())) {
                                ivTvNew.setVisibility(View.VISIBLE);
                            }

                            // A final copy of j for the lambda. listShow is a new list per area,
                            // so each tile opens its own entry's id and title.
                            final int itemPos = j;
                            tvItem.setOnClickListener(v -> {
                                Intent intent = new Intent(TvListActivity.this, TvVideoListActivity.class);
                                intent.putExtra("id", listShow.get(itemPos).getId());
                                intent.putExtra("name", listShow.get(itemPos).getTitle());
                                ArmsUtils.startActivity(intent);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            });

                            llAreaPic.addView(tvItem);
                        }
                    }

                    // Example: an area with 5 entries, 3 of them shown, gets tiles for the first
                    // two shown entries. The third reaches the screen only through this more
                    // entry.
                    if (listShow.size() > 2) {
                        RelativeLayout ItemTvMore = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.item_tv_more, llAreaItem, false);
                        // The more entry passes the whole area's id, read from dataList when
                        // clicked, not the id of an entry.
                        final int itemPos = i;
                        ItemTvMore.setOnClickListener(v -> {
                            Intent intent = new Intent(TvListActivity.this, TvSeriesListActivity.class);
                            intent.putExtra("id", dataList.get(itemPos).getId());
                            ArmsUtils.startActivity(intent);
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        });
                        llAreaPic.addView(ItemTvMore);
                    }

                    ll_tv.addView(llAreaItem);
                }
            }
        } else {
            showEmpty();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
