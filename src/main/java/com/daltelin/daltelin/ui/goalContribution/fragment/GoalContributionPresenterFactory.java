package com.daltelin.daltelin.ui.goalContribution.fragment;

/**
 * This builds a new presenter on each get. The module reads the fragment's arguments at that
 * moment, so setArguments must have happened first.
 */
@SuppressWarnings("unchecked")
public final class GoalContributionPresenterFactory implements b.b.c_2 {
    private javax.a.a_2<GoalContributionContract.GoalContributionView> viewProvider;
    private javax.a.a_2<GoalContributionContract.GoalContributionInteractor> interactorProvider;

    @Override
    public Object b() {
        return get();
    }

    public GoalContributionContract.GoalContributionPresenterApi get() {
        return providePresenter(viewProvider.b(), interactorProvider.b());
    }

    public static GoalContributionContract.GoalContributionPresenterApi providePresenter(final GoalContributionContract.GoalContributionView view,
                                                                                         final GoalContributionContract.GoalContributionInteractor interactor) {
        return b.b.g_2.a(GoalContributionModule.providePresenter(view, interactor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
