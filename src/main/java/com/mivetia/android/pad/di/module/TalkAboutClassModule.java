/*
 * Binds TalkAboutClassContract.Model to TalkAboutClassModel for TalkAboutClassComponent, and the
 * abstract method carries only the type mapping.
 */
package com.mivetia.android.pad.di.module;

import com.mivetia.android.pad.mvp.contract.TalkAboutClassContract;
import com.mivetia.android.pad.mvp.model.TalkAboutClassModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TalkAboutClassModule {

    @Binds
    abstract TalkAboutClassContract.Model bindTalkAboutClassModel(TalkAboutClassModel model);
}
