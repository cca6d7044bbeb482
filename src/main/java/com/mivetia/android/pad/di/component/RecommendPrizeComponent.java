/*
 * Builds the dependency graph for RecommendPrizeActivity: RecommendPrizeModule supplies the model
 * binding, AppComponent supplies app-wide objects, and the builder supplies the view.
 */
package com.mivetia.android.pad.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mivetia.android.pad.di.module.RecommendPrizeModule;
import com.mivetia.android.pad.mvp.contract.RecommendPrizeContract;
import com.mivetia.android.pad.mvp.ui.activity.RecommendPrizeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RecommendPrizeModule.class, dependencies = AppComponent.class)
public interface RecommendPrizeComponent {
    void inject(RecommendPrizeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RecommendPrizeContract.View view);

        /**
         * Both view() and appComponent() must be called before build(), because build() rejects a
         * missing one.
         */
        Builder appComponent(AppComponent appComponent);

        RecommendPrizeComponent build();
    }
}
