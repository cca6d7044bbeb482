/*
 * Builds SpokenDailyModel objects by constructor injection of the repository manager, followed by
 * field injection of Gson and Application through SpokenDailyModel_MembersInjector. The providers
 * are called on every get(), so repeated calls give distinct models.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpokenDailyModel_Factory implements Factory<SpokenDailyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SpokenDailyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SpokenDailyModel get() {
    // Creating the instance first matters, because the two injector calls below assign fields on
    // it.
    SpokenDailyModel instance = new SpokenDailyModel(repositoryManagerProvider.get());
    SpokenDailyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SpokenDailyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SpokenDailyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SpokenDailyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only, so the injected fields of the returned model stay null until set separately.
   */
  public static SpokenDailyModel newInstance(IRepositoryManager repositoryManager) {
    return new SpokenDailyModel(repositoryManager);
  }
}
