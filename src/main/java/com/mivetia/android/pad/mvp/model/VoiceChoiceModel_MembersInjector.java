/*
 * Sets the Gson and Application fields of an existing VoiceChoiceModel from two providers,
 * implementing Dagger's MembersInjector. create wraps the providers, and injectMembers fetches one
 * value from each and passes it to the matching static setter. VoiceChoiceModel_Factory reuses
 * those setters immediately after construction.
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
public final class VoiceChoiceModel_MembersInjector implements MembersInjector<VoiceChoiceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VoiceChoiceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VoiceChoiceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VoiceChoiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VoiceChoiceModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VoiceChoiceModel instance, Gson mGson) {
    // Writes the package-visible field directly, which requires this class to live beside the
    // model.
    instance.mGson = mGson;
  }

  public static void injectMApplication(VoiceChoiceModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
