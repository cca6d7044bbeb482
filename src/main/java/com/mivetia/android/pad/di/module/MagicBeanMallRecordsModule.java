/*
 * Lets Dagger answer requests for MagicBeanMallRecordsContract.Model with
 * MagicBeanMallRecordsModel, and the abstract method only declares this mapping.
 */
package com.mivetia.android.pad.di.module;

import com.mivetia.android.pad.mvp.contract.MagicBeanMallRecordsContract;
import com.mivetia.android.pad.mvp.model.MagicBeanMallRecordsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MagicBeanMallRecordsModule {

    @Binds
    abstract MagicBeanMallRecordsContract.Model bindMagicBeanMallRecordsModel(
            MagicBeanMallRecordsModel model);
}
