/*
 * Connects a header view to a newly built presenter. inject builds a loader from the shared
 * handler and executor factories and from the app component's match event repository. It passes
 * that loader to the module to get a presenter and stores the presenter in the view's field. The
 * nested builder collects the app component and the module, rejects null in each setter, and
 * throws at build if either was never set.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.stateDiscussionHeader;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import com.daltelin.di.ExecutorProviderFactory;
import com.daltelin.di.HandlerProviderFactory;
import com.daltelin.daltelin.di.AppComponent;

public final class StateDiscussionHeaderInjectorImpl implements StateDiscussionHeaderInjector {

    private final AppComponent appComponent;
    private final StateDiscussionHeaderModule module;

    /**
     * Private, so instances come only from Builder.build, after both requirements have been
     * checked.
     */
    private StateDiscussionHeaderInjectorImpl(StateDiscussionHeaderModule module, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.module = module;
    }

    public static StateDiscussionHeaderInjector.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(StateDiscussionHeader stateDiscussionHeader) {
        injectMembers(stateDiscussionHeader);
    }

    /**
     * Each call creates a new loader and a new presenter, and nothing is kept between injections.
     */
    private StateDiscussionHeader injectMembers(StateDiscussionHeader stateDiscussionHeader) {
        StateDiscussionHeaderViewInjector.setPresenter(stateDiscussionHeader,
                providePresenter());
        return stateDiscussionHeader;
    }

    private StateDiscussionHeaderContract.Loader provideLoader() {
        // A null repository from the app component throws here, before any loader is built.
        return LoaderFactory.provideLoader(HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor(),
                checkNotNull(appComponent.getMatchEventRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private StateDiscussionHeaderContract.Presenter providePresenter() {
        return PresenterFactory.providePresenter(module, provideLoader());
    }

    private static final class Builder implements StateDiscussionHeaderInjector.Builder {

        private AppComponent appComponent;
        private StateDiscussionHeaderModule module;

        @Override
        public StateDiscussionHeaderInjector.Builder appComponent(AppComponent appComponent) {
            return setAppComponent(appComponent);
        }

        @Override
        public StateDiscussionHeaderInjector.Builder module(StateDiscussionHeaderModule module) {
            return setModule(module);
        }

        @Override
        public StateDiscussionHeaderInjector build() {
            // Throws if appComponent or module was never supplied, so a half-filled builder cannot
            // produce an injector.
            checkBuilderRequirement(appComponent, AppComponent.class);
            checkBuilderRequirement(module, StateDiscussionHeaderModule.class);
            return new StateDiscussionHeaderInjectorImpl(module, appComponent);
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = checkNotNull(appComponent);
            return this;
        }

        public Builder setModule(StateDiscussionHeaderModule module) {
            this.module = checkNotNull(module);
            return this;
        }

    }
}
