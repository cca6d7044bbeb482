/*
 * Binds MagicBeanMallContract.Model to MagicBeanMallModel, so components using this module can
 * inject the contract type.
 */
package com.mivetia.android.pad.di.module;

import com.mivetia.android.pad.mvp.contract.MagicBeanMallContract;
import com.mivetia.android.pad.mvp.model.MagicBeanMallModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MagicBeanMallModule {

    @Binds
    abstract MagicBeanMallContract.Model bindMagicBeanMallModel(MagicBeanMallModel model);
}
