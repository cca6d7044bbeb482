package com.mivetia.android.pad.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mivetia.android.pad.mvp.contract.MagicBeanMallRecordsContract;
import com.mivetia.android.pad.mvp.model.MagicBeanMallRecordsModel;
import com.mivetia.android.pad.mvp.model.MagicBeanMallRecordsModel_Factory;
import com.mivetia.android.pad.mvp.presenter.MagicBeanMallRecordsPresenter;
import com.mivetia.android.pad.mvp.presenter.MagicBeanMallRecordsPresenter_Factory;
import com.mivetia.android.pad.mvp.ui.activity.MagicBeanMallRecordsActivity;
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
public final class DaggerMagicBeanMallRecordsComponent implements MagicBeanMallRecordsComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MagicBeanMallRecordsModel> magicBeanMallRecordsModelProvider;

  private Provider<MagicBeanMallRecordsContract.View> viewProvider;

  private Provider<MagicBeanMallRecordsPresenter> magicBeanMallRecordsPresenterProvider;

  private DaggerMagicBeanMallRecordsComponent(AppComponent appComponentParam,
      MagicBeanMallRecordsContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static MagicBeanMallRecordsComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final MagicBeanMallRecordsContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.magicBeanMallRecordsModelProvider = DoubleCheck.provider(MagicBeanMallRecordsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.magicBeanMallRecordsPresenterProvider = DoubleCheck.provider(MagicBeanMallRecordsPresenter_Factory.create((Provider) magicBeanMallRecordsModelProvider, viewProvider));
  }

  @Override
  public void inject(MagicBeanMallRecordsActivity activity) {
    injectMagicBeanMallRecordsActivity(activity);
  }

  private MagicBeanMallRecordsActivity injectMagicBeanMallRecordsActivity(
      MagicBeanMallRecordsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, magicBeanMallRecordsPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements MagicBeanMallRecordsComponent.Builder {
    private MagicBeanMallRecordsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MagicBeanMallRecordsContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MagicBeanMallRecordsComponent build() {
      Preconditions.checkBuilderRequirement(view, MagicBeanMallRecordsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMagicBeanMallRecordsComponent(appComponent, view);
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
