/*
 * Runs a live classroom screen that combines a shared whiteboard, a teacher video surface, a
 * screen-share surface and a grid of student tiles kept in step by real-time channel messages.
 * initData sets up the views and the tool and colour pickers, then posts handler message 2, which
 * lays out the split view and asks the presenter for the course details. parseCourseDetail builds
 * the student list, stores it through PreferenceData and starts the closing countdown. Three
 * seconds later it creates the whiteboard SDK and joins the whiteboard room, the messaging channel
 * and the RTC channel, each keyed by the "course" extra. RTM messages and RTC callbacks run on the
 * UI thread, where they edit the shared datas list, the layout mode and the whiteboard member
 * state. onDestroy clears the handler and leaves each session.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import android.graphics.Outline;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.herewhite.sdk.AbstractRoomCallbacks;
import com.herewhite.sdk.CommonCallbacks;
import com.herewhite.sdk.Room;
import com.herewhite.sdk.RoomParams;
import com.herewhite.sdk.WhiteSdk;
import com.herewhite.sdk.WhiteSdkConfiguration;
import com.herewhite.sdk.WhiteboardView;
import com.herewhite.sdk.domain.MemberState;
import com.herewhite.sdk.domain.Promise;
import com.herewhite.sdk.domain.RoomPhase;
import com.herewhite.sdk.domain.RoomState;
import com.herewhite.sdk.domain.SDKError;
import com.herewhite.sdk.domain.ViewMode;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.base.PreferenceData;
import com.mivetia.android.pad.di.component.DaggerClassRoomComponent;
import com.mivetia.android.pad.mvp.contract.ClassRoomContract;
import com.mivetia.android.pad.mvp.presenter.ClassRoomPresenter;
import com.mivetia.android.pad.mvp.ui.adapter.ClassRoomAdapter;
import com.mivetia.android.pad.mvp.ui.adapter.ClassRoomColorAdapter;
import com.mivetia.android.pad.mvp.ui.adapter.ClassRoomSettingAdapter;
import com.mivetia.android.pad.mvp.ui.entity.ClassRoomColorEntity;
import com.mivetia.android.pad.mvp.ui.entity.ClassRoomEntity;
import com.mivetia.android.pad.mvp.ui.entity.ClassRoomSettingEntity;
import com.mivetia.android.pad.mvp.ui.entity.ClassRoomTestEntity;
import com.mivetia.android.pad.utils.AudioUtils;
import com.mivetia.android.pad.utils.CommonAlertDialog;
import com.mivetia.android.pad.utils.RtcEngineImpl;
import com.mivetia.android.pad.utils.RtcListener;
import com.mivetia.android.pad.utils.RtmClientImpl;
import com.mivetia.android.pad.utils.RtmListener;
import com.mivetia.android.pad.utils.StatusBarUtil;
import com.mivetia.android.pad.widget.LoadingDialog;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Registered with the RtcEngineImpl and RtmClientImpl singletons as their listener, so video,
 * volume and channel-message events arrive in the overrides below; each of these overrides does
 * its view work inside runOnUiThread.
 */
