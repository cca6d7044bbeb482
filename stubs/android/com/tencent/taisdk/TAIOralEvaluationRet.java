// Stand-in for the Tencent TAI oral evaluation SDK: a plain stand-in that lets the code run here
// (no microphone, no speech-scoring service; see TAIOralEvaluation for what it answers).
package com.tencent.taisdk;

public class TAIOralEvaluationRet {
    /** Pronunciation accuracy, 0-100. */
    public double pronAccuracy;
}
