/*
 * Fills the Gson and Application fields of a MagicBeanMallModel that already exists. injectMembers
 * reads both providers and passes the values to the static setters. MagicBeanMallModel_Factory
 * also calls those setters directly after it constructs the model.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagicBeanMallModel_MembersInjector
    implements MembersInjector<MagicBeanMallModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MagicBeanMallModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MagicBeanMallModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MagicBeanMallModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MagicBeanMallModel instance) {
    // Gson is set before Application. Each setter overwrites the field, so a second injectMembers
    // call replaces both values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly rather than through a method, so mGson must be visible to classes in
   * this package.
   */
  public static void injectMGson(MagicBeanMallModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MagicBeanMallModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
