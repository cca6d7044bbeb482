/*
 * Fills the two @Inject fields of a PictureSynthesisModel, mGson and mApplication, by direct
 * assignment. This works because the fields are package-private and this class sits in the same
 * package. injectMembers draws a value from each provider on every call, while the static helpers
 * let the factory inject without an injector instance.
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
public final class PictureSynthesisModel_MembersInjector implements MembersInjector<PictureSynthesisModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PictureSynthesisModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PictureSynthesisModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PictureSynthesisModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PictureSynthesisModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Assigns whatever value is passed, including null, without any check.
  public static void injectMGson(PictureSynthesisModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PictureSynthesisModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
