/*
 * Writes mGson and mApplication into a SpokenDailyModel directly through its package-private
 * fields, which requires being in the same package. injectMembers gets a fresh value from each
 * provider per call. The static helpers are also what SpokenDailyModel_Factory calls.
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
public final class SpokenDailyModel_MembersInjector implements MembersInjector<SpokenDailyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SpokenDailyModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SpokenDailyModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SpokenDailyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SpokenDailyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // The supplied value is assigned unchecked, so a null simply ends up in the field.
  public static void injectMGson(SpokenDailyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SpokenDailyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
