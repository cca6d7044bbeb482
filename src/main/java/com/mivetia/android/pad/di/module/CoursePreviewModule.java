/*
 * Lets Dagger satisfy CoursePreviewContract.Model with a CoursePreviewModel, and the scope of the
 * result follows CoursePreviewModel's own binding.
 */
package com.mivetia.android.pad.di.module;

import com.mivetia.android.pad.mvp.contract.CoursePreviewContract;
import com.mivetia.android.pad.mvp.model.CoursePreviewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CoursePreviewModule {

    @Binds
    abstract CoursePreviewContract.Model bindCoursePreviewModel(CoursePreviewModel model);
}
