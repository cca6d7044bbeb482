/*
 * Assigns the package-private @Inject fields mGson and mApplication of a RecommendPrizeModel
 * directly, which relies on sharing its package. injectMembers fetches one value from each
 * provider on every call. The static helpers serve RecommendPrizeModel_Factory as well, so
 * renaming them would break it.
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
public final class RecommendPrizeModel_MembersInjector implements MembersInjector<RecommendPrizeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecommendPrizeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RecommendPrizeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecommendPrizeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RecommendPrizeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Writes the given Gson straight into the field, with no null check.
  public static void injectMGson(RecommendPrizeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RecommendPrizeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
