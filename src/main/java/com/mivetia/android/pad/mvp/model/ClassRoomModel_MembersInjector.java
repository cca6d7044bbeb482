/*
 * Assigns a ClassRoomModel's injected fields after it has been constructed. injectMembers draws
 * one value from each of the two stored providers and hands it to a static setter. That setter
 * writes the package-private field with no checks. These setters are also what
 * ClassRoomModel_Factory uses, keeping both creation paths in step.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassRoomModel_MembersInjector implements MembersInjector<ClassRoomModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassRoomModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClassRoomModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ClassRoomModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ClassRoomModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ClassRoomModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ClassRoomModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
