/*
 * Declares MainModel as the implementation Dagger injects for MainContract.Model, so no provider
 * body is needed.
 */
package com.mivetia.android.pad.di.module;

import com.mivetia.android.pad.mvp.contract.MainContract;
import com.mivetia.android.pad.mvp.model.MainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainModule {

    @Binds
    abstract MainContract.Model bindMainModel(MainModel model);
}
