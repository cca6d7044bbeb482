/*
 * Builds CoursePreviewModel instances for Dagger. get() constructs the model from the repository
 * manager provider, then fills its Gson and Application fields through the static setters in
 * CoursePreviewModel_MembersInjector. The three providers are stored at construction and queried
 * again on each get(), so each call constructs a new model. create() wraps the constructor, and
 * newInstance() runs only the model constructor.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursePreviewModel_Factory implements Factory<CoursePreviewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CoursePreviewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CoursePreviewModel get() {
    // The model must exist before its fields can be set, so constructor injection has to come
    // before the two setter calls.
    CoursePreviewModel instance = new CoursePreviewModel(repositoryManagerProvider.get());
    CoursePreviewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CoursePreviewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CoursePreviewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CoursePreviewModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so the caller must set mGson and mApplication separately.
   */
  public static CoursePreviewModel newInstance(IRepositoryManager repositoryManager) {
    return new CoursePreviewModel(repositoryManager);
  }
}
