/*
 * Sets up app-wide libraries once, when the process starts. It initializes AndroidKTX and the
 * ExoPlayer view model, and it styles the default toasts and popups. It points OkExt at the host
 * in the api.host system property, or a built-in default, and adds FuckJsonInterceptor to it. It
 * registers default pull-to-refresh header and footer factories and pauses playback whenever the
 * app goes to the background.
 */
package com.mivetia.android.pad

import android.app.Activity
import android.graphics.Color
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.core.color
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.player.ExoPlayerVM
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.mivetia.android.pad.base.BaseApplication
import com.mivetia.android.pad.utils.FuckJsonInterceptor

class App: BaseApplication() {

    override fun onCreate() {
        // The base application's setup runs first, before any of the library configuration below.
        super.onCreate()

        //初始化
        AndroidKTX.init(this)
        ExoPlayerVM.init(true)
        ToastUtils.getDefaultMaker().setBgResource(R.drawable.bg_toast)
        ToastUtils.getDefaultMaker().setTextColor(Color.BLACK)
        // The toast text is 7 design points, converted to pixels so it scales with the screen
        // adaptation.
        ToastUtils.getDefaultMaker().setTextSize(AdaptScreenUtils.pt2Px(7f))

        XPopup.setPrimaryColor(color(R.color.colorPrimary))

        // 接口配置
        OkExt.baseUrl(System.getProperty("api.host", "https://api.tutor-app.example/")).interceptors(FuckJsonInterceptor());

        //全局化SmartRefreshLayout
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            ClassicsHeader(context).apply {
                // A transparent background with a white arrow and white text lets the header sit
                // over any page background.
                setPrimaryColor(Color.TRANSPARENT)
                setAccentColor(Color.WHITE)
                // The arrow and spinner are 22 pt and the text is 12 pt, each converted to pixels
                // for the current screen.
                setDrawableArrowSizePx(AdaptScreenUtils.pt2Px(22f))
                setDrawableProgressSizePx(AdaptScreenUtils.pt2Px(22f))
                setTextSizeTime(AdaptScreenUtils.pt2Px(12f).toFloat())
                setTextSizeTitle(AdaptScreenUtils.pt2Px(12f).toFloat())
            }
        }
        // The footer gets the header's styling, except that it has no time text and sets only the
        // title size.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            ClassicsFooter(context)
                .apply {
                    setPrimaryColor(Color.TRANSPARENT)
                    setAccentColor(Color.WHITE)
                    setDrawableArrowSizePx(AdaptScreenUtils.pt2Px(22f))
                    setDrawableProgressSizePx(AdaptScreenUtils.pt2Px(22f))
                    setTextSizeTitle(AdaptScreenUtils.pt2Px(12f).toFloat())
                }
        }

        // Only going to the background acts here: ExoPlayerVM is paused. Coming back to the
        // foreground does not resume playback.
        AppUtils.registerAppStatusChangedListener(object: Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity?) {
            }

            override fun onBackground(activity: Activity?) {
                ExoPlayerVM.pause()
            }
        })
    }
}
