/*
 * Pairs a favourite flag, null when not set, with a position defaulting to 0.
 */
package com.mivetia.android.pad.vm

data class FavResult(
    var isFav: Boolean? = null,
    var position: Int = 0
)
