/*
 * Produces ClassRoomTestingModel objects. Construction with the provided repository manager comes
 * first; then ClassRoomTestingModel_MembersInjector's static setters fill mGson and mApplication.
 * The three providers are held for the factory's lifetime and read again on each get(). Every call
 * therefore creates and returns a new, fully injected model.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassRoomTestingModel_Factory implements Factory<ClassRoomTestingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassRoomTestingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClassRoomTestingModel get() {
    // Constructing before injecting means the model's fields are null during its constructor; any
    // logic that needs Gson or Application has to run later.
    ClassRoomTestingModel instance = new ClassRoomTestingModel(repositoryManagerProvider.get());
    ClassRoomTestingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClassRoomTestingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ClassRoomTestingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClassRoomTestingModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: the Gson and Application fields of the result remain null.
   */
  public static ClassRoomTestingModel newInstance(IRepositoryManager repositoryManager) {
    return new ClassRoomTestingModel(repositoryManager);
  }
}
