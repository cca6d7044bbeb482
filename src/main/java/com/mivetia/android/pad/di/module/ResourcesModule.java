/*
 * Maps ResourcesContract.Model to ResourcesModel inside the fragment-scoped ResourcesComponent
 * that uses this module.
 */
package com.mivetia.android.pad.di.module;

import com.mivetia.android.pad.mvp.contract.ResourcesContract;
import com.mivetia.android.pad.mvp.model.ResourcesModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ResourcesModule {

    @Binds
    abstract ResourcesContract.Model bindResourcesModel(ResourcesModel model);
}
