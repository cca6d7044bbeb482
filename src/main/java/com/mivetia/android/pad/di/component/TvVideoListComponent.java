/*
 * Activity-scoped component for TvVideoListActivity: TvVideoListModule binds the model contract,
 * AppComponent lends app-wide objects, and the builder binds the view instance.
 */
package com.mivetia.android.pad.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mivetia.android.pad.di.module.TvVideoListModule;
import com.mivetia.android.pad.mvp.contract.TvVideoListContract;
import com.mivetia.android.pad.mvp.ui.activity.TvVideoListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = TvVideoListModule.class, dependencies = AppComponent.class)
public interface TvVideoListComponent {
    void inject(TvVideoListActivity activity);

    /**
     * Supply view() and appComponent(), then call build(); skipping either makes build() fail at
     * runtime.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TvVideoListContract.View view);

        Builder appComponent(AppComponent appComponent);

        TvVideoListComponent build();
    }
}
