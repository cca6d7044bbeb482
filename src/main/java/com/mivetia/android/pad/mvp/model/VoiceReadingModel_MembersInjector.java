/*
 * Sets the Gson and Application fields of an existing VoiceReadingModel from two providers,
 * implementing Dagger's MembersInjector. injectMembers pulls one value from each provider and
 * passes it to the matching static setter. VoiceReadingModel_Factory calls the same setters after
 * constructing a model, so both paths end in the same assignments.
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
public final class VoiceReadingModel_MembersInjector implements MembersInjector<VoiceReadingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VoiceReadingModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VoiceReadingModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VoiceReadingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VoiceReadingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VoiceReadingModel instance, Gson mGson) {
    // Assigns the package-visible field directly, so this class depends on sharing the model's
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(VoiceReadingModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
