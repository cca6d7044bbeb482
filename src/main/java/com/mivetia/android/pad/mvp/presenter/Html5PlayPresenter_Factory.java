package com.mivetia.android.pad.mvp.presenter;

import com.mivetia.android.pad.mvp.contract.Html5PlayContract;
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
public final class Html5PlayPresenter_Factory implements Factory<Html5PlayPresenter> {
  private final Provider<Html5PlayContract.Model> modelProvider;

  private final Provider<Html5PlayContract.View> rootViewProvider;

  public Html5PlayPresenter_Factory(Provider<Html5PlayContract.Model> modelProvider,
      Provider<Html5PlayContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public Html5PlayPresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get());
  }

  public static Html5PlayPresenter_Factory create(Provider<Html5PlayContract.Model> modelProvider,
      Provider<Html5PlayContract.View> rootViewProvider) {
    return new Html5PlayPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static Html5PlayPresenter newInstance(Html5PlayContract.Model model,
      Html5PlayContract.View rootView) {
    return new Html5PlayPresenter(model, rootView);
  }
}
