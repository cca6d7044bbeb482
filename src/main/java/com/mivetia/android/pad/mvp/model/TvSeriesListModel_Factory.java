/*
 * Builds TvSeriesListModel instances for Dagger. get creates the model from a provided repository
 * manager, then sets mGson and mApplication through TvSeriesListModel_MembersInjector's static
 * setters. create bundles the three providers into a factory. newInstance only calls the
 * constructor, leaving both injected fields null.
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
public final class TvSeriesListModel_Factory implements Factory<TvSeriesListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TvSeriesListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TvSeriesListModel get() {
    TvSeriesListModel instance = new TvSeriesListModel(repositoryManagerProvider.get());
    TvSeriesListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TvSeriesListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TvSeriesListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TvSeriesListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Returns a model with its repository manager but with null mGson and mApplication, because no
  // field injection runs here.
  public static TvSeriesListModel newInstance(IRepositoryManager repositoryManager) {
    return new TvSeriesListModel(repositoryManager);
  }
}
