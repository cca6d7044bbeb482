package com.mivetia.android.pad.mvp.presenter;

import com.mivetia.android.pad.mvp.contract.PictureBookListContract;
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
public final class PictureBookListPresenter_Factory implements Factory<PictureBookListPresenter> {
  private final Provider<PictureBookListContract.Model> modelProvider;

  private final Provider<PictureBookListContract.View> rootViewProvider;

  public PictureBookListPresenter_Factory(Provider<PictureBookListContract.Model> modelProvider,
      Provider<PictureBookListContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PictureBookListPresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get());
  }

  public static PictureBookListPresenter_Factory create(
      Provider<PictureBookListContract.Model> modelProvider,
      Provider<PictureBookListContract.View> rootViewProvider) {
    return new PictureBookListPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static PictureBookListPresenter newInstance(PictureBookListContract.Model model,
      PictureBookListContract.View rootView) {
    return new PictureBookListPresenter(model, rootView);
  }
}
