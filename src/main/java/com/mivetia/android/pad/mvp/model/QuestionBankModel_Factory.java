/*
 * Produces a QuestionBankModel by constructor injection of the repository manager, then sets Gson
 * and Application through the static helpers of QuestionBankModel_MembersInjector. Values are
 * pulled from the three providers on every get(), so every call returns a separate instance.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionBankModel_Factory implements Factory<QuestionBankModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QuestionBankModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QuestionBankModel get() {
    // The instance has to exist before the next two lines can assign its fields, which fixes this
    // order.
    QuestionBankModel instance = new QuestionBankModel(repositoryManagerProvider.get());
    QuestionBankModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QuestionBankModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static QuestionBankModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QuestionBankModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs only the constructor step, leaving both injected fields null until they are filled
   * some other way.
   */
  public static QuestionBankModel newInstance(IRepositoryManager repositoryManager) {
    return new QuestionBankModel(repositoryManager);
  }
}
