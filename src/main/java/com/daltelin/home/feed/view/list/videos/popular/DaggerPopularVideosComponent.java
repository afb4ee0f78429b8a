/*
 * Builds a presenter for a PopularVideosView and stores it in the view's presenter field. Unlike
 * the other feed components, it uses no context or analytics objects. The presenter receives only
 * the module's view and a coordinator made from the videos repository, a Handler and an Executor.
 * The Builder requires a RepositoryComponent through setDependencies and a PopularVideosModule
 * through setModule, and rejects nulls. Each inject call creates a new coordinator and presenter.
 */
package com.daltelin.home.feed.view.list.videos.popular;

import dagger.internal.Preconditions;
import com.daltelin.di.ExecutorProviderFactory;
import com.daltelin.di.HandlerProviderFactory;
import com.daltelin.di.RepositoryComponent;

public final class DaggerPopularVideosComponent implements PopularVideosComponent {
  private final PopularVideosModule module;

  private final RepositoryComponent appComponent;

  private DaggerPopularVideosComponent(PopularVideosModule module,
      RepositoryComponent appComponent) {
    this.module = module;
    this.appComponent = appComponent;
  }

  public static PopularVideosComponent.Builder builder() {
    return new Builder();
  }

  private PopularVideosContract.Coordinator interactor() {
    // The videos repository is null-checked so that a missing binding in the app component fails
    // during injection.
    return PopularVideosInteractorProvider.provideInteractor(module, Preconditions.checkNotNull(appComponent.getVideosRepository(), "Cannot return null from a non-@Nullable component method"), HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
  }

  private PopularVideosContract.Presenter presenter() {
    // The view comes from the module's getView(), not from the fragment passed to inject.
    return PopularVideosPresenterProvider.providePresenter(module, PopularVideosViewProvider.provideView(module), interactor());
  }

  @Override
  public void inject(PopularVideosView fragment) {
    injectView(fragment);
  }

  private PopularVideosView injectView(PopularVideosView instance) {
    PopularVideosViewInjector.injectPresenter(instance, presenter());
    return instance;
  }

  private static final class Builder implements PopularVideosComponent.Builder {
    private RepositoryComponent appComponent;

    private PopularVideosModule module;

    @Override
    public Builder setDependencies(RepositoryComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setModule(PopularVideosModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PopularVideosComponent build() {
      // Throws an IllegalStateException that names whichever of the two was never set.
      Preconditions.checkBuilderRequirement(appComponent, RepositoryComponent.class);
      Preconditions.checkBuilderRequirement(module, PopularVideosModule.class);
      return new DaggerPopularVideosComponent(module, appComponent);
    }
  }
}
