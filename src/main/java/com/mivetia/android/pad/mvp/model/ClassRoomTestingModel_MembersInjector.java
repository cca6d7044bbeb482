/*
 * Sets the two injected fields on an existing ClassRoomTestingModel. injectMembers reads each
 * stored provider once per call and passes the value to a static setter. The setter assigns the
 * package-private field directly. ClassRoomTestingModel_Factory calls those same setters after
 * construction, so both routes fill the object the same way.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassRoomTestingModel_MembersInjector
    implements MembersInjector<ClassRoomTestingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassRoomTestingModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClassRoomTestingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ClassRoomTestingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ClassRoomTestingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ClassRoomTestingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ClassRoomTestingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
