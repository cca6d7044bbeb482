/*
 * Builds LeaveRecordModel instances for Dagger. get() passes the repository manager to the
 * constructor, then assigns mGson and mApplication through LeaveRecordModel_MembersInjector's
 * static setters. Each provider is queried anew on each call. create() wraps the constructor.
 * newInstance() performs construction alone and leaves both injected fields unset.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveRecordModel_Factory implements Factory<LeaveRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LeaveRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LeaveRecordModel get() {
    // The instance has to exist before the following setter calls can write its fields.
    LeaveRecordModel instance = new LeaveRecordModel(repositoryManagerProvider.get());
    LeaveRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LeaveRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LeaveRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LeaveRecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection here, so the returned model keeps null mGson and mApplication.
   */
  public static LeaveRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new LeaveRecordModel(repositoryManager);
  }
}
