/*
 * Dagger component wiring Html5PlayActivity from Html5PlayModule and AppComponent, with
 * ActivityScope bindings created once per built component.
 */
package com.mivetia.android.pad.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mivetia.android.pad.di.module.Html5PlayModule;
import com.mivetia.android.pad.mvp.contract.Html5PlayContract;
import com.mivetia.android.pad.mvp.ui.activity.Html5PlayActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = Html5PlayModule.class)
public interface Html5PlayComponent {
    void inject(Html5PlayActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Exposes the given view as Html5PlayContract.View; required, together with appComponent,
         * before build().
         */
        @BindsInstance
        Builder view(Html5PlayContract.View view);

        Builder appComponent(AppComponent appComponent);

        Html5PlayComponent build();
    }
}
