package com.mivetia.android.pad.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mivetia.android.pad.mvp.contract.TalkAboutClassContract;
import com.mivetia.android.pad.mvp.model.TalkAboutClassModel;
import com.mivetia.android.pad.mvp.model.TalkAboutClassModel_Factory;
import com.mivetia.android.pad.mvp.presenter.TalkAboutClassPresenter;
import com.mivetia.android.pad.mvp.presenter.TalkAboutClassPresenter_Factory;
import com.mivetia.android.pad.mvp.ui.fragment.TalkAboutClassFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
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
public final class DaggerTalkAboutClassComponent implements TalkAboutClassComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<TalkAboutClassModel> talkAboutClassModelProvider;

  private Provider<TalkAboutClassContract.View> viewProvider;

  private Provider<TalkAboutClassPresenter> talkAboutClassPresenterProvider;

  private DaggerTalkAboutClassComponent(AppComponent appComponentParam,
      TalkAboutClassContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static TalkAboutClassComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final TalkAboutClassContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.talkAboutClassModelProvider = DoubleCheck.provider(TalkAboutClassModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.talkAboutClassPresenterProvider = DoubleCheck.provider(TalkAboutClassPresenter_Factory.create((Provider) talkAboutClassModelProvider, viewProvider));
  }

  @Override
  public void inject(TalkAboutClassFragment fragment) {
    injectTalkAboutClassFragment(fragment);
  }

  private TalkAboutClassFragment injectTalkAboutClassFragment(TalkAboutClassFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, talkAboutClassPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements TalkAboutClassComponent.Builder {
    private TalkAboutClassContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(TalkAboutClassContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TalkAboutClassComponent build() {
      Preconditions.checkBuilderRequirement(view, TalkAboutClassContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTalkAboutClassComponent(appComponent, view);
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
