// Replacement for AndroidKTX's AdaptActivity (the library is not served): an AppCompatActivity that
// sets the layout from getLayoutId(), then calls initView() and initData(), and adapts its resources
// so that pt units follow a design height of getDesignHeight() px (utilcode's AdaptScreenUtils).
package com.lxj.androidktx.base

import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.AdaptScreenUtils

abstract class AdaptActivity : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData()

    /** Design height in px that pt units are scaled against; 0 turns the adaptation off. */
    open fun getDesignHeight(): Int = 960

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initView()
        initData()
    }

    override fun getResources(): Resources {
        val res = super.getResources()
        val designHeight = getDesignHeight()
        return if (designHeight > 0) AdaptScreenUtils.adaptHeight(res, designHeight) else res
    }
}
