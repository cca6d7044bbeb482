/*
 * Injects the Gson and Application fields of MagicBeanMallRecordsModel. injectMembers covers
 * models that were built elsewhere. The static setters are also called by
 * MagicBeanMallRecordsModel_Factory right after construction, so both paths end in the same field
 * writes.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagicBeanMallRecordsModel_MembersInjector
    implements MembersInjector<MagicBeanMallRecordsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MagicBeanMallRecordsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MagicBeanMallRecordsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MagicBeanMallRecordsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MagicBeanMallRecordsModel instance) {
    // A provider value is fetched on every call. Nothing is cached in this injector.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(
      MagicBeanMallRecordsModel instance, Gson mGson) {
    // Plain assignment with no check, so passing null leaves the field null.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      MagicBeanMallRecordsModel instance, Application mApplication) {
    // Same direct write as injectMGson, for the Application reference.
    instance.mApplication = mApplication;
  }
}
