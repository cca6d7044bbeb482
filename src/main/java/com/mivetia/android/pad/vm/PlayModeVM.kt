/*
 * Holds the player mode as a process-wide singleton, read from shared preferences on first use
 * (defaulting to "loop") and toggled between "loop" and "repeat", persisting each change.
 */
package com.mivetia.android.pad.vm

import com.blankj.utilcode.util.ToastUtils
import com.lxj.androidktx.core.putString
import com.lxj.androidktx.core.sp

object PlayModeVM {

    var mode = ""

    init {
        mode = sp().getString("player_mode", "loop") ?: "loop"
    }

    //切换模式
    fun switchMode() {
        if (mode == "loop") {
            mode = "repeat"
            ToastUtils.showShort("已切换到单曲循环模式")
        } else {
            mode = "loop"
            ToastUtils.showShort("已切换到顺序播放")
        }
        sp().putString("player_mode", mode)
    }
}
