package com.mivetia.android.pad.mvp.presenter;

import com.mivetia.android.pad.mvp.contract.VoiceWordsContract;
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
public final class VoiceWordsPresenter_Factory implements Factory<VoiceWordsPresenter> {
  private final Provider<VoiceWordsContract.Model> modelProvider;

  private final Provider<VoiceWordsContract.View> rootViewProvider;

  public VoiceWordsPresenter_Factory(Provider<VoiceWordsContract.Model> modelProvider,
      Provider<VoiceWordsContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public VoiceWordsPresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get());
  }

  public static VoiceWordsPresenter_Factory create(Provider<VoiceWordsContract.Model> modelProvider,
      Provider<VoiceWordsContract.View> rootViewProvider) {
    return new VoiceWordsPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static VoiceWordsPresenter newInstance(VoiceWordsContract.Model model,
      VoiceWordsContract.View rootView) {
    return new VoiceWordsPresenter(model, rootView);
  }
}
