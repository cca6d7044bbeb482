/*
 * Builds VoiceChoiceModel instances for Dagger. get constructs the model with a provided
 * repository manager, then fills mGson and mApplication through VoiceChoiceModel_MembersInjector's
 * static setters. create packages the three providers into a factory. newInstance only constructs,
 * so both injected fields stay null.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VoiceChoiceModel_Factory implements Factory<VoiceChoiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VoiceChoiceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VoiceChoiceModel get() {
    VoiceChoiceModel instance = new VoiceChoiceModel(repositoryManagerProvider.get());
    VoiceChoiceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VoiceChoiceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VoiceChoiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VoiceChoiceModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // The returned model has a repository manager but null mGson and mApplication, since no setters
  // run.
  public static VoiceChoiceModel newInstance(IRepositoryManager repositoryManager) {
    return new VoiceChoiceModel(repositoryManager);
  }
}
