/*
 * Shows one fixed remote image in the preview layout and reads nothing from the intent.
 */
package com.mivetia.android.pad.ui

import android.widget.ImageView
import com.lxj.androidktx.base.AdaptActivity
import com.lxj.androidktx.core.load
import com.mivetia.android.pad.R

class PreviewActivity : AdaptActivity() {
    override fun getLayoutId(): Int = R.layout.activity_preview
    override fun initData() {

    }

    override fun initView() {
        // The address is fixed, so every launch shows the same picture.
        findViewById<ImageView>(R.id.image).load("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=188173295,510375359&fm=26&gp=0.jpg")
    }
}
