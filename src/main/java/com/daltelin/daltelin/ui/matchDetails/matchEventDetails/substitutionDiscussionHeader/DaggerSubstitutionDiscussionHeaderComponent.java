/*
 * Builds the object graph for one SubstitutionDiscussionHeader and fills in its presenter field.
 * The builder must receive both an AppComponent, which supplies the player-profile and match-event
 * repositories, and a SubstitutionDiscussionHeaderModule, which holds the view; build() then
 * returns the injector. Each inject call creates a new BackgroundEventLoader from a handler, an
 * executor and those repositories. It wraps that loader in a new presenter from the module and
 * stores the presenter on the header.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.substitutionDiscussionHeader;

import com.daltelin.di.ExecutorProviderFactory;
import com.daltelin.di.HandlerProviderFactory;
import com.daltelin.daltelin.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSubstitutionDiscussionHeaderComponent implements SubstitutionDiscussionHeaderInjector {
    private final AppComponent appComponent;
    private final SubstitutionDiscussionHeaderModule module;

    private DaggerSubstitutionDiscussionHeaderComponent(SubstitutionDiscussionHeaderModule module, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.module = module;
    }

    public static Builder createBuilder() {
        return new DaggerSubstitutionDiscussionHeaderComponentBuilder();
    }

    private SubstitutionDiscussionHeaderContract.EventLoader createLoader() {
        // A null repository from the AppComponent fails here through Dagger's Preconditions, not
        // later inside the loader.
        return SubstitutionDiscussionHeaderModuleLoaderFactory.provideEventLoader(HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor(), Preconditions.checkNotNull(appComponent.getPlayerProfileRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getMatchEventRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private SubstitutionDiscussionHeaderContract.SubstitutionDiscussionHeaderPresenterContract createPresenter() {
        return SubstitutionDiscussionHeaderPresenterFactory.providePresenter(module, createLoader());
    }

    @Override
    public void inject(SubstitutionDiscussionHeader substitutionDiscussionHeader) {
        injectHeader(substitutionDiscussionHeader);
    }

    private SubstitutionDiscussionHeader injectHeader(SubstitutionDiscussionHeader instance) {
        // The component caches no presenter, so calling inject twice gives the header a new
        // presenter and a new loader.
        SubstitutionDiscussionHeaderInjections.setPresenter(instance, createPresenter());
        return instance;
    }

    private static final class DaggerSubstitutionDiscussionHeaderComponentBuilder implements Builder {
        private AppComponent appComponent;

        private SubstitutionDiscussionHeaderModule module;

        private DaggerSubstitutionDiscussionHeaderComponentBuilder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            return setAppComponent(appComponent);
        }

        @Override
        public Builder module(SubstitutionDiscussionHeaderModule module) {
            return setModule(module);
        }

        public DaggerSubstitutionDiscussionHeaderComponentBuilder setAppComponent(AppComponent appComponent) {
            // A null argument is rejected when it is set, not only at build time.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DaggerSubstitutionDiscussionHeaderComponentBuilder setModule(SubstitutionDiscussionHeaderModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public SubstitutionDiscussionHeaderInjector build() {
            // Fails if either dependency was never supplied, so every built component holds both.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(module, SubstitutionDiscussionHeaderModule.class);
            return new DaggerSubstitutionDiscussionHeaderComponent(module, appComponent);
        }
    }
}
