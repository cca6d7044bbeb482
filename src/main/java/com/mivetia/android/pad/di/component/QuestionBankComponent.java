/*
 * Dagger component that fills the injected fields of a QuestionBankActivity from
 * QuestionBankModule, from what AppComponent exposes, and from the view passed to the builder, all
 * held in activity scope.
 */
package com.mivetia.android.pad.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mivetia.android.pad.di.module.QuestionBankModule;
import com.mivetia.android.pad.mvp.contract.QuestionBankContract;
import com.mivetia.android.pad.mvp.ui.activity.QuestionBankActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = QuestionBankModule.class, dependencies = AppComponent.class)
public interface QuestionBankComponent {
    void inject(QuestionBankActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view instance lets any object in this graph ask for
         * QuestionBankContract.View.
         */
        @BindsInstance
        Builder view(QuestionBankContract.View view);

        Builder appComponent(AppComponent appComponent);

        QuestionBankComponent build();
    }
}
