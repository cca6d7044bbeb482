/*
 * Dagger component wiring MineActivity from MineModule and AppComponent, with ActivityScope
 * bindings created once per built component.
 */
package com.mivetia.android.pad.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mivetia.android.pad.di.module.MineModule;
import com.mivetia.android.pad.mvp.contract.MineContract;
import com.mivetia.android.pad.mvp.ui.activity.MineActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MineModule.class)
public interface MineComponent {
    void inject(MineActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Exposes the given view as MineContract.View inside the graph; required before build().
         */
        @BindsInstance
        Builder view(MineContract.View view);
        Builder appComponent(AppComponent appComponent);
        MineComponent build();
    }
}
