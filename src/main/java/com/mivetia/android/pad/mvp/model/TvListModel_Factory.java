/*
 * Builds TvListModel instances for Dagger. get constructs the model with a repository manager from
 * its provider, then fills mGson and mApplication through TvListModel_MembersInjector's static
 * setters. create wraps the three providers in a factory. newInstance only runs the constructor,
 * so both injected fields stay null unless set separately.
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
public final class TvListModel_Factory implements Factory<TvListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TvListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TvListModel get() {
    TvListModel instance = new TvListModel(repositoryManagerProvider.get());
    TvListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TvListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TvListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TvListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Skips field injection entirely: the returned model has its repository manager but null Gson
  // and Application.
  public static TvListModel newInstance(IRepositoryManager repositoryManager) {
    return new TvListModel(repositoryManager);
  }
}
