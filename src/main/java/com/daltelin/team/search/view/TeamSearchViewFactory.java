/*
 * Builds the search presenter. It pulls the view and the coordinator from their providers and
 * passes them to TeamSearchFactory.createPresenter. get delegates to createPresenter.
 */
package com.daltelin.team.search.view;

public final class TeamSearchViewFactory implements dagger.internal.Factory {
    private javax.inject.Provider<TeamSearchContract.TeamSearchView> viewProvider;
    private javax.inject.Provider<TeamSearchContract.Coordinator> interactorProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public TeamSearchContract.Presenter createPresenter() {
        return providePresenter(viewProvider.get(), interactorProvider.get());
    }

    public static TeamSearchContract.Presenter providePresenter(TeamSearchContract.TeamSearchView view, TeamSearchContract.Coordinator interactor) {
        // A null from createPresenter fails here with a NullPointerException rather than reaching
        // the caller.
        return dagger.internal.Preconditions.checkNotNull(com.daltelin.team.search.view.TeamSearchFactory.createPresenter(view, interactor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
