/*
 * Declares that HomeContract.Model is provided by HomeModel, with no hand-written provider code.
 */
package com.mivetia.android.pad.di.module;

import com.mivetia.android.pad.mvp.contract.HomeContract;
import com.mivetia.android.pad.mvp.model.HomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeModule {

    @Binds
    abstract HomeContract.Model bindHomeModel(HomeModel model);
}
