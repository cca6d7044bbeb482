package com.mivetia.android.pad.vm

import java.io.Serializable

/**
 * 绘本语句信息
 */
data class PictureBookAudio(
    var id: String? = null,
    var sort: Int? = null,
    var content: String? = null,
    var score: String? = null,
    var image: String? = null,
    var audio: String? = null,
    var my_audio: String? = null
) : Serializable
