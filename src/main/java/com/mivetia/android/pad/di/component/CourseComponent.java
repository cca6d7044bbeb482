/*
 * Dagger component that injects CourseFragment from CourseModule and AppComponent; bindings marked
 * FragmentScope are created once per built component.
 */
package com.mivetia.android.pad.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.mivetia.android.pad.di.module.CourseModule;
import com.mivetia.android.pad.mvp.contract.CourseContract;
import com.mivetia.android.pad.mvp.ui.fragment.CourseFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CourseModule.class)
public interface CourseComponent {
    void inject(CourseFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes the passed view available wherever CourseContract.View is requested inside this
         * graph.
         */
        @BindsInstance
        Builder view(CourseContract.View view);
        Builder appComponent(AppComponent appComponent);
        CourseComponent build();
    }
}
