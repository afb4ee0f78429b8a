/*
 * Hand-written dependency graph for StadiumView. The builder collects a StadiumModule and an
 * AppComponent, build checks that both are present, and inject creates an interactor and a
 * presenter and assigns the presenter to the view. Repositories come from the AppComponent, while
 * the Handler and Executor come from shared provider factories. Every inject call builds a new
 * interactor and presenter instead of reusing earlier ones.
 */
package com.daltelin.daltelin.ui.matchDetails.info.stadium;

import com.daltelin.di.ExecutorProviderFactory;
import com.daltelin.di.HandlerProviderFactory;
import com.daltelin.daltelin.di.AppComponent;
import com.daltelin.daltelin.ui.matchDetails.info.stadium.StadiumContract.StadiumInteractor;
import com.daltelin.daltelin.ui.matchDetails.info.stadium.StadiumContract.StadiumPresenterContract;

import dagger.internal.Preconditions;

public final class StadiumComponentImpl implements StadiumComponent {
    private final StadiumModule module;
    private final AppComponent appComponent;

    private StadiumComponentImpl(StadiumModule module, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.module = module;
    }

    public static StadiumComponent.StadiumComponentBuilder builder() {
        return new Builder();
    }

    @Override
    public void inject(StadiumView view) {
        injectMembers(view);
    }

    private StadiumInteractor interactor() {
        // Each repository getter is null-checked, so a missing binding fails here with a clear
        // message instead of later inside the interactor. The version repository is passed in the
        // interactor's tracking-repository position.
        return StadiumInteractorFactory.provideInteractor(module, Preconditions.checkNotNull(appComponent.getMatchRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getStadiumRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getVersionRepository(), "Cannot return null from a non-@Nullable component method"), HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
    }

    private StadiumPresenterContract presenter() {
        // Builds the interactor first because the module needs it to construct the presenter.
        return StadiumPresenterFactory.providePresenter(module, interactor());
    }

    private StadiumView injectMembers(StadiumView instance) {
        // Writes the presenter straight into the view's package-private field; inject ignores the
        // returned instance.
        StadiumViewInjector.injectPresenter(instance, presenter());

        return instance;
    }

    private static final class Builder implements StadiumComponent.StadiumComponentBuilder {
        private StadiumModule module;
        private AppComponent appComponent;

        @Override
        public StadiumComponent.StadiumComponentBuilder setModule(StadiumModule module) {
            return storeModule(module);
        }

        @Override
        public StadiumComponent.StadiumComponentBuilder setAppComponent(AppComponent appComponent) {
            return storeAppComponent(appComponent);
        }

        @Override
        public StadiumComponent build() {
            // Both requirements are checked, so build throws if either setter was never called
            // instead of yielding a component with null fields.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(module, StadiumModule.class);
            return new StadiumComponentImpl(module, appComponent);
        }

        public Builder storeModule(StadiumModule module) {
            // Null is rejected at set time, so a null argument fails at the setter rather than at
            // build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder storeAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
