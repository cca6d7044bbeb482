package com.mivetia.android.pad.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mivetia.android.pad.mvp.contract.PictureSynthesisContract;
import com.mivetia.android.pad.mvp.model.PictureSynthesisModel;
import com.mivetia.android.pad.mvp.model.PictureSynthesisModel_Factory;
import com.mivetia.android.pad.mvp.presenter.PictureSynthesisPresenter;
import com.mivetia.android.pad.mvp.presenter.PictureSynthesisPresenter_Factory;
import com.mivetia.android.pad.mvp.ui.activity.PictureSynthesisActivity;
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
public final class DaggerPictureSynthesisComponent implements PictureSynthesisComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PictureSynthesisModel> pictureSynthesisModelProvider;

  private Provider<PictureSynthesisContract.View> viewProvider;

  private Provider<PictureSynthesisPresenter> pictureSynthesisPresenterProvider;

  private DaggerPictureSynthesisComponent(AppComponent appComponentParam,
      PictureSynthesisContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static PictureSynthesisComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final PictureSynthesisContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.pictureSynthesisModelProvider = DoubleCheck.provider(PictureSynthesisModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.pictureSynthesisPresenterProvider = DoubleCheck.provider(PictureSynthesisPresenter_Factory.create((Provider) pictureSynthesisModelProvider, viewProvider));
  }

  @Override
  public void inject(PictureSynthesisActivity activity) {
    injectPictureSynthesisActivity(activity);
  }

  private PictureSynthesisActivity injectPictureSynthesisActivity(
      PictureSynthesisActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, pictureSynthesisPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements PictureSynthesisComponent.Builder {
    private PictureSynthesisContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(PictureSynthesisContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PictureSynthesisComponent build() {
      Preconditions.checkBuilderRequirement(view, PictureSynthesisContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPictureSynthesisComponent(appComponent, view);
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
