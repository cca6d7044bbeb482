/*
 * Dagger component that builds the object graph for BuyHistoryActivity from BuyHistoryModule plus
 * the bindings exposed by AppComponent; bindings marked ActivityScope are created once per built
 * component.
 */
package com.mivetia.android.pad.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mivetia.android.pad.di.module.BuyHistoryModule;
import com.mivetia.android.pad.mvp.contract.BuyHistoryContract;
import com.mivetia.android.pad.mvp.ui.activity.BuyHistoryActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BuyHistoryModule.class)
public interface BuyHistoryComponent {
    void inject(BuyHistoryActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the given view injectable as BuyHistoryContract.View; both this and appComponent
         * must be set before build().
         */
        @BindsInstance
        Builder view(BuyHistoryContract.View view);
        Builder appComponent(AppComponent appComponent);
        BuyHistoryComponent build();
    }
}
