package com.mivetia.android.pad.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mivetia.android.pad.mvp.contract.LeaveRecordContract;
import com.mivetia.android.pad.mvp.model.LeaveRecordModel;
import com.mivetia.android.pad.mvp.model.LeaveRecordModel_Factory;
import com.mivetia.android.pad.mvp.presenter.LeaveRecordPresenter;
import com.mivetia.android.pad.mvp.presenter.LeaveRecordPresenter_Factory;
import com.mivetia.android.pad.mvp.ui.activity.LeaveRecordActivity;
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
public final class DaggerLeaveRecordComponent implements LeaveRecordComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<LeaveRecordModel> leaveRecordModelProvider;

  private Provider<LeaveRecordContract.View> viewProvider;

  private Provider<LeaveRecordPresenter> leaveRecordPresenterProvider;

  private DaggerLeaveRecordComponent(AppComponent appComponentParam,
      LeaveRecordContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static LeaveRecordComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final LeaveRecordContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.leaveRecordModelProvider = DoubleCheck.provider(LeaveRecordModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.leaveRecordPresenterProvider = DoubleCheck.provider(LeaveRecordPresenter_Factory.create((Provider) leaveRecordModelProvider, viewProvider));
  }

  @Override
  public void inject(LeaveRecordActivity activity) {
    injectLeaveRecordActivity(activity);
  }

  private LeaveRecordActivity injectLeaveRecordActivity(LeaveRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, leaveRecordPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements LeaveRecordComponent.Builder {
    private LeaveRecordContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(LeaveRecordContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LeaveRecordComponent build() {
      Preconditions.checkBuilderRequirement(view, LeaveRecordContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLeaveRecordComponent(appComponent, view);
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
