// Part of the AndroidKTX replacement (the library is not served): the LiveData type of the player
// objects. Besides LiveData's observe(owner, observer) it has observe(owner, observer, isSticky);
// with isSticky false the observer skips the value held at the time it registers.
package com.lxj.androidktx.player

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class PlayerLiveData<T> : MutableLiveData<T>() {
    private var version = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    fun observe(owner: LifecycleOwner, observer: Observer<in T>, isSticky: Boolean) {
        if (isSticky) {
            observe(owner, observer)
            return
        }
        val startVersion = version
        observe(owner, Observer<T> { if (version != startVersion) observer.onChanged(it) })
    }

    /** setValue on the main thread, postValue elsewhere. */
    internal fun put(v: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) value = v else postValue(v)
    }
}
