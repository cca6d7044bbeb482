/*
 * Dagger component for LoginActivity, drawing on LoginModule and AppComponent, with ActivityScope
 * bindings shared within one instance.
 */
package com.mivetia.android.pad.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mivetia.android.pad.di.module.LoginModule;
import com.mivetia.android.pad.mvp.contract.LoginContract;
import com.mivetia.android.pad.mvp.ui.activity.LoginActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent {
    /**
     * Fills the activity's injected fields; call it once the component is built.
     */
    void inject(LoginActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LoginContract.View view);
        Builder appComponent(AppComponent appComponent);
        LoginComponent build();
    }
}
