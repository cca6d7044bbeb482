/*
 * Gives a QuestionBankActivity its presenter: the Provider passed to create or the constructor is
 * asked for a QuestionBankPresenter in injectMembers, which passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mivetia.android.pad.mvp.presenter.QuestionBankPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionBankActivity_MembersInjector implements MembersInjector<QuestionBankActivity> {
  private final Provider<QuestionBankPresenter> mPresenterProvider;

  public QuestionBankActivity_MembersInjector(Provider<QuestionBankPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuestionBankActivity> create(
      Provider<QuestionBankPresenter> mPresenterProvider) {
    return new QuestionBankActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuestionBankActivity instance) {
    // get() runs on each injection; the provider's scope decides whether the same presenter comes
    // back.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
