package com.mivetia.android.pad.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mivetia.android.pad.mvp.contract.TvVideoListContract;
import com.mivetia.android.pad.mvp.model.TvVideoListModel;
import com.mivetia.android.pad.mvp.model.TvVideoListModel_Factory;
import com.mivetia.android.pad.mvp.presenter.TvVideoListPresenter;
import com.mivetia.android.pad.mvp.presenter.TvVideoListPresenter_Factory;
import com.mivetia.android.pad.mvp.ui.activity.TvVideoListActivity;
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
public final class DaggerTvVideoListComponent implements TvVideoListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<TvVideoListModel> tvVideoListModelProvider;

  private Provider<TvVideoListContract.View> viewProvider;

  private Provider<TvVideoListPresenter> tvVideoListPresenterProvider;

  private DaggerTvVideoListComponent(AppComponent appComponentParam,
      TvVideoListContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static TvVideoListComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final TvVideoListContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.tvVideoListModelProvider = DoubleCheck.provider(TvVideoListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.tvVideoListPresenterProvider = DoubleCheck.provider(TvVideoListPresenter_Factory.create((Provider) tvVideoListModelProvider, viewProvider));
  }

  @Override
  public void inject(TvVideoListActivity activity) {
    injectTvVideoListActivity(activity);
  }

  private TvVideoListActivity injectTvVideoListActivity(TvVideoListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, tvVideoListPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements TvVideoListComponent.Builder {
    private TvVideoListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(TvVideoListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TvVideoListComponent build() {
      Preconditions.checkBuilderRequirement(view, TvVideoListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTvVideoListComponent(appComponent, view);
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
