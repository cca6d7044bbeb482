/*
 * Shows the tablet home screen: the current course, the daily spoken item, a horizontal list of
 * about cards and a background picture, all filled from one JSON reply. Each time the fragment is
 * shown again, requetHomeInfo sends the saved phone number to the presenter, and parseHomeInfo
 * takes a reply string, fills the bound views and keeps the parsed course and spoken entities in
 * fields. onClick reads those fields and the picture URLs that parseHomeInfo saved to preferences,
 * so what the buttons open depends on the latest successful reply. Sizes are scaled to a
 * 1920dp-wide design through AutoSize.
 */
package com.mivetia.android.pad.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.base.PreferenceData;
import com.mivetia.android.pad.di.component.DaggerHomeComponent;
import com.mivetia.android.pad.mvp.contract.HomeContract;
import com.mivetia.android.pad.mvp.presenter.HomePresenter;
import com.mivetia.android.pad.mvp.ui.activity.CourseDetailActivity;
import com.mivetia.android.pad.mvp.ui.activity.HomePicVideoActivity;
import com.mivetia.android.pad.mvp.ui.activity.LoginActivity;
import com.mivetia.android.pad.mvp.ui.activity.SpokenDailyDetailActivity;
import com.mivetia.android.pad.mvp.ui.adapter.HomeAboutYiYiAdapter;
import com.mivetia.android.pad.mvp.ui.entity.AboutEntity;
import com.mivetia.android.pad.mvp.ui.entity.HomeCourseEntity;
import com.mivetia.android.pad.mvp.ui.entity.SpokenDailyItemEntity;
import com.mivetia.android.pad.utils.YiYiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Implementing CustomAdapt makes AutoSize take the design size from isBaseOnWidth and getSizeInDp
 * instead of its global settings.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View, CustomAdapt {

    @BindView(R.id.iv_index_bg)
    ImageView iv_index_bg;
    @BindView(R.id.tv_home_course_name)
    TextView tv_home_course_name;
    @BindView(R.id.tv_course_time)
    TextView tv_course_time;
    @BindView(R.id.iv_my_course)
    ImageView iv_my_course;
    @BindView(R.id.tv_spoken_name)
    TextView tv_spoken_name;
    @BindView(R.id.iv_spoken)
    ImageView iv_spoken;
    @BindView(R.id.rv_kown_yiyi_list)
    RecyclerView recyclerView;
    @BindView(R.id.tv_course_unlogin)
    TextView tv_course_unlogin;
    /**
     * Created once in initData but only attached to recyclerView when a reply brings a non-empty
     * about array.
     */
    private HomeAboutYiYiAdapter mAdapter;
    ImageLoader mImageLoader;
    /**
     * Starts empty and is replaced wholesale, never appended to, by each non-empty about array.
     */
    List<AboutEntity> dataList = new ArrayList<>();
    /**
     * Stays null until a reply carries a course; onClick checks it before opening the course
     * detail.
     */
    HomeCourseEntity courseEntity;
    /**
     * Set only when a reply has a spoken object, and otherwise keeps the value from an earlier
     * reply.
     */
    SpokenDailyItemEntity spokenEntity;
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerHomeComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scales the density so that 1920dp spans the screen width; for example, a 2560px-wide
        // screen gets a density of 2560 / 1920 ≈ 1.33. This runs before inflate so that the layout
        // is measured with that density.
        AutoSize.autoConvertDensity(getActivity(), 1920, true);
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Debug log of the screen width and height in dp, which helps match the 1920dp design
        // width.
        LogUtils.debugInfo("HomeFragment:宽度："+ ArmsUtils.pix2dip(getActivity(), ArmsUtils.getScreenWidth(getActivity()))+"-高度："+ ArmsUtils.pix2dip(getActivity(), ArmsUtils.getScreenHeidth(getActivity())));
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader();
        mAdapter = new HomeAboutYiYiAdapter(getActivity(), mImageLoader);
    }
    /**
     * The phone number comes from preferences and is empty when nobody is logged in; it is sent
     * unchanged either way.
     */
    private void requetHomeInfo(){
        Map<String,String> map = new HashMap<>();
        map.put("phone", PreferenceData.loadUserPhoneNo(getActivity()));
        mPresenter.getHomeInfo(map);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This is the only place in this class that requests data. It runs when the hidden state
        // flips to shown, not on the first display.
        if(hidden == false) {
            //同步初始化显示
            requetHomeInfo();
        }
    }

    @OnClick({R.id.ll_my_course,R.id.ll_spoken,R.id.ll_course_guide,R.id.ll_how_to_learn})
    void onClick(View v){
        switch(v.getId()){
            case R.id.ll_my_course:
                // This check and the login check below are independent, so with a cached course
                // and no saved phone number, both activities are launched.
                if(courseEntity != null){
                    Intent intent = new Intent(getActivity(), CourseDetailActivity.class);
                    intent.putExtra("HomeCourseEntity",courseEntity);
                    launchActivity(intent);
                    getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                }
                if(PreferenceData.loadUserPhoneNo(getActivity()).equals("")){
                    launchActivity(new Intent(getActivity(), LoginActivity.class));
                    getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
                break;
            case R.id.ll_spoken:
                if(PreferenceData.loadUserPhoneNo(getActivity()).equals("")){
                    launchActivity(new Intent(getActivity(), LoginActivity.class));
                    getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    break;
                }

                // Returning here has the same effect as break, because nothing runs after the
                // switch.
                if(spokenEntity == null){
                    return;
                }
                // Declared in this case, but the switch body is one scope, so the later cases
                // reuse this variable by assigning to it.
                Intent intent = new Intent(getActivity(), SpokenDailyDetailActivity.class);
                intent.putExtra("id",spokenEntity.getId());
                launchActivity(intent);
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case R.id.ll_course_guide:
                intent = new Intent(getActivity(),HomePicVideoActivity.class).putExtra("type", "img");
                // This URL is the one parseHomeInfo saved from images.question; before any
                // successful reply it is whatever loadMineQuestion returns.
                intent.putExtra("url",PreferenceData.loadMineQuestion(getActivity()));
                intent.putExtra("title","常见问题");
                launchActivity(intent);
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case R.id.ll_how_to_learn:
                intent = new Intent(getActivity(),HomePicVideoActivity.class).putExtra("type", "img");
                // Reads the URL saved from images.course by parseHomeInfo.
                intent.putExtra("url",PreferenceData.loadMineCourse(getActivity()));
                intent.putExtra("title","如何上课");
                launchActivity(intent);
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
        }
    }


    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message before any snackbar is attempted.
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

    }

    @Override
    public void parseHomeInfo(String mString) {
        JSONObject mJsonObject = JSONObject.parseObject(mString);
        // Code "0" means the data can be shown, and "-1" carries an error msg to display; any
        // other code leaves the screen unchanged.
        if(mJsonObject.getString("code").equals("0")){
            JSONObject data = mJsonObject.getJSONObject("data");
            String course = data.getString("course");
            JSONObject spoken = data.getJSONObject("spoken");
            JSONArray about = data.getJSONArray("about");
            JSONObject images = data.getJSONObject("images");
            // Presence is tested through the string form, then the same key is read again as an
            // object to parse the entity.
            if(course != null){
                courseEntity = JSONObject.parseObject(data.getJSONObject("course").toString(),HomeCourseEntity.class);
                tv_home_course_name.setText(courseEntity.getName());
                tv_course_time.setText(courseEntity.getTime());
                mImageLoader.loadImage(getActivity(),ImageConfigImpl
                        .builder()
                        .errorPic(R.mipmap.course_default)
                        .imageRadius(45)
                        .isCrossFade(true)
                        .url(courseEntity.getIpad_image())
                        .imageView(iv_my_course)
                        .build());
                // Hides the not-logged-in hint once a real course is on screen.
                if(tv_course_unlogin.getVisibility() == View.VISIBLE)
                    tv_course_unlogin.setVisibility(View.GONE);
            }else{
                // Without a course: an empty phone number means logged out, so the hint and the
                // no_courses picture show. A logged-in user gets the contact picture, with the
                // hint text replaced but kept hidden.
                if(PreferenceData.loadUserPhoneNo(getActivity()).equals("")){
                    tv_course_time.setText("");
                    tv_course_unlogin.setVisibility(View.VISIBLE);
                    iv_my_course.setImageResource(R.mipmap.no_courses);
                }else{
                    tv_course_unlogin.setText("没有课程哦，请联系您的课程老师~");
                    tv_course_unlogin.setVisibility(View.GONE);
                    iv_my_course.setImageResource(R.mipmap.course_contact_me);
                }
            }
            if(spoken != null){
                spokenEntity = JSONObject.parseObject(spoken.toString(), SpokenDailyItemEntity.class);
                mImageLoader.loadImage(getActivity(),ImageConfigImpl
                        .builder()
                        .imageRadius(45)
                        .isCrossFade(true)
                        .errorPic(R.mipmap.spoken_daily)
                        .url(spokenEntity.getList_image())
                        .imageView(iv_spoken)
                        .build());
            }
            // A null or empty about array leaves the previous list and adapter as they were. A
            // non-empty one rebuilds the horizontal layout manager on every reply.
            if(about!=null && about.size() > 0){
                dataList = JSONArray.parseArray(about.toString(),AboutEntity.class);
                LinearLayoutManager layoutmanager = new LinearLayoutManager(getContext());
                layoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(layoutmanager);
                recyclerView.setAdapter(mAdapter);
                mAdapter.setData(dataList);
            }
            // Saves four picture URLs to preferences for the guide buttons and other screens. Only
            // index_bg is loaded here, and it has no errorPic fallback.
            if(images != null){
                PreferenceData.saveMineAbout(getActivity(),images.getString("about"));
                PreferenceData.saveMineCourse(getActivity(),images.getString("course"));
                PreferenceData.saveMineGuide(getActivity(),images.getString("guide"));
                PreferenceData.saveMineQuestion(getActivity(),images.getString("question"));
                mImageLoader.loadImage(getActivity(),ImageConfigImpl
                        .builder()
                        .imageRadius(45).isCrossFade(true)
                        .url(images.getString("index_bg"))
                        .imageView(iv_index_bg)
                        .build());
            }
        }else if(mJsonObject.getString("code").equals("-1")){
            // Drops the AutoSize density so the toast is drawn at the system density, then applies
            // the same 1920dp conversion as initView again.
            AutoSize.cancelAdapt(getActivity());
            // The msg text goes through YiYiUtils.UnicodeToCN before it is shown.
            ArmsUtils.makeText(getContext(), YiYiUtils.UnicodeToCN(mJsonObject.getString("msg")));
            AutoSize.autoConvertDensity(getActivity(), 1920, true);
        }
    }

    /**
     * Together with getSizeInDp, this tells AutoSize to scale by width against a 1920dp design,
     * the same values that initView and the error branch use.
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
