/*
 * Dagger component for ClassRoomTestingActivity, combining ClassRoomTestingModule with
 * AppComponent's exposed bindings under ActivityScope.
 */
package com.mivetia.android.pad.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mivetia.android.pad.di.module.ClassRoomTestingModule;
import com.mivetia.android.pad.mvp.contract.ClassRoomTestingContract;
import com.mivetia.android.pad.mvp.ui.activity.ClassRoomTestingActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ClassRoomTestingModule.class)
public interface ClassRoomTestingComponent {
    void inject(ClassRoomTestingActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * build() throws if view or appComponent was not supplied, because both are required
         * inputs of this graph; a null view is rejected as well.
         */
        @BindsInstance
        Builder view(ClassRoomTestingContract.View view);
        Builder appComponent(AppComponent appComponent);
        ClassRoomTestingComponent build();
    }
}
