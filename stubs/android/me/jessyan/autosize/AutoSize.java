// Replacement for AndroidAutoSize's AutoSize: sets an activity's (and the application's) display density
// so the screen is a given number of dp wide (or high), and restores the system density.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CancelAdapt;
import me.jessyan.autosize.internal.CustomAdapt;

public final class AutoSize {
    private static float sSystemDensity;
    private static float sSystemScaledDensity;
    private static int sSystemDensityDpi;
    private static boolean sConverting;
    private static float sDesignWidthInDp;

    private AutoSize() {
    }

    /**
     * Replaces the library's own start-up: remembers the system density and adapts (or, for CancelAdapt,
     * restores) every activity when it is created and started: a CustomAdapt one to its own size, any
     * other to the manifest's meta-data design_width_in_dp (if given).
     */
    public static void init(Application application) {
        sSystemDensity = 0;
        saveSystemDensity(application);
        sDesignWidthInDp = 0;
        try {
            Bundle metaData = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null && metaData.get("design_width_in_dp") != null) {
                sDesignWidthInDp = Float.parseFloat(String.valueOf(metaData.get("design_width_in_dp")));
            }
        } catch (PackageManager.NameNotFoundException | NumberFormatException ignored) {
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                adapt(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                adapt(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private static void adapt(Activity activity) {
        if (activity instanceof CustomAdapt) {
            CustomAdapt adapt = (CustomAdapt) activity;
            autoConvertDensity(activity, adapt.getSizeInDp(), adapt.isBaseOnWidth());
        } else if (activity instanceof CancelAdapt) {
            cancelAdapt(activity);
        } else if (sDesignWidthInDp > 0) {
            autoConvertDensity(activity, sDesignWidthInDp, true);
        }
    }

    private static synchronized void saveSystemDensity(Application application) {
        if (sSystemDensity == 0) {
            DisplayMetrics metrics = application.getResources().getDisplayMetrics();
            sSystemDensity = metrics.density;
            sSystemScaledDensity = metrics.scaledDensity;
            sSystemDensityDpi = metrics.densityDpi;
        }
    }

    /** Makes the screen's width (or height) {@code sizeInDp} dp for this activity and the application. */
    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        // Guard: getResources() below may be an override that calls back here.
        if (sConverting || activity == null || sizeInDp <= 0) {
            return;
        }
        sConverting = true;
        try {
            saveSystemDensity(activity.getApplication());
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            int screenSize = isBaseOnWidth ? metrics.widthPixels : metrics.heightPixels;
            float density = screenSize / sizeInDp;
            float scaledDensity = density * (sSystemScaledDensity / sSystemDensity);
            int densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
            setDensity(metrics, density, scaledDensity, densityDpi);
            setDensity(activity.getApplication().getResources().getDisplayMetrics(), density, scaledDensity, densityDpi);
        } finally {
            sConverting = false;
        }
    }

    /** Gives this activity and the application the system density again. */
    public static void cancelAdapt(Activity activity) {
        if (sConverting || activity == null) {
            return;
        }
        sConverting = true;
        try {
            saveSystemDensity(activity.getApplication());
            setDensity(activity.getResources().getDisplayMetrics(), sSystemDensity, sSystemScaledDensity, sSystemDensityDpi);
            setDensity(activity.getApplication().getResources().getDisplayMetrics(), sSystemDensity, sSystemScaledDensity, sSystemDensityDpi);
        } finally {
            sConverting = false;
        }
    }

    private static void setDensity(DisplayMetrics metrics, float density, float scaledDensity, int densityDpi) {
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = densityDpi;
    }
}
