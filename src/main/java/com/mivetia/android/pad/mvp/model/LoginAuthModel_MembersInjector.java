/*
 * Writes Gson and Application into an existing LoginAuthModel. injectMembers() obtains one value
 * per stored provider and passes it to the static setters. LoginAuthModel_Factory calls these
 * setters directly after construction, so both routes set the same fields in the same order.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginAuthModel_MembersInjector implements MembersInjector<LoginAuthModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginAuthModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LoginAuthModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LoginAuthModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LoginAuthModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment to the package-private field.
   */
  public static void injectMGson(LoginAuthModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LoginAuthModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
