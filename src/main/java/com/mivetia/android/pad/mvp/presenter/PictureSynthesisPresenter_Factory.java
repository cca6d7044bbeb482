package com.mivetia.android.pad.mvp.presenter;

import com.mivetia.android.pad.mvp.contract.PictureSynthesisContract;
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
public final class PictureSynthesisPresenter_Factory implements Factory<PictureSynthesisPresenter> {
  private final Provider<PictureSynthesisContract.Model> modelProvider;

  private final Provider<PictureSynthesisContract.View> rootViewProvider;

  public PictureSynthesisPresenter_Factory(Provider<PictureSynthesisContract.Model> modelProvider,
      Provider<PictureSynthesisContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PictureSynthesisPresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get());
  }

  public static PictureSynthesisPresenter_Factory create(
      Provider<PictureSynthesisContract.Model> modelProvider,
      Provider<PictureSynthesisContract.View> rootViewProvider) {
    return new PictureSynthesisPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static PictureSynthesisPresenter newInstance(PictureSynthesisContract.Model model,
      PictureSynthesisContract.View rootView) {
    return new PictureSynthesisPresenter(model, rootView);
  }
}
