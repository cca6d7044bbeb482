package com.mivetia.android.pad.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mivetia.android.pad.mvp.contract.VoiceReadingContract;
import com.mivetia.android.pad.mvp.model.VoiceReadingModel;
import com.mivetia.android.pad.mvp.model.VoiceReadingModel_Factory;
import com.mivetia.android.pad.mvp.presenter.VoiceReadingPresenter;
import com.mivetia.android.pad.mvp.presenter.VoiceReadingPresenter_Factory;
import com.mivetia.android.pad.mvp.ui.fragment.VoiceReadingFragment;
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
public final class DaggerVoiceReadingComponent implements VoiceReadingComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<VoiceReadingModel> voiceReadingModelProvider;

  private Provider<VoiceReadingContract.View> viewProvider;

  private Provider<VoiceReadingPresenter> voiceReadingPresenterProvider;

  private DaggerVoiceReadingComponent(AppComponent appComponentParam,
      VoiceReadingContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static VoiceReadingComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final VoiceReadingContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.voiceReadingModelProvider = DoubleCheck.provider(VoiceReadingModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.voiceReadingPresenterProvider = DoubleCheck.provider(VoiceReadingPresenter_Factory.create((Provider) voiceReadingModelProvider, viewProvider));
  }

  @Override
  public void inject(VoiceReadingFragment fragment) {
    injectVoiceReadingFragment(fragment);
  }

  private VoiceReadingFragment injectVoiceReadingFragment(VoiceReadingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, voiceReadingPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements VoiceReadingComponent.Builder {
    private VoiceReadingContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(VoiceReadingContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public VoiceReadingComponent build() {
      Preconditions.checkBuilderRequirement(view, VoiceReadingContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVoiceReadingComponent(appComponent, view);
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
