package com.mivetia.android.pad.mvp.presenter;

import com.mivetia.android.pad.mvp.contract.MagicBeanMallRecordsContract;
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
public final class MagicBeanMallRecordsPresenter_Factory implements Factory<MagicBeanMallRecordsPresenter> {
  private final Provider<MagicBeanMallRecordsContract.Model> modelProvider;

  private final Provider<MagicBeanMallRecordsContract.View> rootViewProvider;

  public MagicBeanMallRecordsPresenter_Factory(
      Provider<MagicBeanMallRecordsContract.Model> modelProvider,
      Provider<MagicBeanMallRecordsContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MagicBeanMallRecordsPresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get());
  }

  public static MagicBeanMallRecordsPresenter_Factory create(
      Provider<MagicBeanMallRecordsContract.Model> modelProvider,
      Provider<MagicBeanMallRecordsContract.View> rootViewProvider) {
    return new MagicBeanMallRecordsPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static MagicBeanMallRecordsPresenter newInstance(MagicBeanMallRecordsContract.Model model,
      MagicBeanMallRecordsContract.View rootView) {
    return new MagicBeanMallRecordsPresenter(model, rootView);
  }
}
