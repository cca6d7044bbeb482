package com.mivetia.android.pad.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mivetia.android.pad.mvp.contract.LoginAuthContract;
import com.mivetia.android.pad.mvp.model.LoginAuthModel;
import com.mivetia.android.pad.mvp.model.LoginAuthModel_Factory;
import com.mivetia.android.pad.mvp.presenter.LoginAuthPresenter;
import com.mivetia.android.pad.mvp.presenter.LoginAuthPresenter_Factory;
import com.mivetia.android.pad.mvp.ui.activity.LoginAuthActivity;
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
public final class DaggerLoginAuthComponent implements LoginAuthComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<LoginAuthModel> loginAuthModelProvider;

  private Provider<LoginAuthContract.View> viewProvider;

  private Provider<LoginAuthPresenter> loginAuthPresenterProvider;

  private DaggerLoginAuthComponent(AppComponent appComponentParam,
      LoginAuthContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static LoginAuthComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final LoginAuthContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.loginAuthModelProvider = DoubleCheck.provider(LoginAuthModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.loginAuthPresenterProvider = DoubleCheck.provider(LoginAuthPresenter_Factory.create((Provider) loginAuthModelProvider, viewProvider));
  }

  @Override
  public void inject(LoginAuthActivity activity) {
    injectLoginAuthActivity(activity);
  }

  private LoginAuthActivity injectLoginAuthActivity(LoginAuthActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, loginAuthPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements LoginAuthComponent.Builder {
    private LoginAuthContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(LoginAuthContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LoginAuthComponent build() {
      Preconditions.checkBuilderRequirement(view, LoginAuthContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginAuthComponent(appComponent, view);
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
