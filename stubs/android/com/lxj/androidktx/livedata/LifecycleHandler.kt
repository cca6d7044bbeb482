// Replacement for AndroidKTX's LifecycleHandler (the library is not served): a main-thread Handler
// that drops all its pending callbacks and messages when its owner is destroyed.
package com.lxj.androidktx.livedata

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleHandler(owner: LifecycleOwner?, looper: Looper = Looper.getMainLooper()) : Handler(looper) {
    init {
        owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    removeCallbacksAndMessages(null)
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }
}
