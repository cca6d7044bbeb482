/*
 * Fragment-scoped graph for TalkAboutClassFragment that combines TalkAboutClassModule, the objects
 * AppComponent exposes, and the view instance passed in through the builder.
 */
package com.mivetia.android.pad.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.mivetia.android.pad.di.module.TalkAboutClassModule;
import com.mivetia.android.pad.mvp.contract.TalkAboutClassContract;
import com.mivetia.android.pad.mvp.ui.fragment.TalkAboutClassFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = TalkAboutClassModule.class, dependencies = AppComponent.class)
public interface TalkAboutClassComponent {
    void inject(TalkAboutClassFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Any type in this graph that needs TalkAboutClassContract.View receives exactly this
         * instance.
         */
        @BindsInstance
        Builder view(TalkAboutClassContract.View view);

        Builder appComponent(AppComponent appComponent);

        TalkAboutClassComponent build();
    }
}
