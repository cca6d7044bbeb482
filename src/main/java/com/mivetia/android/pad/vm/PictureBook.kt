package com.mivetia.android.pad.vm

import java.io.Serializable

/**
 * 绘本
 */
data class PictureBook(
    var id: String? = null,
    var title: String? = null,
    var content: String? = null,
    var type: String? = null,
    var image: String? = null,
    var is_learning: String? = null,
    var score: String? = null
) : Serializable
