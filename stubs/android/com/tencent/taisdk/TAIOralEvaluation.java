// Stand-in for the Tencent TAI oral evaluation SDK: a plain stand-in that lets the code run here
// (no microphone, no speech-scoring service). startRecordAndEvaluation "records" (isRecording() is
// true) and answers its callback with code 0; stopRecordAndEvaluation answers its callback with
// code 0 and then calls the listener once, with bEnd = true, silent MP3 audio as long as the
// recording lasted, and a score. No real speech scoring is possible here: the score is computed
// from the reference text and the recorded length. A full recording, at least 400 ms a word of the
// text, gets 100 for up to 5 words, 3 less per further word, at least 40; a shorter one gets that
// share of it (half the time, half the score); an empty text gets 0.
// All callbacks come on the main looper, the stop callback before the listener.
package com.tencent.taisdk;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class TAIOralEvaluation {
    /** One silent MPEG-1 Layer III frame: 128 kbit/s, 44.1 kHz, mono, 1152 samples (~26 ms). */
    private static final int FRAME_BYTES = 417;
    private static final long FRAME_MS = 26;
    private static final long MAX_MS = 60_000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private TAIOralEvaluationListener listener;
    private TAIOralEvaluationParam param;
    private long startedAt;
    private boolean recording;

    public void setListener(TAIOralEvaluationListener listener) {
        this.listener = listener;
    }

    public boolean isRecording() {
        return recording;
    }

    public void startRecordAndEvaluation(TAIOralEvaluationParam param, final TAIOralEvaluationCallback callback) {
        final TAIError error;
        if (recording) {
            error = new TAIError(1, "already recording");
        } else {
            this.param = param;
            startedAt = SystemClock.elapsedRealtime();
            recording = true;
            error = new TAIError(0, null);
        }
        answer(callback, error);
    }

    public void stopRecordAndEvaluation(final TAIOralEvaluationCallback callback) {
        if (!recording) {
            answer(callback, new TAIError(1, "not recording"));
            return;
        }
        recording = false;
        long length = Math.min(MAX_MS, SystemClock.elapsedRealtime() - startedAt);
        final TAIOralEvaluationData data = new TAIOralEvaluationData();
        data.bEnd = true;
        data.audio = silentMp3(length);
        final TAIOralEvaluationRet ret = new TAIOralEvaluationRet();
        ret.pronAccuracy = score(param.refText, length);
        answer(callback, new TAIError(0, null));
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onEvaluationData(data, ret, new TAIError(0, null));
                }
            }
        });
    }

    private void answer(final TAIOralEvaluationCallback callback, final TAIError error) {
        if (callback == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(error);
            }
        });
    }

    static double score(String refText, long recordedMs) {
        String text = refText == null ? "" : refText.trim();
        if (text.isEmpty()) {
            return 0;
        }
        int words = text.split("\\s+").length;
        return Math.max(40, 100 - 3 * Math.max(0, words - 5)) * Math.min(1.0, recordedMs / (words * 400.0));
    }

    static byte[] silentMp3(long millis) {
        int frames = (int) Math.max(1, millis / FRAME_MS);
        byte[] audio = new byte[frames * FRAME_BYTES];
        for (int i = 0; i < frames; i++) {
            int at = i * FRAME_BYTES;
            audio[at] = (byte) 0xFF;     // frame sync
            audio[at + 1] = (byte) 0xFB; // MPEG-1, Layer III, no CRC
            audio[at + 2] = (byte) 0x90; // 128 kbit/s, 44.1 kHz, no padding
            audio[at + 3] = (byte) 0xC4; // mono, original; side info and data stay zero = silence
        }
        return audio;
    }
}
