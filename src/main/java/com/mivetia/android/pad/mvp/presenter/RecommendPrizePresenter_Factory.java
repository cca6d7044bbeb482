package com.mivetia.android.pad.mvp.presenter;

import com.mivetia.android.pad.mvp.contract.RecommendPrizeContract;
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
public final class RecommendPrizePresenter_Factory implements Factory<RecommendPrizePresenter> {
  private final Provider<RecommendPrizeContract.Model> modelProvider;

  private final Provider<RecommendPrizeContract.View> rootViewProvider;

  public RecommendPrizePresenter_Factory(Provider<RecommendPrizeContract.Model> modelProvider,
      Provider<RecommendPrizeContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public RecommendPrizePresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get());
  }

  public static RecommendPrizePresenter_Factory create(
      Provider<RecommendPrizeContract.Model> modelProvider,
      Provider<RecommendPrizeContract.View> rootViewProvider) {
    return new RecommendPrizePresenter_Factory(modelProvider, rootViewProvider);
  }

  public static RecommendPrizePresenter newInstance(RecommendPrizeContract.Model model,
      RecommendPrizeContract.View rootView) {
    return new RecommendPrizePresenter(model, rootView);
  }
}
