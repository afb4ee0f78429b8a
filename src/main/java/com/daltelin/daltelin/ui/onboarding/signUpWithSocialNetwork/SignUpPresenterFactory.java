/*
 * Dagger Factory for the sign-up presenter. Each get reads the view and interactor providers once
 * and passes them to SignUpModule.providePresenter, which builds a new
 * SignUpWithSocialNetworkPresenter. A null from the module fails the null check.
 */
package com.daltelin.daltelin.ui.onboarding.signUpWithSocialNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SignUpPresenterFactory implements Factory<SignUpContract.SignUpPresenter> {
    private Provider<SignUpContract.SignUpView> viewProvider;

    private Provider<SignUpContract.SignUpInteractor> interactorProvider;

    public SignUpPresenterFactory(Provider<SignUpContract.SignUpView> viewProvider,
            Provider<SignUpContract.SignUpInteractor> interactorProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public SignUpContract.SignUpPresenter get() {
        return createPresenter();
    }

    public SignUpContract.SignUpPresenter createPresenter() {
        return providePresenter(viewProvider.get(), interactorProvider.get());
    }

    public static SignUpContract.SignUpPresenter providePresenter(
            Object view, Object interactor) {
        return Preconditions.checkNotNull(
                SignUpModule.providePresenter((SignUpContract.SignUpView) view,
                        (SignUpContract.SignUpInteractor) interactor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
