package com.mivetia.android.pad.mvp.presenter;

import com.mivetia.android.pad.mvp.contract.ClassRoomTestingContract;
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
public final class ClassRoomTestingPresenter_Factory implements Factory<ClassRoomTestingPresenter> {
  private final Provider<ClassRoomTestingContract.Model> modelProvider;

  private final Provider<ClassRoomTestingContract.View> rootViewProvider;

  public ClassRoomTestingPresenter_Factory(Provider<ClassRoomTestingContract.Model> modelProvider,
      Provider<ClassRoomTestingContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ClassRoomTestingPresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get());
  }

  public static ClassRoomTestingPresenter_Factory create(
      Provider<ClassRoomTestingContract.Model> modelProvider,
      Provider<ClassRoomTestingContract.View> rootViewProvider) {
    return new ClassRoomTestingPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static ClassRoomTestingPresenter newInstance(ClassRoomTestingContract.Model model,
      ClassRoomTestingContract.View rootView) {
    return new ClassRoomTestingPresenter(model, rootView);
  }
}
