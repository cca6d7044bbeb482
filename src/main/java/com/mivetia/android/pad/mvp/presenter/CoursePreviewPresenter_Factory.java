package com.mivetia.android.pad.mvp.presenter;

import com.mivetia.android.pad.mvp.contract.CoursePreviewContract;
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
public final class CoursePreviewPresenter_Factory implements Factory<CoursePreviewPresenter> {
  private final Provider<CoursePreviewContract.Model> modelProvider;

  private final Provider<CoursePreviewContract.View> rootViewProvider;

  public CoursePreviewPresenter_Factory(Provider<CoursePreviewContract.Model> modelProvider,
      Provider<CoursePreviewContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CoursePreviewPresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get());
  }

  public static CoursePreviewPresenter_Factory create(
      Provider<CoursePreviewContract.Model> modelProvider,
      Provider<CoursePreviewContract.View> rootViewProvider) {
    return new CoursePreviewPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static CoursePreviewPresenter newInstance(CoursePreviewContract.Model model,
      CoursePreviewContract.View rootView) {
    return new CoursePreviewPresenter(model, rootView);
  }
}
