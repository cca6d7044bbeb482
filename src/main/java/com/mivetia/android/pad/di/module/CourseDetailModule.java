/*
 * Aliases CourseDetailContract.Model to CourseDetailModel, so requests for the contract receive
 * the concrete model without a factory method.
 */
package com.mivetia.android.pad.di.module;

import com.mivetia.android.pad.mvp.contract.CourseDetailContract;
import com.mivetia.android.pad.mvp.model.CourseDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CourseDetailModule {

    @Binds
    abstract CourseDetailContract.Model bindCourseDetailModel(CourseDetailModel model);
}
