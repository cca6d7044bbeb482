/*
 * Wires SpokenDailyActivity: SpokenDailyModule binds its model contract, AppComponent provides
 * shared app objects, and the view comes from the builder, so scoped bindings live as long as this
 * component.
 */
package com.mivetia.android.pad.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mivetia.android.pad.di.module.SpokenDailyModule;
import com.mivetia.android.pad.mvp.contract.SpokenDailyContract;
import com.mivetia.android.pad.mvp.ui.activity.SpokenDailyActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SpokenDailyModule.class, dependencies = AppComponent.class)
public interface SpokenDailyComponent {
    void inject(SpokenDailyActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SpokenDailyContract.View view);

        /**
         * AppComponent is a component dependency, so only what it exposes through its provision
         * methods is visible here.
         */
        Builder appComponent(AppComponent appComponent);

        SpokenDailyComponent build();
    }
}
