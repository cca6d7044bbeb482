/*
 * Wraps a paged API response. Only code 0 means success, and list may be null.
 */
package com.mivetia.android.pad.base

data class BasePageResult<T>(
    var code: Int = 0,
    var page: Int = 0,
    var list: ArrayList<T>? = null,
    var msg: String? = ""
) {
    fun isSuccess(): Boolean {
        return code == 0
    }
}
