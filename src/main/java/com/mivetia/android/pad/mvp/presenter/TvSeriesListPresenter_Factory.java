package com.mivetia.android.pad.mvp.presenter;

import com.mivetia.android.pad.mvp.contract.TvSeriesListContract;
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
public final class TvSeriesListPresenter_Factory implements Factory<TvSeriesListPresenter> {
  private final Provider<TvSeriesListContract.Model> modelProvider;

  private final Provider<TvSeriesListContract.View> rootViewProvider;

  public TvSeriesListPresenter_Factory(Provider<TvSeriesListContract.Model> modelProvider,
      Provider<TvSeriesListContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TvSeriesListPresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get());
  }

  public static TvSeriesListPresenter_Factory create(
      Provider<TvSeriesListContract.Model> modelProvider,
      Provider<TvSeriesListContract.View> rootViewProvider) {
    return new TvSeriesListPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static TvSeriesListPresenter newInstance(TvSeriesListContract.Model model,
      TvSeriesListContract.View rootView) {
    return new TvSeriesListPresenter(model, rootView);
  }
}
