/*
 * Maps ClassRoomContract.Model to ClassRoomModel, so injecting the contract type yields a
 * ClassRoomModel.
 */
package com.mivetia.android.pad.di.module;

import com.mivetia.android.pad.mvp.contract.ClassRoomContract;
import com.mivetia.android.pad.mvp.model.ClassRoomModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ClassRoomModule {

    @Binds
    abstract ClassRoomContract.Model bindClassRoomModel(ClassRoomModel model);
}
