/*
 * Wires a PenaltyDiscussionHeader to its presenter using Dagger's runtime helpers. A caller gets
 * the builder, supplies an AppComponent and a PenaltyDiscussionModule, and calls build. Each later
 * inject call assembles a loader from a handler, an executor and the two repositories taken from
 * the AppComponent. It then wraps that loader in a presenter made by the module and writes the
 * presenter into the header. Nothing is cached, so every inject produces a new loader and a new
 * presenter.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.penaltyDiscussionHeader;

import com.daltelin.daltelin.di.AppComponent;
import com.daltelin.di.ExecutorProviderFactory;
import com.daltelin.di.HandlerProviderFactory;

import dagger.internal.Preconditions;

public final class DaggerPenaltyDiscussionHeaderComponent implements PenaltyDiscussionHeaderComponent {
    private final PenaltyDiscussionModule module;

    private final AppComponent appComponent;

    private DaggerPenaltyDiscussionHeaderComponent(
            PenaltyDiscussionModule module,
            AppComponent appComponent) {
        this.appComponent = appComponent;
        this.module = module;
    }

    public static PenaltyDiscussionHeaderComponent.ComponentBuilder builder() {
        return new DaggerComponentBuilder();
    }

    /**
     * Both repositories are null-checked here. An AppComponent that returns null therefore fails
     * with a NullPointerException at injection time, not later inside the loader.
     */
    private PenaltyDiscussionContract.PenaltyDiscussionLoader createLoader() {
        return PenaltyDiscussionModuleProvideLoaderFactory.provideLoader(
                HandlerProviderFactory.provideHandler(),
                ExecutorProviderFactory.provideExecutor(),
                Preconditions.checkNotNull(
                        appComponent.getPlayerProfileRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        appComponent.getMatchEventRepository(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    private PenaltyDiscussionContract.PenaltyDiscussionPresenter createPresenter() {
        return PenaltyDiscussionModuleProvidePresenterFactory.providePresenter(module, createLoader());
    }

    @Override
    public void inject(PenaltyDiscussionHeader fragment) {
        injectHeader(fragment);
    }

    /**
     * Returns the instance it was given. The presenter talks to the view held by this component's
     * module, so the module must be built for the same header that is injected.
     */
    private PenaltyDiscussionHeader injectHeader(PenaltyDiscussionHeader instance) {
        PenaltyDiscussionHeaderInjector.injectPresenter(instance, createPresenter());
        return instance;
    }

    private static final class DaggerComponentBuilder implements ComponentBuilder {
        private PenaltyDiscussionModule module;

        private AppComponent appComponent;

        @Override
        public ComponentBuilder setAppComponent(AppComponent appComponent) {
            return setAppComponent2(appComponent);
        }

        @Override
        public ComponentBuilder setModule(PenaltyDiscussionModule module) {
            return setModule2(module);
        }

        public DaggerComponentBuilder setAppComponent2(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DaggerComponentBuilder setModule2(PenaltyDiscussionModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public PenaltyDiscussionHeaderComponent build() {
            // Each setter already rejects null. These checks catch a setter that was never called,
            // and they throw with the name of the missing type.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(module, PenaltyDiscussionModule.class);
            return new DaggerPenaltyDiscussionHeaderComponent(module, appComponent);
        }
    }
}
