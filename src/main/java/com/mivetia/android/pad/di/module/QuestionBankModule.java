/*
 * Supplies QuestionBankModel as QuestionBankContract.Model to QuestionBankComponent, which lists
 * this module, so the activity's graph can inject the contract type.
 */
package com.mivetia.android.pad.di.module;

import com.mivetia.android.pad.mvp.contract.QuestionBankContract;
import com.mivetia.android.pad.mvp.model.QuestionBankModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class QuestionBankModule {

    @Binds
    abstract QuestionBankContract.Model bindQuestionBankModel(QuestionBankModel model);
}
