package com.mivetia.android.pad.mvp.presenter;

import com.mivetia.android.pad.mvp.contract.CourseContract;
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
public final class CoursePresenter_Factory implements Factory<CoursePresenter> {
  private final Provider<CourseContract.Model> modelProvider;

  private final Provider<CourseContract.View> rootViewProvider;

  public CoursePresenter_Factory(Provider<CourseContract.Model> modelProvider,
      Provider<CourseContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CoursePresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get());
  }

  public static CoursePresenter_Factory create(Provider<CourseContract.Model> modelProvider,
      Provider<CourseContract.View> rootViewProvider) {
    return new CoursePresenter_Factory(modelProvider, rootViewProvider);
  }

  public static CoursePresenter newInstance(CourseContract.Model model,
      CourseContract.View rootView) {
    return new CoursePresenter(model, rootView);
  }
}
