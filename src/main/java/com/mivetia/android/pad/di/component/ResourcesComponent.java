/*
 * Fragment-scoped Dagger component for ResourcesFragment that joins ResourcesModule with the
 * objects AppComponent exposes and the view given to the builder.
 */
package com.mivetia.android.pad.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.mivetia.android.pad.di.module.ResourcesModule;
import com.mivetia.android.pad.mvp.contract.ResourcesContract;
import com.mivetia.android.pad.mvp.ui.fragment.ResourcesFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ResourcesModule.class, dependencies = AppComponent.class)
public interface ResourcesComponent {
    /**
     * Call this after build() to fill the fragment's injected fields; objects marked with the
     * fragment scope are shared within one built component.
     */
    void inject(ResourcesFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ResourcesContract.View view);

        Builder appComponent(AppComponent appComponent);

        ResourcesComponent build();
    }
}
