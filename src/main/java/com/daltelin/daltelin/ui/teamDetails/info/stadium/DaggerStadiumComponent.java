/*
 * Wires the stadium card's presenter into a TeamDetailsInfoStadiumView. The Builder collects an
 * AppComponent and a StadiumModule. Each inject call then builds an interactor from the app's team
 * and stadium repositories, a handler and an executor, wraps it in a presenter and stores that
 * presenter in the view's field.
 */
package com.daltelin.daltelin.ui.teamDetails.info.stadium;

import com.daltelin.di.ExecutorProviderFactory;
import com.daltelin.di.HandlerProviderFactory;
import com.daltelin.daltelin.di.AppComponent;

import dagger.internal.Preconditions;

final class DaggerStadiumComponent implements StadiumComponent {

    private final AppComponent applicationComponent;
    private final StadiumModule stadiumModule;

    private DaggerStadiumComponent(
            final StadiumModule stadiumModule, final AppComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
        this.stadiumModule = stadiumModule;
    }

    public static StadiumComponent.ComponentBuilder builder() {
      return new Builder();
    }

    /**
     * The app component's repository getters are checked for null here, because a component method
     * may not return null.
     */
    private StadiumContract.StadiumInteractor interactor() {
        return StadiumInteractorFactory.provideInteractor(
                stadiumModule,
                Preconditions.checkNotNull(
                        applicationComponent.getTeamRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        applicationComponent.getStadiumRepository(), "Cannot return null from a non-@Nullable component method"),
                HandlerProviderFactory.provideHandler(),
                ExecutorProviderFactory.provideExecutor());
    }

    private StadiumContract.StadiumPresenter presenter() {
        return StadiumPresenterFactory.providePresenter(stadiumModule, interactor());
    }

    @Override
    public void inject(TeamDetailsInfoStadiumView view) {
        // Calling inject twice creates a second interactor and presenter; the new presenter
        // replaces the first in the view and registers with the lifecycle owner again through its
        // constructor.
        injectView(view);
    }

    private TeamDetailsInfoStadiumView injectView(TeamDetailsInfoStadiumView instance) {
        StadiumViewInjector.injectPresenter(instance, presenter());
        return instance;
    }

    private static final class Builder implements StadiumComponent.ComponentBuilder {

        private AppComponent applicationComponent;

        private StadiumModule stadiumModule;

        @Override
        public Builder applicationComponent(AppComponent builder) {
        // A null argument is refused right away instead of at build time.
        this.applicationComponent = Preconditions.checkNotNull(builder);
        return this;
    }

        @Override
        public Builder stadiumModule(StadiumModule builder) {
        this.stadiumModule = Preconditions.checkNotNull(builder);
        return this;
    }

        @Override
        public StadiumComponent build() {
            // Both builder methods must have been called; a missing one throws
            // IllegalStateException naming the absent class.
            Preconditions.checkBuilderRequirement(applicationComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(stadiumModule, StadiumModule.class);
            return new DaggerStadiumComponent(stadiumModule, applicationComponent);
        }
    }
}
