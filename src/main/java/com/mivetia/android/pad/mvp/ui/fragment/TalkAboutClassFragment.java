/*
 * Shows a grade-filtered list of courses to a logged-in user, plus a course detail dialog from
 * which a course can be booked, counted down to, or entered. Checking a radio button or becoming
 * visible calls requetClassList, which passes the grade and the stored phone to the presenter. The
 * presenter replies through parseClassList, parseClassDetail and parseClassAppoint with JSON text,
 * where a "code" of 0 means success. Tapping a list item requests its detail, and the detail's
 * "button" value picks the dialog's action. detailEntity, detailDialog and timer are fields shared
 * by these callbacks, so each new detail replaces the previous one.
 */
package com.mivetia.android.pad.mvp.ui.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.mivetia.android.pad.di.component.DaggerTalkAboutClassComponent;
import com.mivetia.android.pad.mvp.contract.TalkAboutClassContract;
import com.mivetia.android.pad.mvp.presenter.TalkAboutClassPresenter;
import com.mivetia.android.pad.mvp.ui.activity.ClassRoomTestingActivity;
import com.mivetia.android.pad.mvp.ui.activity.LoginActivity;
import com.mivetia.android.pad.mvp.ui.adapter.TalkAboutClassListAdapter;
import com.mivetia.android.pad.mvp.ui.entity.ClassDetailEntity;
import com.mivetia.android.pad.mvp.ui.entity.TalkAboutClassEntity;
import com.mivetia.android.pad.utils.PermissionUtils;
import com.mivetia.android.pad.utils.YiYiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Implementing CustomAdapt lets AutoSize scale this screen on the width basis given by
 * isBaseOnWidth and getSizeInDp.
 */
public class TalkAboutClassFragment extends BaseFragment<TalkAboutClassPresenter> implements TalkAboutClassContract.View, CustomAdapt {

    @BindView(R.id.rb_classes_primary)
    RadioButton rb_classes_primary;

    @BindView(R.id.rb_classes_intermediate)
    RadioButton rb_classes_intermediate;

    @BindView(R.id.rb_classes_senior)
    RadioButton rb_classes_senior;

    @BindView(R.id.rv_talk)
    RecyclerView rv_talk;


    /**
     * onHiddenChanged swaps this login prompt with ll_class_login, depending on whether a phone
     * number is stored.
     */
    @BindView(R.id.ll_not_login)
    LinearLayout ll_not_login;

    @BindView(R.id.ll_class_login)
    LinearLayout ll_class_login;

    /**
     * parseClassList swaps ll_no_data with hs_list: the scroll view when data arrives, the empty
     * message otherwise.
     */
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    @BindView(R.id.hs_list)
    HorizontalScrollView hs_list;

    /**
     * Request values for the three radio buttons, in the order primary, intermediate, senior;
     * index 0 is the initial grade.
     */
    String[] grade = new String[]{"primary", "middle", "high"};
    /**
     * Replaced as a whole by each successful list parse; item clicks index into it, so positions
     * must match what the adapter was given.
     */
    List<TalkAboutClassEntity> dataList = new ArrayList<>();
    /**
     * The dialog's listeners read detailEntity when clicked, not a copy taken when the dialog
     * opened, so a later detail response changes the data an older dialog's buttons use.
     */
    AlertDialog detailDialog;
    ClassDetailEntity detailEntity;
    TalkAboutClassListAdapter mAdapter;
    ImageLoader mImageLoader;
    /**
     * Grade of the last checked radio button, starting as grade[0]; it is reused when the fragment
     * becomes visible and after a booking.
     */
    String gradeStr ="";

