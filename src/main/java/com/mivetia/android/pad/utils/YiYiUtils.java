package com.mivetia.android.pad.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Description:通用工具类
 */
public class YiYiUtils {

    /** 两次允许的点击之间的最短间隔（毫秒） */
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Static, so one throttle window covers every caller in the process.
     */
    private static long lastClickTime;

    /**
     * 把服务器消息里的 \\uXXXX 转义解码成中文；其他字符原样保留
     */
    public static String UnicodeToCN(String str) {
        if (str == null || str.indexOf("\\u") < 0) {
            return str;
        }
        StringBuilder sb = new StringBuilder(str.length());
        int i = 0;
        while (i < str.length()) {
            char c = str.charAt(i);
            if (c == '\\' && i + 1 < str.length() && str.charAt(i + 1) == 'u' && isHex(str, i + 2)) {
                // Each escape becomes one char, so a surrogate pair arrives as two escapes and is
                // rebuilt unchanged.
                sb.append((char) Integer.parseInt(str.substring(i + 2, i + 6), 16));
                i += 6;
            } else {
                sb.append(c);
                i++;
            }
        }
        return sb.toString();
    }

    private static boolean isHex(String s, int from) {
        // Fewer than four characters left means no escape, which also keeps the substring call in
        // range.
        if (from + 4 > s.length()) {
            return false;
        }
        for (int k = from; k < from + 4; k++) {
            if (Character.digit(s.charAt(k), 16) < 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * 字符串是否只由数字组成（空串和 null 不算）
     */
    public static boolean isNumeric(String str) {
        // Only the ASCII digits 0 to 9 pass; signs, decimal points and spaces fail, so "123"
        // passes and "-1" does not.
        return str != null && str.matches("[0-9]+");
    }

    /**
     * 是否安装了指定包名的应用
     */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            // Any package info counts as installed; only NameNotFoundException counts as absent.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 跳转到应用市场的应用详情页
     *
     * @param appPkg    应用包名
     * @param marketPkg 应用市场包名，为空则由系统选择
     */
    public static void launchAppDetail(Context context, String appPkg, String marketPkg) {
        if (TextUtils.isEmpty(appPkg)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPkg));
        if (!TextUtils.isEmpty(marketPkg)) {
            intent.setPackage(marketPkg);
        }
        // NEW_TASK allows starting from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 距离指定时间还有多少毫秒（已过去则为负数；无法解析则为 0）。
     * 接受 "yyyy/M/d HH:mm:ss"（课程详情拼出的格式）和服务器 course_time 的 "yyyy-MM-dd HH:mm[:ss]"。
     */
    public static long diffTimeReturnMs(String time) {
        Date date = parseDate(time);
        if (date == null) {
            return 0;
        }
        // Negative once the time has passed; unparsable input gives 0, the same as a time exactly
        // now.
        return date.getTime() - System.currentTimeMillis();
    }

    private static Date parseDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        // Dashes become slashes so dashed server times match the same patterns; non-lenient
        // parsing rejects out-of-range fields instead of rolling them over.
        String s = time.trim().replace('-', '/');
        // The longest pattern comes first because parse ignores trailing text. Trying the bare
        // date first would accept a full time and drop its hours and minutes.
        String[] patterns = {"yyyy/M/d HH:mm:ss", "yyyy/M/d HH:mm", "yyyy/M/d"};
        for (String pattern : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            format.setLenient(false);
            try {
                return format.parse(s);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /**
     * 防止重复点击：距上一次允许的点击超过 1 秒时返回 true（允许），否则返回 false
     */
    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        // True means the click is allowed. The first click, and any click a full second after the
        // last allowed one, pass and restart the window. Clicks at 0, 400 and 1000 ms return true,
        // false and true.
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            return true;
        }
        return false;
    }

    /**
     * 把一个已测量布局的 View 画成 Bitmap
     */
    public static Bitmap captureView(View view) {
        // The view must already be measured; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 日期（"yyyy-MM-dd" 或 "yyyy/M/d"）是否是今天
     */
    public static boolean isToday(String date) {
        Date d = parseDate(date);
        if (d == null) {
            return false;
        }
        // Compares year and day of year in the default time zone, so any time on today's date
        // counts as today.
        Calendar day = Calendar.getInstance();
        day.setTime(d);
        Calendar now = Calendar.getInstance();
        return day.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }
}
