package com.mivetia.android.pad.mvp.presenter;

import com.mivetia.android.pad.mvp.contract.VoiceReadingContract;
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
public final class VoiceReadingPresenter_Factory implements Factory<VoiceReadingPresenter> {
  private final Provider<VoiceReadingContract.Model> modelProvider;

  private final Provider<VoiceReadingContract.View> rootViewProvider;

  public VoiceReadingPresenter_Factory(Provider<VoiceReadingContract.Model> modelProvider,
      Provider<VoiceReadingContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public VoiceReadingPresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get());
  }

  public static VoiceReadingPresenter_Factory create(
      Provider<VoiceReadingContract.Model> modelProvider,
      Provider<VoiceReadingContract.View> rootViewProvider) {
    return new VoiceReadingPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static VoiceReadingPresenter newInstance(VoiceReadingContract.Model model,
      VoiceReadingContract.View rootView) {
    return new VoiceReadingPresenter(model, rootView);
  }
}
