// Stand-in for the Tencent TAI oral evaluation SDK: a plain stand-in that lets the code run here
// (no microphone, no speech-scoring service; see TAIOralEvaluation for what it answers).
package com.tencent.taisdk;

public class TAIOralEvaluationData {
    /** true on the last (here: the only) piece of a recording. */
    public boolean bEnd;
    /** The recorded audio. */
    public byte[] audio;
}
