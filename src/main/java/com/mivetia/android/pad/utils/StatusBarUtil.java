/*
 * Static helpers that change the activity's window. They set whether the content root leaves room
 * for the status bar, make the status bar transparent with content drawn under it, choose dark or
 * light status icons, and set the status bar color. Most of them read and set system UI flags on
 * the decor view, so later calls add to flags that earlier ones set.
 */
package com.mivetia.android.pad.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Description:状态栏工具类（沉浸式状态栏、深色图标、状态栏颜色）
 * Every screen calls the same four methods in a row.
 */
public class StatusBarUtil {

    /**
     * 设置根布局是否为状态栏留出空间
     */
    public static void setRootViewFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Only the first child of the content frame is changed, which is the layout set by
        // setContentView; before a layout is set nothing happens.
        if (content != null && content.getChildCount() > 0) {
            View root = content.getChildAt(0);
            root.setFitsSystemWindows(fitSystemWindows);
        }
    }

    /**
     * 设置透明状态栏，内容延伸到状态栏下
     */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On 5.0 and up the translucent flag is cleared and the window draws a transparent
            // bar, while the layout flags let content extend beneath it; older versions only get
            // the translucent flag.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 设置状态栏深色(true)或浅色(false)图标
     *
     * @return false 当系统不支持修改状态栏图标颜色时（Android 6.0 以下）
     */
    public static boolean setStatusBarDarkTheme(Activity activity, boolean dark) {
        // The light-status-bar flag exists from 6.0; older versions return false and change
        // nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decorView = activity.getWindow().getDecorView();
        int vis = decorView.getSystemUiVisibility();
        if (dark) {
            // Setting or clearing only this bit keeps the other flags, such as those set by
            // setTranslucentStatus.
            vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(vis);
        return true;
    }

    /**
     * 设置状态栏颜色
     */
    public static void setStatusBarColor(Activity activity, int colorId) {
        // The argument is used as a color value and is not resolved as a resource; below 5.0
        // nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(colorId);
        }
    }
}
