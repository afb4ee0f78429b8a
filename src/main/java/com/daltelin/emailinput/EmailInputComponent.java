/*
 * Injects the email input presenter into EmailInputView. A caller runs builder(), setAppComponent
 * and build, then passes each view to bindTo, which writes the presenter through
 * EmailInputViewBinder. The presenter provider is wrapped in DoubleCheck, so the first bindTo
 * creates the presenter via EmailInputPresenterModule and every later view bound by the same
 * component receives that same instance.
 */
package com.daltelin.emailinput;

/**
 * Dagger component injecting the presenter into {@link EmailInputView}.
 */
public final class EmailInputComponent implements EmailInputViewConsumer {
    private javax.inject.Provider<EmailInputContract.Presenter> presenterProvider;

    private EmailInputComponent(EmailInputPresenterFactory appComponentParam) {
        initialize(appComponentParam);
    }

    public static EmailInputComponent.Builder builder() {
        return new EmailInputComponent.Builder();
    }

    private void initialize(final EmailInputPresenterFactory appComponentParam) {
        this.presenterProvider = dagger.internal.DoubleCheck.provider(EmailInputPresenterModule.create(appComponentParam));
    }

    @Override
    public void bindTo(EmailInputView instance) {
        injectView(instance);
    }

    private EmailInputView injectView(EmailInputView instance) {
        EmailInputViewBinder.setPresenter(instance, presenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private EmailInputPresenterFactory appComponent;

        private Builder() {
        }

        public EmailInputComponent.Builder setAppComponent(EmailInputPresenterFactory appComponent) {
            // Rejects null at once with NullPointerException, so build never receives an
            // explicitly passed null.
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        public EmailInputViewConsumer build() {
            // Throws IllegalStateException if setAppComponent was never called.
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, EmailInputPresenterFactory.class);
            return new EmailInputComponent(appComponent);
        }
    }
}
