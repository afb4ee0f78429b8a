package com.daltelin.daltelin.ui.finalScoreContribution;

/**
 * Same shape as the interactor factory: each b() call builds a new presenter from the current view
 * and interactor providers.
 */
public final class FinalScoreContributionPresenterFactory implements b.b.c_2 {
    private javax.a.a_2<com.daltelin.daltelin.ui.finalScoreContribution.FinalScoreContributionContract.View> viewProvider;
    private javax.a.a_2<com.daltelin.daltelin.ui.finalScoreContribution.FinalScoreContributionContract.Interactor> interactorProvider;

    @Override
    public Object b() {
        return providePresenter();
    }

    public FinalScoreContributionContract.Presenter providePresenter() {
        return providePresenter(
                viewProvider.b(),
                interactorProvider.b()
        );
    }

    /**
     * The view passed here must be a FinalScoreContributionActivity, because the module casts it
     * to read the match id.
     */
    public static FinalScoreContributionContract.Presenter providePresenter (com.daltelin.daltelin.ui.finalScoreContribution.FinalScoreContributionContract.View view,
                                                                             com.daltelin.daltelin.ui.finalScoreContribution.FinalScoreContributionContract.Interactor interactor)
    {
        return b.b.g_2.a(
                FinalScoreContributionModule.providePresenter(view,interactor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
