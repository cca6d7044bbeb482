/*
 * Supplies MainRecordsModel objects. The repository manager goes into the constructor, and the
 * Gson and Application fields are set through MainRecordsModel_MembersInjector. Every get() call
 * builds a new model and asks each provider for a value again.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainRecordsModel_Factory implements Factory<MainRecordsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainRecordsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MainRecordsModel get() {
    // Must precede the two setter calls, which write into this instance.
    MainRecordsModel instance = new MainRecordsModel(repositoryManagerProvider.get());
    MainRecordsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MainRecordsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MainRecordsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Stores the providers only. No model is built until get() is called.
    return new MainRecordsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MainRecordsModel newInstance(IRepositoryManager repositoryManager) {
    // No field injection happens here, so mGson and mApplication remain null until set by the
    // caller.
    return new MainRecordsModel(repositoryManager);
  }
}
