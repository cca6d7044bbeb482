/*
 * Tells Dagger to supply BuyHistoryModel wherever BuyHistoryContract.Model is requested, and since
 * @Binds needs no body the module stays abstract.
 */
package com.mivetia.android.pad.di.module;

import com.mivetia.android.pad.mvp.contract.BuyHistoryContract;
import com.mivetia.android.pad.mvp.model.BuyHistoryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BuyHistoryModule {

    @Binds
    abstract BuyHistoryContract.Model bindBuyHistoryModel(BuyHistoryModel model);
}
