/*
 * Sets the Gson and Application fields of an existing TvListModel from two providers, implementing
 * Dagger's MembersInjector. injectMembers pulls one value from each provider and hands them to the
 * static setters. TvListModel_Factory calls those setters directly after construction, so they are
 * shared by both injection paths.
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
public final class TvListModel_MembersInjector implements MembersInjector<TvListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TvListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TvListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TvListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TvListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TvListModel instance, Gson mGson) {
    // Assigns the package-visible field directly, which ties this class to the model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(TvListModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
