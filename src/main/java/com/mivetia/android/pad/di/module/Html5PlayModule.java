/*
 * Supplies Html5PlayModel for every request of Html5PlayContract.Model in components that include
 * this module.
 */
package com.mivetia.android.pad.di.module;

import com.mivetia.android.pad.mvp.contract.Html5PlayContract;
import com.mivetia.android.pad.mvp.model.Html5PlayModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class Html5PlayModule {

    @Binds
    abstract Html5PlayContract.Model bindHtml5PlayModel(Html5PlayModel model);
}
