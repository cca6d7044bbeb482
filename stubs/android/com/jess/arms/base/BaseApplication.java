// Replacement for MVPArms' BaseApplication: builds the AppComponent from the ConfigModules the manifest
// names (meta-data with the value "ConfigModule") and starts tracking the app's activities.
package com.jess.arms.base;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

public class BaseApplication extends Application implements App {
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        AppManager.getAppManager().init(this);
        ConfigModule.Options options = new ConfigModule.Options();
        for (ConfigModule module : parseConfigModules()) {
            module.applyOptions(this, options);
        }
        final IRepositoryManager repositoryManager = new RepositoryManager(options);
        final Gson gson = new Gson();
        final ImageLoader imageLoader = new ImageLoader();
        final Application application = this;
        // This stub builds the component by hand as an anonymous AppComponent, whereas MVPArms
        // builds its component with Dagger inside its AppDelegate.
        mAppComponent = new AppComponent() {
            @Override
            public Application application() {
                return application;
            }

            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public Gson gson() {
                return gson;
            }

            @Override
            public ImageLoader imageLoader() {
                return imageLoader;
            }
        };
    }

    private java.util.List<ConfigModule> parseConfigModules() {
        java.util.List<ConfigModule> modules = new java.util.ArrayList<>();
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                for (String key : metaData.keySet()) {
                    if ("ConfigModule".equals(String.valueOf(metaData.get(key)))) {
                        modules.add((ConfigModule) Class.forName(key).getDeclaredConstructor().newInstance());
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read the ConfigModules of the manifest", e);
        }
        return modules;
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        if (mAppComponent == null) {
            throw new IllegalStateException("AppComponent is built in BaseApplication.onCreate()");
        }
        return mAppComponent;
    }
}
