/*
 * Dagger component for VoiceReadingFragment that merges VoiceReadingModule with the objects
 * AppComponent exposes and the bound view, and shares fragment-scoped objects within one component
 * instance.
 */
package com.mivetia.android.pad.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.mivetia.android.pad.di.module.VoiceReadingModule;
import com.mivetia.android.pad.mvp.contract.VoiceReadingContract;
import com.mivetia.android.pad.mvp.ui.fragment.VoiceReadingFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = VoiceReadingModule.class, dependencies = AppComponent.class)
public interface VoiceReadingComponent {
    /**
     * Populates the fragment's injected members from this graph, so build the component before
     * calling it.
     */
    void inject(VoiceReadingFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(VoiceReadingContract.View view);

        Builder appComponent(AppComponent appComponent);

        VoiceReadingComponent build();
    }
}
