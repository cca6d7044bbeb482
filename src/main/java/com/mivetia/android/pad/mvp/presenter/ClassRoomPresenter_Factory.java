package com.mivetia.android.pad.mvp.presenter;

import com.mivetia.android.pad.mvp.contract.ClassRoomContract;
import dagger.internal.Factory;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClassRoomPresenter_Factory implements Factory<ClassRoomPresenter> {
  private final Provider<ClassRoomContract.Model> modelProvider;

  private final Provider<ClassRoomContract.View> rootViewProvider;

  public ClassRoomPresenter_Factory(Provider<ClassRoomContract.Model> modelProvider,
      Provider<ClassRoomContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ClassRoomPresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get());
  }

  public static ClassRoomPresenter_Factory create(Provider<ClassRoomContract.Model> modelProvider,
      Provider<ClassRoomContract.View> rootViewProvider) {
    return new ClassRoomPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static ClassRoomPresenter newInstance(ClassRoomContract.Model model,
      ClassRoomContract.View rootView) {
    return new ClassRoomPresenter(model, rootView);
  }
}
