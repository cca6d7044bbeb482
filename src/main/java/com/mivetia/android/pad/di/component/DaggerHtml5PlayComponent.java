package com.mivetia.android.pad.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mivetia.android.pad.mvp.contract.Html5PlayContract;
import com.mivetia.android.pad.mvp.model.Html5PlayModel;
import com.mivetia.android.pad.mvp.model.Html5PlayModel_Factory;
import com.mivetia.android.pad.mvp.presenter.Html5PlayPresenter;
import com.mivetia.android.pad.mvp.presenter.Html5PlayPresenter_Factory;
import com.mivetia.android.pad.mvp.ui.activity.Html5PlayActivity;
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
public final class DaggerHtml5PlayComponent implements Html5PlayComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<Html5PlayModel> html5PlayModelProvider;

  private Provider<Html5PlayContract.View> viewProvider;

  private Provider<Html5PlayPresenter> html5PlayPresenterProvider;

  private DaggerHtml5PlayComponent(AppComponent appComponentParam,
      Html5PlayContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static Html5PlayComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final Html5PlayContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.html5PlayModelProvider = DoubleCheck.provider(Html5PlayModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.html5PlayPresenterProvider = DoubleCheck.provider(Html5PlayPresenter_Factory.create((Provider) html5PlayModelProvider, viewProvider));
  }

  @Override
  public void inject(Html5PlayActivity activity) {
    injectHtml5PlayActivity(activity);
  }

  private Html5PlayActivity injectHtml5PlayActivity(Html5PlayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, html5PlayPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements Html5PlayComponent.Builder {
    private Html5PlayContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(Html5PlayContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Html5PlayComponent build() {
      Preconditions.checkBuilderRequirement(view, Html5PlayContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHtml5PlayComponent(appComponent, view);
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
