/*
 * Dagger component that wires MagicBeanMallActivity from MagicBeanMallModule plus AppComponent's
 * exposed bindings, with ActivityScope objects created once per built component.
 */
package com.mivetia.android.pad.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mivetia.android.pad.di.module.MagicBeanMallModule;
import com.mivetia.android.pad.mvp.contract.MagicBeanMallContract;
import com.mivetia.android.pad.mvp.ui.activity.MagicBeanMallActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MagicBeanMallModule.class)
public interface MagicBeanMallComponent {
    void inject(MagicBeanMallActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the passed view injectable as MagicBeanMallContract.View; both builder inputs must
         * be set before build().
         */
        @BindsInstance
        Builder view(MagicBeanMallContract.View view);
        Builder appComponent(AppComponent appComponent);
        MagicBeanMallComponent build();
    }
}
