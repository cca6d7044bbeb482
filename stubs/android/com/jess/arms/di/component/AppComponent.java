// Replacement for MVPArms' AppComponent: what the app gives every feature component (a plain interface,
// implemented by com.jess.arms.base.BaseApplication and used as a Dagger component dependency).
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;

public interface AppComponent {
    Application application();

    IRepositoryManager repositoryManager();

    Gson gson();

    ImageLoader imageLoader();
}
