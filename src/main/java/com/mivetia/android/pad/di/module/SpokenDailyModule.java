/*
 * Provides SpokenDailyModel wherever SpokenDailyContract.Model is requested in
 * SpokenDailyComponent's graph, with no provider body.
 */
package com.mivetia.android.pad.di.module;

import com.mivetia.android.pad.mvp.contract.SpokenDailyContract;
import com.mivetia.android.pad.mvp.model.SpokenDailyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SpokenDailyModule {

    @Binds
    abstract SpokenDailyContract.Model bindSpokenDailyModel(SpokenDailyModel model);
}
