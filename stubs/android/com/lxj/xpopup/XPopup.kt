// Replacement for XPopup's XPopup entry point (the library is not served): the primary colour and the
// Builder that configures a popup (touch outside, destroy on dismiss, callback) before it is shown.
package com.lxj.xpopup

import android.content.Context
import android.graphics.Color
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.LoadingPopupView
import com.lxj.xpopup.interfaces.SimpleCallback

object XPopup {
    private var primaryColor = Color.parseColor("#121212")

    @JvmStatic
    fun setPrimaryColor(color: Int) {
        primaryColor = color
    }

    @JvmStatic
    fun getPrimaryColor(): Int = primaryColor

    class Builder(private val context: Context) {
        private var touchOutsideDismisses = true
        private var destroyOnDismiss = false
        private var callback: SimpleCallback? = null

        fun dismissOnTouchOutside(dismiss: Boolean): Builder {
            touchOutsideDismisses = dismiss
            return this
        }

        fun isDestroyOnDismiss(destroy: Boolean): Builder {
            destroyOnDismiss = destroy
            return this
        }

        fun setPopupCallback(callback: SimpleCallback): Builder {
            this.callback = callback
            return this
        }

        fun asCustom(popupView: BasePopupView): BasePopupView {
            popupView.dismissOnTouchOutside = touchOutsideDismisses
            popupView.destroyOnDismiss = destroyOnDismiss
            popupView.popupCallback = callback
            return popupView
        }

        fun asLoading(): BasePopupView = asCustom(LoadingPopupView(context))
    }
}
