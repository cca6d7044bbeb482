/*
 * Builds VoiceWordsModel instances for Dagger. get constructs the model with a provided repository
 * manager, then sets mGson and mApplication through VoiceWordsModel_MembersInjector's static
 * setters. create combines the three providers into a factory. newInstance only constructs, so
 * both injected fields remain null.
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
public final class VoiceWordsModel_Factory implements Factory<VoiceWordsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VoiceWordsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VoiceWordsModel get() {
    VoiceWordsModel instance = new VoiceWordsModel(repositoryManagerProvider.get());
    VoiceWordsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VoiceWordsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VoiceWordsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VoiceWordsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // No setters run on this path, so the model holds a repository manager while mGson and
  // mApplication stay null.
  public static VoiceWordsModel newInstance(IRepositoryManager repositoryManager) {
    return new VoiceWordsModel(repositoryManager);
  }
}
