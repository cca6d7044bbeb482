/*
 * Dagger component for CourseDetailActivity, built from CourseDetailModule and AppComponent, with
 * ActivityScope bindings shared within one component instance.
 */
package com.mivetia.android.pad.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mivetia.android.pad.di.module.CourseDetailModule;
import com.mivetia.android.pad.mvp.contract.CourseDetailContract;
import com.mivetia.android.pad.mvp.ui.activity.CourseDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CourseDetailModule.class)
public interface CourseDetailComponent {
    /**
     * Injects the activity's fields; the builder must already have received the view and
     * appComponent.
     */
    void inject(CourseDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CourseDetailContract.View view);
        Builder appComponent(AppComponent appComponent);
        CourseDetailComponent build();
    }
}
