/*
 * Pairs a score with an audio path in mutable fields.
 */
package com.mivetia.android.pad.vm

data class SubmitResult(var score: Int, var audio: String)
