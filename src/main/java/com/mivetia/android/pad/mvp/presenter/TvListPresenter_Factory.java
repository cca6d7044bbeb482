package com.mivetia.android.pad.mvp.presenter;

import com.mivetia.android.pad.mvp.contract.TvListContract;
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
public final class TvListPresenter_Factory implements Factory<TvListPresenter> {
  private final Provider<TvListContract.Model> modelProvider;

  private final Provider<TvListContract.View> rootViewProvider;

  public TvListPresenter_Factory(Provider<TvListContract.Model> modelProvider,
      Provider<TvListContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TvListPresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get());
  }

  public static TvListPresenter_Factory create(Provider<TvListContract.Model> modelProvider,
      Provider<TvListContract.View> rootViewProvider) {
    return new TvListPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static TvListPresenter newInstance(TvListContract.Model model,
      TvListContract.View rootView) {
    return new TvListPresenter(model, rootView);
  }
}
