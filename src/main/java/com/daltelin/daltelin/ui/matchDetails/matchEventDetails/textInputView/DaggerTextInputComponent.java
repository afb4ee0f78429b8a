/*
 * Builds the objects behind a TextInputView and hands the view its presenter. The builder needs an
 * AppComponent and a TextInputModule. Each inject call then builds the whole chain anew through
 * static factory methods: context-based analytics stores, the interactor, the MessageSender and
 * finally the presenter. Nothing is cached between calls. The only state the component keeps is
 * the two objects given to its builder.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.textInputView;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.analytics.LocalStoreFactory;
import com.daltelin.analytics.PreferencesFactory;
import com.daltelin.analytics.RepositoryFactory;
import com.daltelin.di.ExecutorProviderFactory;
import com.daltelin.di.HandlerProviderFactory;
import com.daltelin.daltelin.di.AppComponent;
import com.daltelin.daltelin.di.ApplicationContextFactory;

import dagger.internal.Preconditions;

public final class DaggerTextInputComponent implements TextInputComponent {

    private final TextInputModule inputModule;
    private final AppComponent appComponent;

    private DaggerTextInputComponent(TextInputModule inputModule, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.inputModule = inputModule;
    }

    public static TextInputComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each call asks ApplicationContextFactory for the context again and builds a new store from
     * it; the same holds for provideEventApi below.
     */
    private com.daltelin.analytics2.AnalyticsTracker provideMainApi() {
        return LocalStoreFactory.provideLocalStore(ApplicationContextFactory.provideContextProxy());
    }

    private com.daltelin.analytics.core.firebase.AnalyticsTracker provideEventApi() {
        return PreferencesFactory.providePreferences(ApplicationContextFactory.provideContextProxy());
    }

    /**
     * Combines the context with one fresh instance from each tracker method above;
     * NetworkMessageSender calls this interactor after a successful post.
     */
    private ContributionsSheetInteractor provideMessageApi() {
        return RepositoryFactory.provideRepository(
                ApplicationContextFactory.provideContextProxy(),
                provideMainApi(),
                provideEventApi());
    }

    /**
     * The current user repository comes from the AppComponent; checkNotNull throws
     * NullPointerException with this message if it returns null, so that case fails at injection
     * instead of at send time.
     */
    private TextInputContracts.MessageSender provideSender() {
        return MessageSenderFactory.provideMessageSenderProxy(
                HandlerProviderFactory.provideHandler(),
                ExecutorProviderFactory.provideExecutor(),
                provideMessageApi(),
                Preconditions.checkNotNull(appComponent.getCurrentUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The module given to the builder creates the presenter, so the presenter gets that module's
     * view and context.
     */
    private TextInputContracts.Presenter providePresenter() {
        return PresenterFactory.providePresenterProxy(inputModule, provideSender());
    }

    @Override
    public void inject(TextInputView view) {
        injectView(view);
    }

    /**
     * Returns the view for chaining; inject ignores the return value.
     */
    private TextInputView injectView(TextInputView textInputView) {
        TextInputViewInjector.injectPresenter(textInputView, providePresenter());
        return textInputView;
    }

    /**
     * Both setters reject null at once, and build rejects a setter that was never called via
     * checkBuilderRequirement, so setter order does not matter.
     */
    private static final class Builder implements TextInputComponent.Builder {
        private AppComponent appComponent;
        private TextInputModule inputModule;

        @Override
        public TextInputComponent.Builder setAppComponent(AppComponent appComponent) {
            return storeAppComponent(appComponent);
        }

        @Override
        public TextInputComponent.Builder setInputModule(TextInputModule module) {
            return storeInputModule(module);
        }

        public Builder storeAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder storeInputModule(TextInputModule module) {
            this.inputModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public TextInputComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(inputModule, TextInputModule.class);
            return new DaggerTextInputComponent(
                    inputModule,
                    appComponent);
        }
    }
}
