/*
 * Dagger module binding VoiceReadingModel as the implementation supplied wherever
 * VoiceReadingContract.Model is injected.
 */
package com.mivetia.android.pad.di.module;

import com.mivetia.android.pad.mvp.contract.VoiceReadingContract;
import com.mivetia.android.pad.mvp.model.VoiceReadingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VoiceReadingModule {

    @Binds
    abstract VoiceReadingContract.Model bindVoiceModel(VoiceReadingModel model);

}
