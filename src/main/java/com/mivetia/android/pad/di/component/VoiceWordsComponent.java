/*
 * Fragment-scoped component that gives VoiceWordsFragment its dependencies from VoiceWordsModule,
 * from AppComponent's provision methods and from the view handed to the builder.
 */
package com.mivetia.android.pad.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.mivetia.android.pad.di.module.VoiceWordsModule;
import com.mivetia.android.pad.mvp.contract.VoiceWordsContract;
import com.mivetia.android.pad.mvp.ui.fragment.VoiceWordsFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = VoiceWordsModule.class, dependencies = AppComponent.class)
public interface VoiceWordsComponent {
    void inject(VoiceWordsFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(VoiceWordsContract.View view);

        /**
         * As a component dependency, AppComponent contributes only what it declares through
         * provision methods, not its internal module bindings.
         */
        Builder appComponent(AppComponent appComponent);

        VoiceWordsComponent build();
    }
}
