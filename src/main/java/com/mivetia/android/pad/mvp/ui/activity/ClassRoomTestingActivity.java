/*
 * Runs a pre-class device check: it shows the local camera preview through the RTC engine and lets
 * the user turn the camera on or off, switch between front and back, change the render mode,
 * toggle a microphone level meter, play a test sound, and then enter the classroom. All setup
 * happens in initData. It wires click listeners over boolean flags, and each flag drives its icon
 * and any engine call. The AudioUtils recorder feeds the level images. Recording stops when the
 * classroom opens or the activity is destroyed, and the preview stops on back.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.base.PreferenceData;
import com.mivetia.android.pad.di.component.DaggerClassRoomTestingComponent;
import com.mivetia.android.pad.mvp.contract.ClassRoomTestingContract;
import com.mivetia.android.pad.mvp.presenter.ClassRoomTestingPresenter;
import com.mivetia.android.pad.utils.AudioUtils;
import com.mivetia.android.pad.utils.RtcEngineImpl;
import com.mivetia.android.pad.utils.StatusBarUtil;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import java.util.Arrays;
import java.util.List;

/**
 * description 课前测试
 */
public class ClassRoomTestingActivity extends BaseActivity<ClassRoomTestingPresenter> implements ClassRoomTestingContract.View {


    /**
     * Bound from the activity layout by the matching view-binding class; push hosts the camera
     * preview surface and fragment hosts the inflated check-up panel.
     */
    @BindView(R.id.push)
    FrameLayout push;
    @BindView(R.id.fragment)
    FrameLayout fragment;

    /**
     * These controls live in the inflated check-up panel, not the activity layout, so initData
     * looks them up by hand instead of binding them.
     */
    LinearLayout testLayout;            //布局
    ImageView localVideoStream;         //摄像头开关
    TextView front;                     //前置摄像头
    TextView after;                     //后置摄像头
    ImageView localRenderMode;          //页面同比例缩放开关
    ImageView audioVolumeIndication;    //音频音量提示开关
    ImageView audioVolumeIndicationPic; //声音显示
    ImageView speakerphoneOn;           //扬声器开关
    LinearLayout testBtn;               //测试扬声器按钮
    ImageView testVoicePic;             //测试扬声器显示音效
    TextView joinRoom;                  //进入教室按钮

    SurfaceView mLocalView;             //本地视频画面

    /**
     * Every flag starts true to match the initial icons; isSwitchCamera true means the front
     * camera is active, and isPlayVoice true means no test sound is playing.
     */
    boolean isLocalRenderMode = true;           //页面同比例缩放开关状态
    boolean isLocalVideoStream = true;          //摄像头开关状态
    boolean isSpeakerphoneOn = true;            //扬声器开关状态
    boolean isSwitchCamera = true;              //是否为前置摄像头
    boolean isAudioVolumeIndication = true;     //音频音量提示开关状态
    boolean isPlayVoice = true;                 //是否可以播放测试声音


    /**
     * One instance serves both the level meter recording and the test-sound playback.
     */
    AudioUtils audioUtils = new AudioUtils();   //音效录制工具类

    AnimationDrawable animationDrawable;        //声音动画控制

