// Replacement for XPopup's CenterPopupView (the library is not served): a popup whose content, the
// layout of getImplLayoutId(), sits in the middle of the window.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout

open class CenterPopupView(context: Context) : BasePopupView(context) {
    protected val centerPopupContainer = FrameLayout(context)

    protected open fun getImplLayoutId(): Int = 0

    override fun initPopupContent() {
        // Clicks on the content must not reach the background, which dismisses.
        centerPopupContainer.isClickable = true
        addView(centerPopupContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        val layoutId = getImplLayoutId()
        if (layoutId != 0) LayoutInflater.from(context).inflate(layoutId, centerPopupContainer, true)
    }
}
