/*
 * Sets mGson and mApplication on a QuestionBankModel by writing the package-private fields
 * directly from this same package. injectMembers takes one value from each provider per call. The
 * static injectMGson and injectMApplication are also called by QuestionBankModel_Factory, so they
 * must keep their signatures.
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
public final class QuestionBankModel_MembersInjector implements MembersInjector<QuestionBankModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QuestionBankModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<QuestionBankModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QuestionBankModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(QuestionBankModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // The value is stored exactly as given, and a null is accepted without complaint.
  public static void injectMGson(QuestionBankModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(QuestionBankModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
