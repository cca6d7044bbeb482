package com.mivetia.android.pad.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mivetia.android.pad.mvp.contract.CoursePreviewContract;
import com.mivetia.android.pad.mvp.model.CoursePreviewModel;
import com.mivetia.android.pad.mvp.model.CoursePreviewModel_Factory;
import com.mivetia.android.pad.mvp.presenter.CoursePreviewPresenter;
import com.mivetia.android.pad.mvp.presenter.CoursePreviewPresenter_Factory;
import com.mivetia.android.pad.mvp.ui.activity.CoursePreviewActivity;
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
public final class DaggerCoursePreviewComponent implements CoursePreviewComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CoursePreviewModel> coursePreviewModelProvider;

  private Provider<CoursePreviewContract.View> viewProvider;

  private Provider<CoursePreviewPresenter> coursePreviewPresenterProvider;

  private DaggerCoursePreviewComponent(AppComponent appComponentParam,
      CoursePreviewContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static CoursePreviewComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final CoursePreviewContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.coursePreviewModelProvider = DoubleCheck.provider(CoursePreviewModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.coursePreviewPresenterProvider = DoubleCheck.provider(CoursePreviewPresenter_Factory.create((Provider) coursePreviewModelProvider, viewProvider));
  }

  @Override
  public void inject(CoursePreviewActivity activity) {
    injectCoursePreviewActivity(activity);
  }

  private CoursePreviewActivity injectCoursePreviewActivity(CoursePreviewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, coursePreviewPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements CoursePreviewComponent.Builder {
    private CoursePreviewContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CoursePreviewContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CoursePreviewComponent build() {
      Preconditions.checkBuilderRequirement(view, CoursePreviewContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCoursePreviewComponent(appComponent, view);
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
