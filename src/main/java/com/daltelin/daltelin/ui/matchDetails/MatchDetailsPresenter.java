/*
 * Drives the match details screen: it loads the match through the loader, decides how many tabs
 * exist and where to land, and converts between pager positions, tab types (0 info, 1 lineups, 2
 * timeline, 3 league table, 4 comments) and the contributions view's tab codes. It observes the
 * view's lifecycle: ON_CREATE starts the first load, ON_STOP clears the loader and remembers an
 * unfinished load so ON_START can restart it, and ON_DESTROY drops the view. matchData is null
 * until the first onSuccess, so the methods that read it rely on a load having finished.
 */
package com.daltelin.daltelin.ui.matchDetails;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.databinding4.MatchTextFormatter;
import com.daltelin.utils.common.time.DateTimeUtils;

public class MatchDetailsPresenter implements LifecycleObserver, MatchDetailsContract.MatchDetailsInteractor.MatchCallback, MatchDetailsContract.MatchDetailsInteractor.StringCallback, MatchDetailsContract.Presenter {
    private final int matchId;
    private final int landingTab;
    private final MatchDetailsContract.MatchDetailsInteractor loader;
    private final ContributionsSheetInteractor analytics;
    private MatchDetailsContract.MatchDetailsView view;
    /**
     * Makes the match-details analytics event go out once per presenter, not on every reload.
     */
    private boolean analyticsSent;

    private MatchDetailsUiModel matchData;
    /**
     * Once true, later load errors are not shown, so a failed reload keeps the loaded screen.
     */
    private boolean dataLoaded;
    private boolean loadCleared;

    /**
     * Both stay 0 until the first onSuccess; getTabTypeAt checks positions 0 to 2 first, so these
     * only decide positions 3 and 4.
     */
    private int leagueTableTabIndex;
    private int commentsTabIndex;

//---------------------------------------------------------
//Constructors
//---------------------------------------------------------

