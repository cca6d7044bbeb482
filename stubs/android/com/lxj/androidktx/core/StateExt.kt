// Replacement for AndroidKTX's observeState extensions (the library is not served): a popup or a
// StateLayout follows the state of a StateLiveData.
package com.lxj.androidktx.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.statelayout.StateLayout
import com.lxj.xpopup.core.BasePopupView

/** Shown while loading; dismissed on any other state, then [finishCallback] runs. */
fun BasePopupView.observeState(
    owner: LifecycleOwner,
    liveData: StateLiveData<*>,
    finishCallback: (() -> Unit)? = null
) {
    liveData.state.observe(owner, Observer {
        if (it == StateLiveData.State.Loading) {
            show()
        } else if (it != null) {
            smartDismiss()
            finishCallback?.invoke()
        }
    })
}

/**
 * Loading, empty and error show the layout's views of the same name; success shows the content and
 * then runs [onSuccess] and [listener].
 */
fun StateLayout.observeState(
    owner: LifecycleOwner,
    liveData: StateLiveData<*>,
    onSuccess: (() -> Unit)? = null,
    listener: (() -> Unit)? = null
) {
    liveData.state.observe(owner, Observer {
        when (it) {
            StateLiveData.State.Loading -> showLoading()
            StateLiveData.State.Empty -> showEmpty()
            StateLiveData.State.Error -> showError()
            StateLiveData.State.Success -> {
                showContent()
                onSuccess?.invoke()
                listener?.invoke()
            }
            else -> {}
        }
    })
}
