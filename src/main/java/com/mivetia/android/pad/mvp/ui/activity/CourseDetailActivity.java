/*
 * Shows one scheduled lesson's detail screen. On each resume it reads the lesson from the
 * launching intent and requests its detail through the presenter. When the JSON reply reaches
 * parseCourseDetail, it fills either a two-row layout of exercise and training items or a centered
 * layout with no items. The parsed CourseDetailEntity in data, together with roomType and type,
 * drives the main button in onClick, which opens a classroom screen, a replay or lesson URL, or an
 * app-market page. Item taps look up the shared exerciseList and trainingList by adapter position.
 * The cancel button sends a leave or cancel request according to type_id, and both replies close
 * the screen after a toast.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.base.EventBusMsg;
import com.mivetia.android.pad.base.PreferenceData;
import com.mivetia.android.pad.di.component.DaggerCourseDetailComponent;
import com.mivetia.android.pad.mvp.contract.CourseDetailContract;
import com.mivetia.android.pad.mvp.presenter.CourseDetailPresenter;
import com.mivetia.android.pad.mvp.ui.adapter.CourseDetailGridAdapter;
import com.mivetia.android.pad.mvp.ui.adapter.CourseDetailItemExerciseAdapter;
import com.mivetia.android.pad.mvp.ui.adapter.CourseDetailItemTrainingAdapter;
import com.mivetia.android.pad.mvp.ui.adapter.CourseDetailListAdapter;
import com.mivetia.android.pad.mvp.ui.entity.CourseDetailEntity;
import com.mivetia.android.pad.mvp.ui.entity.CourseDetailExpandEntity;
import com.mivetia.android.pad.mvp.ui.entity.CourseEntity;
import com.mivetia.android.pad.mvp.ui.entity.HomeCourseEntity;
import com.mivetia.android.pad.utils.CommonAlertDialog;
import com.mivetia.android.pad.utils.PermissionUtils;
import com.mivetia.android.pad.utils.StatusBarUtil;
import com.mivetia.android.pad.utils.YiYiUtils;
import com.mivetia.android.pad.widget.LoadingDialogJ;
import com.mivetia.android.pad.widget.SelfGridView;
import com.mivetia.android.pad.widget.SelfRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the contract's View so the presenter can show loading and hand back replies, and
 * CustomAdapt so AutoSize scales layouts against the width returned by getSizeInDp.
 */
