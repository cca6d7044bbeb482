// Replacement for AndroidKTX's StateLiveData (the library is not served): a MutableLiveData that also
// carries the state of the request that fills it (Loading, Success, Empty, Error) and its error text.
// Posts from the main thread apply at once; posts from other threads go through postValue.
package com.lxj.androidktx.livedata

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class StateLiveData<T> : MutableLiveData<T>() {

    /** The states; compared by identity (callers use `when` on them without listing all). */
    class State private constructor(private val name: String) {
        override fun toString() = name

        companion object {
            @JvmField val Loading = State("Loading")
            @JvmField val Success = State("Success")
            @JvmField val Empty = State("Empty")
            @JvmField val Error = State("Error")
        }
    }

    val state = MutableLiveData<State>()

    var errMsg: String? = null

    @Volatile
    private var lastState: State? = null

    fun postLoading() {
        putState(State.Loading)
    }

    /** Empty state; [t] becomes the value, or the current value is posted again when it is null. */
    fun postEmpty(t: T? = null) {
        put(this, t ?: value)
        putState(State.Empty)
    }

    fun postError(msg: String? = null) {
        errMsg = msg
        putState(State.Error)
    }

    fun postValueAndSuccess(t: T) {
        put(this, t)
        putState(State.Success)
    }

    /**
     * Posts Loading, runs [block] on an IO thread, then posts its result: null or an empty
     * collection gives Empty, anything else Success, an exception Error. When the block itself
     * posted an error, that error stays.
     */
    fun launchAndSmartPost(block: suspend () -> T?): Job {
        postLoading()
        return GlobalScope.launch(Dispatchers.IO) {
            try {
                val result = block()
                if (lastState == State.Error) return@launch
                if (result == null || (result is Collection<*> && result.isEmpty())) postEmpty(result)
                else postValueAndSuccess(result)
            } catch (e: Exception) {
                postError(e.message)
            }
        }
    }

    private fun putState(s: State) {
        lastState = s
        put(state, s)
    }

    private fun <X> put(liveData: MutableLiveData<X>, v: X?) {
        if (Looper.myLooper() == Looper.getMainLooper()) liveData.value = v else liveData.postValue(v)
    }
}

/** Same as the member; for callers that import it by name. */
fun <T> StateLiveData<T>.launchAndSmartPost(block: suspend () -> T?): Job = this.launchAndSmartPost(block)

/** Same as the member; for callers that import it by name. */
fun <T> StateLiveData<T>.postError(msg: String? = null) = this.postError(msg)
