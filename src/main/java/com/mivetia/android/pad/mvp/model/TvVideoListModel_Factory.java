/*
 * Builds TvVideoListModel instances for Dagger. get calls the constructor with a provided
 * repository manager, then assigns mGson and mApplication through
 * TvVideoListModel_MembersInjector's static setters. create combines the three providers into a
 * factory. newInstance runs only the constructor, leaving the two injected fields null.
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
public final class TvVideoListModel_Factory implements Factory<TvVideoListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TvVideoListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TvVideoListModel get() {
    TvVideoListModel instance = new TvVideoListModel(repositoryManagerProvider.get());
    TvVideoListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TvVideoListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TvVideoListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TvVideoListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // No field injection happens here, so mGson and mApplication remain null on the returned model.
  public static TvVideoListModel newInstance(IRepositoryManager repositoryManager) {
    return new TvVideoListModel(repositoryManager);
  }
}
