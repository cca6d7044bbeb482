package com.mivetia.android.pad.mvp.presenter;

import com.mivetia.android.pad.mvp.contract.CourseDetailContract;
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
public final class CourseDetailPresenter_Factory implements Factory<CourseDetailPresenter> {
  private final Provider<CourseDetailContract.Model> modelProvider;

  private final Provider<CourseDetailContract.View> rootViewProvider;

  public CourseDetailPresenter_Factory(Provider<CourseDetailContract.Model> modelProvider,
      Provider<CourseDetailContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CourseDetailPresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get());
  }

  public static CourseDetailPresenter_Factory create(
      Provider<CourseDetailContract.Model> modelProvider,
      Provider<CourseDetailContract.View> rootViewProvider) {
    return new CourseDetailPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static CourseDetailPresenter newInstance(CourseDetailContract.Model model,
      CourseDetailContract.View rootView) {
    return new CourseDetailPresenter(model, rootView);
  }
}
