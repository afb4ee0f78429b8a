/*
 * Wires the season picker screen's presenter from a SeasonPickerModule and a RepositoryComponent.
 * The builder collects both values, rejecting null in each setter and failing in build if either
 * was never set. On each inject call, the component builds a fresh Interactor from the
 * repository's seasons repository plus a handler and an executor. It wraps that Interactor in a
 * presenter through the module and assigns the presenter to the view. Nothing is cached, so every
 * injection creates new instances.
 */
package com.daltelin.season.picker.view;

import com.daltelin.di.ExecutorProviderFactory;
import com.daltelin.di.HandlerProviderFactory;
import com.daltelin.di.RepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerSeasonPickerComponent implements SeasonPickerComponent {
  private final SeasonPickerModule seasonPickerModule;
  private final RepositoryComponent repositoryComponent;
  private DaggerSeasonPickerComponent(SeasonPickerModule seasonPickerModuleParam, RepositoryComponent repositoryComponentParam){
    this.repositoryComponent = repositoryComponentParam;
    this.seasonPickerModule = seasonPickerModuleParam;
  }
  
  public static SeasonPickerComponent.Builder builder() {
    return new Builder();
  }
  
  
  private static final class Builder implements SeasonPickerComponent.Builder {
    private SeasonPickerModule seasonPickerModuleParam;
    private RepositoryComponent repositoryComponentParam;
  
    public SeasonPickerComponent.Builder repositoryComponent(RepositoryComponent param) {
      // Both public setter names route to the checking setters, so either name fills the same
      // field.
      return setAppComponent(param);
    }
  
    public SeasonPickerComponent.Builder seasonPickerModule(SeasonPickerModule param) {
      return setModule(param);
    }
  
    public Builder setModule(SeasonPickerModule param) {
      this.seasonPickerModuleParam = Preconditions.checkNotNull(param);
      return this;
    }
  
    public Builder setAppComponent(RepositoryComponent param) {
      this.repositoryComponentParam = Preconditions.checkNotNull(param);
      return this;
    }
  
    @Override
    public SeasonPickerComponent build() {
      // checkBuilderRequirement throws IllegalStateException if the field is still null. The order
      // of these two checks only decides which missing value is reported first.
      Preconditions.checkBuilderRequirement(repositoryComponentParam, RepositoryComponent.class);
      Preconditions.checkBuilderRequirement(seasonPickerModuleParam, SeasonPickerModule.class);
      return new DaggerSeasonPickerComponent(seasonPickerModuleParam, repositoryComponentParam);
    }
  
  }
  @Override
  public void inject(SeasonPickerView seasonPickerView) {
    injectSeasonPickerView(seasonPickerView);
  }
  
  private SeasonPickerContract.Interactor getViewModel() {
    // checkNotNull throws NullPointerException with this message if the repository getter returns
    // null. The handler and the executor come from their static provider factories on every call.
    return SeasonPickerModuleViewModelFactory.provideViewModel(seasonPickerModule, Preconditions.checkNotNull(repositoryComponent.getSeasonsRepository(), "Cannot return null from a non-@Nullable component method"), HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
  }
  
  private SeasonPickerContract.PlayerContributionCoordinator getPresenter() {
    return SeasonPickerModulePresenterFactory.providePresenter(seasonPickerModule, getViewModel());
  }
  
  private SeasonPickerView injectSeasonPickerView(SeasonPickerView instance) {
    SeasonPickerViewInjector.injectPresenter(instance, getPresenter());
    return instance;
  }
  
}
