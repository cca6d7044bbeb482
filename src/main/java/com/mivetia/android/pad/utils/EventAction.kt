/*
 * String constants used as event action names, each equal to its constant's name.
 */
package com.mivetia.android.pad.utils

object EventAction {
    const val FinishPictureBookDetail = "FinishPictureBookDetail"
    const val RefreshPictureBook = "RefreshPictureBook"
    const val FinishPictureBookFinish = "FinishPictureBookFinish"
}
