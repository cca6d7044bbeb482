// Stand-in for the Agora RTC SDK: a plain stand-in that lets the code run here (no real media,
// network or device; the served engine is native Android code that cannot load on this host).
// The engine only records what it is told (audio/video switches, camera, canvases, preview) and
// answers joinChannel with onJoinChannelSuccess and, while volume indication is on, periodic volume
// reports for the local user (uid 0). No camera or microphone is read: the local volume is 0 (silence).
// Remote users exist only when a run calls simulateUserJoined. All callbacks come on the main looper.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class RtcEngine {

    private static RtcEngine current;

    private final IRtcEngineEventHandler handler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private boolean localVideoEnabled = true;
    private boolean localAudioEnabled = true;
    private boolean frontCamera = true;
    private boolean previewing;
    private int volumeIndicationInterval;
    private VideoCanvas localCanvas;
    private final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();
    private String channel;
    /** Set once onJoinChannelSuccess has been delivered for the current channel. */
    private boolean joined;
    private int localUid;
    /** Remote users in the channel (reported on join when they were added before it). */
    private final Set<Integer> remoteUsers = new LinkedHashSet<>();

    private final Runnable volumeTick = new Runnable() {
        @Override
        public void run() {
            if (!joined || volumeIndicationInterval <= 0) {
                return;
            }
            IRtcEngineEventHandler.AudioVolumeInfo local = new IRtcEngineEventHandler.AudioVolumeInfo();
            local.uid = 0;
            local.volume = 0;
            local.vad = local.volume > 0 ? 1 : 0;
            local.channelId = channel;
            handler.onAudioVolumeIndication(new IRtcEngineEventHandler.AudioVolumeInfo[]{local}, local.volume);
            mainHandler.postDelayed(this, volumeIndicationInterval);
        }
    };

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (context == null || handler == null) {
            throw new IllegalArgumentException("context and handler are required");
        }
        if (current != null) {
            current.leaveChannel();
        }
        current = new RtcEngine(handler);
        return current;
    }

    public static synchronized void destroy() {
        if (current != null) {
            current.leaveChannel();
            current = null;
        }
    }

    public static String getErrorDescription(int err) {
        return "error " + err;
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int enableVideo() {
        return 0;
    }

    /** interval <= 0 turns the reports off. */
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        volumeIndicationInterval = interval;
        mainHandler.removeCallbacks(volumeTick);
        if (joined && interval > 0) {
            mainHandler.postDelayed(volumeTick, interval);
        }
        return 0;
    }

    public int enableLocalVideo(boolean enabled) {
        localVideoEnabled = enabled;
        return 0;
    }

    public int enableLocalAudio(boolean enabled) {
        localAudioEnabled = enabled;
        return 0;
    }

    public int switchCamera() {
        frontCamera = !frontCamera;
        return 0;
    }

    public int setLocalRenderMode(int renderMode, int mirrorMode) {
        return 0;
    }

    public int setRemoteRenderMode(int uid, int renderMode, int mirrorMode) {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        remoteCanvases.put(canvas.uid, canvas);
        return 0;
    }

    public int startPreview() {
        previewing = true;
        return 0;
    }

    public int stopPreview() {
        previewing = false;
        return 0;
    }

    public int joinChannel(String token, final String channelName, String optionalInfo, final int uid) {
        if (channelName == null || channelName.isEmpty()) {
            return -2; // invalid argument
        }
        if (channel != null) {
            return -17; // already in a channel
        }
        channel = channelName;
        localUid = uid;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!channelName.equals(channel)) {
                    return;
                }
                joined = true;
                handler.onJoinChannelSuccess(channelName, uid, 0);
                for (int remote : remoteUsers.toArray(new Integer[0])) {
                    announce(remote);
                }
                if (volumeIndicationInterval > 0) {
                    mainHandler.removeCallbacks(volumeTick);
                    mainHandler.postDelayed(volumeTick, volumeIndicationInterval);
                }
            }
        });
        return 0;
    }

    public int leaveChannel() {
        channel = null;
        joined = false;
        mainHandler.removeCallbacks(volumeTick);
        return 0;
    }

    private void announce(int uid) {
        handler.onUserJoined(uid, 0);
        handler.onRemoteVideoStateChanged(uid, 1, 0, 0); // starting
        handler.onRemoteVideoStateChanged(uid, 2, 0, 0); // decoding
    }

    // ---- hooks for a run or a test (not part of the SDK) ----

    /**
     * A remote user (e.g. the teacher) joins the channel and publishes video: onUserJoined, then
     * onRemoteVideoStateChanged(uid, 1) and (uid, 2) on the main looper. Before the local user has
     * joined, the user is reported right after onJoinChannelSuccess.
     */
    public static synchronized void simulateUserJoined(final int uid) {
        final RtcEngine engine = requireCurrent();
        engine.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (engine.remoteUsers.add(uid) && engine.joined) {
                    engine.announce(uid);
                }
            }
        });
    }

    private static RtcEngine requireCurrent() {
        if (current == null) {
            throw new IllegalStateException("no RtcEngine created");
        }
        return current;
    }

    public boolean isLocalVideoEnabled() {
        return localVideoEnabled;
    }

    public boolean isLocalAudioEnabled() {
        return localAudioEnabled;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    public int getVolumeIndicationInterval() {
        return volumeIndicationInterval;
    }

    public VideoCanvas getLocalCanvas() {
        return localCanvas;
    }

    public VideoCanvas getRemoteCanvas(int uid) {
        return remoteCanvases.get(uid);
    }

    /** The joined channel's name, or null. */
    public String getChannel() {
        return channel;
    }

    public int getLocalUid() {
        return localUid;
    }
}
