/*
 * Creates MagicBeanMallRecordsModel objects. The repository manager is passed to the constructor,
 * and the Gson and Application fields are set through MagicBeanMallRecordsModel_MembersInjector.
 * create() and the constructor only store the three providers. Nothing is read from them until
 * get() is called.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MagicBeanMallRecordsModel_Factory
    implements Factory<MagicBeanMallRecordsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MagicBeanMallRecordsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MagicBeanMallRecordsModel get() {
    // The model is built first so that the field setters below have a target. Reversing the order
    // would not compile, because the setters need an instance.
    MagicBeanMallRecordsModel instance =
        new MagicBeanMallRecordsModel(repositoryManagerProvider.get());
    MagicBeanMallRecordsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MagicBeanMallRecordsModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static MagicBeanMallRecordsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MagicBeanMallRecordsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This skips field injection. The returned model keeps mGson and mApplication null until
   * injectMembers or the two setters are applied.
   */
  public static MagicBeanMallRecordsModel newInstance(IRepositoryManager repositoryManager) {
    return new MagicBeanMallRecordsModel(repositoryManager);
  }
}
