/*
 * Dagger component that assembles PictureSynthesisActivity's dependencies from
 * PictureSynthesisModule and AppComponent, scoped per built component via ActivityScope.
 */
package com.mivetia.android.pad.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mivetia.android.pad.di.module.PictureSynthesisModule;
import com.mivetia.android.pad.mvp.contract.PictureSynthesisContract;
import com.mivetia.android.pad.mvp.ui.activity.PictureSynthesisActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PictureSynthesisModule.class)
public interface PictureSynthesisComponent {
    void inject(PictureSynthesisActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the passed view injectable as PictureSynthesisContract.View; both builder calls
         * must precede build().
         */
        @BindsInstance
        Builder view(PictureSynthesisContract.View view);
        Builder appComponent(AppComponent appComponent);
        PictureSynthesisComponent build();
    }
}
