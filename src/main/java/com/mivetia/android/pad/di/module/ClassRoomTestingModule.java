/*
 * Binds ClassRoomTestingContract.Model to its ClassRoomTestingModel implementation, and Dagger
 * must be able to obtain a ClassRoomTestingModel for this binding to resolve.
 */
package com.mivetia.android.pad.di.module;

import com.mivetia.android.pad.mvp.contract.ClassRoomTestingContract;
import com.mivetia.android.pad.mvp.model.ClassRoomTestingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ClassRoomTestingModule {

    @Binds
    abstract ClassRoomTestingContract.Model bindClassRoomTestingModel(ClassRoomTestingModel model);
}
