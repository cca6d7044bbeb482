/*
 * Creates CourseDetailModel objects. It first calls the constructor with the repository manager
 * from its provider, then fills mGson and mApplication through CourseDetailModel_MembersInjector's
 * static setters. The providers are captured once, and each get() pulls fresh values from them. As
 * a result, each call returns a separate model.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseDetailModel_Factory implements Factory<CourseDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CourseDetailModel get() {
    // Field injection follows construction, so the constructor cannot rely on mGson or
    // mApplication.
    CourseDetailModel instance = new CourseDetailModel(repositoryManagerProvider.get());
    CourseDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CourseDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CourseDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CourseDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only constructs the model; its injected fields stay null until set by hand.
   */
  public static CourseDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new CourseDetailModel(repositoryManager);
  }
}
