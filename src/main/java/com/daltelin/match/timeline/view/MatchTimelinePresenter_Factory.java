/*
 * Creates the timeline presenter for dependency injection: get() takes a view, a loader, a
 * ContributionsSheetInteractor and a Navigator from four providers and passes them through
 * provideTimelinePresenter to MatchTimelineFactory.createPresenter, whose result must not be null.
 */
package com.daltelin.match.timeline.view;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.di.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchTimelinePresenter_Factory implements Factory {
    /**
     * The field names do not describe their contents: matchRepositoryProvider supplies the view,
     * eventsRepositoryProvider the loader, profileRepositoryProvider the
     * ContributionsSheetInteractor and dataSourceProvider the Navigator.
     */
    private Provider<Navigator> dataSourceProvider;
    private Provider<TimelineContract.Loader> eventsRepositoryProvider;
    private Provider<TimelineContract.View> matchRepositoryProvider;
    private Provider<ContributionsSheetInteractor> profileRepositoryProvider;

    public MatchTimelinePresenter_Factory(Provider<TimelineContract.View> matchRepositoryProvider, Provider<TimelineContract.Loader> eventsRepositoryProvider, Provider<ContributionsSheetInteractor> profileRepositoryProvider, Provider<Navigator> dataSourceProvider) {
        this.matchRepositoryProvider = matchRepositoryProvider;
        this.eventsRepositoryProvider = eventsRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    public TimelineContract.Presenter createPresenter() {
        // Values go in as view, loader, interactor, navigator.
        return provideTimelinePresenter(this.matchRepositoryProvider.get(), this.eventsRepositoryProvider.get(), this.profileRepositoryProvider.get(), this.dataSourceProvider.get());
    }

    public static TimelineContract.Presenter provideTimelinePresenter(TimelineContract.View view, TimelineContract.Loader loader, ContributionsSheetInteractor analyticsTracker, Navigator navigator) {
        // A null presenter makes checkNotNull throw a NullPointerException with this message.
        return Preconditions.checkNotNull(MatchTimelineFactory.createPresenter(view, loader, analyticsTracker, navigator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return createPresenter();
    }
}
