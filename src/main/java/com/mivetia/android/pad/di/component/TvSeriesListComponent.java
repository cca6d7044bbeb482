/*
 * Gives TvSeriesListActivity its dependencies by merging TvSeriesListModule, the provision methods
 * of AppComponent and the bound view, with scoped objects kept per built component.
 */
package com.mivetia.android.pad.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mivetia.android.pad.di.module.TvSeriesListModule;
import com.mivetia.android.pad.mvp.contract.TvSeriesListContract;
import com.mivetia.android.pad.mvp.ui.activity.TvSeriesListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = TvSeriesListModule.class, dependencies = AppComponent.class)
public interface TvSeriesListComponent {
    /**
     * Fills the activity's injected fields and methods, so call it only once the component is
     * built.
     */
    void inject(TvSeriesListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TvSeriesListContract.View view);

        Builder appComponent(AppComponent appComponent);

        TvSeriesListComponent build();
    }
}
