/*
 * Callback type that takes one Tencent oral evaluation result.
 */
package com.mivetia.android.pad.utils;

import com.tencent.taisdk.TAIOralEvaluationRet;

public interface TAIOralListener {
    void onMessageReceived(TAIOralEvaluationRet taiOralEvaluationRet);
}
