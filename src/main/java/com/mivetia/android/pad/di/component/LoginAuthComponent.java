/*
 * Dagger component that builds LoginAuthActivity's graph from LoginAuthModule and AppComponent,
 * scoped per activity via ActivityScope.
 */
package com.mivetia.android.pad.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mivetia.android.pad.di.module.LoginAuthModule;
import com.mivetia.android.pad.mvp.contract.LoginAuthContract;
import com.mivetia.android.pad.mvp.ui.activity.LoginAuthActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LoginAuthModule.class)
public interface LoginAuthComponent {
    void inject(LoginAuthActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the supplied view as LoginAuthContract.View; omitting it or appComponent makes
         * build() throw.
         */
        @BindsInstance
        Builder view(LoginAuthContract.View view);
        Builder appComponent(AppComponent appComponent);
        LoginAuthComponent build();
    }
}
