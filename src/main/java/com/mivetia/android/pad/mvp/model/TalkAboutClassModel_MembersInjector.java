/*
 * Sets the Gson and Application fields of an existing TalkAboutClassModel from two providers, as
 * Dagger's MembersInjector contract requires. create wraps both providers in a new injector.
 * injectMembers asks each provider for a value and passes it to one of the two static setters,
 * which other code can also call directly for one field.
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
public final class TalkAboutClassModel_MembersInjector implements MembersInjector<TalkAboutClassModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TalkAboutClassModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TalkAboutClassModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TalkAboutClassModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TalkAboutClassModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TalkAboutClassModel instance, Gson mGson) {
    // Writes the model's package-visible field directly, so this setter must stay in the model's
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(TalkAboutClassModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
