/*
 * Dagger component for MagicBeanMallRecordsActivity, combining MagicBeanMallRecordsModule with
 * AppComponent; bindings marked ActivityScope exist once per built component.
 */
package com.mivetia.android.pad.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mivetia.android.pad.di.module.MagicBeanMallRecordsModule;
import com.mivetia.android.pad.mvp.contract.MagicBeanMallRecordsContract;
import com.mivetia.android.pad.mvp.ui.activity.MagicBeanMallRecordsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MagicBeanMallRecordsModule.class)
public interface MagicBeanMallRecordsComponent {
    void inject(MagicBeanMallRecordsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Registers the caller's view as MagicBeanMallRecordsContract.View in this graph; build()
         * throws if it or appComponent is absent.
         */
        @BindsInstance
        Builder view(MagicBeanMallRecordsContract.View view);
        Builder appComponent(AppComponent appComponent);
        MagicBeanMallRecordsComponent build();
    }
}
