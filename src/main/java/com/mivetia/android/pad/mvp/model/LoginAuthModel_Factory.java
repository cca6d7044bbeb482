/*
 * Builds LoginAuthModel instances for Dagger. get() constructs the model from the repository
 * manager provider, then writes mGson and mApplication via LoginAuthModel_MembersInjector, pulling
 * a value from each provider on each call. create() wraps the constructor. newInstance() runs only
 * the model constructor, so the two injected fields stay null.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginAuthModel_Factory implements Factory<LoginAuthModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginAuthModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LoginAuthModel get() {
    // Construction must precede the two field setters that follow.
    LoginAuthModel instance = new LoginAuthModel(repositoryManagerProvider.get());
    LoginAuthModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LoginAuthModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LoginAuthModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LoginAuthModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns an instance whose mGson and mApplication are still null.
   */
  public static LoginAuthModel newInstance(IRepositoryManager repositoryManager) {
    return new LoginAuthModel(repositoryManager);
  }
}
