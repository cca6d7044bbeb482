/*
 * Builds a fragment-scoped graph for VoiceChoiceFragment from VoiceChoiceModule, AppComponent's
 * exposed objects and the view passed to the builder.
 */
package com.mivetia.android.pad.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.mivetia.android.pad.di.module.VoiceChoiceModule;
import com.mivetia.android.pad.mvp.contract.VoiceChoiceContract;
import com.mivetia.android.pad.mvp.ui.fragment.VoiceChoiceFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = VoiceChoiceModule.class, dependencies = AppComponent.class)
public interface VoiceChoiceComponent {
    void inject(VoiceChoiceFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view lets any graph member depend on VoiceChoiceContract.View without a
         * module method.
         */
        @BindsInstance
        Builder view(VoiceChoiceContract.View view);

        Builder appComponent(AppComponent appComponent);

        VoiceChoiceComponent build();
    }
}
