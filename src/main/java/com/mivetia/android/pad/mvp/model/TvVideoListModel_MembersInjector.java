/*
 * Sets the Gson and Application fields of an existing TvVideoListModel from two providers,
 * implementing Dagger's MembersInjector. injectMembers pulls a value from each provider and passes
 * it to the matching static setter. TvVideoListModel_Factory calls those same setters after it
 * constructs a model, so both paths assign the fields identically.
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
public final class TvVideoListModel_MembersInjector implements MembersInjector<TvVideoListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TvVideoListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TvVideoListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TvVideoListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TvVideoListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TvVideoListModel instance, Gson mGson) {
    // Assigns the model's package-visible field directly, so the two classes must stay in one
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(TvVideoListModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