    //所有音量显示图片
    List<Integer> decibelsList = Arrays.asList(R.mipmap.decibels1, R.mipmap.decibels2, R.mipmap.decibels3,
            R.mipmap.decibels4, R.mipmap.decibels5, R.mipmap.decibels6,
            R.mipmap.decibels7, R.mipmap.decibels8, R.mipmap.decibels9,
            R.mipmap.decibels10, R.mipmap.decibels11, R.mipmap.decibels12,
            R.mipmap.decibels13, R.mipmap.decibels14, R.mipmap.decibels15,
            R.mipmap.decibels16, R.mipmap.decibels17, R.mipmap.decibels18,
            R.mipmap.decibels19, R.mipmap.decibels20, R.mipmap.decibels21,
            R.mipmap.decibels22, R.mipmap.decibels23, R.mipmap.decibels24,
            R.mipmap.decibels25, R.mipmap.decibels26, R.mipmap.decibels27);

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter
        // into this activity.
        DaggerClassRoomTestingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_class_room_testing;
    }

    @Override
    public void initData(Bundle savedInstanceState) {


        //框架布局设置，以及状态栏颜色设置
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        //设置状态栏深色浅色切换
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            // Used only when setStatusBarDarkTheme returns false, falling back to a fixed status
            // bar colour.
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        LogUtils.debugInfo("CourseDetailActivity:宽度：" + ArmsUtils.pix2dip(this, ArmsUtils.getScreenWidth(this)) + "-高度：" + ArmsUtils.pix2dip(this, ArmsUtils.getScreenHeidth(this)));

        // The engine wrapper is obtained before the renderer view is made; init() is called only
        // at the end of this method, after every listener is wired.
        RtcEngineImpl.getInstance(getApplication());
        mLocalView = RtcEngine.CreateRendererView(getBaseContext());
        // Places this SurfaceView's surface above other media surfaces in the window, so another
        // SurfaceView does not hide the preview.
        mLocalView.setZOrderMediaOverlay(true);
        push.addView(mLocalView);

        // Inflated with no parent and then added to the fragment frame; the panel's controls below
        // are found in this inflated tree.
        View inflate = LayoutInflater.from(this).inflate(R.layout.class_room_checkup, null);
        fragment.addView(inflate);

        testLayout = inflate.findViewById(R.id.testLayout);
        localVideoStream = inflate.findViewById(R.id.localVideoStream);
        front = inflate.findViewById(R.id.front);
        after = inflate.findViewById(R.id.after);
        localRenderMode = inflate.findViewById(R.id.localRenderMode);
        audioVolumeIndication = inflate.findViewById(R.id.audioVolumeIndication);
        audioVolumeIndicationPic = inflate.findViewById(R.id.audioVolumeIndicationPic);
        speakerphoneOn = inflate.findViewById(R.id.speakerphoneOn);
        testBtn = inflate.findViewById(R.id.testBtn);
        testVoicePic = inflate.findViewById(R.id.testVoicePic);
        joinRoom = inflate.findViewById(R.id.joinRoom);


        //对背景设置透明度
        testLayout.getBackground().setAlpha(204);
        //摄像头开关
        localVideoStream.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag flips first, and the icon, the engine's local capture and the toast all
                // follow its new value.
                isLocalVideoStream = !isLocalVideoStream;

                localVideoStream.setImageResource(isLocalVideoStream ? R.mipmap.checkup_camera_true : R.mipmap.checkup_camera_false);
                RtcEngineImpl.getInstance(getApplication()).rtcEngine().enableLocalVideo(isLocalVideoStream);//开关摄像头

                ArmsUtils.makeText(getApplicationContext(), isLocalVideoStream ? "摄像头已开启" : "摄像头已关闭");
            }
        });

        //默认使用前置摄像头
        front.getBackground().setAlpha(255);
        // Alpha 255 marks the selected camera button and 130 the unselected one; both camera
        // handlers keep this pairing.
        after.getBackground().setAlpha(130);

        //设置前置摄像头
        front.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when the back camera is current; switchCamera toggles, so calling it
                // while on front would flip to the back and leave the flag wrong.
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

        //设置后置摄像头
        after.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the front handler: it switches only from front to back, so
                // isSwitchCamera keeps matching the active camera.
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


        //图像在混合体中等比缩放
        localRenderMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isLocalRenderMode = !isLocalRenderMode;
                localRenderMode.setImageResource(isLocalRenderMode ? R.mipmap.checkup_camera_true : R.mipmap.checkup_camera_false);
                // The render mode flips between 1 (hidden, as the canvas starts) and 2 (fit) with
                // the toggle; the mirror mode stays the default (0).
                RtcEngineImpl.getInstance(getApplication()).rtcEngine().setLocalRenderMode(isLocalRenderMode ? 1 : 2, 0);
            }
        });

        //音频回调
        audioUtils.setOnAudioStatusUpdateListener(new AudioUtils.OnAudioStatusUpdateListener() {
            @Override
            public void onUpdate(double db, long time) {
                // The recorder's callback is posted to the main thread before the image view is
                // touched.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Truncates the level to an index and clamps it from above: 12.4 gives
                        // index 12 (the 13th image), while 35.7 gives 35, which is clamped to 26,
                        // the last of the 27 images.
                        int index = (int) db;
                        index = index >= decibelsList.size() ? decibelsList.size() - 1 : index;
                        audioVolumeIndicationPic.setImageResource(decibelsList.get(index));
                    }
                });
            }

            @Override
            public void onStop(String filePath) {
                // When recording stops, the meter resets to the first, lowest image.
                audioVolumeIndicationPic.setImageResource(decibelsList.get(0));
            }

        });
        // Starts the meter at once because isAudioVolumeIndication starts true; the listener was
        // set just above, so updates have a receiver from the start.
        audioUtils.startRecord(); //开始录制音频


        //音频音量提示开关
        audioVolumeIndication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAudioVolumeIndication = !isAudioVolumeIndication;
                audioVolumeIndication.setImageResource(isAudioVolumeIndication ? R.mipmap.checkup_camera_true : R.mipmap.checkup_camera_false);
                // Engine reporting uses a 200 ms interval when on and -1 when off, which the
                // engine treats as disabled; smoothing is 3 and voice detection is on. The local
                // recorder is started or stopped to match.
                RtcEngineImpl.getInstance(getApplication()).rtcEngine().enableAudioVolumeIndication(isAudioVolumeIndication ? 200 : -1, 3, true);
                if (isAudioVolumeIndication) {
                    //录制音频
                    audioUtils.startRecord();
                } else {
                    //停止录制
                    audioUtils.stopRecord();
                }
            }
        });

        //扬声器开关
        speakerphoneOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSpeakerphoneOn = !isSpeakerphoneOn;
                // Only the flag and icon change here; the test-sound button reads the flag and
                // does nothing while it is false.
                speakerphoneOn.setImageResource(isSpeakerphoneOn ? R.mipmap.checkup_camera_true : R.mipmap.checkup_camera_false);
            }
        });

        //设置测试声音动画
        testVoicePic.setImageResource(R.drawable.animation_test_voice);
        animationDrawable = (AnimationDrawable) testVoicePic.getDrawable();
        // Shows frame 2 of the animation as the idle image; onAutoStop returns to this same frame.
        animationDrawable.selectDrawable(2);

        //测试声音
        testBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSpeakerphoneOn) { //扬声器开关开启
                    // isPlayVoice blocks a second playback until onAutoStop sets it back, so
                    // repeated taps while the sound plays are ignored.
                    if (isPlayVoice) {
                        isPlayVoice = false;
                        // Plays the bundled cheer.mp3 asset; onAutoStart runs the speaker
                        // animation, and onAutoStop stops it and re-enables playback.
                        audioUtils.playAsset(ClassRoomTestingActivity.this, "cheer.mp3");
                        audioUtils.setPlayRecordListener(new AudioUtils.OnPlayRecordListener() {
                            @Override
                            public void onAutoStop() {
                                animationDrawable.selectDrawable(2);
                                animationDrawable.stop();
                                isPlayVoice = true;
                            }

                            @Override
                            public void onAutoStart() {
                                animationDrawable.start();
                            }
                        });
                    }
                }
            }
        });


        //进入教室
        joinRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防止重复点击
                joinRoom.setEnabled(false);
                //停止录制
                audioUtils.stopRecord();
                // Copies the four string extras from the launching intent unchanged; a missing
                // extra is passed on as null.
                Intent intent = new Intent(ClassRoomTestingActivity.this, ClassRoomActivity.class);
                intent.putExtra("uuid", getIntent().getStringExtra("uuid"));
                intent.putExtra("course", getIntent().getStringExtra("course"));
                intent.putExtra("type_id", getIntent().getStringExtra("type_id"));
                intent.putExtra("title", getIntent().getStringExtra("title"));
                ArmsUtils.startActivity(intent);
                // Finishing removes this screen from the back stack; the recorder was already
                // stopped above, before leaving.
                finish();
            }
        });


        //摄像头显示
        //初始化语音服务
        RtcEngineImpl.getInstance(getApplication()).init();

        //配置视频信息
        VideoCanvas localCanvas = new VideoCanvas(mLocalView, VideoCanvas.RENDER_MODE_HIDDEN, Integer.parseInt(PreferenceData.loadUserID(this)));
        // The canvas binds the preview surface in hidden render mode, with the uid parsed from the
        // stored user ID; parseInt throws NumberFormatException if that ID is not a decimal int.
        // Setup comes after init() and before startPreview().
        RtcEngineImpl.getInstance(getApplication()).rtcEngine().setupLocalVideo(localCanvas);
        //开始显示视频
        RtcEngineImpl.getInstance(getApplication()).rtcEngine().startPreview();

    }


    @Override
    public void parseCourseDetail(String json) {

    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.makeText(getApplicationContext(), message);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stops the camera preview when the user backs out; the recorder is stopped separately in
        // onDestroy.
        RtcEngineImpl.getInstance(getApplication()).rtcEngine().stopPreview();//停止视频预览
    }

    @Override
    protected void onDestroy() {
        // Stops the recorder however the activity ends; joinRoom also stops it before finishing.
        super.onDestroy();
        //停止录制
        audioUtils.stopRecord();
    }
}
