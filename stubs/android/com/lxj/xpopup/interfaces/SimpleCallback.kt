// Replacement for XPopup's SimpleCallback (the library is not served): popup life-cycle callback.
package com.lxj.xpopup.interfaces

import com.lxj.xpopup.core.BasePopupView

open class SimpleCallback {
    /** Called after the popup was removed from the screen. */
    open fun onDismiss(popupView: BasePopupView) {}
}
