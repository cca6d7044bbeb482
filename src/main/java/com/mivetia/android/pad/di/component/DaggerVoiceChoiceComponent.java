package com.mivetia.android.pad.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mivetia.android.pad.mvp.contract.VoiceChoiceContract;
import com.mivetia.android.pad.mvp.model.VoiceChoiceModel;
import com.mivetia.android.pad.mvp.model.VoiceChoiceModel_Factory;
import com.mivetia.android.pad.mvp.presenter.VoiceChoicePresenter;
import com.mivetia.android.pad.mvp.presenter.VoiceChoicePresenter_Factory;
import com.mivetia.android.pad.mvp.ui.fragment.VoiceChoiceFragment;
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
public final class DaggerVoiceChoiceComponent implements VoiceChoiceComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<VoiceChoiceModel> voiceChoiceModelProvider;

  private Provider<VoiceChoiceContract.View> viewProvider;

  private Provider<VoiceChoicePresenter> voiceChoicePresenterProvider;

  private DaggerVoiceChoiceComponent(AppComponent appComponentParam,
      VoiceChoiceContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static VoiceChoiceComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final VoiceChoiceContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.voiceChoiceModelProvider = DoubleCheck.provider(VoiceChoiceModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.voiceChoicePresenterProvider = DoubleCheck.provider(VoiceChoicePresenter_Factory.create((Provider) voiceChoiceModelProvider, viewProvider));
  }

  @Override
  public void inject(VoiceChoiceFragment fragment) {
    injectVoiceChoiceFragment(fragment);
  }

  private VoiceChoiceFragment injectVoiceChoiceFragment(VoiceChoiceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, voiceChoicePresenterProvider.get());
    return instance;
  }

  private static final class Builder implements VoiceChoiceComponent.Builder {
    private VoiceChoiceContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(VoiceChoiceContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public VoiceChoiceComponent build() {
      Preconditions.checkBuilderRequirement(view, VoiceChoiceContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVoiceChoiceComponent(appComponent, view);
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
