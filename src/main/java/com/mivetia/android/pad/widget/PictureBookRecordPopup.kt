/*
 * Centered popup that shows a recording score on a low or high background and closes itself after
 * two seconds or when the score is tapped.
 */
package com.mivetia.android.pad.widget

import android.content.Context
import android.widget.TextView
import com.lxj.androidktx.core.click
import com.lxj.xpopup.core.CenterPopupView
import com.mivetia.android.pad.R

/**
 * 绘本录音评分
 **/
class PictureBookRecordPopup(context: Context, var score :Int) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvScore).text = score.toString()
        // The threshold is 60, so 59 gets pb_difen and 60 gets pb_gaofen.
        findViewById<TextView>(R.id.tvScore).setBackgroundResource(if(score < 60) R.mipmap.pb_difen else R.mipmap.pb_gaofen )
        findViewById<TextView>(R.id.tvScore).click { dismiss() }
        //2秒后自动隐藏
        delayDismiss(2000)
    }

    override fun getImplLayoutId() = R.layout.popup_picture_book_record
}
