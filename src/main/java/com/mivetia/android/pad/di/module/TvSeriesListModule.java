/*
 * Maps TvSeriesListContract.Model to TvSeriesListModel, the binding TvSeriesListComponent relies
 * on through its modules list.
 */
package com.mivetia.android.pad.di.module;

import com.mivetia.android.pad.mvp.contract.TvSeriesListContract;
import com.mivetia.android.pad.mvp.model.TvSeriesListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TvSeriesListModule {

    @Binds
    abstract TvSeriesListContract.Model bindTvSeriesListModel(TvSeriesListModel model);
}
