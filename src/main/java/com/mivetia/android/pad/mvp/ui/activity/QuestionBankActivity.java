/*
 * Shows a set of practice questions as pages of a ViewPager, one fragment per question. initData
 * styles the status bar and calls getCourseDetail, which sends intent extras and the saved phone
 * number to the presenter. parseCourseDetail, part of the View contract, turns a JSON reply with
 * code 0 into fragments whose kind follows the "types" extra and loads them into a new
 * MyPageAdapter. Page changes are posted on RxBus under "page". updateFragment moves to a page or,
 * past the last one, shows a completion dialog; the page it records decides in activityFinish
 * whether leaving needs confirmation.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.androidktx.widget.NoScrollViewPager;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.base.PreferenceData;
import com.mivetia.android.pad.di.component.DaggerQuestionBankComponent;
import com.mivetia.android.pad.mvp.contract.QuestionBankContract;
import com.mivetia.android.pad.mvp.presenter.QuestionBankPresenter;
import com.mivetia.android.pad.mvp.ui.fragment.VoiceChoiceFragment;
import com.mivetia.android.pad.mvp.ui.fragment.VoiceReadingFragment;
import com.mivetia.android.pad.mvp.ui.fragment.VoiceWordsFragment;
import com.mivetia.android.pad.utils.CommonAlertDialog;
import com.mivetia.android.pad.utils.RxBus;
import com.mivetia.android.pad.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 题库
 */
