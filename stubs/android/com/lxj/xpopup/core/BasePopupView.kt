// Replacement for XPopup's BasePopupView (the library is not served): a full-window view added on
// top of the activity's decor view, with a dimmed background; touching the background dismisses it
// unless dismissOnTouchOutside is off. The content is built and onCreate() runs on the first show().
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lxj.xpopup.interfaces.SimpleCallback

open class BasePopupView(context: Context) : FrameLayout(context) {
    internal var dismissOnTouchOutside = true
    internal var destroyOnDismiss = false
    internal var popupCallback: SimpleCallback? = null

    private var created = false
    private var showing = false
    private val handler = Handler(Looper.getMainLooper())
    private val dismissTask = Runnable { dismiss() }

    init {
        setBackgroundColor(Color.parseColor("#66000000"))
        setOnClickListener { if (dismissOnTouchOutside) dismiss() }
    }

    /** Builds the popup's content into this view; called once before onCreate(). */
    protected open fun initPopupContent() {}

    protected open fun onCreate() {}

    open fun show(): BasePopupView {
        if (showing) return this
        val activity = findActivity(context) ?: return this
        if (activity.isFinishing) return this
        if (!created) {
            created = true
            initPopupContent()
            onCreate()
        }
        (parent as? ViewGroup)?.removeView(this)
        val decor = activity.window.decorView as ViewGroup
        decor.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        showing = true
        return this
    }

    open fun dismiss() {
        handler.removeCallbacks(dismissTask)
        if (!showing) return
        showing = false
        (parent as? ViewGroup)?.removeView(this)
        popupCallback?.onDismiss(this)
        if (destroyOnDismiss) {
            removeAllViews()
            created = false
        }
    }

    /** Dismisses the popup if it is showing (and drops a pending delayed dismiss). */
    fun smartDismiss() {
        dismiss()
    }

    fun delayDismiss(delay: Long) {
        handler.removeCallbacks(dismissTask)
        handler.postDelayed(dismissTask, delay)
    }

    private fun findActivity(ctx: Context?): Activity? = when (ctx) {
        is Activity -> ctx
        is ContextWrapper -> findActivity(ctx.baseContext)
        else -> null
    }
}
