/*
 * Wraps one process-wide Agora RtcEngine. getInstance creates it lazily from the Application, and
 * init turns on video and volume reports. The engine's events are logged or forwarded to the
 * static RtcListener, a single listener shared by all callers. getInstance must succeed before
 * init or rtcEngine are used.
 */
package com.mivetia.android.pad.utils;

import android.app.Application;
import android.util.Log;

import com.jess.arms.utils.LogUtils;
import com.mivetia.android.pad.R;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

public class RtcEngineImpl {

    public volatile static RtcEngineImpl INSTANCE = null;

    public RtcEngine mRtcEngine;

    private static RtcListener rtcListener;

    public static void setRtcListener(RtcListener listener) {
        rtcListener = listener;
    }

    public static RtcEngineImpl getInstance(Application application) {
        // The volatile field lets this unlocked check see only a fully built instance. The second
        // check inside the lock stops two threads from each creating one.
        if (INSTANCE == null) {
            synchronized (RtcEngineImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RtcEngineImpl(application);
                }
            }
        }
        return INSTANCE;
    }

    private RtcEngineImpl(Application application) {
        try {
            // mRtcEventHandler is already set here: field initializers run before the constructor
            // body, even though the field is declared below.
            mRtcEngine = RtcEngine.create(application, application.getString(R.string.agora_app_id), mRtcEventHandler);
        } catch (Exception e) {
            LogUtils.debugInfo("agora", Log.getStackTraceString(e));
            INSTANCE = null;
            // The caller of getInstance receives the failure as a RuntimeException, and INSTANCE
            // stays null, so a later call tries again.
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }
    }

    public RtcEngine rtcEngine() {
        return mRtcEngine;
    }

    public void init() {
        mRtcEngine.setChannelProfile(0);
        mRtcEngine.enableVideo();
        // Volume reports come every 200 ms and arrive in onAudioVolumeIndication below.
        mRtcEngine.enableAudioVolumeIndication(200, 3, true);
    }

    private final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            // The mask turns the signed uid into its unsigned value; a uid of -1 is logged as
            // 4294967295.
            LogUtils.debugInfo("agora", "本地用户成功加入频道 " + channel + "  :" + (uid & 0xFFFFFFFFL));
        }

        @Override
        public void onError(int err) {
            LogUtils.debugInfo("agora ", "rtc出错了：" + err + " " + RtcEngine.getErrorDescription(err));
        }


        @Override
        public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {

        }

        @Override
        public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
            // Forwards to the static listener from setRtcListener, which must be set before
            // these events arrive.
            rtcListener.onRemoteVideoStateChanged(uid, state, reason);
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
        }

        @Override
        public void onAudioVolumeIndication(final AudioVolumeInfo[] speakers, final int totalVolume) {
            rtcListener.onAudioVolumeIndication(speakers);
        }

        @Override
        public void onTokenPrivilegeWillExpire(String token) {
        }
    };
}
