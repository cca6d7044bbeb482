/*
 * Binds CourseContract.Model to CourseModel, and the abstract @Binds method only declares the
 * mapping for Dagger.
 */
package com.mivetia.android.pad.di.module;

import com.mivetia.android.pad.mvp.contract.CourseContract;
import com.mivetia.android.pad.mvp.model.CourseModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CourseModule {

    @Binds
    abstract CourseContract.Model bindCourseModel(CourseModel model);
}