    public static TalkAboutClassFragment newInstance() {
        return new TalkAboutClassFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this view and injects the presenter into mPresenter; this must
        // happen before any request method touches mPresenter.
        DaggerTalkAboutClassComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_talk_about_class, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Logs the screen width and height in dp; this has no effect on the UI.
        LogUtils.debugInfo("宽度："+ArmsUtils.pix2dip(getActivity(),ArmsUtils.getScreenWidth(getActivity()))+"-高度："+ArmsUtils.pix2dip(getActivity(),ArmsUtils.getScreenHeidth(getActivity())));
        gradeStr = grade[0];
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader();
        mAdapter = new TalkAboutClassListAdapter(getActivity(),mImageLoader);
        // The listener receives the adapter position, and dataList.get(position) assumes the
        // adapter holds this same list.
        mAdapter.setOnItemJumpListener(position -> requetClassDetail(dataList.get(position).getId()));
        // Each listener acts only on the button becoming checked, so switching grade sends one
        // request, not a second one for the button being unchecked; the request uses the same
        // grade value that is then stored in gradeStr.
        rb_classes_primary.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                requetClassList(grade[0]);
                gradeStr = grade[0];
            }
        });
        rb_classes_intermediate.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                requetClassList(grade[1]);
                gradeStr = grade[1];
            }
        });
        rb_classes_senior.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                requetClassList(grade[2]);
                gradeStr = grade[2];
            }
        });
        // Runtime permissions are requested here; goToClassListener later opens the classroom only
        // if all of them are granted.
        PermissionUtils.checkPermission(getContext());
    }

    /**
     * Acts only when the fragment is shown through a show/hide transaction; hiding it does nothing
     * beyond the superclass.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // An empty stored phone counts as logged out: the login prompt replaces the course
            // area, and tapping it opens LoginActivity with a fade.
            if (PreferenceData.loadUserPhoneNo(getActivity()).equals("")) {
                // The swap and the click listener are applied only while the prompt is currently
                // gone.
                if (ll_not_login.getVisibility() == View.GONE) {
                    ll_not_login.setVisibility(View.VISIBLE);
                    ll_class_login.setVisibility(View.GONE);
                    ll_not_login.setOnClickListener(v -> {
                        ArmsUtils.startActivity(new Intent(getActivity(), LoginActivity.class));
                        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    });
                }
            } else {
                if (ll_class_login.getVisibility() == View.GONE) {
                    ll_class_login.setVisibility(View.VISIBLE);
                    ll_not_login.setVisibility(View.GONE);
                }
                // While logged in, every showing refreshes the list for the remembered grade.
                requetClassList(gradeStr);
            }
        }
    }

    /**
     * 请求课取数据
     *
     * @param gradeName 年级名字
     */
    private void requetClassList(String gradeName) {
        // The reply arrives in parseClassList.
        Map<String, String> map = new HashMap<>();
        map.put("grade", gradeName);
        map.put("phone", PreferenceData.loadUserPhoneNo(getActivity()));
        mPresenter.getClassList(map);
    }


    /**
     * 课程详情
     *
     * @param classId 课程id
     */
    private void requetClassDetail(String classId) {
        Map<String, String> map = new HashMap<>();
        map.put("id", classId);
        // Sends the fixed "types" value "3" along with the id and phone; the reply arrives in
        // parseClassDetail.
        map.put("types", "3");
        map.put("phone", PreferenceData.loadUserPhoneNo(getActivity()));
        mPresenter.getClassDetail(map);
    }

    /**
     * 约课
     *
     * @param classId 课程id
     */
    private void requetClassAppoint(String classId) {
        // The reply arrives in parseClassAppoint, which closes the detail dialog and reloads the
        // list.
        Map<String, String> map = new HashMap<>();
        map.put("id", classId);
        map.put("phone", PreferenceData.loadUserPhoneNo(getActivity()));
        mPresenter.getClassAppoint(map);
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
    public void parseClassList(String str) {
        // Acts only on code 0; any other code leaves the current list and views as they are.
        JSONObject jsonObject = JSONObject.parseObject(str);
        if (jsonObject.getInteger("code") == 0) {
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            if (jsonArray != null && jsonArray.size() > 0) {
                // dataList becomes a new list object, so the item click listener and the adapter
                // both index the freshly parsed entries.
                dataList = JSONArray.parseArray(jsonArray.toString(), TalkAboutClassEntity.class);
                // A two-row horizontal grid; the layout manager and adapter are set again on every
                // successful parse.
                rv_talk.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.HORIZONTAL, false));
                rv_talk.setAdapter(mAdapter);
                mAdapter.setDatas(dataList);
                // Visibilities and background change only when coming from the hidden state; if
                // the list is already showing, only its data is replaced.
                if (hs_list.getVisibility() == View.GONE) {
                    ll_no_data.setVisibility(View.GONE);
                    hs_list.setVisibility(View.VISIBLE);
                    ll_class_login.setBackground(getResources().getDrawable(R.mipmap.classes_bg));
                }
            } else {
                // A code-0 reply with missing or empty data shows the empty message and the plain
                // background; the adapter's old data is hidden but kept.
                ll_no_data.setVisibility(View.VISIBLE);
                hs_list.setVisibility(View.GONE);
                ll_class_login.setBackground(getResources().getDrawable(R.drawable.shape_home_bg));
                tv_no_data.setText("暂无课程");
            }
        }
    }


    @Override
    public void parseClassDetail(String str) {
        // Code 0 with a data object opens the dialog; code 0 without data does nothing.
        JSONObject jsonObject = JSONObject.parseObject(str);
        if (jsonObject.getInteger("code") == 0) {
            JSONObject data = jsonObject.getJSONObject("data");
            if (data != null) {
                detailEntity = JSONObject.parseObject(data.toString(), ClassDetailEntity.class);
                showdetailDialogDialog();
            }
        } else {
            // The server message, passed through UnicodeToCN, is toasted while AutoSize adaptation
            // is cancelled. Adaptation is then re-applied with the same 1920 dp width basis that
            // getSizeInDp returns.
            AutoSize.cancelAdapt(getActivity());
            ArmsUtils.makeText(getContext(), YiYiUtils.UnicodeToCN(jsonObject.getString("msg")));
            AutoSize.autoConvertDensity(getActivity(), 1920f, true);
        }
    }

    @Override
    public void parseClassAppoint(String str) {
        // The message is shown whatever the code is; the detail dialog is then closed and the
        // current grade reloaded.
        JSONObject jsonObject = JSONObject.parseObject(str);
        AutoSize.cancelAdapt(getActivity());
        ArmsUtils.makeText(getContext(), YiYiUtils.UnicodeToCN(jsonObject.getString("msg")));
        AutoSize.autoConvertDensity(getActivity(), 1920f, true);
        // detailDialog is the dialog built by showdetailDialogDialog, from which the booking
        // request was sent.
        detailDialog.dismiss();
        requetClassList(gradeStr);
    }

    /**
     * 显示基本信息信息
     */
    private void showdetailDialogDialog() {
        // show() comes before the window setup because an AlertDialog installs its own layout when
        // first shown; setting the window content afterwards replaces that layout.
        detailDialog = new AlertDialog.Builder(getActivity(), R.style.myCorDialog).create();
        detailDialog.show();
        detailDialog.setCanceledOnTouchOutside(true);
        Window window = detailDialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.dialog_class_info);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            ImageView iv_class_detail = window.findViewById(R.id.iv_class_detail);
            TextView tv_class_name = window.findViewById(R.id.tv_class_name);
            TextView tv_class_subject = window.findViewById(R.id.tv_class_subject);
            TextView tv_date = window.findViewById(R.id.tv_date);
            TextView tv_time = window.findViewById(R.id.tv_time);
            TextView tv_class_type = window.findViewById(R.id.tv_class_type);
            TextView tv_integral = window.findViewById(R.id.tv_integral);
            TextView tv_class_introduce = window.findViewById(R.id.tv_class_introduce);
            TextView tv_class_btn = window.findViewById(R.id.tv_class_btn);
            ImageView iv_dialog_cancel = window.findViewById(R.id.iv_cancel);
            // The image is drawn with corner radius 45, and a failed load shows the default course
            // picture.
            mImageLoader.loadImage(getActivity(), ImageConfigImpl.builder()
                    .isCrossFade(true)
                    .imageRadius(45)
                    .errorPic(R.mipmap.course_default)
                    .url(detailEntity.getLesson_image())
                    .imageView(iv_class_detail)
                    .build());
            tv_class_name.setText(detailEntity.getLesson_name());
            tv_class_subject.setText(detailEntity.getTopic_cn());
            tv_date.setText(detailEntity.getClass_date());
            tv_time.setText(detailEntity.getClass_time());
            tv_class_type.setText(detailEntity.getCourse_type());
            tv_integral.setText(detailEntity.getIntegral());
            iv_dialog_cancel.setOnClickListener(v -> detailDialog.dismiss());
            tv_class_introduce.setText(detailEntity.getShort_desc());
            // The server's "button" value picks the button's state; values other than "1" to "6"
            // leave the button as the layout defines it.
            switch (detailEntity.getButton()) {
                case "1": //已满员
                    tv_class_btn.setText("已满员");
                    // Full: the button is disabled and gray, with no click listener.
                    tv_class_btn.setEnabled(false);
                    tv_class_btn.setBackground(getResources().getDrawable(R.drawable.shape_class_detail_btn_gray));
                    break;
                case "2": //立即约课
                    tv_class_btn.setText("立即约课");
                    tv_class_btn.setOnClickListener(v -> {
                        // Whole minutes until start, e.g. 600000 ms / 1000 / 60 = 10, which is
                        // refused with a toast; 660000 ms gives 11 and sends the booking request.
                        if (YiYiUtils.diffTimeReturnMs(detailEntity.getCourse_time()) / 1000 / 60 <= 10) {
                            ArmsUtils.makeText(getContext(), "抱歉，开课前10分钟内不允许约课！");
                        } else {
                            requetClassAppoint(detailEntity.getId());
                        }
                    });
                    tv_class_btn.setBackground(getResources().getDrawable(R.drawable.shape_class_detail_btn_red));
                    break;
                case "3": //开课倒计时
                    // Only the background is set here; startCountDown writes the text every second
                    // and turns the button into "去上课" at zero.
                    tv_class_btn.setBackground(getResources().getDrawable(R.drawable.shape_class_detail_btn_unable));
                    startCountDown(tv_class_btn, detailEntity.getCourse_time());
                    break;
                case "4": //去上课
                    tv_class_btn.setText("去上课");
                    tv_class_btn.setBackground(getResources().getDrawable(R.drawable.shape_class_detail_btn_red));
                    // This is the same listener a finished countdown installs.
                    tv_class_btn.setOnClickListener(goToClassListener);

                    // With a non-empty lesson_url, this case also opens that URL at once if some
                    // installed app can handle it; otherwise an install prompt is toasted between
                    // the AutoSize cancel and restore.
                    if (!detailEntity.getLesson_url().equals("")) {
                        if (schemeValid()) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("" + detailEntity.getLesson_url()));
                            startActivity(intent);
                        } else {
                            AutoSize.cancelAdapt(getActivity());
                            ArmsUtils.makeText(getActivity(), "请安装CLassIn");
                            AutoSize.autoConvertDensity(getActivity(), 1920f, true);
                        }
                    }
                    break;
                case "5": //回放

                    tv_class_btn.setText("课程回放");
                    tv_class_btn.setBackground(getResources().getDrawable(R.drawable.shape_class_detail_btn_red));
                    break;
                case "6": //没有列表
                    // Hides the button.
                    tv_class_btn.setVisibility(View.GONE);
                    break;
            }
        }
    }


    //是否安装cLassIn
    private boolean schemeValid() {
        // Returns true when at least one activity resolves a VIEW intent for lesson_url, the same
        // intent that case "4" starts.
        PackageManager manager = getActivity().getPackageManager();
        Intent action = new Intent(Intent.ACTION_VIEW);
        action.setData(Uri.parse(detailEntity.getLesson_url()));
        List<ResolveInfo> list = manager.queryIntentActivities(action, PackageManager.GET_RESOLVED_FILTER);
        return list != null && list.size() > 0;
    }


    /**
     * The "去上课" button of the class detail dialog (code 4, and a countdown once it ends).
     */
    View.OnClickListener goToClassListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens ClassRoomTestingActivity only when room_type is "0" and every permission
            // checked by PermissionUtils is granted; otherwise the tap does nothing. It passes the
            // whiteboard id, a fixed type_id of "2", the course id and the lesson name.
            if (detailEntity.getRoom_type().equals("0")) {
                if (PermissionUtils.checkPermissionAllGranted(getContext())) {
                    Intent intent = new Intent(getActivity(), ClassRoomTestingActivity.class);
                    intent.putExtra("uuid", detailEntity.getWhiteboard_id());
                    intent.putExtra("type_id", "2");
                    intent.putExtra("course", detailEntity.getId());
                    intent.putExtra("title", detailEntity.getLesson_name());
                    ArmsUtils.startActivity(intent);
                }
            }
        }
    };

    /**
     * Most recently started countdown; each countdown dialog cancels and replaces it, and closing
     * its dialog or destroying the fragment cancels it.
     */
    CountDownTimer timer;

    private void startCountDown(TextView tv_last, String courseTime) {
        // The milliseconds until the course starts become the timer's length, with one tick per
        // second.
        long diffTimeReturnMs = YiYiUtils.diffTimeReturnMs(courseTime);
        // Cancelling the previous countdown keeps only one timer writing to a button.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(diffTimeReturnMs, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining time into days and leftover units, and leading zero units
                // are dropped. For example, 90061000 ms is 90061 s, which is 1 day, 1 hour, 1
                // minute and 1 second; 61000 ms shows only 1 minute and 1 second.
                long second = millisUntilFinished / 1000;
                long minute = second / 60;
                long hour = minute / 60;
                long day = hour / 24;
                long hour1 = hour % 24;
                long minute1 = minute % 60;
                long second1 = second % 60;
                if (day == 0) {
                    if (hour1 == 0) {
                        if (minute1 == 0) {
                            tv_last.setText(second1 + "秒后开课");
                        } else {
                            tv_last.setText(minute1 + "分" + second1 + "秒后开课");
                        }
                    } else {
                        tv_last.setText(hour1 + "时" + minute1 + "分" + second1 + "秒后开课");
                    }
                } else {
                    tv_last.setText(day + "天" + hour1 + "时" + minute1 + "分" + second1 + "秒后开课");
                }
            }

            @Override
            public void onFinish() {
                // At zero the button is enabled and restyled as "去上课", and opens the classroom
                // as the "去上课" button of code 4 does.
                tv_last.setEnabled(true);
                tv_last.setText("去上课");
                tv_last.setBackground(getResources().getDrawable(R.drawable.shape_class_detail_btn_red));
                tv_last.setOnClickListener(goToClassListener);
            }
        }.start();
        // Held in a local so that dismissing this dialog cancels this timer, even after the field
        // points to a newer one.
        CountDownTimer shown = timer;
        detailDialog.setOnDismissListener(dialog -> shown.cancel());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Together with getSizeInDp, this makes AutoSize treat the screen width as 1920 dp; the toasts
     * restore this same basis after cancelling adaptation.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 1920f;
    }
}
