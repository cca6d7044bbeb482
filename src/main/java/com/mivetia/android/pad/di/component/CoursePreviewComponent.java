/*
 * Dagger component that assembles CoursePreviewActivity's dependencies from CoursePreviewModule
 * and the app-wide AppComponent under ActivityScope.
 */
package com.mivetia.android.pad.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mivetia.android.pad.di.module.CoursePreviewModule;
import com.mivetia.android.pad.mvp.contract.CoursePreviewContract;
import com.mivetia.android.pad.mvp.ui.activity.CoursePreviewActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CoursePreviewModule.class)
public interface CoursePreviewComponent {
    void inject(CoursePreviewActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the caller's view as CoursePreviewContract.View; build() fails if this or
         * appComponent is missing.
         */
        @BindsInstance
        Builder view(CoursePreviewContract.View view);

        Builder appComponent(AppComponent appComponent);

        CoursePreviewComponent build();
    }
}
