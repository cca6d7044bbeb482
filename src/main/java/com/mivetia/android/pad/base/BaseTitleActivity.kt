/*
 * Base screen with a shared title bar. Subclasses return a body layout, which initView inflates
 * into the flBody container, and the back icon finishes the activity. The helpers look up their
 * views by id on every call, so they should be called after the layout is in place.
 */
package com.mivetia.android.pad.base

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.lxj.androidktx.base.AdaptActivity
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.mivetia.android.pad.R

abstract class BaseTitleActivity: AdaptActivity() {
    /**
     * AdaptActivity scales views against this design height of 960 px.
     */
    override fun getDesignHeight(): Int {
        // 设计稿高度 px 是 px，不是 dp
        return  960
    }

    /**
     * 设置 content 区域的布局资源
     */
    abstract fun getBodyLayout(): Int

    override fun getLayoutId(): Int {
        return R.layout.activity_base_title
    }

    override fun initView() {
        // The body is inflated with no parent, so its root's own layout_ attributes are ignored
        // and FrameLayout's default full-size params apply.
        findViewById<FrameLayout>(R.id.flBody).addView(View.inflate(this, getBodyLayout(), null))
        findViewById<ImageView>(R.id.iv_back).click {
            finish()
        }
    }

    /**
     * Left empty so that subclasses don't have to override it.
     */
    override fun initData() {
    }

    fun setBgRes(@DrawableRes bg: Int) {
        findViewById<LinearLayout>(R.id.llBase).setBackgroundResource(bg)
    }

    fun setBgColor(@ColorInt color: Int) {
        findViewById<LinearLayout>(R.id.llBase).setBackgroundColor(color)
    }

    /**
     * The text and the background drawable are both set on the same title TextView.
     */
    fun setupTitle(title: String, @DrawableRes titleBgRes: Int) {
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(R.id.tv_title).setBackgroundResource(titleBgRes)
    }

    fun hideTitleBar(){
        // Setting it to gone hides the bar and also frees the space it took up in the layout.
        findViewById<RelativeLayout>(R.id.llTitle).gone()
    }

    /**
     * 获取标题栏父布局
     */
    fun getTitleLayout(): RelativeLayout{
        return findViewById(R.id.llTitle)
    }

    /**
     * 获取标题栏文字控件
     */
    fun getTitleView(): TextView{
        return findViewById(R.id.tv_title)
    }
}
