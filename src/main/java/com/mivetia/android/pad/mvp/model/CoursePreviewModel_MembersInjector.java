/*
 * Sets the Gson and Application fields on a CoursePreviewModel that already exists.
 * injectMembers() takes one value from each stored provider and hands it to the static setters.
 * CoursePreviewModel_Factory calls those same setters when it builds a model, so both paths write
 * the fields the same way.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoursePreviewModel_MembersInjector implements MembersInjector<CoursePreviewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CoursePreviewModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CoursePreviewModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CoursePreviewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CoursePreviewModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so the model's field must stay reachable from this package.
   */
  public static void injectMGson(CoursePreviewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CoursePreviewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
