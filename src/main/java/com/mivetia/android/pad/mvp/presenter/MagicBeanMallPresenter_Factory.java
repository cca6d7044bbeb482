package com.mivetia.android.pad.mvp.presenter;

import com.mivetia.android.pad.mvp.contract.MagicBeanMallContract;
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
public final class MagicBeanMallPresenter_Factory implements Factory<MagicBeanMallPresenter> {
  private final Provider<MagicBeanMallContract.Model> modelProvider;

  private final Provider<MagicBeanMallContract.View> rootViewProvider;

  public MagicBeanMallPresenter_Factory(Provider<MagicBeanMallContract.Model> modelProvider,
      Provider<MagicBeanMallContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MagicBeanMallPresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get());
  }

  public static MagicBeanMallPresenter_Factory create(
      Provider<MagicBeanMallContract.Model> modelProvider,
      Provider<MagicBeanMallContract.View> rootViewProvider) {
    return new MagicBeanMallPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static MagicBeanMallPresenter newInstance(MagicBeanMallContract.Model model,
      MagicBeanMallContract.View rootView) {
    return new MagicBeanMallPresenter(model, rootView);
  }
}
