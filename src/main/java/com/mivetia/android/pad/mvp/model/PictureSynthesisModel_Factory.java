/*
 * Builds a PictureSynthesisModel for Dagger in two steps: the repository manager goes to the
 * constructor, then the members injector writes Gson and Application into the fields. Each of the
 * three providers is asked for a value on every get(), and every call creates a new model.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PictureSynthesisModel_Factory implements Factory<PictureSynthesisModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PictureSynthesisModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PictureSynthesisModel get() {
    // Construction must come first, because the two field injections below need an existing
    // instance to write into.
    PictureSynthesisModel instance = new PictureSynthesisModel(repositoryManagerProvider.get());
    PictureSynthesisModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PictureSynthesisModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PictureSynthesisModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PictureSynthesisModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication stay null until something injects them
   * separately.
   */
  public static PictureSynthesisModel newInstance(IRepositoryManager repositoryManager) {
    return new PictureSynthesisModel(repositoryManager);
  }
}