public class CourseDetailActivity extends BaseActivity<CourseDetailPresenter> implements CourseDetailContract.View, CustomAdapt {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_course_lesson_name)
    TextView tv_course_lesson_name;
    @BindView(R.id.tv_course_info)
    TextView tv_course_info;
    @BindView(R.id.ll_course_cancel)
    LinearLayout ll_course_cancel;
    @BindView(R.id.tv_course_cancel)
    TextView tv_course_cancel;
    @BindView(R.id.ll_course_guide)
    LinearLayout ll_course_guide;
    @BindView(R.id.ll_horizontal)
    HorizontalScrollView ll_horizontal;
    @BindView(R.id.tv_course_time)
    TextView tv_course_time;
    @BindView(R.id.rv_item1)
    SelfRecyclerView rv_item1;
    @BindView(R.id.rv_item3)
    SelfRecyclerView rv_item3;
    @BindView(R.id.rl_to_do_item2)
    RelativeLayout rl_to_do_item2;
    @BindView(R.id.ll_main_center)
    LinearLayout ll_main_center;
    @BindView(R.id.tv_course_time_center)
    TextView tv_course_time_center;
    @BindView(R.id.tv_to_do_item2)
    TextView tv_to_do_item2;
    @BindView(R.id.tv_to_do_item2_center)
    TextView tv_to_do_item2_center;
    @BindView(R.id.xxbgLayout)
    LinearLayout xxbgLayout;
    @BindView(R.id.course_detail_item2)
    ImageView course_detail_item2;
    @BindView(R.id.rl_to_do_item2_center)
    RelativeLayout rl_to_do_item2_center;
    @BindView(R.id.course_detail_item2_center)
    ImageView course_detail_item2_center;
    /**
     * Taken from the app component in loadData and used only to load the lesson image into
     * whichever layout parseCourseDetail shows.
     */
    ImageLoader mImageLoader;
    CourseEntity entity;
    HomeCourseEntity homeCourseEntity;
    /**
     * Holds the current loading dialog; showLoading replaces it, so at most one dialog is
     * referenced at a time.
     */
    LoadingDialogJ mmLoading;
    /**
     * Shared by showStateDialog and showCourseDetailDialog; their close listeners dismiss whatever
     * this field holds when they run.
     */
    AlertDialog courseDetailDialog;
    /**
     * Stays null until a reply with code 0 and an info object is parsed; the guide and xxbg clicks
     * check for null, but the main button's branch reads it directly.
     */
    CourseDetailEntity data;
    CourseDetailItemTrainingAdapter trainingAdapter;
    CourseDetailItemExerciseAdapter exerciseAdapter;
    /**
     * Replaced on each parse by the reply's room_type, or "-1" when that is null; only "0" sends
     * onClick into the classroom-starting paths.
     */
    String roomType = "-1";
    /**
     * Set only from the intent when a CourseEntity is given. When the screen is opened with
     * HomeCourseEntity it stays "", so both type.equals("1") and type.equals("0") are false there.
     * Online lessons in a "0" room then start the classroom, offline lessons fall through to the
     * lesson URL, and the replay label never appears.
     */
    String type = "";
    /**
     * Both lists are filled from the reply's expand_list in parseCourseDetail and read by position
     * in the item listeners, so they must stay in step with what the adapters were given.
     */
    List<CourseDetailExpandEntity> exerciseList = new ArrayList<>();
    List<CourseDetailExpandEntity> trainingList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component with this activity as the view,
        // then injects into this activity.
        DaggerCourseDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course_detail; //如果你不需要框架帮你设置 contentView, 那么该方法可以返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Passing false lets content draw under the translucent status bar; the grey fallback
        // color is used only when dark status text cannot be set.
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        // 状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        // 状态栏字体颜色 黑色
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置黑色字体变灰色
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // Logs the screen width and height converted from pixels to dp.
        LogUtils.debugInfo("CourseDetailActivity:宽度：" + ArmsUtils.pix2dip(this, ArmsUtils.getScreenWidth(this)) + "-高度：" + ArmsUtils.pix2dip(this, ArmsUtils.getScreenHeidth(this)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calling loadData here means every return to this screen re-reads the extras and requests
        // the detail again, so item states shown after a classroom or preview screen come from a
        // fresh reply.
        loadData();

    }

    /**
     * When the CourseEntity extra is missing, the HomeCourseEntity extra is expected, and every
     * later "entity != null ? … : homeCourseEntity" falls back to it.
     */
    private void loadData() {
        // Fetched on every load; parseCourseDetail uses it, so it must be set before a reply is
        // handled.
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        entity = (CourseEntity) getIntent().getSerializableExtra("CourseEntity");
        if (entity != null) {
            // The request only needs entity's id and type_id, so it can be sent before the labels
            // are filled.
            getCourseDetail();
            tv_course_lesson_name.setText(entity.getName());
            tv_course_info.setText(entity.getUnname() + " " + entity.getCname());
            // The "type" extra must be present whenever CourseEntity is given. Type "1" is the
            // replay case, which hides the cancel button.
            type = getIntent().getStringExtra("type");
            if (type.equals("1")) {
                ll_course_cancel.setVisibility(View.GONE);
            }
        } else {
            // Only this branch sets homeCourseEntity; tv_course_info is filled later from the
            // reply instead of from the extra.
            homeCourseEntity = (HomeCourseEntity) getIntent().getSerializableExtra("HomeCourseEntity");
            getCourseDetail();
            tv_course_lesson_name.setText(homeCourseEntity.getName());
        }


        // A new adapter is made on each load; its listener reads exerciseList and data when
        // tapped, not copies taken now.
        exerciseAdapter = new CourseDetailItemExerciseAdapter(this);
        exerciseAdapter.setOnItemJumpListener(position -> {
            // An item of types "3" opens the H5 player. Otherwise status "3" shows the score
            // dialog, and any other status opens the preview screen for that item and schedule.
            if (exerciseList.get(position).getTypes().equals("3")) {//点击跳转到H5播放课程
                Intent intent = new Intent(CourseDetailActivity.this, Html5PlayActivity.class);
                intent.putExtra("entity", exerciseList.get(position));
                intent.putExtra("id", entity != null ? entity.getId() : homeCourseEntity.getId());
                intent.putExtra("type", "0");
                intent.putExtra("type_id", entity != null ? entity.getType_id() : homeCourseEntity.getType_id());
                ArmsUtils.startActivity(intent);
            } else {
                if (exerciseList.get(position).getStatus().equals("3")) {
                    // The item's source is passed as the score text the dialog shows with a
                    // percent sign.
                    showStateDialog(exerciseList.get(position).getTitle(), exerciseList.get(position).getId(), data.getId(), exerciseList.get(position).getSource());
                } else {
                    Intent intent = new Intent(CourseDetailActivity.this, CoursePreviewActivity.class);
                    intent.putExtra("title", exerciseList.get(position).getTitle());
                    intent.putExtra("expand_id", exerciseList.get(position).getId());
                    intent.putExtra("schedule_id", data.getId());
                    intent.putExtra("type_id", entity != null ? entity.getType_id() : homeCourseEntity.getType_id());
                    ArmsUtils.startActivity(intent);
                }

            }
        });

        // The cancel label follows type_id: "1" gets the leave text and "2" gets the cancel text.
        // Any other type_id keeps the layout's own text, and a hidden button is not relabelled.
        if ((entity != null ? entity.getType_id().equals("1") : homeCourseEntity.getType_id().equals("1"))) {
            if (ll_course_cancel.getVisibility() != View.GONE) {
                tv_course_cancel.setText("请假");
            }
        } else if ((entity != null ? entity.getType_id().equals("2") : homeCourseEntity.getType_id().equals("2"))) {
            if (ll_course_cancel.getVisibility() != View.GONE) {
                tv_course_cancel.setText("取消");
            }
        }

        // Requests the permissions here; the classroom launches in onClick check
        // checkPermissionAllGranted and do nothing when any is still missing.
        PermissionUtils.checkPermission(this);
    }

    /**
     * Sends types fixed at "3", the lesson id and type_id taken from whichever entity is set, and
     * the stored user phone; the reply is handled in parseCourseDetail.
     */
    private void getCourseDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("types", "3");
        map.put("id", entity != null ? entity.getId() : homeCourseEntity.getId());
        map.put("type_id", entity != null ? entity.getType_id() : homeCourseEntity.getType_id());
        map.put("phone", PreferenceData.loadUserPhoneNo(this));
        mPresenter.getCourseDetail(map);
    }

    /**
     * Sends the same id and phone as getCourseCancelV but through the cancel call; the reply is
     * handled in parseCourseCancel, which closes the screen.
     */
    private void getCourseCancel() {
        Map<String, String> map = new HashMap<>();
        map.put("id", entity != null ? entity.getId() : homeCourseEntity.getId());
        map.put("phone", PreferenceData.loadUserPhoneNo(this));
        mPresenter.getCourseCancel(map);
    }

    /**
     * The leave request used for type_id "1"; its reply is handled in parseCourseCancelV.
     */
    private void getCourseCancelV() {
        Map<String, String> map = new HashMap<>();
        map.put("id", entity != null ? entity.getId() : homeCourseEntity.getId());
        map.put("phone", PreferenceData.loadUserPhoneNo(this));
        mPresenter.getCourseCancelV(map);
    }


    @Override
    public void showLoading() {
        // Each call builds a new non-cancelable dialog with an empty message. An existing one is
        // dismissed first so two are never left showing.
        if (mmLoading == null) {
            mmLoading = new LoadingDialogJ.Builder(this)
                    .setMessage("")
                    .setCancelable(false)
                    .setCancelOutside(false).create();
            mmLoading.show();
        } else {
            mmLoading.dismiss();
            mmLoading = new LoadingDialogJ.Builder(this)
                    .setMessage("")
                    .setCancelable(false)
                    .setCancelOutside(false).create();
            mmLoading.show();
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that is showing, so calling this without an earlier showLoading
        // does nothing.
        if (mmLoading != null && mmLoading.isShowing()) {
            mmLoading.dismiss();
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
     * Each id gets its own case. Only the main buttons (item2 and its centered copy) depend on the
     * parsed lesson state.
     */
    @OnClick({R.id.iv_back, R.id.rl_to_do_item2, R.id.rl_to_do_item2_center, R.id.ll_course_guide, R.id.ll_course_cancel, R.id.xxbg})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case R.id.rl_to_do_item2:
            case R.id.rl_to_do_item2_center:
                // 判断课程类型是否为在线课程
                long diffTime = YiYiUtils.diffTimeReturnMs(data.getYear() + "/" + data.getMonth() + "/" + data.getDay() + " " + data.getStart() + ":00");
                // is_online "1" or "2" counts as online; any other value, including empty, takes
                // the offline branch.
                if (data.getIs_online().equals("1") || data.getIs_online().equals("2")) {//在线课程
                    if (roomType.equals("0")) {//发起课堂
                        if (type.equals("1")) {//课程回放
                            // A replay with an empty lesson_url does nothing; otherwise the URL
                            // goes to whatever app handles ACTION_VIEW.
                            if (data.getLesson_url().isEmpty()) {
                                return;
                            } else {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(data.getLesson_url()));
                                startActivity(intent);
                            }
                        } else {//上课
                            // The classroom gets the whiteboard id, type_id, course id and the
                            // title currently on screen. If permissions are missing, the tap is
                            // ignored.
                            if (PermissionUtils.checkPermissionAllGranted(CourseDetailActivity.this)) {
                                Intent intent = new Intent(CourseDetailActivity.this, ClassRoomTestingActivity.class);
                                intent.putExtra("uuid", entity != null ? entity.getWhiteboard_id() : homeCourseEntity.getWhiteboard_id());
                                intent.putExtra("type_id", entity != null ? entity.getType_id() : homeCourseEntity.getType_id());
                                intent.putExtra("course", data.getId());
                                intent.putExtra("title", tv_course_lesson_name.getText().toString());
                                ArmsUtils.startActivity(intent);
                            }
                        }
                        return;
                    } else {
                        // For a room type other than "0", an empty lesson_url makes the tap do
                        // nothing.
                        if (!data.getLesson_url().equals("")) {
                            // is_url "1" opens the URL without checking for a handler. Any other
                            // value first asks schemeValid whether some installed activity accepts
                            // it.
                            if (data.getIs_url().equals("1")) {//直接网页跳转
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(data.getLesson_url()));
                                startActivity(intent);
                            } else {
                                if (schemeValid()) {
                                    //如果scheme有效，表明已安装classin，可通过scheme直接跳classin
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(data.getLesson_url()));
                                    startActivity(intent);
                                } else {
                                    // Density adaptation is turned off while the toast is made,
                                    // then restored with the same 1920 width-based setting that
                                    // getSizeInDp declares.
                                    AutoSize.cancelAdapt(this);
                                    ArmsUtils.makeText(this, "请安装CLassIn");
                                    AutoSize.autoConvertDensity(this, 1920, true);
                                    // After the toast, update tries to open the app's page in an
                                    // installed market.
                                    update();
                                }
                            }
                        }
                    }
                } else {//线下课程
                    // Integer division truncates, so 359999 gives 359999/1000/60 = 5 and passes,
                    // while 360000 gives 6 and shows the not-started toast. The cutoff is
                    // therefore six whole minutes before the start.
                    if (diffTime / 1000 / 60 > 5) {
                        AutoSize.cancelAdapt(this);
                        ArmsUtils.makeText(this, "还未开始");
                        AutoSize.autoConvertDensity(this, 1920, true);
                    } else {
                        // An offline lesson opens the classroom only when roomType is "0" and type
                        // is "0". The return then skips the lesson-URL fallback below, even when
                        // permissions are missing.
                        if (roomType.equals("0") && type.equals("0")) {//发起课堂
                            if (PermissionUtils.checkPermissionAllGranted(CourseDetailActivity.this)) {
                                Intent intent = new Intent(CourseDetailActivity.this, ClassRoomTestingActivity.class);
                                intent.putExtra("uuid", entity != null ? entity.getWhiteboard_id() : homeCourseEntity.getWhiteboard_id());
                                intent.putExtra("type_id", entity != null ? entity.getType_id() : homeCourseEntity.getType_id());
                                intent.putExtra("course", data.getId());
                                intent.putExtra("title", tv_course_lesson_name.getText().toString());
                                ArmsUtils.startActivity(intent);
                            }
                            return;
                        }
                        if (!data.getLesson_url().equals("")) {
                            // The fallback for offline lessons that cannot start a classroom opens
                            // lesson_url directly when it is not empty.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getLesson_url())));
                        }
                    }
                }
                break;
            case R.id.ll_course_cancel://取消课程
                // The confirm listener closes the shared alert before sending the request. Type_id
                // "1" sends the leave request and "2" the cancel request; other type_id values
                // show no dialog.
                if (entity != null ? entity.getType_id().equals("1") : homeCourseEntity.getType_id().equals("1")) {
                    View.OnClickListener dialogSubmitClickLis = v -> {
                        CommonAlertDialog.newInstance().cancelDialog(true);
                        getCourseCancelV();
                    };
                    View.OnClickListener dialogCancelClickLis = v -> CommonAlertDialog.newInstance().cancelDialog(true);
                    CommonAlertDialog.newInstance().showAlertDialog(this, "确认请假", "确定要请假吗?", dialogSubmitClickLis, dialogCancelClickLis);
                } else if (entity != null ? entity.getType_id().equals("2") : homeCourseEntity.getType_id().equals("2")) {
                    View.OnClickListener dialogSubmitClickLis = v -> {
                        CommonAlertDialog.newInstance().cancelDialog(true);
                        getCourseCancel();
                    };
                    View.OnClickListener dialogCancelClickLis = v -> CommonAlertDialog.newInstance().cancelDialog(true);
                    CommonAlertDialog.newInstance().showAlertDialog(this, "确认取消", "确定要取消当前课程吗?", dialogSubmitClickLis, dialogCancelClickLis);
                }
                break;
            case R.id.ll_course_guide://课程指南
                // The guide dialog reads target, word and sentence from data, so it is skipped
                // until a detail reply has been parsed.
                if (data != null)
                    showCourseDetailDialog();
                break;
            case R.id.xxbg:
                if (data == null)
                    break;
                Intent intent = new Intent(this, Html5Activity.class);
                // Passes lesson_url as is to the in-app web screen, even when it is empty.
                intent.putExtra("url", data.getLesson_url());
                ArmsUtils.startActivity(intent);
                break;
        }
    }

    /**
     * Resolves an ACTION_VIEW intent for lesson_url and returns true when at least one activity
     * matches, so the caller can start it directly. Data must be set before this is called.
     */
    private boolean schemeValid() {
        PackageManager pm = getPackageManager();
        Intent mIntent = new Intent(Intent.ACTION_VIEW);
        mIntent.setData(Uri.parse(data.getLesson_url()));
        List<ResolveInfo> activities = pm.queryIntentActivities(mIntent, PackageManager.GET_RESOLVED_FILTER);
        return activities != null && activities.size() > 0;
    }

    /**
     * 在已安装的应用市场中打开 ClassIn 的详情页
     */
    private void update() {
        // Three market packages are checked in fixed order and only the first installed one is
        // opened. When none is installed, the method returns without opening anything.
        String appPackageName = "cn.eeo.classin";
        //小米市场
        if (YiYiUtils.isAvilible(this, "com.xiaomi.market")) {
            YiYiUtils.launchAppDetail(this, appPackageName, "com.xiaomi.market");
            return;
        }
        //华为市场
        if (YiYiUtils.isAvilible(this, "com.huawei.appmarket")) {//如果安装有华为市场
            YiYiUtils.launchAppDetail(this, appPackageName, "com.huawei.appmarket");
            return;
        }
        //百度手机助手
        if (YiYiUtils.isAvilible(this, "com.baidu.appsearch")) {
            YiYiUtils.launchAppDetail(this, appPackageName, "com.baidu.appsearch");
            return;
        }

    }


    /**
     * Builds the score dialog for a finished item. Its "query" button leads to the same preview
     * screen that an unfinished item opens directly.
     */
    private void showStateDialog(final String title, final String id, final String scheduleId, String score) {
        courseDetailDialog = new AlertDialog.Builder(this, R.style.myCorDialog).create();
        courseDetailDialog.show();
        // The dialog is shown before its window content is set, so getWindow has a window to fill.
        courseDetailDialog.setCanceledOnTouchOutside(true);
        Window window = courseDetailDialog.getWindow();
        if (window != null) {
            //设置窗口宽高
            window.setContentView(R.layout.dialog_state_info);
            // MATCH_PARENT for both width and height, so the dialog layout fills the window.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            TextView scoreText = window.findViewById(R.id.scoreText);
            ImageView cancel = window.findViewById(R.id.cancel);
            TextView query = window.findViewById(R.id.query);
            TextView titleText = window.findViewById(R.id.title);
            titleText.setText(title);
            // The score string is shown with a percent sign appended, so "85" displays as "85%".
            scoreText.setText(score + "%");
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    courseDetailDialog.dismiss();

                }
            });
            query.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before starting preview, with the same title,
                    // expand_id, schedule_id and type_id extras as the direct preview path.
                    courseDetailDialog.dismiss();
                    Intent intent = new Intent(CourseDetailActivity.this, CoursePreviewActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("expand_id", id);
                    intent.putExtra("schedule_id", scheduleId);
                    intent.putExtra("type_id", entity != null ? entity.getType_id() : homeCourseEntity.getType_id());
                    ArmsUtils.startActivity(intent);
                }
            });
        }
    }

    /**
     * Fills the guide dialog from data. Each of the target, word and sentence sections is hidden
     * when its array is empty.
     */
    private void showCourseDetailDialog() {
        courseDetailDialog = new AlertDialog.Builder(this, R.style.myCorDialog).create();
        courseDetailDialog.show();
        courseDetailDialog.setCanceledOnTouchOutside(true);
        Window window = courseDetailDialog.getWindow();
        if (window != null) {
            //设置窗口宽高
            window.setContentView(R.layout.dialog_course_info);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            TextView dialogTitle = window.findViewById(R.id.dialog_title);
            TextView tv_course_target = window.findViewById(R.id.tv_course_target);
            SelfGridView gv_text = window.findViewById(R.id.gv_text);
            SelfRecyclerView rv_text = window.findViewById(R.id.rv_text);
            LinearLayout ll_target = window.findViewById(R.id.ll_target);
            LinearLayout ll_word = window.findViewById(R.id.ll_word);
            LinearLayout ll_sentence = window.findViewById(R.id.ll_sentence);
            ImageView iv_cancel = window.findViewById(R.id.iv_cancel);

            iv_cancel.setOnClickListener(v -> courseDetailDialog.dismiss());

            dialogTitle.setText(data.getLession_name());

            // Targets are joined with newlines and no trailing one, so ["A","B","C"] becomes
            // "A\nB\nC". A single target is used as is, which gives the same result as the loop.
            if (data.getTarget().length > 0) {
                String targetText = "";
                if (data.getTarget().length == 1) {
                    targetText = data.getTarget()[0];
                } else {
                    for (int i = 0; i < data.getTarget().length; i++) {
                        if (i == (data.getTarget().length - 1))
                            targetText += data.getTarget()[i];
                        else
                            targetText += data.getTarget()[i] + "\n";
                    }
                }
                tv_course_target.setText(targetText);
            } else {
                ll_target.setVisibility(View.GONE);
            }
            if (data.getWord().length > 0) {
                // Words go into a grid adapter and sentences into a vertical list. A new adapter
                // is made each time the dialog opens.
                CourseDetailGridAdapter adapter = new CourseDetailGridAdapter(this);
                gv_text.setAdapter(adapter);
                adapter.setDatas(data.getWord());
            } else {
                ll_word.setVisibility(View.GONE);
            }
            if (data.getSentence().length > 0) {
                CourseDetailListAdapter adapter = new CourseDetailListAdapter(this);
                rv_text.setLayoutManager(new LinearLayoutManager(this));
                rv_text.setAdapter(adapter);
                adapter.setDatas(data.getSentence());
            } else {
                ll_sentence.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void parseCourseDetail(String courseDetailData) {
        // Only a reply with code 0 and a non-null info object changes the screen; anything else
        // leaves data and the views as they were.
        JSONObject jsonObject = JSONObject.parseObject(courseDetailData);
        if (jsonObject.getInteger("code") == 0) {
            JSONObject object = jsonObject.getJSONObject("info");
            if (object != null) {
                Gson gson = new Gson();
                // The info object is parsed with fastjson, turned back into a JSON string, and
                // then bound to CourseDetailEntity with Gson.
                data = gson.fromJson(object.toString(), new TypeToken<CourseDetailEntity>() {
                }.getType());
                roomType = data.getRoom_type() == null ? "-1" : data.getRoom_type();
                // For the HomeCourseEntity path this is the only place the info line is filled.
                tv_course_info.setText(data.getUnname() + " " + data.getCname());

                // A non-empty expand_list shows the horizontal layout with both item rows. An
                // empty one shows the centered layout with only the button, time and image.
                if (data.getExpand_list().size() > 0) {
                    if (type.equals("1")) {//课程回放
                        rl_to_do_item2.setBackground(this.getResources().getDrawable(R.mipmap.yellow_btn_bg));
                        tv_to_do_item2.setText("课程回放");
                        // In replay mode the button stays only for type_id "1". With neither
                        // entity set, the condition is false and the button is left visible.
                        if (entity != null ? !entity.getType_id().equals("1") : homeCourseEntity != null && !homeCourseEntity.getType_id().equals("1")) {
                            rl_to_do_item2.setVisibility(View.INVISIBLE);
                            rl_to_do_item2.setEnabled(false);
                        }
                    } else {
                        long diffTime = YiYiUtils.diffTimeReturnMs(data.getYear() + "/" + data.getMonth() + "/" + data.getDay() + " " + data.getStart() + ":00");
                        // More than five whole minutes before the start, the button is disabled
                        // with "not started". Because the online branch in onClick has no time
                        // check of its own, this disabling is what gates it. A reload after that
                        // point restores the enabled "去上课" button.
                        if (diffTime / 1000 / 60 > 5) {
                            rl_to_do_item2.setBackground(this.getResources().getDrawable(R.drawable.shape_course_detail_btn_bg));
                            tv_to_do_item2.setText("还未开始");
                            rl_to_do_item2.setEnabled(false);
                        } else {
                            rl_to_do_item2.setBackground(this.getResources().getDrawable(R.drawable.shape_btn));
                            tv_to_do_item2.setText("去上课");
                            rl_to_do_item2.setEnabled(true);
                        }
                    }

                    ll_horizontal.setVisibility(View.VISIBLE);
                    tv_course_time.setText(data.getMonth() + "-" + data.getDay() + " " + data.getWeek() + " " + data.getStart() + "-" + data.getEnd());

                    // The lesson image is drawn with a corner radius of 45, and the default course
                    // image is used when loading fails.
                    mImageLoader.loadImage(this, ImageConfigImpl
                            .builder()
                            .isCrossFade(true)
                            .imageRadius(45)
                            .errorPic(R.mipmap.course_default)
                            .url(data.getIpad_image())
                            .imageView(course_detail_item2)
                            .build());
                    // Clearing first keeps a repeated parse, after a resume or an event reload,
                    // from appending duplicates.
                    exerciseList.clear();
                    trainingList.clear();
                    for (int i = 0; i < data.getExpand_list().size(); i++) {
                        // sort below 100 goes to the exercise row and 100 or above to the training
                        // row, so "99" goes to exerciseList and "100" to trainingList. sort must
                        // parse as an integer.
                        if (Integer.parseInt(data.getExpand_list().get(i).getSort()) < 100) {
                            exerciseList.add(data.getExpand_list().get(i));
                        } else {
                            trainingList.add(data.getExpand_list().get(i));
                        }
                    }
                    LinearLayoutManager manager1 = new LinearLayoutManager(this);
                    manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rv_item1.setLayoutManager(manager1);
                    rv_item1.setAdapter(exerciseAdapter);
                    exerciseAdapter.setDatas(exerciseList);

                    // The training adapter is rebuilt on each parse because it is given the
                    // lesson's is_online value when it is constructed.
                    trainingAdapter = new CourseDetailItemTrainingAdapter(this, data.getIs_online());
                    trainingAdapter.setOnItemJumpListener(position -> {
                        // Same three-way choice as the exercise row, except the H5 player gets
                        // only the item and the lesson id, with no type or type_id extras.
                        if (trainingList.get(position).getTypes().equals("3")) {//点击跳转到H5播放课程
                            Intent intent = new Intent(this, Html5PlayActivity.class);
                            intent.putExtra("entity", trainingList.get(position));
                            intent.putExtra("id", entity != null ? entity.getId() : homeCourseEntity.getId());
                            ArmsUtils.startActivity(intent);
                        } else {
                            if (trainingList.get(position).getStatus().equals("3")) {
                                showStateDialog(trainingList.get(position).getTitle(), trainingList.get(position).getId(), data.getId(), trainingList.get(position).getSource());
                            } else {
                                Intent intent = new Intent(this, CoursePreviewActivity.class);
                                intent.putExtra("title", trainingList.get(position).getTitle());
                                intent.putExtra("expand_id", trainingList.get(position).getId());
                                intent.putExtra("schedule_id", data.getId());
                                intent.putExtra("type_id", entity != null ? entity.getType_id() : homeCourseEntity.getType_id());
                                ArmsUtils.startActivity(intent);
                            }
                        }
                    });
                    LinearLayoutManager manager3 = new LinearLayoutManager(this);
                    manager3.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rv_item3.setLayoutManager(manager3);
                    rv_item3.setAdapter(trainingAdapter);
                    trainingAdapter.setDatas(trainingList);
                } else {
                    // Mirrors the replay and start-time rules above for the centered button used
                    // when there are no items.
                    if (type.equals("1")) {//课程回放
                        rl_to_do_item2_center.setBackground(this.getResources().getDrawable(R.mipmap.yellow_btn_bg));
                        tv_to_do_item2_center.setText("课程回放");
                        if (entity != null ? !entity.getType_id().equals("1") : homeCourseEntity != null && !homeCourseEntity.getType_id().equals("1")) {
                            rl_to_do_item2_center.setVisibility(View.INVISIBLE);
                            rl_to_do_item2_center.setEnabled(false);
                        }
                    } else {
                        long diffTime = YiYiUtils.diffTimeReturnMs(data.getYear() + "/" + data.getMonth() + "/" + data.getDay() + " " + data.getStart() + ":00");
                        // Same six-whole-minute cutoff as the horizontal layout; 300000 gives 5
                        // and enables the button.
                        if (diffTime / 1000 / 60 > 5) {
                            rl_to_do_item2_center.setBackground(this.getResources().getDrawable(R.drawable.shape_course_detail_btn_bg));
                            tv_to_do_item2_center.setText("还未开始");
                            rl_to_do_item2_center.setEnabled(false);
                        } else {
                            rl_to_do_item2_center.setBackground(this.getResources().getDrawable(R.drawable.shape_btn));
                            tv_to_do_item2_center.setText("去上课");
                            rl_to_do_item2_center.setEnabled(true);
                        }
                    }

                    ll_main_center.setVisibility(View.VISIBLE);
                    tv_course_time_center.setText(data.getMonth() + "-" + data.getDay() + " " + data.getWeek() + " " + data.getStart() + "-" + data.getEnd());

                    mImageLoader.loadImage(this, ImageConfigImpl
                            .builder()
                            .isCrossFade(true)
                            .imageRadius(45)
                            .errorPic(R.mipmap.course_default)
                            .url(data.getIpad_image())
                            .imageView(course_detail_item2_center)
                            .build());
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusMsg msg) {
        // Event types 2 and 3 clear both item lists and request the detail again; the lists are
        // refilled when the reply is parsed.
        if (msg.getMsgType() == 2 || msg.getMsgType() == 3) {// 重新加载课程详情
            exerciseList.clear();
            trainingList.clear();
            getCourseDetail();
        }
    }

    @Override
    public void parseCourseCancel(String courseCancel) {
        // The reply's msg is converted by UnicodeToCN and shown through both ToastUtils and
        // ArmsUtils.makeText. The screen then finishes whatever the reply's code is.
        JSONObject jsonObject = JSONObject.parseObject(courseCancel);
        AutoSize.cancelAdapt(this);
        ToastUtils.showShort(YiYiUtils.UnicodeToCN(jsonObject.getString("msg")));
        ArmsUtils.makeText(this, YiYiUtils.UnicodeToCN(jsonObject.getString("msg")));
        AutoSize.autoConvertDensity(this, 1920, true);
        finish();
    }

    @Override
    public void parseCourseCancelV(String courseCancelV) {
        // The leave reply shows its converted msg once and finishes the screen in the same way as
        // the cancel reply.
        JSONObject jsonObject = JSONObject.parseObject(courseCancelV);
        AutoSize.cancelAdapt(this);
        ToastUtils.showShort(YiYiUtils.UnicodeToCN(jsonObject.getString("msg")));
        AutoSize.autoConvertDensity(this, 1920, true);
        finish();
    }

    @Override
    public float getSizeInDp() {
        // Together with isBaseOnWidth returning true, AutoSize scales this screen as if it were
        // 1920 dp wide. The toast paths restore density with the same value.
        return 1920;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
