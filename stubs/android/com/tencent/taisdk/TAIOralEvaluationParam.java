// Stand-in for the Tencent TAI oral evaluation SDK: a plain stand-in that lets the code run here
// (no microphone, no speech-scoring service; see TAIOralEvaluation for what it answers).
package com.tencent.taisdk;

import android.content.Context;

/** Settings of one evaluation; this stand-in reads only refText. */
public class TAIOralEvaluationParam {
    public Context context;
    public String appId;
    public String sessionId;
    public String refText;
    public String secretId;
    public String secretKey;
    public int workMode;
    public int evalMode;
    public int storageMode;
    public int serverType;
    public int fileType;
    public double scoreCoeff;
}
