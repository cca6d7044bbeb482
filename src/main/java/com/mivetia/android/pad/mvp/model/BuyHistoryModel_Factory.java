/*
 * Creates BuyHistoryModel objects in two steps. First the constructor receives the repository
 * manager; then BuyHistoryModel_MembersInjector's static setters fill mGson and mApplication. The
 * factory keeps the three providers it was built with and asks each for a value on every get()
 * call. Each call therefore produces a separate model, wired with whatever those providers return
 * at that moment.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyHistoryModel_Factory implements Factory<BuyHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuyHistoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BuyHistoryModel get() {
    // The constructor must run before either setter, so the Gson and Application fields are still
    // null while the constructor body executes.
    BuyHistoryModel instance = new BuyHistoryModel(repositoryManagerProvider.get());
    BuyHistoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BuyHistoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BuyHistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BuyHistoryModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so mGson and mApplication stay null unless the caller injects
   * them afterwards.
   */
  public static BuyHistoryModel newInstance(IRepositoryManager repositoryManager) {
    return new BuyHistoryModel(repositoryManager);
  }
}
