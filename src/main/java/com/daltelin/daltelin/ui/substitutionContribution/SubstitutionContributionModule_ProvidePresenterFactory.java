/*
 * Resolves the bound View and the interactor each time get() is called and passes them to the
 * module's providePresenter, which then reads the match and team ids from the view. The interactor
 * comes through its own provider, so it is fully resolved before the presenter is constructed.
 */
package com.daltelin.daltelin.ui.substitutionContribution;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubstitutionContributionModule_ProvidePresenterFactory implements Factory<SubstitutionContributionContract.Listener> {
    private Provider<SubstitutionContributionContract.View> viewProvider;

    private Provider<SubstitutionContributionContract.Interactor> interactorProvider;

    public SubstitutionContributionModule_ProvidePresenterFactory(Provider<SubstitutionContributionContract.View> viewProvider,
                                                                  Provider<SubstitutionContributionContract.Interactor> interactorProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    public static SubstitutionContributionModule_ProvidePresenterFactory create(Provider<SubstitutionContributionContract.View> viewProvider,
                                                                                Provider<SubstitutionContributionContract.Interactor> interactorProvider) {
        return new SubstitutionContributionModule_ProvidePresenterFactory(viewProvider, interactorProvider);
    }

    @Override
    public SubstitutionContributionContract.Listener get() {
        // The view is resolved before the interactor. Both must be available, and the module
        // method additionally casts the view to the activity.
        return SubstitutionContributionModule_ProvidePresenterFactory.providePresenter(viewProvider.get(), interactorProvider.get());
    }

    public static SubstitutionContributionContract.Listener providePresenter(SubstitutionContributionContract.View view,
                                                                                           SubstitutionContributionContract.Interactor interactor) {
        // A null presenter from the module method is rejected with a NullPointerException carrying
        // this message.
        return Preconditions.checkNotNull(SubstitutionContributionModule.providePresenter(view, interactor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
