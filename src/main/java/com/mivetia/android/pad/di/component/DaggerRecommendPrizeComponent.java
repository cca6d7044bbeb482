package com.mivetia.android.pad.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mivetia.android.pad.mvp.contract.RecommendPrizeContract;
import com.mivetia.android.pad.mvp.model.RecommendPrizeModel;
import com.mivetia.android.pad.mvp.model.RecommendPrizeModel_Factory;
import com.mivetia.android.pad.mvp.presenter.RecommendPrizePresenter;
import com.mivetia.android.pad.mvp.presenter.RecommendPrizePresenter_Factory;
import com.mivetia.android.pad.mvp.ui.activity.RecommendPrizeActivity;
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
public final class DaggerRecommendPrizeComponent implements RecommendPrizeComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RecommendPrizeModel> recommendPrizeModelProvider;

  private Provider<RecommendPrizeContract.View> viewProvider;

  private Provider<RecommendPrizePresenter> recommendPrizePresenterProvider;

  private DaggerRecommendPrizeComponent(AppComponent appComponentParam,
      RecommendPrizeContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static RecommendPrizeComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final RecommendPrizeContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.recommendPrizeModelProvider = DoubleCheck.provider(RecommendPrizeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.recommendPrizePresenterProvider = DoubleCheck.provider(RecommendPrizePresenter_Factory.create((Provider) recommendPrizeModelProvider, viewProvider));
  }

  @Override
  public void inject(RecommendPrizeActivity activity) {
    injectRecommendPrizeActivity(activity);
  }

  private RecommendPrizeActivity injectRecommendPrizeActivity(RecommendPrizeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, recommendPrizePresenterProvider.get());
    return instance;
  }

  private static final class Builder implements RecommendPrizeComponent.Builder {
    private RecommendPrizeContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(RecommendPrizeContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RecommendPrizeComponent build() {
      Preconditions.checkBuilderRequirement(view, RecommendPrizeContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRecommendPrizeComponent(appComponent, view);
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
