/*
 * Tells Dagger that PictureBookListContract.Model is satisfied by PictureBookListModel, and no
 * instance is built inside this module.
 */
package com.mivetia.android.pad.di.module;

import com.mivetia.android.pad.mvp.contract.PictureBookListContract;
import com.mivetia.android.pad.mvp.model.PictureBookListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PictureBookListModule {

    @Binds
    abstract PictureBookListContract.Model bindPictureBookListModel(PictureBookListModel model);
}
