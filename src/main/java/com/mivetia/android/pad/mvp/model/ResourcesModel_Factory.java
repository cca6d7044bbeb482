/*
 * Makes ResourcesModel instances for Dagger by passing the repository manager to the constructor,
 * then injecting Gson and Application via ResourcesModel_MembersInjector. Each get() asks all
 * three providers again and returns a new object.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourcesModel_Factory implements Factory<ResourcesModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ResourcesModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ResourcesModel get() {
    // The model must be constructed before its fields can be injected on the next two lines.
    ResourcesModel instance = new ResourcesModel(repositoryManagerProvider.get());
    ResourcesModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ResourcesModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ResourcesModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ResourcesModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone, so mGson and mApplication remain null until something injects
   * them.
   */
  public static ResourcesModel newInstance(IRepositoryManager repositoryManager) {
    return new ResourcesModel(repositoryManager);
  }
}
