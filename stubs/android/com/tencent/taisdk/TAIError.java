// Stand-in for the Tencent TAI oral evaluation SDK: a plain stand-in that lets the code run here
// (no microphone, no speech-scoring service; see TAIOralEvaluation for what it answers).
package com.tencent.taisdk;

/** code 0 = success. */
public class TAIError {
    public int code;
    public String desc;

    public TAIError(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