public class QuestionBankActivity extends BaseActivity<QuestionBankPresenter> implements QuestionBankContract.View,
        CustomAdapt {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.restart)
    TextView restart;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    String id = "";
    /**
     * Starts at -1, then holds the page updateFragment last went to; activityFinish compares it
     * with fragmentList.size() - 1, so with an empty list (-1 >= -1) the activity closes without
     * asking.
     */
    int page = -1;
    MyPageAdapter adapter;
    List<Fragment> fragmentList = new ArrayList<>();
    VoiceReadingFragment voiceReadingFragment;
    VoiceChoiceFragment voiceChoiceFragment;
    VoiceWordsFragment voiceWordsFragment;
    /**
     * Reused for every request and cleared first in getCourseDetail, so no keys from an earlier
     * call remain.
     */
    Map<String, String> request = new HashMap<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // inject fills mPresenter, which getCourseDetail relies on.
        DaggerQuestionBankComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_question_bank;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        // If dark status bar icons cannot be set, a translucent black status bar color is used
        // instead.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // Logs the screen width and height converted from pixels to dp.
        LogUtils.debugInfo("CourseDetailActivity:宽度：" + ArmsUtils.pix2dip(this, ArmsUtils.getScreenWidth(this)) + "-" +
                "高度：" + ArmsUtils.pix2dip(this, ArmsUtils.getScreenHeidth(this)));
        getCourseDetail();

        // Each newly selected position is posted as a "page" event, so any RxBus subscriber learns
        // which question is now shown.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                RxBus.getInstance().post("page", position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public float getSizeInDp() {
        // Together with isBaseOnWidth returning true, AutoSize scales layouts so the screen width
        // counts as 1920 dp.
        return 1920;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @OnClick({R.id.back, R.id.restart, R.id.next})
    public void onViewClicked(View view) {
        // Only back has a case; it goes through activityFinish so the on-screen button and the
        // system back key behave the same.
        switch (view.getId()) {
            case R.id.back:
                activityFinish();
                break;
        }
    }

    private void getCourseDetail() {
        request.clear();
        // A missing string extra is stored as null.
        request.put("expand_id", getIntent().getStringExtra("expand_id"));
        request.put("schedule_id", getIntent().getStringExtra("schedule_id"));
        // getIntExtra falls back to 0, so a missing "types" is sent as "0"; types 3 is sent as
        // "3".
        request.put("types", "" + getIntent().getIntExtra("types", 0));
        request.put("type_id", getIntent().getStringExtra("type_id"));
        request.put("phone", PreferenceData.loadUserPhoneNo(this));
        mPresenter.getCourseDetail(request);
    }

    @Override
    public void parseCourseDetail(String json) {
        LogUtils.debugInfo("QuestionBankActivity--parseCourseDetail: " + json);
        // Emptied first so a repeated reply rebuilds the pages instead of appending to the old
        // ones.
        fragmentList.clear();
        JSONObject jsonObject = JSONObject.parseObject(json);
        try {
            // A missing "code" gives a null Integer whose unboxing throws; the catch below turns
            // that into a snackbar.
            if (jsonObject.getInteger("code") == 0) {
                // Types 1 and 2 build reading pages, 3, 4 and 6 choice pages, 5 and 7 word pages;
                // any other value leaves fragmentList empty and the pager shows no pages.
                switch (getIntent().getIntExtra("types", 0)) {
                    case 1:
                        getVoiceReading(jsonObject.getJSONArray("list"), 1);
                        break;
                    case 2:
                        getVoiceReading(jsonObject.getJSONArray("list"), 2);
                        break;
                    case 3:
                        getVoiceChoice(jsonObject.getJSONArray("list"), 3);
                        break;
                    case 4:
                        getVoiceChoice(jsonObject.getJSONArray("list"), 4);
                        break;
                    case 5:
                        getVoiceWords(jsonObject.getJSONArray("list"), 5);
                        break;
                    case 6:
                        getVoiceChoice(jsonObject.getJSONArray("list"), 6);
                        break;
                    case 7:
                        getVoiceWords(jsonObject.getJSONArray("list"), 7);
                        break;
                }

                // A new adapter is made for each reply; setList hands it fragmentList itself, not
                // a copy.
                adapter = new MyPageAdapter(getSupportFragmentManager());
                adapter.setList(fragmentList);
                viewPager.setAdapter(adapter);
            }
        } catch (Exception e) {
            ArmsUtils.snackbarText("数据解析异常");
        }
    }

    /**
     * 语音选择题
     */
    public void getVoiceChoice(JSONArray array, int types) {
        // Each list element becomes one page: "data" gets the element as text, "type" the question
        // type, "play" its zero-based index, so three elements give play 0, 1 and 2.
        for (int i = 0; i < array.size(); i++) {
            // The field keeps only the fragment created last; every fragment is held in
            // fragmentList.
            voiceChoiceFragment = new VoiceChoiceFragment();
            Bundle args = new Bundle();
            args.putString("data", array.getString(i));
            args.putInt("type", types);
            args.putInt("play", i);
            voiceChoiceFragment.setArguments(args);
            fragmentList.add(voiceChoiceFragment);
        }
    }

    /**
     * 语音朗读题
     */
    public void getVoiceReading(JSONArray array, int types) {
        for (int i = 0; i < array.size(); i++) {
            voiceReadingFragment = new VoiceReadingFragment();
            Bundle args = new Bundle();
            args.putString("data", array.getString(i));
            args.putInt("type", types);
            args.putInt("play", i);
            voiceReadingFragment.setArguments(args);
            fragmentList.add(voiceReadingFragment);
        }
    }

    /**
     * 词语题
     */
    public void getVoiceWords(JSONArray array, int types) {
        for (int i = 0; i < array.size(); i++) {
            voiceWordsFragment = new VoiceWordsFragment();
            Bundle args = new Bundle();
            args.putString("data", array.getString(i));
            args.putInt("type", types);
            args.putInt("play", i);
            voiceWordsFragment.setArguments(args);
            fragmentList.add(voiceWordsFragment);
        }
    }

    /**
     * 切换到指定页，超出范围时显示完成对话框
     */
    public void updateFragment(int page) {
        // Stored before the range check, so after going past the end page equals
        // fragmentList.size() and activityFinish closes without asking; with 5 pages,
        // updateFragment(5) sets page to 5 and 5 >= 4 holds.
        this.page = page;
        if (page >= fragmentList.size()) {
            View.OnClickListener listener = v -> {
                // Confirming the completion dialog closes it and finishes the activity.
                CommonAlertDialog.newInstance().cancelDialog(true);
                finish();
            };
            CommonAlertDialog.newInstance().showCompleteDialog(QuestionBankActivity.this, listener);
            return;
        }

        // Selecting a different page triggers onPageSelected, which posts the "page" event.
        viewPager.setCurrentItem(page);
    }

    class MyPageAdapter extends FragmentPagerAdapter {
        /**
         * Starts empty so getCount is 0 until setList runs.
         */
        private List<Fragment> list = new ArrayList<>();

        public MyPageAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        //传来的集合数据
        public void setList(List<Fragment> listResult) {
            list = listResult;
            // Tells the pager that the count and items changed.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            // Returns null only when the list is empty; getCount is then 0.
            if (list.size() > 0) {
                fragment = list.get(position);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }

    private void activityFinish() {
        // With 4 pages, page 3 closes at once while page 2 (or the initial -1) asks first, because
        // 2 >= 3 fails.
        if (page >= fragmentList.size() - 1) {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            // leaveListener confirms leaving; stayListener only dismisses the dialog and stays on
            // the page.
            View.OnClickListener leaveListener = v -> {
                CommonAlertDialog.newInstance().cancelDialog(true);
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            };
            View.OnClickListener stayListener = v -> {
                CommonAlertDialog.newInstance().cancelDialog(true);
            };
            CommonAlertDialog.newInstance().showAlertDialog(QuestionBankActivity.this, "退出",
                    "现在退出未做完的模块，练习进度会丢失，\n不继续坚持一下吗?", leaveListener, stayListener);
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key takes the same path as the back button, including the confirmation.
        activityFinish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs at every destroy, so a dialog opened by activityFinish or updateFragment is not
        // left showing after the activity is gone.
        CommonAlertDialog.newInstance().cancelDialog(true);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

}
