/*
 * Activity-scoped Dagger component that injects TvListActivity with TvListModule's model binding,
 * AppComponent's exposed objects and the view given to the builder.
 */
package com.mivetia.android.pad.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mivetia.android.pad.di.module.TvListModule;
import com.mivetia.android.pad.mvp.contract.TvListContract;
import com.mivetia.android.pad.mvp.ui.activity.TvListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = TvListModule.class, dependencies = AppComponent.class)
public interface TvListComponent {
    void inject(TvListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TvListContract.View view);

        /**
         * Required together with view() before build() can create the component.
         */
        Builder appComponent(AppComponent appComponent);

        TvListComponent build();
    }
}
