/*
 * Creates a RecommendPrizeModel for Dagger: the repository manager is passed to the constructor,
 * then Gson and Application are injected into the fields through
 * RecommendPrizeModel_MembersInjector. All three providers are queried on each get(), so each call
 * yields a fresh model.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendPrizeModel_Factory implements Factory<RecommendPrizeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecommendPrizeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RecommendPrizeModel get() {
    // Constructing first is required, since the field writes that follow operate on this instance.
    RecommendPrizeModel instance = new RecommendPrizeModel(repositoryManagerProvider.get());
    RecommendPrizeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RecommendPrizeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RecommendPrizeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecommendPrizeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only calls the constructor, so the returned model has null mGson and mApplication until they
   * are injected.
   */
  public static RecommendPrizeModel newInstance(IRepositoryManager repositoryManager) {
    return new RecommendPrizeModel(repositoryManager);
  }
}
