/*
 * Maps MainRecordsContract.Model to MainRecordsModel for any component that lists this module
 * among its modules.
 */
package com.mivetia.android.pad.di.module;

import com.mivetia.android.pad.mvp.contract.MainRecordsContract;
import com.mivetia.android.pad.mvp.model.MainRecordsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainRecordsModule {

    @Binds
    abstract MainRecordsContract.Model bindMainRecordsModel(MainRecordsModel model);
}
