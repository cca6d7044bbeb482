/*
 * Writes Gson and Application into an Html5PlayModel that already exists. injectMembers() fetches
 * one value per stored provider and delegates to the static setters. Html5PlayModel_Factory calls
 * those setters itself after construction, so the field writes are identical on both paths.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Html5PlayModel_MembersInjector implements MembersInjector<Html5PlayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public Html5PlayModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<Html5PlayModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new Html5PlayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(Html5PlayModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment, relying on Html5PlayModel's fields being package-private.
   */
  public static void injectMGson(Html5PlayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(Html5PlayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
