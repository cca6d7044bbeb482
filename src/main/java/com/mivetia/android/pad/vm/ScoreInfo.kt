/*
 * Pairs an integer score with a path, defaulting to zero and empty.
 */
package com.mivetia.android.pad.vm

data class ScoreInfo(
    var score: Int = 0,
    var path: String = ""
)
