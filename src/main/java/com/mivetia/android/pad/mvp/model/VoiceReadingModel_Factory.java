/*
 * Builds VoiceReadingModel instances for Dagger. get constructs the model with a provided
 * repository manager, then assigns mGson and mApplication using
 * VoiceReadingModel_MembersInjector's static setters. create wraps the three providers in a
 * factory. newInstance calls only the constructor and leaves both injected fields null.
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
public final class VoiceReadingModel_Factory implements Factory<VoiceReadingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VoiceReadingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VoiceReadingModel get() {
    VoiceReadingModel instance = new VoiceReadingModel(repositoryManagerProvider.get());
    VoiceReadingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VoiceReadingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VoiceReadingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VoiceReadingModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Leaves mGson and mApplication null, because this path performs no field injection.
  public static VoiceReadingModel newInstance(IRepositoryManager repositoryManager) {
    return new VoiceReadingModel(repositoryManager);
  }
}
