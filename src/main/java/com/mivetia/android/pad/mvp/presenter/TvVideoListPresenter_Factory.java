package com.mivetia.android.pad.mvp.presenter;

import com.mivetia.android.pad.mvp.contract.TvVideoListContract;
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
public final class TvVideoListPresenter_Factory implements Factory<TvVideoListPresenter> {
  private final Provider<TvVideoListContract.Model> modelProvider;

  private final Provider<TvVideoListContract.View> rootViewProvider;

  public TvVideoListPresenter_Factory(Provider<TvVideoListContract.Model> modelProvider,
      Provider<TvVideoListContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TvVideoListPresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get());
  }

  public static TvVideoListPresenter_Factory create(
      Provider<TvVideoListContract.Model> modelProvider,
      Provider<TvVideoListContract.View> rootViewProvider) {
    return new TvVideoListPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static TvVideoListPresenter newInstance(TvVideoListContract.Model model,
      TvVideoListContract.View rootView) {
    return new TvVideoListPresenter(model, rootView);
  }
}
