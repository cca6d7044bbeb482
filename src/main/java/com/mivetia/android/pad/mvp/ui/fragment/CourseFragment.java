/*
 * Course-plan screen with two horizontal lists, my courses and course review, switched by a radio
 * button. Each list has its own page counter and backing list. A request builds a form map of
 * type, page and the stored phone number and hands it to the presenter; the reply comes back
 * through parseCourseList or parseCourseReviewList, which append the parsed CourseEntity items and
 * toggle the list, no-data and background views. Scrolling to the end asks for the next page, and
 * onHiddenChanged switches between the login prompt and the course area depending on whether a
 * phone number is stored.
 */
package com.mivetia.android.pad.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.base.PreferenceData;
import com.mivetia.android.pad.di.component.DaggerCourseComponent;
import com.mivetia.android.pad.mvp.contract.CourseContract;
import com.mivetia.android.pad.mvp.presenter.CoursePresenter;
import com.mivetia.android.pad.mvp.ui.activity.CourseDetailActivity;
import com.mivetia.android.pad.mvp.ui.activity.LoginActivity;
import com.mivetia.android.pad.mvp.ui.adapter.CourseListAdapter;
import com.mivetia.android.pad.mvp.ui.adapter.CourseListReviewAdapter;
import com.mivetia.android.pad.mvp.ui.entity.CourseEntity;
import com.mivetia.android.pad.widget.OnLoadMoreListener;
import com.mivetia.android.pad.widget.SelfRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Description:课程规划的主页面
 */

public class CourseFragment extends BaseFragment<CoursePresenter> implements CourseContract.View, CustomAdapt {
    @BindView(R.id.rb_course_classes)//我的课程
    RadioButton rb_course_classes;
    @BindView(R.id.rb_course_review)//课程回顾
            RadioButton rb_course_review;
    @BindView(R.id.rv_course)
    SelfRecyclerView rv_course;
    @BindView(R.id.rv_course_review)
    SelfRecyclerView rv_course_review;
    @BindView(R.id.ll_not_login)
    LinearLayout ll_not_login;
    @BindView(R.id.ll_course_login)
    LinearLayout ll_course_login;
    @BindView(R.id.ll_course_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.hs_list)
    RelativeLayout hs_list;
    /**
     * The adapters share dataList and dataList_review by reference, so the parsers append to those
     * lists and then pass them back to setDatas to refresh.
     */
    CourseListAdapter mAdapter;
    CourseListReviewAdapter reviewAdapter;
    List<CourseEntity> dataList = new ArrayList<>();
    List<CourseEntity> dataList_review = new ArrayList<>();
    /**
     * Page numbers start at 1, and each tab switch resets them to 1 and clears the list;
     * totalPages and totalPagesReview take the "page" value of the latest reply.
     */
    int page = 1;
    int pageReview = 1;
    int totalPages;
    int totalPagesReview;

    public static CourseFragment newInstance() {
        return new CourseFragment();
    }

