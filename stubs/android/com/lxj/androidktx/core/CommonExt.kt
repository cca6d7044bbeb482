// Replacement for AndroidKTX's common extensions (the library is not served): colours, view models,
// delayed actions, shared preferences, starting activities with extras, bundles and JSON.
package com.lxj.androidktx.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.livedata.LifecycleHandler
import java.io.Serializable

fun Context.color(id: Int): Int = ContextCompat.getColor(this, id)

inline fun <reified T : ViewModel> FragmentActivity.getVM(): T = ViewModelProvider(this).get(T::class.java)

fun <T : ViewModel> FragmentActivity.getVM(clazz: Class<T>): T = ViewModelProvider(this).get(clazz)

/** Runs [action] on the main thread after [delay] ms, unless the owner is destroyed first. */
fun LifecycleOwner.postDelay(delay: Long, action: () -> Unit) {
    LifecycleHandler(this).postDelayed({ action() }, delay)
}

/** The app's default preferences file of this replacement. */
fun sp(name: String = "androidktx"): SharedPreferences =
    AndroidKTX.context.getSharedPreferences(name, Context.MODE_PRIVATE)

fun SharedPreferences.putString(key: String, value: String?) {
    edit().putString(key, value).apply()
}

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) {
    val intent = Intent(this, T::class.java)
    params.toBundle()?.let { intent.putExtras(it) }
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

fun Array<out Pair<String, Any?>>.toBundle(): Bundle? {
    val bundle = Bundle()
    for ((key, value) in this) {
        when (value) {
            null -> bundle.putString(key, null)
            is String -> bundle.putString(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            is Float -> bundle.putFloat(key, value)
            is Double -> bundle.putDouble(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is Serializable -> bundle.putSerializable(key, value)
            else -> throw IllegalArgumentException("Extra $key has an unsupported type ${value.javaClass.name}")
        }
    }
    return bundle
}

fun Any?.toJson(): String = Gson().toJson(this)
