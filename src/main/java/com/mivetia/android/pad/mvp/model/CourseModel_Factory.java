/*
 * Builds CourseModel objects. The provided repository manager goes into the constructor, and then
 * mGson and mApplication are filled through CourseModel_MembersInjector's static setters. Each of
 * the three stored providers is queried on every get() call. Every call therefore returns a new
 * CourseModel.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseModel_Factory implements Factory<CourseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CourseModel get() {
    // Construction comes before field injection, so the CourseModel constructor sees null Gson and
    // Application fields.
    CourseModel instance = new CourseModel(repositoryManagerProvider.get());
    CourseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CourseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CourseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CourseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the repository manager set.
   */
  public static CourseModel newInstance(IRepositoryManager repositoryManager) {
    return new CourseModel(repositoryManager);
  }
}
