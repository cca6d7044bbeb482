/*
 * Dagger component that builds MainActivity's dependencies from MainModule and AppComponent, with
 * ActivityScope bindings shared within one component instance.
 */
package com.mivetia.android.pad.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mivetia.android.pad.di.module.MainModule;
import com.mivetia.android.pad.mvp.contract.MainContract;
import com.mivetia.android.pad.mvp.ui.activity.MainActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MainModule.class)
public interface MainComponent {
    void inject(MainActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * MainComponent.Builder is the same nested Builder type; the view set here is required
         * before build().
         */
        @BindsInstance
        MainComponent.Builder view(MainContract.View view);

        MainComponent.Builder appComponent(AppComponent appComponent);

        MainComponent build();
    }
}
