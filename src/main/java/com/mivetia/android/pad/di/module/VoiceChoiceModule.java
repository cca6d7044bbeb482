/*
 * Dagger module binding VoiceChoiceModel as the implementation supplied wherever
 * VoiceChoiceContract.Model is injected.
 */
package com.mivetia.android.pad.di.module;

import com.mivetia.android.pad.mvp.contract.VoiceChoiceContract;
import com.mivetia.android.pad.mvp.model.VoiceChoiceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VoiceChoiceModule {

    @Binds
    abstract VoiceChoiceContract.Model bindVoiceModel(VoiceChoiceModel model);
}
