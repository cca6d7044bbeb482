package com.mivetia.android.pad.mvp.presenter;

import com.mivetia.android.pad.mvp.contract.TalkAboutClassContract;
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
public final class TalkAboutClassPresenter_Factory implements Factory<TalkAboutClassPresenter> {
  private final Provider<TalkAboutClassContract.Model> modelProvider;

  private final Provider<TalkAboutClassContract.View> rootViewProvider;

  public TalkAboutClassPresenter_Factory(Provider<TalkAboutClassContract.Model> modelProvider,
      Provider<TalkAboutClassContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TalkAboutClassPresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get());
  }

  public static TalkAboutClassPresenter_Factory create(
      Provider<TalkAboutClassContract.Model> modelProvider,
      Provider<TalkAboutClassContract.View> rootViewProvider) {
    return new TalkAboutClassPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static TalkAboutClassPresenter newInstance(TalkAboutClassContract.Model model,
      TalkAboutClassContract.View rootView) {
    return new TalkAboutClassPresenter(model, rootView);
  }
}
