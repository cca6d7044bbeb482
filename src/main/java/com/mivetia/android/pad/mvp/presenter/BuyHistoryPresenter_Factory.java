package com.mivetia.android.pad.mvp.presenter;

import com.mivetia.android.pad.mvp.contract.BuyHistoryContract;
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
public final class BuyHistoryPresenter_Factory implements Factory<BuyHistoryPresenter> {
  private final Provider<BuyHistoryContract.Model> modelProvider;

  private final Provider<BuyHistoryContract.View> rootViewProvider;

  public BuyHistoryPresenter_Factory(Provider<BuyHistoryContract.Model> modelProvider,
      Provider<BuyHistoryContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public BuyHistoryPresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get());
  }

  public static BuyHistoryPresenter_Factory create(Provider<BuyHistoryContract.Model> modelProvider,
      Provider<BuyHistoryContract.View> rootViewProvider) {
    return new BuyHistoryPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static BuyHistoryPresenter newInstance(BuyHistoryContract.Model model,
      BuyHistoryContract.View rootView) {
    return new BuyHistoryPresenter(model, rootView);
  }
}
