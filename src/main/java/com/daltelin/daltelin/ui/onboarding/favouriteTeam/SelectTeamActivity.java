/*
 * Screen that lists teams for the user to pick one, and returns the choice to the caller as an
 * activity result. The presenter, assigned by SelectTeamActivityInjector, observes this activity's
 * lifecycle: it calls setupView on create, loads teams on start, then calls back showTeams,
 * showEmptyState or hideLoading. The full list is kept in teams, and the search box filters it
 * locally into the adapter. An optional not-in-the-list text cancels the selection, and
 * notInListShown tracks whether that text and its divider are shown.
 */
package com.daltelin.daltelin.ui.onboarding.favouriteTeam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.ContentManagerFragmentBinding;
import com.daltelin.utils.common.extensions.StringKt;
import com.daltelin.daltelin.model.ui.onboarding.account.SelectTeamUIM;
import com.daltelin.daltelin.ui.base.BaseActivity2;
import com.daltelin.utils.common.android.ExtrasReader;
import com.daltelin.utils.common.android.ViewAnimations;

import java.util.ArrayList;
import java.util.Arrays;

public class SelectTeamActivity extends BaseActivity2 implements View.OnClickListener, SelectTeamContract.SelectTeamView {

    private ContentManagerFragmentBinding binding;
    SelectTeamContract.SelectTeamPresenterActions presenter;

    /**
     * Guards the show and hide animations so repeated scroll events do not restart them.
     */
    private boolean notInListShown = false;
    private SearchView searchView;
    private MenuItem searchMenuItem;
    private TeamsAdapter adapter;
    /**
     * Full list from the last showTeams call; each filter starts from it.
     */
    private ArrayList<SelectTeamUIM> teams;
    /**
     * True while the adapter holds a filtered subset instead of teams.
     */
    private boolean filtered = false;

    /**
     * The boolean is stored under showNotInTheList and read in showTeams, which defaults to false
     * when it is missing.
     */
    public static Intent createIntent(Context context, boolean showNoneAction) {
        Intent intent = new Intent(context, SelectTeamActivity.class);
        intent.putExtra("showNotInTheList", showNoneAction);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding must be set here because setupView, called from the presenter's ON_CREATE
        // observer, reads it.
        binding = DataBindingUtil.setContentView(this, R.layout.select_team_activity);
    }

