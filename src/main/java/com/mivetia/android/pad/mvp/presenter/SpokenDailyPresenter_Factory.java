package com.mivetia.android.pad.mvp.presenter;

import com.mivetia.android.pad.mvp.contract.SpokenDailyContract;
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
public final class SpokenDailyPresenter_Factory implements Factory<SpokenDailyPresenter> {
  private final Provider<SpokenDailyContract.Model> modelProvider;

  private final Provider<SpokenDailyContract.View> rootViewProvider;

  public SpokenDailyPresenter_Factory(Provider<SpokenDailyContract.Model> modelProvider,
      Provider<SpokenDailyContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SpokenDailyPresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get());
  }

  public static SpokenDailyPresenter_Factory create(
      Provider<SpokenDailyContract.Model> modelProvider,
      Provider<SpokenDailyContract.View> rootViewProvider) {
    return new SpokenDailyPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static SpokenDailyPresenter newInstance(SpokenDailyContract.Model model,
      SpokenDailyContract.View rootView) {
    return new SpokenDailyPresenter(model, rootView);
  }
}
