/*
 * Binds MineContract.Model to MineModel, so injecting the contract type yields that model.
 */
package com.mivetia.android.pad.di.module;

import com.mivetia.android.pad.mvp.contract.MineContract;
import com.mivetia.android.pad.mvp.model.MineModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineModule {

    @Binds
    abstract MineContract.Model bindMineModel(MineModel model);
}
