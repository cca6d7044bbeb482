/*
 * Binds RecommendPrizeContract.Model to RecommendPrizeModel for RecommendPrizeComponent, which
 * includes this module in its modules.
 */
package com.mivetia.android.pad.di.module;

import com.mivetia.android.pad.mvp.contract.RecommendPrizeContract;
import com.mivetia.android.pad.mvp.model.RecommendPrizeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RecommendPrizeModule {

    @Binds
    abstract RecommendPrizeContract.Model bindRecommendPrizeModel(RecommendPrizeModel model);
}
