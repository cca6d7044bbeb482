/*
 * Injects mGson and mApplication into a ResourcesModel by direct assignment, which is possible
 * because those fields are package-private and this class shares the package. injectMembers reads
 * each provider once per call. The static helpers are reused by ResourcesModel_Factory.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResourcesModel_MembersInjector implements MembersInjector<ResourcesModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ResourcesModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ResourcesModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ResourcesModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ResourcesModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Stores the argument as is, and a null argument leaves the field null.
  public static void injectMGson(ResourcesModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ResourcesModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
