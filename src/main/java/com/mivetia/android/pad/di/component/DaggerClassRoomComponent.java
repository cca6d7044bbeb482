package com.mivetia.android.pad.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mivetia.android.pad.mvp.contract.ClassRoomContract;
import com.mivetia.android.pad.mvp.model.ClassRoomModel;
import com.mivetia.android.pad.mvp.model.ClassRoomModel_Factory;
import com.mivetia.android.pad.mvp.presenter.ClassRoomPresenter;
import com.mivetia.android.pad.mvp.presenter.ClassRoomPresenter_Factory;
import com.mivetia.android.pad.mvp.ui.activity.ClassRoomActivity;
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
public final class DaggerClassRoomComponent implements ClassRoomComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ClassRoomModel> classRoomModelProvider;

  private Provider<ClassRoomContract.View> viewProvider;

  private Provider<ClassRoomPresenter> classRoomPresenterProvider;

  private DaggerClassRoomComponent(AppComponent appComponentParam,
      ClassRoomContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static ClassRoomComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final ClassRoomContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.classRoomModelProvider = DoubleCheck.provider(ClassRoomModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.classRoomPresenterProvider = DoubleCheck.provider(ClassRoomPresenter_Factory.create((Provider) classRoomModelProvider, viewProvider));
  }

  @Override
  public void inject(ClassRoomActivity activity) {
    injectClassRoomActivity(activity);
  }

  private ClassRoomActivity injectClassRoomActivity(ClassRoomActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, classRoomPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements ClassRoomComponent.Builder {
    private ClassRoomContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ClassRoomContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ClassRoomComponent build() {
      Preconditions.checkBuilderRequirement(view, ClassRoomContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerClassRoomComponent(appComponent, view);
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
