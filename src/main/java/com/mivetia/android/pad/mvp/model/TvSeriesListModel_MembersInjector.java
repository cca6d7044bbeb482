/*
 * Sets the Gson and Application fields of an existing TvSeriesListModel from two providers,
 * implementing Dagger's MembersInjector. create wraps the providers, and injectMembers takes one
 * value from each and passes it to the matching static setter. TvSeriesListModel_Factory uses the
 * same setters right after constructing a model.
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
public final class TvSeriesListModel_MembersInjector implements MembersInjector<TvSeriesListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TvSeriesListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TvSeriesListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TvSeriesListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TvSeriesListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TvSeriesListModel instance, Gson mGson) {
    // Writes the package-visible field directly, so this class has to share the model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(TvSeriesListModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