    /**
     * Builds the Dagger course component with this fragment as the view and injects mPresenter;
     * the request methods dereference it, so injection has to happen before they run.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCourseComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_course, viewGroup, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        LogUtils.debugInfo("CourseFragment:宽度：" + ArmsUtils.pix2dip(getActivity(), ArmsUtils.getScreenWidth((getActivity())))
                + "-高度：" + ArmsUtils.pix2dip(getActivity(), ArmsUtils.getScreenHeidth((getActivity()))));
        //我的课程席位列表
        mAdapter = new CourseListAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_course.setLayoutManager(linearLayoutManager);
        rv_course.setAdapter(mAdapter);
        mAdapter.setDatas(dataList);
        mAdapter.setOnItemJumpListener(position -> {
            if (dataList.isEmpty()) return;//防止空数据越界异常
            Intent intent = new Intent(getActivity(), CourseDetailActivity.class);
            intent.putExtra("CourseEntity", dataList.get(position));
            // "0" marks the entity as coming from my courses, the same code that requetCourseList
            // sends as type; the review list uses "1".
            intent.putExtra("type","0");
            ArmsUtils.startActivity(intent);
        });
        //课程回顾列表
        reviewAdapter = new CourseListReviewAdapter(getActivity());
        LinearLayoutManager reviewManager = new LinearLayoutManager(mContext);
        reviewManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_course_review.setLayoutManager(reviewManager);
        rv_course_review.setAdapter(reviewAdapter);
        reviewAdapter.setDatas(dataList_review);
        reviewAdapter.setOnItemJumpListener(position -> {
            if (dataList_review.isEmpty()) return;
            Intent intent = new Intent(getActivity(), CourseDetailActivity.class);
            intent.putExtra("CourseEntity", dataList_review.get(position));
            intent.putExtra("type","1");
            ArmsUtils.startActivity(intent);
        });
        // Only this button has a listener. Checking it shows my courses and reloads them from page
        // 1, and unchecking it shows the review list and reloads that from page 1.
        rb_course_classes.setOnCheckedChangeListener((compoundButton, isChecked) -> {//我的课程
            if (isChecked) {
                rv_course.setVisibility(View.VISIBLE);
                rv_course_review.setVisibility(View.GONE);
                page = 1;
                // The list must be cleared before the request because parseCourseList appends;
                // without this, the new page 1 would be added after the old rows.
                dataList.clear();
                requetCourseList();
            } else {
                rv_course.setVisibility(View.GONE);
                rv_course_review.setVisibility(View.VISIBLE);
                pageReview = 1;
                dataList_review.clear();
                requetCourseReviewList();
            }
        });
        // Sets the initial state directly and loads page 1 of my courses, because registering the
        // listener does not fire it.
        rv_course.setVisibility(View.VISIBLE);
        rv_course_review.setVisibility(View.GONE);
        requetCourseList();
        //动态加载更多数据
        rv_course.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                    // Each load-more callback advances the counter before requesting, e.g. page 2
                    // after the first screen. The reply is appended, and an empty reply leaves the
                    // views unchanged because page is no longer 1.
                    page++;
                    requetCourseList();
            }
        });
        rv_course_review.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                    pageReview++;
                    requetCourseReviewList();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Builds the my-courses form map from the current page and a phone number read from
     * preferences on each call, so a login after startup is used by the next request.
     */
    private void requetCourseList() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("type", "0");//0-我的课程，无数据就无（1-课程回顾）
        stringMap.put("page", String.valueOf(page));
        stringMap.put("phone", PreferenceData.loadUserPhoneNo(getActivity()));//手机号作为唯一标识
        //请求我的课程
        mPresenter.getCourseList(stringMap);
    }

    /**
     * Same map as requetCourseList but with type 1 and pageReview, handed to the review request.
     */
    private void requetCourseReviewList() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("type", "1");//0-我的课程，无数据就无（1-课程回顾）
        stringMap.put("page", String.valueOf(pageReview));
        stringMap.put("phone", PreferenceData.loadUserPhoneNo(getActivity()));//手机号作为唯一标识
        //课程回顾
        mPresenter.getCourseReviewList(stringMap);
    }

    /**
     * Acts only when the fragment becomes visible. An empty stored phone number shows the login
     * prompt, whose click opens LoginActivity with a fade; otherwise the course area is shown. The
     * GONE checks mean the views and the click listener change only on a change of state, not on
     * every show.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (PreferenceData.loadUserPhoneNo(getActivity()).equals("")) {
                if (ll_not_login.getVisibility() == View.GONE) {
                    ll_not_login.setVisibility(View.VISIBLE);
                    ll_course_login.setVisibility(View.GONE);
                    ll_not_login.setOnClickListener(view -> {
                        ArmsUtils.startActivity(new Intent(getActivity(), LoginActivity.class));
                        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    });
                }
            } else {
                if (ll_course_login.getVisibility() == View.GONE) {
                    ll_not_login.setVisibility(View.GONE);
                    ll_course_login.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before the snackbar is built.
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

    }

    /**
     * Handles a my-courses reply. A code other than 0 changes nothing; otherwise totalPages takes
     * "page" when present. A non-empty list is appended, and the list panel is shown if it was
     * hidden and this tab is selected. An empty list shows the no-data panel only on page 1, so an
     * empty page 3, for example, leaves the loaded rows in place.
     */
    @Override
    public void parseCourseList(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        if (jsonObject.getInteger("code") == 0) {
            JSONArray jsonArray = jsonObject.getJSONArray("list");
            if (jsonObject.containsKey("page")) totalPages = jsonObject.getInteger("page");
            if (jsonArray != null && jsonArray.size() > 0) {
                // The tab check stops a late reply for this list from changing the shared panels
                // while the review tab is showing.
                if (hs_list.getVisibility() == View.GONE && rb_course_classes.isChecked()) {
                    ll_no_data.setVisibility(View.GONE);
                    hs_list.setVisibility(View.VISIBLE);
                    ll_course_login.setBackground(getResources().getDrawable(R.mipmap.course_bg));
                }
                List<CourseEntity> list = JSONArray.parseArray(jsonArray.toString(), CourseEntity.class);
                dataList.addAll(list);
                //刷新适配器
                mAdapter.setDatas(dataList);
            } else if (page == 1 && rb_course_classes.isChecked()) {
                //暂无数据处理方案
                ll_no_data.setVisibility(View.VISIBLE);
                ll_course_login.setBackground(getResources().getDrawable(R.drawable.shape_home_bg));
                hs_list.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Mirrors parseCourseList for the review list, using pageReview and an inverted tab test, so
     * it acts only while my courses is not selected.
     */
    @Override
    public void parseCourseReviewList(String result) {
        LogUtils.debugInfo("index:" + pageReview);
        JSONObject jsonObject = JSONObject.parseObject(result);
        if (jsonObject.getInteger("code") == 0) {
            JSONArray jsonArray = jsonObject.getJSONArray("list");
            if (jsonObject.containsKey("page")) totalPagesReview = jsonObject.getInteger("page");
            if (jsonArray != null && jsonArray.size() > 0) {
                if (hs_list.getVisibility() == View.GONE && !rb_course_classes.isChecked()) {
                    ll_no_data.setVisibility(View.GONE);
                    hs_list.setVisibility(View.VISIBLE);
                    ll_course_login.setBackground(getResources().getDrawable(R.mipmap.course_bg));
                }
                List<CourseEntity> list = JSONArray.parseArray(jsonArray.toString(), CourseEntity.class);
                dataList_review.addAll(list);
                reviewAdapter.setDatas(dataList_review);
            } else if (pageReview == 1 && !rb_course_classes.isChecked()) {
                //暂无数据处理方案
                ll_no_data.setVisibility(View.VISIBLE);
                ll_course_login.setBackground(getResources().getDrawable(R.drawable.shape_home_bg));
                hs_list.setVisibility(View.GONE);
            }
        }
    }

    /**
     * With width as the base, AutoSize scales density so that the screen width equals 1920 dp;
     * e.g. a 2560-pixel-wide screen gets a density of 2560 / 1920, about 1.33.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 1920;//参考设计图的宽度
    }
}
