/*
 * Dagger component for PictureBookListActivity, built from PictureBookListModule and AppComponent,
 * with ActivityScope bindings shared within one instance.
 */
package com.mivetia.android.pad.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mivetia.android.pad.di.module.PictureBookListModule;
import com.mivetia.android.pad.mvp.contract.PictureBookListContract;
import com.mivetia.android.pad.mvp.ui.activity.PictureBookListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PictureBookListModule.class)
public interface PictureBookListComponent {
    void inject(PictureBookListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the caller's view as PictureBookListContract.View; build() throws if this or
         * appComponent was not set.
         */
        @BindsInstance
        Builder view(PictureBookListContract.View view);

        Builder appComponent(AppComponent appComponent);

        PictureBookListComponent build();
    }
}
