/*
 * Wraps one MediaPlayer and one MediaRecorder at a time. Each play call builds a fresh player
 * through newPlayer, which releases the old one first. It reports start and end to whichever
 * OnPlayRecordListener is current, and setup failures are reported as an end posted to the main
 * thread. startRecord writes AMR-NB to a temp file and polls the level every 100 ms on a timer
 * thread. stopRecord ends this and hands the file path to the status listener.
 */
package com.mivetia.android.pad.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Description:音频工具类：播放 assets 音效和网络/本地音频，录音并回调音量分贝
 * Listeners may be set after a play call, so they are read when the event happens (prepared →
 * onAutoStart, completion/error → onAutoStop).
 */
public class AudioUtils {

    private static final String TAG = "AudioUtils";
    /** 音量回调间隔（毫秒） */
    private static final int SPACE = 100;

    /**
     * The only live player; stopPlayer releases and clears it, so a released player is never
     * reused.
     */
    private MediaPlayer mMediaPlayer;
    private MediaRecorder mMediaRecorder;
    private String filePath;
    /**
     * Set when recording starts; onUpdate reports elapsed milliseconds measured from it.
     */
    private long startTime;
    private Timer mTimer;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private OnPlayRecordListener playRecordListener;
    private OnAudioStatusUpdateListener audioStatusUpdateListener;

    public void setPlayRecordListener(OnPlayRecordListener listener) {
        this.playRecordListener = listener;
    }

    public void setOnAudioStatusUpdateListener(OnAudioStatusUpdateListener listener) {
        this.audioStatusUpdateListener = listener;
    }

    /**
     * 播放 assets 目录下的音频文件
     */
    public void playAsset(Context context, String assetFileName) {
        MediaPlayer player = newPlayer();
        try {
            // openFd gives a descriptor only for assets stored uncompressed; otherwise it throws
            // and the catch reports a stop.
            AssetFileDescriptor afd = context.getAssets().openFd(assetFileName);
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // The descriptor may be closed once setDataSource returns, since the player keeps its
            // own reference.
            afd.close();
            // Returns at once; playback begins in the prepared listener set by newPlayer.
            player.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "playAsset " + assetFileName, e);
            stopPlayer();
            postAutoStop();
        }
    }

    /**
     * 播放音频地址（网络 URL 或本地路径）
     *
     * @param mode 调用方都传 "0"（题干音频地址），地址照原样交给播放器
     */
    public void palyRecord(Context context, String url, String mode) {
        MediaPlayer player = newPlayer();
        try {
            // A malformed address throws here and the catch reports a stop; a stream that fails
            // later reaches the error listener instead.
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "palyRecord " + url, e);
            stopPlayer();
            // Posted rather than called, so a listener set right after this call returns is in
            // place when the stop is delivered.
            postAutoStop();
        }
    }

    private MediaPlayer newPlayer() {
        // Releases any current player first, so starting a sound cuts off the previous one.
        stopPlayer();
        final MediaPlayer player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(mp -> {
            mp.start();
            if (playRecordListener != null) {
                playRecordListener.onAutoStart();
            }
        });
        // Completion releases the player before notifying, so mMediaPlayer is already null when
        // onAutoStop runs.
        player.setOnCompletionListener(mp -> {
            stopPlayer();
            if (playRecordListener != null) {
                playRecordListener.onAutoStop();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            stopPlayer();
            if (playRecordListener != null) {
                playRecordListener.onAutoStop();
            }
            // Returning true marks the error as handled, so the completion listener is not also
            // called and onAutoStop fires once.
            return true;
        });
        mMediaPlayer = player;
        return player;
    }

    private void postAutoStop() {
        mMainHandler.post(() -> {
            if (playRecordListener != null) {
                playRecordListener.onAutoStop();
            }
        });
    }

    private void stopPlayer() {
        if (mMediaPlayer != null) {
            try {
                // Any exception from release is ignored so that the field is still cleared.
                mMediaPlayer.release();
            } catch (Exception ignored) {
            }
            mMediaPlayer = null;
        }
    }

    /**
     * 开始录音（录到缓存目录的临时文件），并每 100 毫秒回调一次音量分贝
     */
    public void startRecord() {
        // A second start while a recorder is open is ignored rather than opening another recorder.
        if (mMediaRecorder != null) {
            return;
        }
        try {
            // With no directory given, the file goes to the default temporary-file directory.
            File file = File.createTempFile("record_", ".amr");
            filePath = file.getAbsolutePath();
            MediaRecorder recorder = new MediaRecorder();
            // MediaRecorder requires source, format, encoder and output file to be set in this
            // order before prepare.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(filePath);
            recorder.prepare();
            recorder.start();
            // The field is set only after start succeeds, so a failed start leaves no recorder and
            // a later startRecord can try again.
            mMediaRecorder = recorder;
            startTime = System.currentTimeMillis();
            // A daemon timer whose first delay and period are both SPACE, so the level is first
            // read 100 ms after start.
            mTimer = new Timer("AudioUtils-level", true);
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    updateMicStatus();
                }
            }, SPACE, SPACE);
        } catch (Exception e) {
            Log.e(TAG, "startRecord", e);
            mMediaRecorder = null;
        }
    }

    /**
     * 停止录音，回调录音文件路径
     */
    public void stopRecord() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        // The field is cleared before stop, so a timer run still in flight sees null and returns.
        MediaRecorder recorder = mMediaRecorder;
        if (recorder == null) {
            return;
        }
        mMediaRecorder = null;
        try {
            // stop throws when no data was captured, for example right after start. The error is
            // only logged, and the recorder is still released and the path still reported.
            recorder.stop();
        } catch (Exception e) {
            Log.e(TAG, "stopRecord", e);
        }
        recorder.release();
        if (audioStatusUpdateListener != null) {
            audioStatusUpdateListener.onStop(filePath);
        }
    }

    /** 后台线程：读取最大振幅并换算成分贝 */
    private void updateMicStatus() {
        MediaRecorder recorder = mMediaRecorder;
        if (recorder == null) {
            return;
        }
        double db = 0;
        try {
            // getMaxAmplitude returns the peak since its last call, so each tick measures its own
            // 100 ms. An amplitude of 1000 gives 20·log10(1000) = 60 dB, while 0 or 1 leave 0.
            double ratio = recorder.getMaxAmplitude();
            if (ratio > 1) {
                db = 20 * Math.log10(ratio);
            }
        } catch (Exception ignored) {
            return;
        }
        if (audioStatusUpdateListener != null) {
            // Runs on the timer thread, so the listener has to switch to the main thread before
            // touching views.
            audioStatusUpdateListener.onUpdate(db, System.currentTimeMillis() - startTime);
        }
    }

    public interface OnPlayRecordListener {
        /** 播放结束（完成或出错） */
        void onAutoStop();

        /** 开始播放 */
        void onAutoStart();
    }

    public interface OnAudioStatusUpdateListener {
        /**
         * 录音中（后台线程）
         *
         * @param db   当前音量分贝
         * @param time 已录制时长（毫秒）
         */
        void onUpdate(double db, long time);

        /**
         * 停止录音
         *
         * @param filePath 录音文件路径
         */
        void onStop(String filePath);
    }
}
