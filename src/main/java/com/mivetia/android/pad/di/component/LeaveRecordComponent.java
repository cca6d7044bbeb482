/*
 * Dagger component for LeaveRecordActivity that combines LeaveRecordModule with AppComponent's
 * exposed bindings under ActivityScope.
 */
package com.mivetia.android.pad.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mivetia.android.pad.di.module.LeaveRecordModule;
import com.mivetia.android.pad.mvp.contract.LeaveRecordContract;
import com.mivetia.android.pad.mvp.ui.activity.LeaveRecordActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LeaveRecordModule.class)
public interface LeaveRecordComponent {
    /**
     * Injects the activity's fields after build(), so they are set before the activity uses them.
     */
    void inject(LeaveRecordActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LeaveRecordContract.View view);
        Builder appComponent(AppComponent appComponent);
        LeaveRecordComponent build();
    }
}
