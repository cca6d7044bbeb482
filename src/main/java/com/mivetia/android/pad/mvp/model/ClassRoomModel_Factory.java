/*
 * Builds ClassRoomModel objects. The repository manager from its provider goes into the
 * constructor, and then the Gson and Application values are assigned through
 * ClassRoomModel_MembersInjector's static setters. The providers are stored once and queried again
 * on every get() call. Repeated calls therefore give distinct ClassRoomModel objects rather than
 * one shared object.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassRoomModel_Factory implements Factory<ClassRoomModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassRoomModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClassRoomModel get() {
    ClassRoomModel instance = new ClassRoomModel(repositoryManagerProvider.get());
    ClassRoomModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClassRoomModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ClassRoomModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClassRoomModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so the returned model has null mGson and mApplication until
   * someone sets them.
   */
  public static ClassRoomModel newInstance(IRepositoryManager repositoryManager) {
    return new ClassRoomModel(repositoryManager);
  }
}
