/*
 * Dagger component for MainRecordsActivity that joins MainRecordsModule with AppComponent's
 * bindings under ActivityScope, one scoped set per build.
 */
package com.mivetia.android.pad.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mivetia.android.pad.di.module.MainRecordsModule;
import com.mivetia.android.pad.mvp.contract.MainRecordsContract;
import com.mivetia.android.pad.mvp.ui.activity.MainRecordsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MainRecordsModule.class)
public interface MainRecordsComponent {
    /**
     * Injects the activity's fields; the view and appComponent must already be on the builder.
     */
    void inject(MainRecordsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MainRecordsContract.View view);
        Builder appComponent(AppComponent appComponent);
        MainRecordsComponent build();
    }
}
