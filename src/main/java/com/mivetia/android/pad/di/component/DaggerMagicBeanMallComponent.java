package com.mivetia.android.pad.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mivetia.android.pad.mvp.contract.MagicBeanMallContract;
import com.mivetia.android.pad.mvp.model.MagicBeanMallModel;
import com.mivetia.android.pad.mvp.model.MagicBeanMallModel_Factory;
import com.mivetia.android.pad.mvp.presenter.MagicBeanMallPresenter;
import com.mivetia.android.pad.mvp.presenter.MagicBeanMallPresenter_Factory;
import com.mivetia.android.pad.mvp.ui.activity.MagicBeanMallActivity;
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
public final class DaggerMagicBeanMallComponent implements MagicBeanMallComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MagicBeanMallModel> magicBeanMallModelProvider;

  private Provider<MagicBeanMallContract.View> viewProvider;

  private Provider<MagicBeanMallPresenter> magicBeanMallPresenterProvider;

  private DaggerMagicBeanMallComponent(AppComponent appComponentParam,
      MagicBeanMallContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static MagicBeanMallComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final MagicBeanMallContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.magicBeanMallModelProvider = DoubleCheck.provider(MagicBeanMallModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.magicBeanMallPresenterProvider = DoubleCheck.provider(MagicBeanMallPresenter_Factory.create((Provider) magicBeanMallModelProvider, viewProvider));
  }

  @Override
  public void inject(MagicBeanMallActivity activity) {
    injectMagicBeanMallActivity(activity);
  }

  private MagicBeanMallActivity injectMagicBeanMallActivity(MagicBeanMallActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, magicBeanMallPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements MagicBeanMallComponent.Builder {
    private MagicBeanMallContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MagicBeanMallContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MagicBeanMallComponent build() {
      Preconditions.checkBuilderRequirement(view, MagicBeanMallContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMagicBeanMallComponent(appComponent, view);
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
