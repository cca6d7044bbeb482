/*
 * Checks the four permissions in PERMISSIONS. When any of them is missing and the context is an
 * Activity, it requests all of them at once under REQUEST_CODE, and the result goes to that
 * activity's permission callback.
 */
package com.mivetia.android.pad.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Description:上课所需权限（相机、麦克风、存储）的检查与申请
 * The app's own helper (not blankj's PermissionUtils).
 */
public class PermissionUtils {

    /**
     * The request code the activity's onRequestPermissionsResult receives for this request.
     */
    public static final int REQUEST_CODE = 100;

    /** 上课（视频、录音、存储）需要的权限 */
    private static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * 检查上课权限，未全部授予且传入的是 Activity 时向用户申请
     */
    public static void checkPermission(Context context) {
        if (context == null || checkPermissionAllGranted(context)) {
            return;
        }
        // Only an Activity can show the request, so any other context leaves the permissions
        // unrequested.
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, PERMISSIONS, REQUEST_CODE);
        }
    }

    /**
     * 上课权限是否已全部授予
     */
    public static boolean checkPermissionAllGranted(Context context) {
        for (String permission : PERMISSIONS) {
            // Stops at the first permission not granted; only a fully granted list returns true.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