    MatchDetailsPresenter(final int matchId, final int landingTab, final MatchDetailsContract.MatchDetailsView view, final MatchDetailsContract.MatchDetailsInteractor loader, final ContributionsSheetInteractor analytics) {
        this.view = view;
        this.matchId = matchId;
        this.landingTab = landingTab;
        this.loader = loader;
        this.dataLoaded = false;
        this.analytics = analytics;

        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onMatchRequested(final int matchId, final int tabType) {
        // A same-match request reads matchData, so it expects a match already loaded.
        if (matchId != -1) {
            if (matchId == this.matchId) {
                view.showTab(tabIndexFor(tabType, matchData.hasLeagueTable()));
            } else {
                view.openMatch(matchId, tabType);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // An id of -1 closes the screen without loading.
        if (matchId != -1) {
            view.setupViews(matchId);
            view.showLoading();

            loader.loadMatch(matchId, this);
        } else {
            view.finish();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        view.updateDrawerLockMode();
        // Restarts a load that onStop cut off before any data arrived.
        if (loadCleared) {
            loadCleared = false;
            reloadMatch();
        }
    }

    @Override
    public void onRefresh() {
        view.refreshOptionsMenu();
    }

    @Override
    public void onSuccess(final MatchDetailsUiModel matchData) {
        this.matchData = matchData;

        if (view != null) {
            // 5 tabs with a league table, 4 without. The tab indices are updated first because
            // tabIndexFor reads them.
            final int tabCount = matchData.hasLeagueTable() ? 5 : 4;
            updateTabIndices(matchData.hasLeagueTable());
            // Without a league table, a landing type of 3 gives position 0 and type 4 gives
            // commentsTabIndex, which is 3.
            view.showMatch(matchData, tabCount, tabIndexFor(landingTab, matchData.hasLeagueTable()));

            dataLoaded = true;
            if (!analyticsSent) {
                analyticsSent = true;
                analytics.viewMatchDetails(matchData.getMatchId(), "Match Details", matchData.hasOrganization(), matchData.getOrganizationId(), matchData.getOrganizationName());
            }
        }
    }

    private int tabIndexFor(final int tabType, final boolean hasLeagueTable) {
        switch (tabType) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return hasLeagueTable ? leagueTableTabIndex : 0;
            case 4:
                return commentsTabIndex;
            default:
                // Without a requested tab, show the timeline once the match is under way or about to start
                final boolean isStartingSoon = DateTimeUtils.minutesUntil(matchData.getMatchStart()) < 2;
                // A match not yet started and 10 minutes away lands on info (0); 1 minute away, or
                // already past its start, or no longer in a not-started state, lands on timeline
                // (2).
                return !MatchTextFormatter.isNotStarted(matchData.getCurrentStateCode()) || isStartingSoon ? 2 : 0;
        }
    }

    private void updateTabIndices(final boolean hasLeagueTable) {
        // -1 never equals a position, so getTabTypeAt never returns 3 when there is no league
        // table.
        leagueTableTabIndex = hasLeagueTable ? 3 : -1;
        commentsTabIndex = hasLeagueTable ? 4 : 3;
    }

    @Override
    public int getContributionsTabAt(final int tabIndex) {
        // Position 1 gives 3, position 2 gives 1, the comments position gives 2 and every other
        // position gives 0; without a league table, position 3 is comments and gives 2.
        if (tabIndex == 1) {
            return 3;
        } else if (tabIndex == 2) {
            return 1;
        } else if (tabIndex == commentsTabIndex) {
            return 2;
        } else {
            return 0;
        }
    }

    @Override
    public void onContributionsSheetOpened() {
        view.lockDrawer();
    }

    @Override
    public void onContributionsSheetsClosed() {
        view.unlockDrawer();
    }

    /**
     * Inverse of tabIndexFor for fixed tabs. Without a league table, position 3 gives type 4
     * (comments).
     */
    @Override
    public int getTabTypeAt(final int position) {
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            return 1;
        } else if (position == 2) {
            return 2;
        } else if (position == leagueTableTabIndex) {
            return 3;
        } else if (position == commentsTabIndex) {
            return 4;
        } else {
            return -1;
        }
    }

    @Override
    public int getCurrentTab() {
        return 0;
    }

    public int getTimelineTabType() {
        return 2;
    }

    public int getLineupsTabType() {
        return 1;
    }

    @Override
    public void onError() {
        if (view != null && !dataLoaded) {
            view.showError();
        }
    }

    @Override
    public void onRetry() {
        view.showLoading();
        loader.loadMatch(matchId, this);
    }

    @Override
    public void retryLater() {
        // The no-argument Handler uses the calling thread's Looper, so this must be called on a
        // thread that has one.
        new Handler().postDelayed(this::reloadMatch, 3000L);
    }

    private void reloadMatch() {
        loader.loadMatch(matchId, this);
    }

    @Override
    public void onTabSelected(final int tabIndex) {
        view.showTab(tabIndex);
    }

    @Override
    public void onTabReselected(final int tabIndex) {
        view.refreshTab(tabIndex);
    }

    @Override
    public void onLineupContributionSent() {
        view.scheduleLineupsRetries(getLineupsTabType());
    }

    @Override
    public void onTimelineContributionSent() {
        view.scrollTimelineToTop(getTimelineTabType());
    }

    @Override
    public void onCompetitionClicked() {
        view.openCompetition();
    }

    @Override
    public void onHomeTeamClicked() {
        view.openHomeTeam();
    }

    @Override
    public void onAwayTeamClicked() {
        view.openAwayTeam();
    }

    @Override
    public void onShareClicked(final int tabIndex) {
        // tabIndex is a pager position and is turned into a tab type; the URL arrives later
        // through onResult.
        loader.loadShareUrl(matchId, getTabTypeAt(tabIndex), matchData.getHomeTeamName(), matchData.getAwayTeamName(), this);
    }

    @Override
    public void onResult(final String shareUrl) {
        if (view != null) {
            view.shareMatch(shareUrl, matchData.getHomeTeamName(), matchData.getAwayTeamName());
        }
    }

    @Override
    public void onNotificationsClicked() {
        // Without network the drawer stays shut and the settings screen opens instead.
        if (loader.isNetworkAvailable()) {
            view.toggleDrawer();
        } else {
            view.openSettings();
        }
    }

    @Override
    public void onUpClicked() {
        view.closeScreen();
    }

    @Override
    public void onBackPressedUnwind() {
        // Closes one layer per back press: drawer first, then the contributions sheet, then the
        // default back.
        if (view.isDrawerOpen()) {
            view.closeDrawer();
        } else if (view.isContributionsExpanded()) {
            view.collapseContributions();
        } else {
            view.performDefaultBack();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // A stop before the first success with a valid id (for example 42) sets loadCleared, so
        // onStart calls reloadMatch.
        loadCleared = matchId != -1 && !dataLoaded;
        loader.clear();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // The loader callbacks check for a null view, so results that arrive after this are
        // dropped.
        view = null;
    }
}
