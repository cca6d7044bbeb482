/*
 * Process-wide singleton holding a mutable phone string, empty until assigned; init does nothing.
 */
package com.mivetia.android.pad.vm

object AppVM {

    var phone: String = ""

    fun init() {
    }
}
