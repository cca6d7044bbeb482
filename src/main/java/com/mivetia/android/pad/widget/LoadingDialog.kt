/*
 * Centered popup that shows one line of text; the constructor text is applied in onCreate, and
 * setContent can replace it later.
 */
package com.mivetia.android.pad.widget

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.mivetia.android.pad.R

/**
 * loading
 **/

class LoadingDialog(context: Context, var text: String = "加载中") : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvText).text = text
    }
    fun setContent(t: String) {
        // Uses a null-checked lookup, so a call made before the layout is inflated changes
        // nothing.
        findViewById<TextView>(R.id.tvText)?.text = t
    }

    override fun getImplLayoutId() = R.layout.dialog_loading
}
