/*
 * Obtains the team videos presenter from TeamVideosModule.providePresenter, given a view, a
 * coordinator and a ContributionsSheetInteractor. The component calls the static method directly
 * with freshly built arguments, and a null presenter throws NullPointerException. get() resolves
 * the three arguments from its providers in order, view first, before delegating to that static
 * method.
 */
package com.daltelin.home.feed.view.list.videos.team;

import com.daltelin.analytics.ContributionsSheetInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamVideosPresenterModule_ProxyProvidePresenterFactory implements Factory<TeamVideosContract.Presenter> {

    private TeamVideosModule module;
    private Provider<TeamVideosContract.View> viewProvider;
    private Provider<TeamVideosContract.Coordinator> interactorProvider;
    private Provider<ContributionsSheetInteractor> analyticsDataSourceProvider;

    @Override
    public TeamVideosContract.Presenter get() {
        return proxyProvidePresenter(module, viewProvider.get(), interactorProvider.get(), analyticsDataSourceProvider.get());
    }

    public static TeamVideosContract.Presenter proxyProvidePresenter(TeamVideosModule module, TeamVideosContract.View view, TeamVideosContract.Coordinator interactor, ContributionsSheetInteractor analyticsDataSource) {
        return Preconditions.checkNotNull(module.providePresenter(view, interactor, analyticsDataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
