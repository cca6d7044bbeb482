// Replacement for MVPArms' AppManager: keeps the app's live activities (through activity lifecycle
// callbacks) so they can be found, the top one used, or all finished.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class AppManager {
    private static final AppManager sAppManager = new AppManager();
    private final List<Activity> mActivityList = new ArrayList<>();
    private Application mApplication;
    private Activity mCurrentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return sAppManager;
    }

    /** Starts tracking the activities of {@code application} (a new application drops the old list). */
    public synchronized AppManager init(Application application) {
        if (mApplication != application) {
            mApplication = application;
            mActivityList.clear();
            mCurrentActivity = null;
            // This stub registers its own lifecycle callbacks here to fill the list and track the
            // resumed activity. In MVPArms, init does not do this: the framework's
            // ActivityLifecycle callbacks call addActivity, setCurrentActivity and removeActivity
            // on the AppManager.
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    synchronized (AppManager.this) {
                        mActivityList.add(activity);
                    }
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    mCurrentActivity = activity;
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    if (mCurrentActivity == activity) {
                        mCurrentActivity = null;
                    }
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    synchronized (AppManager.this) {
                        mActivityList.remove(activity);
                    }
                    if (mCurrentActivity == activity) {
                        mCurrentActivity = null;
                    }
                }
            });
        }
        return this;
    }

    public Application getApplication() {
        return mApplication;
    }

    /** The activity in front, else the last one created that is not finishing, else null. */
    @Nullable
    public synchronized Activity getTopActivity() {
        if (mCurrentActivity != null && !mCurrentActivity.isFinishing()) {
            return mCurrentActivity;
        }
        for (int i = mActivityList.size() - 1; i >= 0; i--) {
            if (!mActivityList.get(i).isFinishing()) {
                return mActivityList.get(i);
            }
        }
        return null;
    }

    /** The first live activity of that class, or null. */
    @Nullable
    public synchronized Activity findActivity(Class<?> activityClass) {
        for (Activity activity : mActivityList) {
            if (activity.getClass().equals(activityClass)) {
                return activity;
            }
        }
        return null;
    }

    /** Finishes every live activity. */
    public void killAll() {
        List<Activity> activities;
        synchronized (this) {
            activities = new ArrayList<>(mActivityList);
        }
        for (Activity activity : activities) {
            activity.finish();
        }
    }
}
