package com.mivetia.android.pad.mvp.presenter;

import com.mivetia.android.pad.mvp.contract.LoginAuthContract;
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
public final class LoginAuthPresenter_Factory implements Factory<LoginAuthPresenter> {
  private final Provider<LoginAuthContract.Model> modelProvider;

  private final Provider<LoginAuthContract.View> rootViewProvider;

  public LoginAuthPresenter_Factory(Provider<LoginAuthContract.Model> modelProvider,
      Provider<LoginAuthContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public LoginAuthPresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get());
  }

  public static LoginAuthPresenter_Factory create(Provider<LoginAuthContract.Model> modelProvider,
      Provider<LoginAuthContract.View> rootViewProvider) {
    return new LoginAuthPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static LoginAuthPresenter newInstance(LoginAuthContract.Model model,
      LoginAuthContract.View rootView) {
    return new LoginAuthPresenter(model, rootView);
  }
}
