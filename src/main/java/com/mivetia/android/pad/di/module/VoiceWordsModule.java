/*
 * Dagger module binding VoiceWordsModel as the implementation supplied wherever
 * VoiceWordsContract.Model is injected.
 */
package com.mivetia.android.pad.di.module;

import com.mivetia.android.pad.mvp.contract.VoiceWordsContract;
import com.mivetia.android.pad.mvp.model.VoiceWordsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VoiceWordsModule {

    @Binds
    abstract VoiceWordsContract.Model bindVoiceModel(VoiceWordsModel model);
}
