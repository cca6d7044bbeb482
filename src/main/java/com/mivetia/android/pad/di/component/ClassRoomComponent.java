/*
 * Dagger component wiring ClassRoomActivity: ClassRoomModule supplies screen bindings,
 * AppComponent supplies app-wide ones, and ActivityScope bindings live as long as the built
 * component.
 */
package com.mivetia.android.pad.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mivetia.android.pad.di.module.ClassRoomModule;
import com.mivetia.android.pad.mvp.contract.ClassRoomContract;
import com.mivetia.android.pad.mvp.ui.activity.ClassRoomActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ClassRoomModule.class)
public interface ClassRoomComponent {
    /**
     * Fills the activity's injected fields; call it after build() and before those fields are
     * used.
     */
    void inject(ClassRoomActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ClassRoomContract.View view);
        Builder appComponent(AppComponent appComponent);
        ClassRoomComponent build();
    }
}
