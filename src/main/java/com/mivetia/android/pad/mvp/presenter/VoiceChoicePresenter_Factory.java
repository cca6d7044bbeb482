package com.mivetia.android.pad.mvp.presenter;

import com.mivetia.android.pad.mvp.contract.VoiceChoiceContract;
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
public final class VoiceChoicePresenter_Factory implements Factory<VoiceChoicePresenter> {
  private final Provider<VoiceChoiceContract.Model> modelProvider;

  private final Provider<VoiceChoiceContract.View> rootViewProvider;

  public VoiceChoicePresenter_Factory(Provider<VoiceChoiceContract.Model> modelProvider,
      Provider<VoiceChoiceContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public VoiceChoicePresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get());
  }

  public static VoiceChoicePresenter_Factory create(
      Provider<VoiceChoiceContract.Model> modelProvider,
      Provider<VoiceChoiceContract.View> rootViewProvider) {
    return new VoiceChoicePresenter_Factory(modelProvider, rootViewProvider);
  }

  public static VoiceChoicePresenter newInstance(VoiceChoiceContract.Model model,
      VoiceChoiceContract.View rootView) {
    return new VoiceChoicePresenter(model, rootView);
  }
}
