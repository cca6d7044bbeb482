/*
 * Supplies TalkAboutClassModel instances to Dagger: the repository manager goes to the
 * constructor, then Gson and Application are set on the fields through
 * TalkAboutClassModel_MembersInjector. Each get() takes new values from all three providers and
 * builds a new model, so any sharing must come from outside this factory.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalkAboutClassModel_Factory implements Factory<TalkAboutClassModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TalkAboutClassModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TalkAboutClassModel get() {
    // Construction precedes the two field injections because they need this instance as their
    // target.
    TalkAboutClassModel instance = new TalkAboutClassModel(repositoryManagerProvider.get());
    TalkAboutClassModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TalkAboutClassModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TalkAboutClassModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TalkAboutClassModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so a model made here has null mGson and mApplication until they
   * are injected.
   */
  public static TalkAboutClassModel newInstance(IRepositoryManager repositoryManager) {
    return new TalkAboutClassModel(repositoryManager);
  }
}