public class ClassRoomActivity extends BaseActivity<ClassRoomPresenter> implements ClassRoomContract.View, CancelAdapt, RtmListener, RtcListener {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.frameWhiteboard)
    FrameLayout frameWhiteboard;
    @BindView(R.id.stars)
    ImageView stars;
    @BindView(R.id.frameScreen)
    FrameLayout frameScreen;
    @BindView(R.id.teacherPic)
    ImageView teacherPic;
    @BindView(R.id.teacherEmpty)
    ImageView teacherEmpty;
    @BindView(R.id.teacherName)
    TextView teacherName;
    @BindView(R.id.teacherPull)
    RelativeLayout teacherPull;
    @BindView(R.id.teacherLayout)
    LinearLayout teacherLayout;
    @BindView(R.id.teacherPullLayout)
    RelativeLayout teacherPullLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.settingRecyclerView)
    RecyclerView settingRecyclerView;
    @BindView(R.id.colorRecyclerView)
    RecyclerView colorRecyclerView;
    @BindView(R.id.setting)
    LinearLayout setting;
    @BindView(R.id.whiteImg)
    ImageView whiteImg;
    @BindView(R.id.checkUp)
    ImageView checkUp;

    /**
     * Frame animation shown in teacherPic; initData only selects its first frame.
     */
    AnimationDrawable animationDrawable;
    ClassRoomAdapter adapter;
    ClassRoomSettingAdapter settingAdapter;
    ClassRoomColorAdapter colorAdapter;

    WhiteSdkConfiguration sdkConfiguration;
    WhiteboardView whiteboardView;
    Room mRoom;
    WhiteSdk whiteSdk;

    /**
     * whiteParams and frameParams are built once in initData, while teacherParams and studioParams
     * are rebuilt on every setPositionView call for the current layout mode.
     */
    RelativeLayout.LayoutParams whiteParams, frameParams, teacherParams, studioParams;
    BasePopupView basePopupView;

    /**
     * Scratch reference reused by the parse and message loops; it holds no meaning between calls.
     */
    ClassRoomEntity entity;
    /**
     * Student tiles in display order. After the post in parseCourseDetail it is replaced by the
     * list loaded from PreferenceData, and that stored list is indexed in step with it when paint
     * permission is looked up.
     */
    List<ClassRoomEntity> datas = new ArrayList<>();
    ClassRoomTestEntity classRoomTestEntity;
    SurfaceView mScreenView, mTeacherView;
    /**
     * One instance shared by the tool picker and the colour picker, so choosing a colour keeps the
     * current tool and the other way round; every pick sends the whole state with setMemberState.
     */
    MemberState memberState = new MemberState();

    /**
     * Parallel to settingListF and settingName: index i gives the selected icon, the unselected
     * icon and the tool name for setting item i. The build loop runs to this list's size, so all
     * three lists must keep the same length and order.
     */
    List<Integer> settingListT = Arrays.asList(R.mipmap.disabledeviceinputs_true, R.mipmap.pencil_true, R.mipmap.eraser_true, R.mipmap
            .text_true, R.mipmap.laserpointer_true, R.mipmap.memberstate_true);
    List<Integer> settingListF = Arrays.asList(R.mipmap.disabledeviceinputs_false, R.mipmap.pencil_false, R.mipmap.eraser_false, R.mipmap
            .text_false, R.mipmap.laserpointer_false, R.mipmap.memberstate_false);
    List<String> settingName = Arrays.asList("disabledeviceinputs", "pencil", "eraser", "text", "laserPointer", "memberstate");
    List<ClassRoomSettingEntity> settingEntityList = new ArrayList<>();

    /**
     * x and y keep the reward icon's resting position, read once in parseCourseDetail; targetX and
     * targetY are worked out again for each reward message.
     */
    float x, y, targetX, targetY;
    /**
     * Parsed from teacher_id and compared with RTC uids to find the teacher's video stream.
     */
    int teacherId;
    /**
     * Red, green and blue components of the eight palette colours, read together by index; entry i
     * of each list makes colour i, and the build loop is bounded by the red list's size.
     */
    List<Integer> colorListR = Arrays.asList(244, 156, 30, 76, 255, 255, 0, 0);
    List<Integer> colorListG = Arrays.asList(67, 39, 150, 175, 235, 152, 188, 0);
    List<Integer> colorListB = Arrays.asList(54, 176, 243, 80, 59, 0, 212, 0);
    List<ClassRoomColorEntity> colorEntityList = new ArrayList<>();

    /**
     * The device-check popup and its inflated content are created on the first checkUp click and
     * reused after that.
     */
    PopupWindow mPopWindow;
    View contentView;

    /**
     * Local toggles for the device-check popup; isSwitchCamera lets the front and back buttons
     * call switchCamera only when the chosen camera actually changes.
     */
    boolean isLocalRenderMode = true;
    boolean isLocalVideoStream = true;
    boolean isSpeakerphoneOn = true;
    boolean isSwitchCamera = true; //true：前置摄像头   false：后置摄像头
    boolean isAudioVolumeIndication = true;

    /**
     * Set each time the popup opens; onAudioVolumeIndication writes to it only while the popup is
     * showing.
     */
    ImageView audioVolumeIndicationPic;
    /**
     * Twenty-seven meter frames, indexed by volume / 10 and clamped to the last index. For
     * example, volume 137 gives index 13 (decibels14), and volume 270 gives 27, which is clamped
     * to 26 (decibels27).
     */
    List<Integer> decibelsList = Arrays.asList(R.mipmap.decibels1, R.mipmap.decibels2, R.mipmap.decibels3, R.mipmap.decibels4, R.mipmap.decibels5, R
                    .mipmap.decibels6,
            R.mipmap.decibels7, R.mipmap.decibels8, R.mipmap.decibels9, R.mipmap.decibels10, R.mipmap.decibels11, R.mipmap.decibels12, R.mipmap
                    .decibels13,
            R.mipmap.decibels14, R.mipmap.decibels15, R.mipmap.decibels16, R.mipmap.decibels17, R.mipmap.decibels18, R.mipmap.decibels19, R
                    .mipmap.decibels20,
            R.mipmap.decibels21, R.mipmap.decibels22, R.mipmap.decibels23, R.mipmap.decibels24, R.mipmap.decibels25, R.mipmap.decibels26, R
                    .mipmap.decibels27);

    /**
     * Seconds left before the room closes. It is seeded from getDue_date and lowered by one on
     * each one-second tick of runnable.
     */
    int closeTime = 0; //下课时间


    /**
     * Builds the Dagger component with this activity as the contract view and injects its fields;
     * this is what supplies mPresenter, which the request methods call.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerClassRoomComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_class_room;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //不支持深色风格时，设置半透明的状态栏颜色
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        // Logs the screen size in dp; the layout widths below are worked out from the same width
        // in dp.
        LogUtils.debugInfo("CourseDetailActivity:" + "宽度：" + ArmsUtils.pix2dip(this, ArmsUtils.getScreenWidth(this)) + "-高度：" + ArmsUtils
                .pix2dip(this, ArmsUtils.getScreenHeidth(this)));

        //rtc
        RtcEngineImpl.getInstance(getApplication());
        // The listeners are registered here, long before any channel is joined, so that no
        // callback arrives without a receiver.
        RtcEngineImpl.setRtcListener(this);
        RtmClientImpl.setImMessageListener(this);

        //加载老师帧动画
        teacherPic.setImageResource(R.drawable.animation_speck);
        // The cast needs animation_speck to be an AnimationDrawable; selecting frame 0 shows the
        // first frame.
        animationDrawable = (AnimationDrawable) teacherPic.getDrawable();
        animationDrawable.selectDrawable(0);

        //初始化学生头像
        adapter = new ClassRoomAdapter(this);
        // For type_id "1", parseCourseDetail makes a single student tile, so the list is
        // horizontal. Otherwise it pads the list to four tiles, and a two-column grid shows them
        // as two rows of two.
        if (getIntent().getStringExtra("type_id").equals("1")) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            recyclerView.setLayoutManager(gridLayoutManager);
        }
        recyclerView.setAdapter(adapter);

        whiteboardView = new WhiteboardView(this);
        // The whiteboard takes 70% of the screen width in dp less 90 dp, turned back into pixels.
        // For example, a 1280 dp wide screen gives (1280 − 90) × 0.7 = 833 dp; the teacher and
        // student column in layout 0 takes the other 30%, which is 357 dp.
        whiteParams = new RelativeLayout.LayoutParams(ArmsUtils.dip2px(this, (float) ((ArmsUtils.pix2dip(this, ArmsUtils.getScreenWidth(this)) - 90)
                * 0.7)), ViewGroup.LayoutParams.MATCH_PARENT);
        whiteParams.addRule(RelativeLayout.ALIGN_LEFT, R.id.setting);
        whiteParams.addRule(RelativeLayout.ABOVE, R.id.setting);
        whiteParams.addRule(RelativeLayout.BELOW, R.id.titleLayout);
        frameWhiteboard.setLayoutParams(whiteParams);
        frameWhiteboard.addView(whiteboardView);
        frameWhiteboard.requestFocus(View.FOCUS_DOWN);
        // The screen-share frame gets the same size and anchors as the whiteboard, so that when
        // handler message 4 shows it, it lies exactly over the board.
        frameParams = new RelativeLayout.LayoutParams(ArmsUtils.dip2px(this, (float) ((ArmsUtils.pix2dip(this, ArmsUtils.getScreenWidth(this)) - 90)
                * 0.7)), ViewGroup.LayoutParams.MATCH_PARENT);
        frameParams.addRule(RelativeLayout.ALIGN_LEFT, R.id.setting);
        frameParams.addRule(RelativeLayout.ABOVE, R.id.setting);
        frameParams.addRule(RelativeLayout.BELOW, R.id.titleLayout);
        frameScreen.setLayoutParams(frameParams);
        //圆角
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            frameWhiteboard.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30);
                }
            });
            frameWhiteboard.setClipToOutline(true);

            frameScreen.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30);
                }
            });
            frameScreen.setClipToOutline(true);

            teacherPull.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30);
                }
            });
            teacherPull.setClipToOutline(true);
        }

        //初始化设置列表
        settingAdapter = new ClassRoomSettingAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        settingRecyclerView.setLayoutManager(layoutManager);
        settingRecyclerView.setAdapter(settingAdapter);
        // Builds one setting entity per tool by index from the three parallel lists.
        for (int i = 0; i < settingListT.size(); i++) {
            ClassRoomSettingEntity entity = new ClassRoomSettingEntity();
            entity.setCheckTrue(settingListT.get(i));
            entity.setCheckFalse(settingListF.get(i));
            entity.setName(settingName.get(i));
            settingEntityList.add(entity);
        }
        settingAdapter.setDatas(settingEntityList);
        settingAdapter.setOnItemJumpListener(new ClassRoomSettingAdapter.OnValue2JumpListener() {
            @Override
            public void onItemJumpClick(int position) {
                // Taps are ignored until a whiteboard join succeeds and sets mRoom.
                if (mRoom == null) {
                    return;
                }
                // Keeps a single selection: every flag is cleared and then the tapped one is set.
                for (int i = 0; i < settingEntityList.size(); i++) {
                    settingEntityList.get(i).setFlag(false);
                    if (i == position) {
                        settingEntityList.get(i).setFlag(true);
                    }
                }
                settingAdapter.notifyDataSetChanged();
                // Maps the tapped name to a whiteboard appliance. "memberstate" only opens the
                // colour row and changes no appliance, so the setMemberState call below just sends
                // the current state again.
                if (settingEntityList.get(position).getName().equals("disabledeviceinputs")) {
                    memberState.setCurrentApplianceName("selector");
                } else if (settingEntityList.get(position).getName().equals("pencil")) {
                    memberState.setCurrentApplianceName("pencil");
                } else if (settingEntityList.get(position).getName().equals("eraser")) {
                    memberState.setCurrentApplianceName("eraser");
                } else if (settingEntityList.get(position).getName().equals("text")) {
                    memberState.setCurrentApplianceName("text");
                    // The text size is set only when text is picked, but it stays in the shared
                    // memberState for later picks.
                    memberState.setTextSize(40D);
                } else if (settingEntityList.get(position).getName().equals("laserPointer")) {
                    memberState.setCurrentApplianceName("laserPointer");
                } else if (settingEntityList.get(position).getName().equals("memberstate")) {
                    colorRecyclerView.setVisibility(View.VISIBLE);
                }
                mRoom.setMemberState(memberState);
            }
        });

        //初始化颜色列表
        colorAdapter = new ClassRoomColorAdapter(this);
        LinearLayoutManager colorLayoutManager = new LinearLayoutManager(this);
        colorLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        colorRecyclerView.setLayoutManager(colorLayoutManager);
        colorRecyclerView.setAdapter(colorAdapter);
        for (int i = 0; i < colorListR.size(); i++) {
            ClassRoomColorEntity entity = new ClassRoomColorEntity();
            entity.setColorR(colorListR.get(i));
            entity.setColorG(colorListG.get(i));
            entity.setColorB(colorListB.get(i));
            colorEntityList.add(entity);
        }
        colorAdapter.setDatas(colorEntityList);
        colorAdapter.setOnItemJumpListener(new ClassRoomColorAdapter.OnValue2JumpListener() {
            @Override
            public void onItemJumpClick(int position) {
                if (mRoom == null) {
                    return;
                }
                // Sends the chosen colour as an RGB triple together with the current tool, then
                // hides the colour row again.
                memberState.setStrokeColor(new int[]{colorEntityList.get(position).getColorR(), colorEntityList.get(position).getColorG(),
                        colorEntityList.get(position).getColorB()});
                mRoom.setMemberState(memberState);
                colorRecyclerView.setVisibility(View.INVISIBLE);
            }
        });

        // Alpha 102 of 255 makes the teacher panel's background about 40% opaque.
        teacherLayout.getBackground().setAlpha(102);
        title.setText(getIntent().getStringExtra("title"));
        // Reports entry to the course; the exit paths send the same commit again before finishing.
        getCourseCommit();

        // Loading dialog for the refresh action; touching outside it does not close it.
        basePopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(new LoadingDialog(this, "刷新中"));
        // Starts the screen through the handler: message 2 applies layout 1 and sends the detail
        // request that matches type_id.
        handler.sendEmptyMessage(2);
    }

    @OnClick({R.id.refresh, R.id.close, R.id.checkUp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                closeAct();
                break;
            case R.id.refresh:
                // Refresh needs the room token from the parsed details; without them the activity
                // simply closes.
                if (classRoomTestEntity == null) {
                    finish();
                    return;
                }
                basePopupView.show();

                if (mRoom != null) {
                    // The old room is disconnected first, and the same uuid and writer token are
                    // used to join again two seconds later.
                    mRoom.disconnect();
                }

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The loading dialog is dismissed right after joinRoom is issued inside
                        // this runnable, not when the join promise resolves.
                        whiteSdk.joinRoom(new RoomParams(getIntent().getStringExtra("uuid"), classRoomTestEntity.getRoomToken_writer()),
                                new AbstractRoomCallbacks() {
                                    @Override
                                    public void onPhaseChanged(RoomPhase phase) {
                                        LogUtils.debugInfo("agora-白板PhaseChanged: ", phase.name());
                                    }

                                    @Override
                                    public void onRoomStateChanged(RoomState state) {
                                        LogUtils.debugInfo("agora-whiteSdk  ：", state.toString());
                                    }
                                }, new Promise<Room>() {
                                    @Override
                                    public void then(Room room) {
                                        mRoom = room;
                                        // Follower mode with camera moves turned off. Drawing
                                        // input is then turned on only when the current user's
                                        // tile, found by user ID, has the paint flag in the stored
                                        // list at the same index.
                                        room.setViewMode(ViewMode.Follower);
                                        room.disableCameraTransform(true);
                                        for (int i = 0; i < datas.size(); i++) {
                                            if (datas.get(i).getUserId() == Integer.parseInt(PreferenceData.loadUserID(ClassRoomActivity.this))) {
                                                room.disableDeviceInputs(!PreferenceData.loadClassRoomData(ClassRoomActivity.this).get(i).isPaint());
                                            }
                                        }
                                        LogUtils.debugInfo("agora-白板成功： ", "加入白板房间成功");
                                    }

                                    @Override
                                    public void catchEx(SDKError t) {
                                        ArmsUtils.makeText(getApplication(), t.getMessage());
                                        LogUtils.debugInfo("agora-白板失败：", t.getMessage());
                                    }
                                });
                        basePopupView.dismiss();
                    }
                }, 2000);

                break;
            case R.id.checkUp:
                // The popup is built only once, but every listener below is attached again on each
                // open, replacing the one set before.
                if (contentView == null || mPopWindow == null) {
                    contentView = LayoutInflater.from(this).inflate(R.layout.class_room_checkup_no, null);
                    //构造一个PopupWindow
                    mPopWindow = new PopupWindow(contentView);
                    mPopWindow.setWidth(ArmsUtils.dip2px(this, 279));
                    mPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

                    //点击窗体外部可关闭
                    mPopWindow.setOutsideTouchable(true);
                }

                // Alpha 204 of 255 makes the popup background about 80% opaque.
                contentView.findViewById(R.id.testLayout).getBackground().setAlpha(204);

                contentView.findViewById(R.id.localVideoStream).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                TextView front = contentView.findViewById(R.id.front);
                TextView after = contentView.findViewById(R.id.after);
                // Each open draws the front button as selected (255) and the back button as dimmed
                // (130).
                front.getBackground().setAlpha(255);
                after.getBackground().setAlpha(130);
                front.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Switches only if the back camera is active, then records that the front
                        // camera is now in use.
                        if (!isSwitchCamera) {
                            front.setTextColor(getResources().getColor(R.color.color_5f5a58));
                            after.setTextColor(getResources().getColor(R.color.white));
                            front.getBackground().setAlpha(255);
                            after.getBackground().setAlpha(130);
                            RtcEngineImpl.getInstance(getApplication()).rtcEngine().switchCamera();
                            isSwitchCamera = true;
                        }
                    }
                });
                after.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The mirror of the front button: it acts only when the front camera is
                        // active.
                        if (isSwitchCamera) {
                            front.setTextColor(getResources().getColor(R.color.white));
                            after.setTextColor(getResources().getColor(R.color.color_5f5a58));
                            front.getBackground().setAlpha(130);
                            after.getBackground().setAlpha(255);
                            RtcEngineImpl.getInstance(getApplication()).rtcEngine().switchCamera();
                            isSwitchCamera = false;
                        }
                    }
                });
                ImageView localRenderMode = contentView.findViewById(R.id.localRenderMode);
                localRenderMode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isLocalRenderMode = !isLocalRenderMode;
                        localRenderMode.setImageResource(isLocalRenderMode ? R.mipmap.checkup_camera_true : R.mipmap.checkup_camera_false);
                        // Flips the flag, then passes 1 when it is set and 2 when it is not as the
                        // render mode, with the icon following the same flag.
                        RtcEngineImpl.getInstance(getApplication()).rtcEngine().setLocalRenderMode(isLocalRenderMode ? 1 : 2, 0);
                    }
                });

                contentView.findViewById(R.id.audioVolumeIndication).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                // Held in a field so that onAudioVolumeIndication can update the meter while the
                // popup is open.
                audioVolumeIndicationPic = contentView.findViewById(R.id.audioVolumeIndicationPic);

                contentView.findViewById(R.id.speakerphoneOn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                contentView.findViewById(R.id.testBtn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (audioUtils == null) {
                            // AudioUtils is created on first use and shared with the reward sounds
                            // in onMessageReceived.
                            audioUtils = new AudioUtils();
                        }
                        audioUtils.playAsset(ClassRoomActivity.this, "cheer.mp3");
                    }
                });

                contentView.findViewById(R.id.joinRoom).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopWindow.dismiss();
                    }
                });

                // The popup is anchored under the checkUp button.
                mPopWindow.showAsDropDown(checkUp);

                break;
        }
    }

    /**
     * Detail request for the single-student case: course id, type "2" and the stored phone number.
     */
    private void getCourseDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("course", getIntent().getStringExtra("course"));
        params.put("type", "2");
        params.put("phone", PreferenceData.loadUserPhoneNo(this));
        mPresenter.getCourseDetail(params);
    }

    /**
     * Detail request for the multi-student case; it sends no type parameter.
     */
    private void getCourseDetailAll() {
        Map<String, String> params = new HashMap<>();
        params.put("course", getIntent().getStringExtra("course"));
        params.put("phone", PreferenceData.loadUserPhoneNo(this));
        mPresenter.getCourseDetailAll(params);
    }

    @Override
    public void parseCourseDetail(String json) {
        JSONObject jsonObject = JSONObject.parseObject(json);
        // Only a reply with code 0 is handled; any other code leaves the screen as it is, with no
        // whiteboard or channel joins.
        if (jsonObject.getInteger("code") == 0) {
            try {
                JSONObject data = jsonObject.getJSONObject("data");
                Gson gson = new Gson();
                classRoomTestEntity = gson.fromJson(data.toString(), new TypeToken<ClassRoomTestEntity>() {
                }.getType());
                // Without parsed details there is no token to join with, so the activity closes.
                if (classRoomTestEntity == null) {
                    finish();
                    return;
                }

                datas.clear();
                if (Objects.equals(getIntent().getStringExtra("type_id"), "1")) {
                    // Single-student course: one tile is made from student_id and student_name.
                    entity = new ClassRoomEntity();
                    entity.setUserId(Integer.parseInt(classRoomTestEntity.getStudent_id()));
                    entity.setUserName(classRoomTestEntity.getStudent_name());
                    datas.add(entity);
                } else {
                    for (int i = 0; i < classRoomTestEntity.getStudent_array().size(); i++) {
                        entity = new ClassRoomEntity();
                        entity.setUserId(classRoomTestEntity.getStudent_array().get(i).getAid());
                        entity.setUserName(classRoomTestEntity.getStudent_array().get(i).getUsername());
                        // In the roster, the first student starts as not empty and every other
                        // tile starts empty until its video arrives in onRemoteVideoStateChanged.
                        if (i == 0) {
                            entity.setEmpty(false);
                        } else {
                            entity.setEmpty(true);
                        }
                        datas.add(entity);
                    }

                    // Pads the list to four tiles with placeholder user ID 0 so that the 2×2 grid
                    // is always full. For example, a roster of 2 adds indices 2 and 3; a roster of
                    // 4 or more adds nothing.
                    for (int i = datas.size(); i < 4; i++) {
                        entity = new ClassRoomEntity();
                        entity.setUserId(0);
                        entity.setUserName("0");
                        entity.setEmpty(true);
                        datas.add(entity);
                    }
                }


                // Saves the new list only when the stored course value differs from this course,
                // so a list already stored for this course, with its counters and paint flags, is
                // reused rather than overwritten.
                if (!PreferenceData.loadClassRoomType(this).equals(getIntent().getStringExtra("course"))) {
                    PreferenceData.saveClassRoomData(this, getIntent().getStringExtra("course"), datas);
                }
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs after layout so the list's measured width and height can be passed
                        // on. datas is swapped for the stored list, and the drawing toolbar is
                        // shown only when the current user's stored entry has the paint flag.
                        datas = PreferenceData.loadClassRoomData(ClassRoomActivity.this);
                        adapter.setDatas(datas, recyclerView.getWidth(), recyclerView.getHeight(), position);
                        for (int i = 0; i < datas.size(); i++) {
                            if (datas.get(i).getUserId() == Integer.parseInt(PreferenceData.loadUserID(ClassRoomActivity.this))) {
                                setting.setVisibility(PreferenceData.loadClassRoomData(ClassRoomActivity.this).get(i).isPaint() ? View.VISIBLE :
                                        View.INVISIBLE);
                            }
                        }
                    }
                });

                teacherName.setText(classRoomTestEntity.getTeacher_name());
                teacherId = Integer.parseInt(classRoomTestEntity.getTeacher_id());

                // Renderer views for the screen-share stream and the teacher stream;
                // onRemoteVideoStateChanged binds them once those streams start.
                mScreenView = RtcEngine.CreateRendererView(getBaseContext());
                frameScreen.addView(mScreenView);

                mTeacherView = RtcEngine.CreateRendererView(getBaseContext());
                teacherPull.addView(mTeacherView);

                // The messaging client is created now with the RTM token; it joins the course
                // channel in the delayed block below.
                RtmClientImpl.getInstance(getApplication(), classRoomTestEntity.getRtm_token());

                // For the account whose phone number equals this literal, no countdown is started.
                if (!PreferenceData.loadUserPhoneNo(this).equals("13000000000")) {
                    closeTime = classRoomTestEntity.getDue_date();
                    handler.postDelayed(runnable, 1000);
                }

                // The reward icon's resting position, which the reward animation flies away from
                // and returns to.
                x = stars.getX();
                y = stars.getY();

                //白板
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // After a three-second delay the whiteboard SDK is created and the
                        // whiteboard room is joined. Then the RTM and RTC channels named by the
                        // course id are joined, with this user's ID, parsed to an int, as the RTC
                        // uid.
                        sdkConfiguration = new WhiteSdkConfiguration(getApplication().getString(R.string.white_app_id), true);
                        whiteSdk = new WhiteSdk(whiteboardView, ClassRoomActivity.this, sdkConfiguration, new CommonCallbacks() {
                            @Override
                            public void sdkSetupFail(SDKError sdkError) {
                                LogUtils.debugInfo("agora-白板初始化失败", sdkError.toString());
                            }

                            @Override
                            public void onMessage(org.json.JSONObject object) {
                            }

                            @Override
                            public void onPPTMediaPause() {
                            }

                            @Override
                            public void onPPTMediaPlay() {
                            }

                            @Override
                            public void throwError(Object args) {
                            }

                            @Override
                            public String urlInterrupter(String sourceUrl) {
                                // Resource URLs are passed through unchanged.
                                return sourceUrl;
                            }
                        });

                        whiteSdk.joinRoom(new RoomParams(getIntent().getStringExtra("uuid"), classRoomTestEntity.getRoomToken_writer()),
                                new AbstractRoomCallbacks() {
                                    @Override
                                    public void onPhaseChanged(RoomPhase phase) {
                                        LogUtils.debugInfo("agora-白板PhaseChanged: ", phase.name());
                                    }

                                    @Override
                                    public void onRoomStateChanged(RoomState state) {
                                        LogUtils.debugInfo("agora-whiteSdk  ：", state.toString());
                                    }
                                }, new Promise<Room>() {
                                    @Override
                                    public void then(Room room) {
                                        mRoom = room;
                                        room.setViewMode(ViewMode.Follower);
                                        room.disableCameraTransform(true);
                                        for (int i = 0; i < datas.size(); i++) {
                                            if (datas.get(i).getUserId() == Integer.parseInt(PreferenceData.loadUserID(ClassRoomActivity.this))) {
                                                room.disableDeviceInputs(!PreferenceData.loadClassRoomData(ClassRoomActivity.this).get(i).isPaint());
                                            }
                                        }
                                        // Unlike the refresh path, the first successful join also
                                        // sets the board's background colour.
                                        whiteboardView.setBackgroundColor(getResources().getColor(R.color.color_ffff7));
                                        LogUtils.debugInfo("agora-白板成功： ", "加入白板房间成功");
                                    }

                                    @Override
                                    public void catchEx(SDKError t) {
                                        ArmsUtils.makeText(getApplication(), t.getMessage());
                                        LogUtils.debugInfo("agora-白板失败：", t.getMessage());
                                    }
                                });

                        //RTM
                        RtmClientImpl.getInstance(getApplication(), classRoomTestEntity.getRtm_token()).joinRoom(getIntent().getStringExtra("course"));

                        //rtc
                        RtcEngineImpl.getInstance(getApplication()).rtcEngine().joinChannel(classRoomTestEntity.getRtc_token(), getIntent()
                                .getStringExtra("course"), "Extra Optional Data", Integer.parseInt(PreferenceData.loadUserID(ClassRoomActivity
                                .this)));
                    }
                }, 3000);
            } catch (Exception e) {
                // Any parse or setup failure during this block only shows a toast, and the
                // activity stays open.
                ArmsUtils.makeText(getApplicationContext(), "数据解析失败,请退出重试");
            }
        }
    }

    /**
     * Layout and request dispatcher. Messages 0 and 1 hide the screen share and apply layout 0 or
     * 1; message 2 applies layout 1 and sends the detail request; message 3 refreshes the first
     * tile's picture; message 4 shows the screen share with layout 0. Created as a field, it uses
     * the looper of the thread that builds the activity, and the delayed runnables of this class
     * are posted through it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                case 1:
                    frameScreen.setVisibility(View.GONE);
                    setPositionView(msg.what);
                    break;
                case 2:
                    setPositionView(1);
                    if (getIntent().getStringExtra("type_id").equals("1")) {
                        getCourseDetail();
                    } else {
                        getCourseDetailAll();
                    }
                    break;
                case 3:
                    adapter.notifyItemChanged(0, R.id.studioPic);
                    break;
                case 4:
                    frameScreen.setVisibility(View.VISIBLE);
                    setPositionView(0);
                    break;
            }
        }
    };

    /**
     * The current layout mode: 0 shows the whiteboard with the teacher and students in a side
     * column, and 1 hides the board and splits the area between the teacher and the students. The
     * adapter receives it with every size update.
     */
    private int position = 1;

    /**
     * Example on a 1280 dp screen: layout 0 gives the teacher and student panels 357 dp each,
     * stacked at half the whiteboard height less 5 dp. Layout 1 gives them (1280 − 90) / 2 = 595
     * dp each, side by side at full height. Layout 0 reads the whiteboard's measured height, so it
     * depends on a layout pass having already run; message 2 uses layout 1, which does not.
     */
    private void setPositionView(int position) {
        this.position = position;
        if (position == 0) {
            frameWhiteboard.setAlpha(1);
            teacherParams = new RelativeLayout.LayoutParams(ArmsUtils.dip2px(this, (float) ((ArmsUtils.pix2dip(this, ArmsUtils.getScreenWidth
                    (this)) - 90) * 0.3)), frameWhiteboard.getHeight() / 2 - ArmsUtils.dip2px(this, 5));
            teacherParams.addRule(RelativeLayout.RIGHT_OF, R.id.frameWhiteboard);
            teacherParams.addRule(RelativeLayout.ALIGN_TOP, R.id.frameWhiteboard);
            teacherParams.addRule(RelativeLayout.ALIGN_RIGHT, R.id.setting);
            teacherParams.leftMargin = ArmsUtils.dip2px(this, 10);
            teacherParams.bottomMargin = ArmsUtils.dip2px(this, 5);

            studioParams = new RelativeLayout.LayoutParams(ArmsUtils.dip2px(this, (float) ((ArmsUtils.pix2dip(this, ArmsUtils.getScreenWidth
                    (this)) - 90) * 0.3)), frameWhiteboard.getHeight() / 2 - ArmsUtils.dip2px(this, 5));
            studioParams.addRule(RelativeLayout.BELOW, R.id.teacherPullLayout);
            studioParams.addRule(RelativeLayout.ALIGN_LEFT, R.id.teacherPullLayout);
            studioParams.addRule(RelativeLayout.ALIGN_RIGHT, R.id.teacherPullLayout);
            studioParams.topMargin = ArmsUtils.dip2px(this, 5);
        } else if (position == 1) {
            // Alpha 0 hides the board but keeps its space in the layout, which the teacher and
            // student panels anchor to through the setting row.
            frameWhiteboard.setAlpha(0);

            teacherParams = new RelativeLayout.LayoutParams(ArmsUtils.dip2px(this, ((ArmsUtils.pix2dip(this, ArmsUtils.getScreenWidth(this)) -
                    90)) / 2), ViewGroup.LayoutParams.MATCH_PARENT);
            teacherParams.addRule(RelativeLayout.ALIGN_LEFT, R.id.setting);
            teacherParams.addRule(RelativeLayout.ABOVE, R.id.setting);
            teacherParams.addRule(RelativeLayout.BELOW, R.id.titleLayout);
            teacherParams.rightMargin = ArmsUtils.dip2px(this, 5);

            studioParams = new RelativeLayout.LayoutParams(ArmsUtils.dip2px(this, ((ArmsUtils.pix2dip(this, ArmsUtils.getScreenWidth(this)) -
                    90)) / 2), ViewGroup.LayoutParams.MATCH_PARENT);
            studioParams.addRule(RelativeLayout.RIGHT_OF, R.id.teacherPullLayout);
            studioParams.addRule(RelativeLayout.ALIGN_TOP, R.id.teacherPullLayout);
            studioParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.teacherPullLayout);
            studioParams.leftMargin = ArmsUtils.dip2px(this, 5);
        }
        teacherPullLayout.setLayoutParams(teacherParams);
        recyclerView.setLayoutParams(studioParams);
        // The post and the 100 ms delay let the new parameters be laid out before the adapter
        // reads the list's width and height. The runnable captures the method parameter, which
        // shadows the field.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setDatas(null, recyclerView.getWidth(), recyclerView.getHeight(), position);
                    }
                }, 100);
            }
        });
    }

    /**
     * Course commit request: course id, this user's ID as sid, and type "1" or "2" taken from
     * type_id. It is sent on entry and on every exit path.
     */
    private void getCourseCommit() {
        Map<String, String> params = new HashMap<>();
        params.put("course", getIntent().getStringExtra("course"));
        params.put("sid", PreferenceData.loadUserID(this));
        params.put("type", Objects.equals(getIntent().getStringExtra("type_id"), "1") ? "1" : "2");
        mPresenter.getCourseCommit(params);
    }

    /**
     * The commit response is not read.
     */
    @Override
    public void parseCourseCommit(String json) {

    }

    @Override
    public void onRemoteVideoStateChanged(int uid, int state, int reason) {
        LogUtils.debugInfo("agora-视频通话状态改变 用户id: " + uid + "  远端用户状态state:" + state);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (state == 2 || state == 3) {
                        // There are three kinds of uid. A uid equal to the course id parsed as an
                        // int is the screen-share stream; teacherId is the teacher; any other uid
                        // is matched against the student tiles. In states 2 or 3 the stream is
                        // bound to its view or its tile is marked as present.
                        if (uid == Integer.parseInt(Objects.requireNonNull(getIntent().getStringExtra("course")))) {
                            RtcEngineImpl.getInstance(getApplication()).rtcEngine().setupRemoteVideo(new VideoCanvas(mScreenView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
                            RtcEngineImpl.getInstance(getApplication()).rtcEngine().setRemoteRenderMode(uid, 4, 0);
                        } else {
                            if (uid == teacherId) {
                                teacherEmpty.setVisibility(View.GONE);
                                RtcEngineImpl.getInstance(getApplication()).rtcEngine().setupRemoteVideo(new VideoCanvas(mTeacherView,
                                        VideoCanvas.RENDER_MODE_HIDDEN, teacherId));
                            } else {
                                for (int i = 0; i < datas.size(); i++) {
                                    if (datas.get(i).getUserId() == uid) {
                                        entity = datas.get(i);
                                        entity.setEmpty(false);
                                        datas.set(i, entity);
                                        adapter.notifyItemChanged(i, R.id.studioEmpty);
                                    }
                                }
                            }
                        }
                    } else if (state == 0 || state == 4) {
                        // In states 0 or 4 the screen-share uid is skipped; the teacher
                        // placeholder is shown again, or the matching tile is marked empty. These
                        // tile changes are not saved to PreferenceData here.
                        if (uid != Integer.parseInt(Objects.requireNonNull(getIntent().getStringExtra("course")))) {
                            if (uid == teacherId) {
                                teacherEmpty.setVisibility(View.VISIBLE);
                            } else {
                                for (int i = 0; i < datas.size(); i++) {
                                    if (datas.get(i).getUserId() == uid) {
                                        entity = datas.get(i);
                                        entity.setEmpty(true);
                                        datas.set(i, entity);
                                        adapter.notifyItemChanged(i, R.id.studioEmpty);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The speaker array is turned into JSON with Gson and read back with fastjson so
                // that the uid and volume fields can be read by name. Only entries with uid 0 move
                // the meter, and only while the popup is open.
                com.alibaba.fastjson.JSONArray volumeInfos = com.alibaba.fastjson.JSONArray.parseArray(new Gson().toJson(speakers));
                for (int i = 0; i < volumeInfos.size(); i++) {
                    com.alibaba.fastjson.JSONObject speaker = volumeInfos.getJSONObject(i);
                    if (speaker.getIntValue("uid") == 0 && mPopWindow != null && mPopWindow.isShowing()) {
                        int value = speaker.getIntValue("volume") / 10;
                        if (value >= decibelsList.size()) {
                            value = decibelsList.size() - 1;
                        }
                        audioVolumeIndicationPic.setImageResource(decibelsList.get(value));
                    }
                }
            }
        });
    }

    /**
     * The type of the most recent channel message.
     */
    int messageType = -1;

    @Override
    public void onMessageReceived(RtmMessage rtmMessage, RtmChannelMember fromMember) {
        // Messages from any channel other than this course are dropped before any UI work.
        if (!fromMember.getChannelId().equals(getIntent().getStringExtra("course"))) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    LogUtils.debugInfo("agora--onMessageReceived: ", rtmMessage.getText());
                    com.alibaba.fastjson.JSONObject obj = com.alibaba.fastjson.JSONObject.parseObject(rtmMessage.getText());
                    // Each message is JSON with a type field, and most also carry userId and a
                    // boolean desc. Types 0 and 1 unlock or lock the board through the handler, 2
                    // and 3 set camera and voice, 4 sets drawing permission, 5 to 9 are rewards,
                    // and 10 shows the screen share.
                    messageType = obj.getIntValue("type");
                    switch (obj.getIntValue("type")) {
                        case 0:
                            //解锁白板
                            whiteboardView.setBackgroundColor(getResources().getColor(R.color.color_ffff7));
                            handler.sendEmptyMessage(0);
                            break;
                        case 1:
                            //锁定白板
                            handler.sendEmptyMessage(1);
                            break;
                        case 2:
                            //打开或关闭摄像头
                            for (int i = 0; i < datas.size(); i++) {
                                if (datas.get(i).getUserId() == obj.getIntValue("userId")) {
                                    entity = datas.get(i);
                                    // desc true means the camera is on, so both the camera-off and
                                    // empty flags take its negation.
                                    entity.setCream(!obj.getBoolean("desc"));
                                    entity.setEmpty(!obj.getBoolean("desc"));
                                    datas.set(i, entity);
                                    adapter.notifyItemChanged(i, R.id.camera);
                                }
                            }
                            break;
                        case 3:
                            //打开或关闭声音
                            for (int i = 0; i < datas.size(); i++) {
                                if (datas.get(i).getUserId() == obj.getIntValue("userId")) {
                                    entity = datas.get(i);
                                    entity.setVoice(!obj.getBoolean("desc"));
                                    datas.set(i, entity);
                                    adapter.notifyItemChanged(i, R.id.voice);
                                }
                            }
                            break;
                        case 4:
                            //锁定用户白板
                            if (mRoom != null) {
                                // The current user is matched by comparing userId as a string,
                                // while the tile loop below compares it as an int. For this user,
                                // drawing input and the toolbar both follow desc.
                                if (obj.getString("userId").equals(PreferenceData.loadUserID(ClassRoomActivity.this))) {
                                    mRoom.disableDeviceInputs(!obj.getBoolean("desc"));
                                    setting.setVisibility(obj.getBoolean("desc") ? View.VISIBLE : View.INVISIBLE);
                                }
                            }

                            for (int i = 0; i < datas.size(); i++) {
                                if (datas.get(i).getUserId() == obj.getIntValue("userId")) {
                                    entity = datas.get(i);
                                    entity.setPaint(obj.getBoolean("desc"));
                                    datas.set(i, entity);
                                    adapter.notifyItemChanged(i, R.id.paint);
                                }
                            }
                            break;
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                            if (audioUtils == null) {
                                audioUtils = new AudioUtils();
                            }
                            if (obj.getIntValue("type") == 5) {
                                audioUtils.playAsset(ClassRoomActivity.this, "smiling.mp3");
                                stars.setImageResource(R.mipmap.smiling);
                            } else if (obj.getIntValue("type") == 6) {
                                audioUtils.playAsset(ClassRoomActivity.this, "stars.mp3");
                                stars.setImageResource(R.mipmap.stars);
                            } else if (obj.getIntValue("type") == 7) {
                                audioUtils.playAsset(ClassRoomActivity.this, "trophy.mp3");
                                stars.setImageResource(R.mipmap.trophy);
                            } else if (obj.getIntValue("type") == 8) {
                                audioUtils.playAsset(ClassRoomActivity.this, "flower.mp3");
                                stars.setImageResource(R.mipmap.flower);
                            } else if (obj.getIntValue("type") == 9) {
                                audioUtils.playAsset(ClassRoomActivity.this, "crying.mp3");
                                stars.setImageResource(R.mipmap.crying);
                            }

                            // Works out the reward icon's target as the centre of the rewarded
                            // tile's quarter of the list: column i % 2 and row i / 2. For example,
                            // with width 600 and an icon 100 wide, tile 0 gives (300 − 100) / 2 =
                            // 100 and tile 1 gives (600 + 300 − 100) / 2 = 400, which centre the
                            // icon at 150 and 450. With a single tile, the icon is centred on the
                            // whole list. Tiles past index 3 leave the previous target in place.
                            for (int i = 0; i < datas.size(); i++) {
                                if (datas.get(i).getUserId() == obj.getIntValue("userId")) {
                                    switch (i) {
                                        case 0:
                                            if (datas.size() == 1) {
                                                targetX = recyclerView.getX() + (recyclerView.getWidth() - stars.getWidth()) / 2;
                                                targetY = recyclerView.getY() + (recyclerView.getHeight() - stars.getHeight()) / 2;
                                            } else {
                                                targetX = recyclerView.getX() + (recyclerView.getWidth() / 2 - stars.getWidth()) / 2;
                                                targetY = recyclerView.getY() + (recyclerView.getHeight() / 2 - stars.getHeight()) / 2;
                                            }
                                            break;
                                        case 1:
                                            targetX = recyclerView.getX() + (recyclerView.getWidth() + recyclerView.getWidth() / 2 - stars
                                                    .getWidth()) / 2;
                                            targetY = recyclerView.getY() + (recyclerView.getHeight() / 2 - stars.getHeight()) / 2;
                                            break;
                                        case 2:
                                            targetX = recyclerView.getX() + (recyclerView.getWidth() / 2 - stars.getWidth()) / 2;
                                            targetY = recyclerView.getY() + (recyclerView.getHeight() / 2 + recyclerView.getHeight() - stars
                                                    .getHeight()) / 2;
                                            break;
                                        case 3:
                                            targetX = recyclerView.getX() + (recyclerView.getWidth() + recyclerView.getWidth() / 2 - stars
                                                    .getWidth()) / 2;
                                            targetY = recyclerView.getY() + (recyclerView.getHeight() / 2 + recyclerView.getHeight() - stars
                                                    .getHeight()) / 2;
                                            break;
                                    }
                                }
                            }

                            // Moves the icon by targetX − x and targetY − y while shrinking it to
                            // 30% over 1500 ms. At 1600 ms, just after the animation ends, it is
                            // hidden again and its scale and position are put back.
                            stars.setAlpha(1f);
                            stars.animate().translationX(-(x - targetX)).translationY(-(y - targetY)).setDuration(1500).setInterpolator
                                    (new AccelerateInterpolator()).scaleX(0.3f).scaleY(0.3f).withLayer().start();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    stars.setAlpha(0f);
                                    stars.animate().setDuration(1).scaleX(1).scaleY(1).withLayer().start();
                                    stars.setX(x);
                                    stars.setY(y);
                                }
                            }, 1600);

                            // Adds one to the counter that matches the reward type on the rewarded
                            // tile, and refreshes only that field.
                            for (int i = 0; i < datas.size(); i++) {
                                //老师奖励，更新对应计数
                                if (datas.get(i).getUserId() == obj.getIntValue("userId")) {
                                    entity = datas.get(i);
                                    switch (obj.getIntValue("type")) {
                                        case 5:
                                            entity.setSmiling(datas.get(i).getSmiling() + 1);
                                            datas.set(i, entity);
                                            adapter.notifyItemChanged(i, R.id.smiling);
                                            break;
                                        case 6:
                                            entity.setStars(datas.get(i).getStars() + 1);
                                            datas.set(i, entity);
                                            adapter.notifyItemChanged(i, R.id.stars);
                                            break;
                                        case 7:
                                            entity.setTrophy(datas.get(i).getTrophy() + 1);
                                            datas.set(i, entity);
                                            adapter.notifyItemChanged(i, R.id.trophy);
                                            break;
                                        case 8:
                                            entity.setFlower(datas.get(i).getFlower() + 1);
                                            datas.set(i, entity);
                                            adapter.notifyItemChanged(i, R.id.flower);
                                            break;
                                        case 9:
                                            entity.setCrying(datas.get(i).getCrying() + 1);
                                            datas.set(i, entity);
                                            adapter.notifyItemChanged(i, R.id.crying);
                                            break;
                                    }
                                }
                            }
                            break;
                        case 10:
                            handler.sendEmptyMessage(4);
                            break;
                    }
                    // Saves the list after every handled message, including types that change
                    // nothing, so counters and flags are restored the next time this course opens.
                    PreferenceData.saveClassRoomData(ClassRoomActivity.this, getIntent().getStringExtra("course"), datas);
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The back button does not finish directly; it asks for confirmation first.
        closeAct();
    }

    public void closeAct() {
        // Confirming sends the commit, closes the dialog and finishes; cancelling only closes the
        // dialog.
        View.OnClickListener exitListener = view -> {
            getCourseCommit();
            CommonAlertDialog.newInstance().cancelDialog(true);
            finish();
        };
        View.OnClickListener cancelListener = view -> {
            CommonAlertDialog.newInstance().cancelDialog(true);
        };
        CommonAlertDialog.newInstance().showAlertDialogNo(
                ClassRoomActivity.this,
                "退出登录", "是否退出教室？", exitListener, cancelListener, "确认", "取消");
    }

    AudioUtils audioUtils;
    /**
     * Countdown tick. It posts itself again before the checks, so it keeps running until onDestroy
     * clears the handler. The warning shows only when the count equals exactly 120; at zero or
     * below the commit is sent and the activity finishes. For example, a due_date of 300 warns
     * after 180 ticks and finishes after 300; a start value of 120 or less never shows the
     * warning.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            closeTime = closeTime - 1;
            handler.postDelayed(runnable, 1000);
            if (closeTime == 120) {
                View.OnClickListener exitListener = view -> {
                    getCourseCommit();
                    CommonAlertDialog.newInstance().cancelDialog(true);
                    finish();
                };
                View.OnClickListener cancelListener = view -> {
                    CommonAlertDialog.newInstance().cancelDialog(true);
                };
                CommonAlertDialog.newInstance().showAlertDialogNo(
                        ClassRoomActivity.this,
                        "温馨提示", "这个教室快关闭了，请及时退出！", exitListener, cancelListener, "现在退出", "明白了");
            } else if (closeTime <= 0) {
                getCourseCommit();
                CommonAlertDialog.newInstance().cancelDialog(true);
                finish();
            }
        }
    };

    @Override
    public void showMessage(@NonNull String message) {
        // Contract hook for presenter messages: the text must not be null and is shown as a toast.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getApplicationContext(), message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the handler stops the countdown runnable, the delayed whiteboard, RTM and RTC
        // joins, the delayed layout and reward steps, and any pending layout or request messages.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // The empty token only satisfies getInstance; the call is made to leave the messaging
        // channel.
        RtmClientImpl.getInstance(getApplication(), "").leave();
        if (RtcEngineImpl.getInstance(getApplication()).rtcEngine() != null) {
            RtcEngineImpl.getInstance(getApplication()).rtcEngine().leaveChannel();
            RtcEngine.destroy();
            // Clearing the singleton field after destroying the engine keeps the destroyed engine
            // from being reached through it.
            RtcEngineImpl.INSTANCE = null;
        }
        // The room is disconnected before the whiteboard view is torn down.
        if (mRoom != null) {
            mRoom.disconnect();
        }
        if (whiteboardView != null) {
            whiteboardView.removeAllViews();
            whiteboardView.destroy();
        }
    }
}
