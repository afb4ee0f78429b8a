/*
 * Coordinates loading and display of a team's league tables. On start it asks the repository to
 * load, and onLoaded shows the tables and starts an AutoRefresher whose ticks load again. onStop
 * stops refreshing and clears the repository caches. Spinner selections switch between all
 * sections (id -2) and one competition's sections, which the repository rebuilds from its cache.
 */
package com.daltelin.daltelin.ui.teamDetails.leagueTable;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.daltelin.daltelin.ui.teamDetails.leagueTable.TeamLeagueTableContract.TeamLeagueTablePresenterApi;
import com.daltelin.daltelin.ui.teamDetails.leagueTable.TeamLeagueTableContract.TeamLeagueTableRepository;
import com.daltelin.daltelin.ui.teamDetails.leagueTable.TeamLeagueTableContract.TeamLeagueTableView;
import com.daltelin.utils.common.time.AutoRefresher;

import java.util.ArrayList;

public class TeamLeagueTablePresenter
        implements
            LifecycleObserver,
            TeamLeagueTableRepository.TableLoadCallback,
            TeamLeagueTablePresenterApi,
            AutoRefresher.OnRefreshListener {

    /**
     * -1 means nothing is ever loaded; see onViewReady and loadTables.
     */
    private final int competitionId;
    private TeamLeagueTableView view;
    private final TeamLeagueTableRepository repository;
    private final AutoRefresher refreshHelper;
    private LeagueTableUIM teamLeagueTables;
    private int selectedPosition = 0;
    /**
     * Once this is true, later loads skip the loading state and load errors no longer replace the
     * tables on screen.
     */
    private boolean tablesLoaded = false;
    /**
     * -2 is the all-competitions entry's id; any other value makes onLoaded and
     * onCompetitionSelected ask the repository for that competition's sections.
     */
    private int selectedCompetitionId = -2;

    TeamLeagueTablePresenter(int competitionId,
                             TeamLeagueTableView view,
                             TeamLeagueTableRepository repository) {
        this.view = view;
        this.competitionId = competitionId;
        this.repository = repository;

        this.refreshHelper = new AutoRefresher(this);

        // Registering as an observer makes onStart and onStop run along with the view's lifecycle.
        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onViewReady() {
        view.prepareViews();

        // Nothing is loaded for an id of -1
        if (competitionId == -1) {
            view.showEmpty();
        }
    }

    @Override
    public void attachView(TeamLeagueTableView view) {
        this.view = view;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        loadTables();
    }

    private void loadTables() {
        if (competitionId != -1) {
            if (!tablesLoaded) {
                view.showLoading();
            }

            repository.loadLeagueTables(competitionId, this);
        }
    }

    @Override
    public void onLoaded(LeagueTableUIM tables) {
        if (view != null) {
            // With no sections the error state is shown and auto-refresh stops, so further loads
            // come only from a new start or a reload.
            if (tables.hasSections()) {
                tablesLoaded = true;

                teamLeagueTables = tables;

                // The spinner is shown only when there is more than one section, and the last
                // selected position is reapplied so a refresh keeps the user's choice.
                view.showTables(teamLeagueTables.getSections().size() > 1, tables.getGlossaryItems(),
                        selectedPosition, selectedCompetitionId == -2? tables.getSections(): repository.getLeagueTables(selectedCompetitionId),
                        tables.getGlossary());

                if (!refreshHelper.isScheduled()) {
                    refreshHelper.startWithDefaultDelay();
                }
            } else {
                view.showError();
                refreshHelper.stop();
            }
        }
    }

    @Override
    public void onError() {
        if (view != null && !tablesLoaded) {
            view.showEmpty();
        }
    }

    @Override
    public void onRefresh() {
        loadTables();
    }

    @Override
    public void onReload() {
        loadTables();
    }

    /**
     * Expects a completed load, since it reads teamLeagueTables; the spinner only becomes visible
     * through showTables after one. The position is stored in selectedPosition inside the call so
     * later loads reselect it.
     */
    @Override
    public void onCompetitionSelected(int competitionId, int position) {
        selectedCompetitionId = competitionId;

        ArrayList<LeagueTableSection> leagueTableSections = selectedCompetitionId == -2
                ? teamLeagueTables.getSections() : repository.getLeagueTables(selectedCompetitionId);

        view.showTables(true, teamLeagueTables.getGlossaryItems(),
                selectedPosition = position, leagueTableSections,
                teamLeagueTables.getGlossary());
    }

    @Override
    public void onTeamClicked(int teamId) {
        view.openTeamDetails(teamId);
    }

    /**
     * onStart reloads after this, so the cleared caches are fetched again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        refreshHelper.stop();
        repository.clearCache();
    }

    @Override
    public void detachView() {
        view = null;
    }
}
