/*
 * Injects the two fields of an existing MainRecordsModel. injectMembers gets a value from each
 * provider and passes it to the static setters. MainRecordsModel_Factory calls the same setters
 * after constructing a model.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainRecordsModel_MembersInjector implements MembersInjector<MainRecordsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainRecordsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MainRecordsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MainRecordsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MainRecordsModel instance) {
    // Both fields are overwritten on each call. Nothing is cached between calls.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MainRecordsModel instance, Gson mGson) {
    // Direct assignment with no null check.
    instance.mGson = mGson;
  }

  public static void injectMApplication(MainRecordsModel instance, Application mApplication) {
    // Same direct write as injectMGson, here for the Application reference.
    instance.mApplication = mApplication;
  }
}
