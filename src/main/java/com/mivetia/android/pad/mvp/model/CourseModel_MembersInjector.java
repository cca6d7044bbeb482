/*
 * Assigns the injected fields of an existing CourseModel. injectMembers reads both stored
 * providers once per call and passes each value to a static setter. The setter writes the
 * package-private field directly. CourseModel_Factory calls the same setters right after
 * constructing the object, so both paths leave it in the same state.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseModel_MembersInjector implements MembersInjector<CourseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CourseModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CourseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CourseModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CourseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CourseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
