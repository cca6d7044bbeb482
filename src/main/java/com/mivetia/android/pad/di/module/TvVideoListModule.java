/*
 * Dagger module binding TvVideoListModel as the implementation supplied wherever
 * TvVideoListContract.Model is injected.
 */
package com.mivetia.android.pad.di.module;

import com.mivetia.android.pad.mvp.contract.TvVideoListContract;
import com.mivetia.android.pad.mvp.model.TvVideoListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TvVideoListModule {

    @Binds
    abstract TvVideoListContract.Model bindTvVideoListModel(TvVideoListModel model);

}
