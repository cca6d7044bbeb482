package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Gson and Application fields of an existing PictureBookListModel. injectMembers takes a
 * value from each provider and passes it to the static setters. PictureBookListModel_Factory also
 * uses those setters right after construction.
 */
public final class PictureBookListModel_MembersInjector
    implements MembersInjector<PictureBookListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PictureBookListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PictureBookListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PictureBookListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PictureBookListModel instance) {
    // Each call asks both providers again and overwrites the fields, Gson first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PictureBookListModel instance, Gson mGson) {
    // Direct assignment, so the field must be visible within this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(PictureBookListModel instance, Application mApplication) {
    // Same direct write as injectMGson, here for the Application reference.
    instance.mApplication = mApplication;
  }
}
