/*
 * Builds Html5PlayModel instances for Dagger. get() constructs the model from the repository
 * manager provider, then sets mGson and mApplication via Html5PlayModel_MembersInjector, reading
 * every provider again on each call. create() is a static wrapper around the constructor.
 * newInstance() only runs the model constructor, so its result lacks the injected fields.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Html5PlayModel_Factory implements Factory<Html5PlayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public Html5PlayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public Html5PlayModel get() {
    // Constructor first, because the setters on the next lines assign into this instance.
    Html5PlayModel instance = new Html5PlayModel(repositoryManagerProvider.get());
    Html5PlayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    Html5PlayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Html5PlayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new Html5PlayModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with mGson and mApplication still null, since no setter runs here.
   */
  public static Html5PlayModel newInstance(IRepositoryManager repositoryManager) {
    return new Html5PlayModel(repositoryManager);
  }
}
