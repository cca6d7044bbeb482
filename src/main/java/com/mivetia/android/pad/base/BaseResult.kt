/*
 * Outermost API envelope. Only code 0 counts as success, and data may still be null.
 */
package com.mivetia.android.pad.base

//最外层
data class BaseResult<T>(
    var code: Int = 0,
    var data: T? = null,
    var msg: String? = ""
){
    fun isSuccess(): Boolean {
        return code == 0
    }
}
