package com.mivetia.android.pad.mvp.presenter;

import com.mivetia.android.pad.mvp.contract.LeaveRecordContract;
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
public final class LeaveRecordPresenter_Factory implements Factory<LeaveRecordPresenter> {
  private final Provider<LeaveRecordContract.Model> modelProvider;

  private final Provider<LeaveRecordContract.View> rootViewProvider;

  public LeaveRecordPresenter_Factory(Provider<LeaveRecordContract.Model> modelProvider,
      Provider<LeaveRecordContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public LeaveRecordPresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get());
  }

  public static LeaveRecordPresenter_Factory create(
      Provider<LeaveRecordContract.Model> modelProvider,
      Provider<LeaveRecordContract.View> rootViewProvider) {
    return new LeaveRecordPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static LeaveRecordPresenter newInstance(LeaveRecordContract.Model model,
      LeaveRecordContract.View rootView) {
    return new LeaveRecordPresenter(model, rootView);
  }
}
