package com.mivetia.android.pad.mvp.presenter;

import com.mivetia.android.pad.mvp.contract.QuestionBankContract;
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
public final class QuestionBankPresenter_Factory implements Factory<QuestionBankPresenter> {
  private final Provider<QuestionBankContract.Model> modelProvider;

  private final Provider<QuestionBankContract.View> rootViewProvider;

  public QuestionBankPresenter_Factory(Provider<QuestionBankContract.Model> modelProvider,
      Provider<QuestionBankContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public QuestionBankPresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get());
  }

  public static QuestionBankPresenter_Factory create(
      Provider<QuestionBankContract.Model> modelProvider,
      Provider<QuestionBankContract.View> rootViewProvider) {
    return new QuestionBankPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static QuestionBankPresenter newInstance(QuestionBankContract.Model model,
      QuestionBankContract.View rootView) {
    return new QuestionBankPresenter(model, rootView);
  }
}