    @Override
    public void setupView() {
        setupToolbar();

        binding.recyclerView.setHasFixedSize(true);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Acts only while the not-in-list text is visible: scrolling down by more than 10
                // pixels hides it and scrolling up by more than 10 shows it, so moves between -10
                // and 10 change nothing.
                if (binding.noneTextView.getVisibility() == View.VISIBLE) {
                    if (dy > 10) {
                        presenter.hideNotInList();
                    } else if (dy < -10) {
                        presenter.showNotInList();
                    }
                }
            }

        });

        // Pull to refresh reloads through the presenter, which reports back through the view
        // callbacks.
        binding.contentManagerView.setOnRefreshListener(SelectTeamActivity.this::onRefresh);

        binding.noneTextView.setOnClickListener(SelectTeamActivity.this);
    }

    private void onRefresh() {
        presenter.loadTeams();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

    }

    @Override
    public void hideNotInListViews() {
        // Already hidden: skip, so repeated downward scrolls do not replay the slide-out.
        if (notInListShown) {
            notInListShown = false;

            ViewAnimations.slideOutAndHide(new View[] {binding.noneTextView, binding.shadowUpwards.divider});
        }
    }

    @Override
    public void showNotInListViews() {
        if (!notInListShown) {
            notInListShown = true;

            ViewAnimations.resetTranslations(Arrays.asList(new View[] {binding.noneTextView, binding.shadowUpwards.divider}));
        }
    }

    @Override
    public void hideLoading() {
        // Called on load errors: shows the content manager's error state and hides the search
        // item.
        binding.contentManagerView.showError();
        hideMenuItem();
    }

    @Override
    public void showEmptyState() {
        binding.contentManagerView.showEmptyState();
        hideMenuItem();
    }

    @Override
    public void showTeams(ArrayList<SelectTeamUIM> teams) {
        binding.contentManagerView.showContent();

        this.teams = teams;

        // No adapter yet means this is the first delivery: set up the adapter, the not-in-list
        // views and search. Later deliveries only diff the new list into the existing adapter.
        if (binding.recyclerView.getAdapter() == null) {
            adapter = new TeamsAdapter(teams, (teamId, teamName, teamBadge) -> onTeamSelected(teamId, teamName, teamBadge));

            binding.recyclerView.setAdapter(adapter);

            boolean showNotInTheList = ExtrasReader.getBooleanExtra2("showNotInTheList", SelectTeamActivity.this, false);

            binding.noneTextView.setVisibility(showNotInTheList ? View.VISIBLE : View.GONE);

            if (binding.noneTextView.getVisibility() == View.GONE) {
                binding.shadowUpwards.divider.setVisibility(View.GONE);
            } else {
                binding.shadowUpwards.divider.setVisibility(View.VISIBLE);
            }

            notInListShown = true;

            // The search controls exist only after onCreateOptionsMenu, hence the null checks here
            // and in showMenuItem and hideMenuItem.
            if (searchView != null) {
                searchView.setEnabled(true);
            }

            showMenuItem();
        } else {
            adapter.updateTeams(teams);
        }
    }

    private void onTeamSelected(int teamId, String teamName, String teamBadge) {
        presenter.selectTeam(teamId, teamName, teamBadge);
    }

    private void showMenuItem() {
        if (searchMenuItem != null) {
            searchMenuItem.setVisible(true);
        }
    }

    private void hideMenuItem() {
        if (searchMenuItem != null) {
            searchMenuItem.setVisible(false);
        }
    }

    private void filterTeams(String queryString) {
        // Before the first load there is nothing to filter, so queries are ignored.
        if (adapter != null && teams != null) {
            searchView.setQueryHint(getString(R.string.hint_team));

            // if the query is empty, get back the original team list
            if (TextUtils.isEmpty(queryString)) {

                // Restores the full list only if a filter is applied, so repeated empty queries
                // cause no diff.
                if (filtered) {
                    adapter.updateTeams(teams);

                    filtered = false;
                }
            } else {
                // if not, create a new list that matches the query
                ArrayList<SelectTeamUIM> filteredTeams = new ArrayList<>();

                // Both the name and the query are lowercased and passed through
                // StringKt.convertToASCII before a substring test. For example, the query "Ma"
                // becomes "ma" and keeps any team whose converted lowercase name contains "ma".
                // Because each query filters the full list, deleting characters widens the result
                // again.
                for (SelectTeamUIM team : teams) {
                    if (StringKt.convertToASCII(team.getName()
                            .toLowerCase()).contains(StringKt.convertToASCII(queryString.toLowerCase()))) {
                        filteredTeams.add(team);
                    }
                }

                filtered = true;

                // update adapter
                adapter.updateTeams(filteredTeams);
            }
        }
    }

    @Override
    public void returnSelectedTeam(int teamId, String teamName, String teamBadge) {
        // Callers read selectedTeamId, selectedTeamName and selectedTeamBadge from the result
        // data.
        Intent data = new Intent();
        data.putExtra("selectedTeamId", teamId);
        data.putExtra("selectedTeamName", teamName);
        data.putExtra("selectedTeamBadge", teamBadge);

        setResult(RESULT_OK, data);

        finish();
    }

    @Override
    public void cancelSelection() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected String getScreenName() {
        return "Select Team";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.select_team, menu);

        searchMenuItem = menu.findItem(R.id.action_search);

        // searchView and searchMenuItem are kept for filterTeams and for the show and hide
        // helpers.
        searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setQueryHint(getString(R.string.hint_team));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String queryString) {
                // Filters on every keystroke and on submit alike; returning true marks the event
                // handled.
                filterTeams(queryString);

                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String queryString) {
                filterTeams(queryString);

                return true;
            }
        });

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            //When up button is pressed go back
            case android.R.id.home:
                // Up finishes without setResult, so the caller gets the default RESULT_CANCELED.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the not-in-list text uses this activity as its click listener.
            case R.id.none_textView:
                presenter.onCancel();
                break;
        }
    }

    /**
     * Implemented by the lambda in showTeams and called by TeamViewHolder with the clicked team's
     * id, name and badge.
     */
    interface TeamClickListener {
        void onTeamClick(int teamId, String teamName, String teamBadge);
    }
}
