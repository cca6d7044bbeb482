// Replacement for XPopup's loading popup (the library is not served): a centred progress circle in
// the primary colour set through XPopup.setPrimaryColor, built in code (no layout resource).
package com.lxj.xpopup.core

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.lxj.xpopup.XPopup

class LoadingPopupView(context: Context) : CenterPopupView(context) {
    override fun initPopupContent() {
        super.initPopupContent()
        val density = resources.displayMetrics.density
        val padding = (24 * density).toInt()
        centerPopupContainer.setPadding(padding, padding, padding, padding)
        centerPopupContainer.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = 12 * density
        }
        val progress = ProgressBar(context)
        progress.isIndeterminate = true
        progress.indeterminateTintList = ColorStateList.valueOf(XPopup.getPrimaryColor())
        centerPopupContainer.addView(progress, FrameLayout.LayoutParams((48 * density).toInt(), (48 * density).toInt()))
    }
}
