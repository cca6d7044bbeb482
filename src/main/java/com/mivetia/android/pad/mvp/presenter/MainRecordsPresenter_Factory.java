package com.mivetia.android.pad.mvp.presenter;

import com.mivetia.android.pad.mvp.contract.MainRecordsContract;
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
public final class MainRecordsPresenter_Factory implements Factory<MainRecordsPresenter> {
  private final Provider<MainRecordsContract.Model> modelProvider;

  private final Provider<MainRecordsContract.View> rootViewProvider;

  public MainRecordsPresenter_Factory(Provider<MainRecordsContract.Model> modelProvider,
      Provider<MainRecordsContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MainRecordsPresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get());
  }

  public static MainRecordsPresenter_Factory create(
      Provider<MainRecordsContract.Model> modelProvider,
      Provider<MainRecordsContract.View> rootViewProvider) {
    return new MainRecordsPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static MainRecordsPresenter newInstance(MainRecordsContract.Model model,
      MainRecordsContract.View rootView) {
    return new MainRecordsPresenter(model, rootView);
  }
}
