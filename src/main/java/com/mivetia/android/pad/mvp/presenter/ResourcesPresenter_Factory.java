package com.mivetia.android.pad.mvp.presenter;

import com.mivetia.android.pad.mvp.contract.ResourcesContract;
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
public final class ResourcesPresenter_Factory implements Factory<ResourcesPresenter> {
  private final Provider<ResourcesContract.Model> modelProvider;

  private final Provider<ResourcesContract.View> rootViewProvider;

  public ResourcesPresenter_Factory(Provider<ResourcesContract.Model> modelProvider,
      Provider<ResourcesContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ResourcesPresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get());
  }

  public static ResourcesPresenter_Factory create(Provider<ResourcesContract.Model> modelProvider,
      Provider<ResourcesContract.View> rootViewProvider) {
    return new ResourcesPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static ResourcesPresenter newInstance(ResourcesContract.Model model,
      ResourcesContract.View rootView) {
    return new ResourcesPresenter(model, rootView);
  }
}
