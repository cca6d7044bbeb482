package com.mivetia.android.pad.base;

import me.jessyan.autosize.AutoSize;

/**
 * The app's Application base: the framework's application (AppComponent from the manifest's
 * ConfigModule, here GlobalConfiguration) plus the screen adaptation of the CustomAdapt screens.
 */
public class BaseApplication extends com.jess.arms.base.BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        AutoSize.init(this);
    }
}
