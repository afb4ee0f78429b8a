/*
 * Drives the team details screen. It observes the view's lifecycle to load team and favourite
 * state on every start and remove listeners on stop, and it turns interactor callbacks into view
 * calls. The team data decides whether a league table tab exists, which fixes the tab count at 6
 * or 5 and the positions of the later tabs, so two mappings convert between tab ids and pager
 * positions. The view reference is cleared on destroy; interactor callbacks such as
 * onTeamDataLoaded check it for null, while methods triggered by the user assume it is set.
 */
package com.daltelin.daltelin.ui.teamDetails;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.daltelin.analytics.ContributionsSheetInteractor;

class TeamDetailsPresenter implements LifecycleObserver, TeamDetailsContract.Interactor.InteractorCallback,
        TeamDetailsContract.Interactor.FavouriteListener, TeamDetailsContract.Interactor.TeamDataListener,
        TeamDetailsContract.Presenter {

    private final TeamDetailsContract.Interactor dataSource;
    private final ContributionsSheetInteractor analytics;
    private TeamDetailsContract.View2 view;

    private final int teamId;
    private final int landingTab;
    private int videosTabPosition;
    private int scorersTabPosition;
    private int squadTabPosition;
    private boolean hasTracked;

    private boolean isFavourite;
    private TeamDetailsModel teamData;

    TeamDetailsPresenter(int teamId, int landingTab, TeamDetailsContract.View2 view,
                         TeamDetailsContract.Interactor dataSource, ContributionsSheetInteractor analytics) {
        this.view = view;
        this.teamId = teamId;
        this.landingTab = landingTab;
        this.dataSource = dataSource;
        this.analytics = analytics;

        // Registers only when the view is a LifecycleOwner; otherwise none of the
        // @OnLifecycleEvent methods run and nothing is loaded.
        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onTabChanged(int teamId, int landingTab) {
        // A teamId of -1 is the fallback onNewIntent uses for a missing extra, and such intents
        // are ignored.
        if (teamId == -1) {
            return;
        }

        if (teamId != this.teamId) {
            view.openTeam(teamId, landingTab);
        } else {
            // For the same team, the already loaded teamData is reused to map the tab, so
            // onTeamDataLoaded must have run first.
            final int position = mapTabToPosition(landingTab, teamData.isLeagueTableVisible());
            view.selectTab(position);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // A teamId of -1 closes the view at once instead of loading anything.
        if (teamId == -1) {
            view.finish();
        } else {
            view.onTeamLoaded(teamId);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Runs on every ON_START, so coming back to the screen reloads the team and the favourite
        // state; onStop removes the listeners again.
        view.showLoading();
        dataSource.loadTeam(teamId, this);
        view.updateDrawerLock();

        dataSource.loadFavourite(teamId, this);
    }

    @Override
    public void onFavourited() {
        // isFavourite changes only while a view is attached.
        if (view != null) {
            isFavourite = true;
            view.showFavourited();
        }
    }

    @Override
    public void onUnfavourited() {
        if (view != null) {
            isFavourite = false;
            view.showUnfavourited();
        }
    }

    @Override
    public void onFollowToggled() {
        // The success snackbar is shown when the request is made, without a result callback. The
        // analytics call reads teamData, so a team must have loaded first.
        if (isFavourite) {
            view.showUnfollowSuccess();
            dataSource.unfollowTeam(teamId);
            analytics.unfollowTeam(
                    teamId,
                    "Team Details",
                    teamData.hasOrganization(),
                    teamData.getOrganizationId(),
                    teamData.getOrganizationName()
            );
        } else {
            view.showFollowSuccess();
            dataSource.followTeam(teamId);
            analytics.followTeam(
                    teamId,
                    "Team Details",
                    teamData.hasOrganization(),
                    teamData.getOrganizationId(),
                    teamData.getOrganizationName()
            );
        }
    }

    @Override
    public void onTeamDataLoaded(TeamDetailsModel data) {
        // Stored even without a view, so later share and follow calls can read it.
        teamData = data;
        if (view != null) {
            // Positions must be set before mapTabToPosition below reads them.
            setTabPositions(data.isLeagueTableVisible());

            // With a league table there are 6 positions: 0 info, 1 videos, 2 matches, 3 league
            // table, 4 scorers, 5 squad. Without one there are 5 positions, with scorers at 3 and
            // squad at 4.
            final int tabCount = data.isLeagueTableVisible() ? 6 : 5;

            view.showTeam(data, tabCount, mapTabToPosition(landingTab, data.isLeagueTableVisible()));

            // The view event is sent once per presenter, not on every reload at ON_START.
            if (!hasTracked) {
                hasTracked = true;
                analytics.viewTeamDetails(
                        teamId,
                        "Team Details",
                        data.hasOrganization(),
                        data.getOrganizationId(),
                        data.getOrganizationName()
                );
            }
        }
    }

    // Tab ids: 0 info, 1 matches, 2 scorers, 3 videos, 4 league table, 5 squad.
    private int mapTabToPosition(int landingTab, boolean isLeagueTableVisible) {
        int position;
        // Example: landingTab 4 with a league table gives videosTabPosition, which is 3, and
        // without one gives 2. The id -1 and any other unlisted id also go to position 2.
        switch (landingTab) {
            case 4:
                position = isLeagueTableVisible ? videosTabPosition : 2;
                break;
            case 0:
                position = 0;
                break;
            case 1:
                position = 2;
                break;
            case 3:
                position = 1;
                break;
            case 2:
                position = scorersTabPosition;
                break;
            case 5:
                position = squadTabPosition;
                break;
            default:
                position = 2;
                break;
        }
        return position;
    }

    private void setTabPositions(boolean isLeagueTableVisible) {
        // Without the league table, videosTabPosition is -1, which no pager position equals, so
        // mapPositionToTab never returns 4 and the later tabs move down by one.
        videosTabPosition = isLeagueTableVisible ? 3 : -1;
        scorersTabPosition = isLeagueTableVisible ? 4 : 3;
        squadTabPosition = isLeagueTableVisible ? 5 : 4;
    }

    @Override
    public void onLoading() {
        if (view != null) {
            // The interactor's loading callback reaches the activity's hideLoading, which shows
            // the error view.
            view.hideLoading();
        }
    }

    @Override
    public void onRefresh() {
        // The activity's onFavouriteChanged only invalidates its options menu, so this redraws the
        // follow and notification icons.
        view.onFavouriteChanged(teamId);
    }

    @Override
    public void onFollowRequested() {
        // Reloads only the team data; the favourite state is not requested again here.
        dataSource.loadTeam(teamId, this);
    }

    @Override
    public void onTabSelected(int tabPosition) {
        view.selectTab(tabPosition);
    }

    @Override
    public void onTabReselected(int tabPosition) {
        view.notifyTabRefresh(tabPosition);
    }

    @Override
    public void onShareTab(int tabPosition) {
        // Needs teamData to be loaded. The selected position is mapped to a tab id, and the
        // resulting link comes back through onShare.
        dataSource.loadTab(teamId, mapPositionToTab(tabPosition), teamData.getTeamName(), teamData.getTeamBadgeId(), this);
    }

    @Override
    public int mapPositionToTab(int position) {
        // The first three positions are fixed, and later ones are compared with the fields set by
        // setTabPositions. Before any team loads, all three fields are 0, so every position above
        // 2 gives -1.
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            return 3;
        } else if (position == 2) {
            return 1;
        } else if (position == videosTabPosition) {
            return 4;
        } else if (position == scorersTabPosition) {
            return 2;
        } else if (position == squadTabPosition) {
            return 5;
        } else {
            return -1;
        }
    }

    @Override
    public void onShare(String link) {
        if (view != null) {
            view.shareText(link, teamData.getTeamName());
        }
    }

    @Override
    public void onFavouriteToggled() {
        // When notifications are available the drawer is toggled; otherwise the user is sent to
        // settings.
        if (dataSource.hasNotifications()) {
            view.toggleDrawer();
        } else {
            view.openSettings();
        }
    }

    @Override
    public void onBack() {
        view.closeScreen();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // Undoes the registrations made in onStart; the next ON_START loads everything again.
        dataSource.removeListeners();
        dataSource.cancelRequests();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Drops the reference to the destroyed view; callbacks that check for null then do
        // nothing.
        view = null;
    }
}
