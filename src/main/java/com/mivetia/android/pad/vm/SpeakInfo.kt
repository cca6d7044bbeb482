/*
 * Holds one item's titles, image, date, audio and the user's result, each as a plain string field.
 */
package com.mivetia.android.pad.vm

/**
 * Every field defaults to empty, so the class can be built with no arguments, and spoken status
 * and score stay as text.
 */
data class SpeakInfo (
    var id: String = "", //息屏文件ID","标题中文","标题英文","封面图","公布时间","音频","是否已秒过","我的录音","分数"
    var title_ch : String = "",
    var title_en: String = "",
    var view_image: String  = "",
    var app_date: String  = "",
    var audio: String  = "",
    var is_spoken: String  = "",//是否秒过
    var my_audio: String  = "",//我的录音
    var score: String  = "",//分数
)
