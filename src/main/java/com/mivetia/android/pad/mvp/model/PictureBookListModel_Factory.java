/*
 * Builds PictureBookListModel objects. The repository manager is passed to the constructor, and
 * the Gson and Application fields are filled through PictureBookListModel_MembersInjector. Each
 * get() call makes a new model and reads every provider again.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PictureBookListModel_Factory implements Factory<PictureBookListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PictureBookListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PictureBookListModel get() {
    // Constructed first because the field setters on the next two lines need an existing instance
    // to write into.
    PictureBookListModel instance = new PictureBookListModel(repositoryManagerProvider.get());
    PictureBookListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PictureBookListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PictureBookListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Keeps only the providers. No value is drawn from them until get() runs.
    return new PictureBookListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PictureBookListModel newInstance(IRepositoryManager repositoryManager) {
    // The constructor alone runs here. mGson and mApplication stay null until injected separately.
    return new PictureBookListModel(repositoryManager);
  }
}
