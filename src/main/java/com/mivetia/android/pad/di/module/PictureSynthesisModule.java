/*
 * Binds PictureSynthesisContract.Model to PictureSynthesisModel, and the binding resolves only if
 * Dagger can itself obtain a PictureSynthesisModel.
 */
package com.mivetia.android.pad.di.module;

import com.mivetia.android.pad.mvp.contract.PictureSynthesisContract;
import com.mivetia.android.pad.mvp.model.PictureSynthesisModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PictureSynthesisModule {

    @Binds
    abstract PictureSynthesisContract.Model bindPictureSynthesisModel(PictureSynthesisModel model);
}
