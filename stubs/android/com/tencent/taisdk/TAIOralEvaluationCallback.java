// Stand-in for the Tencent TAI oral evaluation SDK: a plain stand-in that lets the code run here
// (no microphone, no speech-scoring service; see TAIOralEvaluation for what it answers).
package com.tencent.taisdk;

/** Answer to startRecordAndEvaluation / stopRecordAndEvaluation (usable as a Kotlin lambda). */
public interface TAIOralEvaluationCallback {
    void onResult(TAIError error);
}
