/*
 * Wires the header's presenter by hand. The builder collects the app component and the module.
 * Each inject call asks the static factories for a handler and an executor, builds a new
 * interactor with the app component's repositories, wraps it in a new presenter, and stores that
 * presenter in the header. Nothing is cached, so two injections give two independent presenters
 * and interactors.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.cardDiscussionHeader;

import com.daltelin.di.ExecutorProviderFactory;
import com.daltelin.di.HandlerProviderFactory;
import com.daltelin.daltelin.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerCardDiscussionHeaderComponent implements CardDiscussionHeaderComponent {
  private final AppComponent appComponent;

  private final CardDiscussionModule module;

  private DaggerCardDiscussionHeaderComponent(
      CardDiscussionModule module, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.module = module;
  }

  /**
   * Both the app component and the module must be set before build.
   */
  public static ComponentBuilder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private CardDiscussionContract.Interactor getInteractor() {
    // A null repository from the app component throws with this message instead of reaching the
    // interactor.
    return CardDiscussionInteractorFactory.provideInteractor(HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor(), Preconditions.checkNotNull(appComponent.getPlayerProfileRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getMatchEventRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private CardDiscussionContract.Presenter getPresenter() {
    return CardDiscussionPresenterFactory.providePresenter(module, getInteractor());
  }

  @Override
  public void inject(CardDiscussionHeader cardDiscussionHeader) {
    injectCardDiscussionHeader(cardDiscussionHeader);
  }

  @SuppressWarnings("unchecked")
  private CardDiscussionHeader injectCardDiscussionHeader(CardDiscussionHeader instance) {
    CardDiscussionPresenterBinder.injectPresenter(instance, getPresenter());
    return instance;
  }

  private static final class Builder implements ComponentBuilder {
    private AppComponent appComponent;

    private CardDiscussionModule module;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setModule(CardDiscussionModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public CardDiscussionHeaderComponent build() {
      // build throws if either setter was not called, and the setters reject null, so the
      // component never holds a null dependency.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(module, CardDiscussionModule.class);
      return new DaggerCardDiscussionHeaderComponent(module, appComponent);
    }
  }
}
