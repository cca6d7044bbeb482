/*
 * Dagger component for HomeFragment, using HomeModule and AppComponent; FragmentScope bindings are
 * shared within one built component.
 */
package com.mivetia.android.pad.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.mivetia.android.pad.di.module.HomeModule;
import com.mivetia.android.pad.mvp.contract.HomeContract;
import com.mivetia.android.pad.mvp.ui.fragment.HomeFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = HomeModule.class)
public interface HomeComponent {
    /**
     * Populates the fragment's injected fields; a fresh component yields fresh scoped objects.
     */
    void inject(HomeFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(HomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        HomeComponent build();
    }
}
