/*
 * Lets TvListComponent inject TvListContract.Model by handing out a TvListModel.
 */
package com.mivetia.android.pad.di.module;

import com.mivetia.android.pad.mvp.contract.TvListContract;
import com.mivetia.android.pad.mvp.model.TvListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TvListModule {

    @Binds
    abstract TvListContract.Model bindTvListModel(TvListModel model);
}
