// Replacement for AndroidKTX's AndroidKTX object (the library is not served): keeps the application
// context that the view models and extensions of this replacement use.
package com.lxj.androidktx

import android.app.Application
import android.content.Context

object AndroidKTX {
    lateinit var context: Context

    fun init(application: Application) {
        context = application
    }
}
