/*
 * Does the same job as HomeFragment_MembersInjector for ResourcesFragment: it takes a
 * ResourcesPresenter from the provider and passes it to BaseFragment_MembersInjector, which stores
 * it as the fragment's mPresenter.
 */
package com.mivetia.android.pad.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.mivetia.android.pad.mvp.presenter.ResourcesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResourcesFragment_MembersInjector implements MembersInjector<ResourcesFragment> {
  private final Provider<ResourcesPresenter> mPresenterProvider;

  public ResourcesFragment_MembersInjector(Provider<ResourcesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResourcesFragment> create(
      Provider<ResourcesPresenter> mPresenterProvider) {
    return new ResourcesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResourcesFragment instance) {
    // A presenter is fetched from the provider on every injectMembers call. The provider's scope
    // decides whether that is a new instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
