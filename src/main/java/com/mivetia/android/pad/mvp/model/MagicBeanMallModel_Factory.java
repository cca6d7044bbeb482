/*
 * Builds MagicBeanMallModel objects for Dagger. get() first constructs the model with the
 * repository manager from its provider. It then fills the Gson and Application fields through the
 * static setters in MagicBeanMallModel_MembersInjector. All three providers are asked for a value
 * on every get() call, so whether callers share objects depends on how those providers are scoped.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MagicBeanMallModel_Factory implements Factory<MagicBeanMallModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MagicBeanMallModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MagicBeanMallModel get() {
    // The constructor must run before the field setters, because the setters write into an
    // existing instance.
    MagicBeanMallModel instance = new MagicBeanMallModel(repositoryManagerProvider.get());
    MagicBeanMallModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MagicBeanMallModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MagicBeanMallModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MagicBeanMallModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so mGson and mApplication stay null unless the caller injects
   * them afterwards.
   */
  public static MagicBeanMallModel newInstance(IRepositoryManager repositoryManager) {
    return new MagicBeanMallModel(repositoryManager);
  }
}
