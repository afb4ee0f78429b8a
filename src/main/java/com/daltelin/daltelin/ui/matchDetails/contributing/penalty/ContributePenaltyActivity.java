/*
 * Lets the user report a penalty for one side of a match by picking the taker from that team's
 * lineup, marking the kick as scored or missed, and submitting. createIntent packs the lineups and
 * a team flag into the intent, and setupPlayerList reads them back to either fill the list or show
 * an empty message. The scored and missed buttons set isScored, and the list's selection callback
 * sets selectedPlayer. Each change of selection rebuilds the options menu, so the submit item's
 * visibility follows that state. Submitting posts a PenaltySubmitEvent on the default EventBus and
 * then closes the screen.
 */
package com.daltelin.daltelin.ui.matchDetails.contributing.penalty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.other.match.lineUps.MatchLineups;
import com.daltelin.daltelin.model.other.player.PlayerLineUp;
import com.daltelin.daltelin.ui.BaseActivity;
import com.daltelin.daltelin.ui.matchDetails.contributing.PlayerSelectionListener;
import com.daltelin.daltelin.ui.matchDetails.contributing.common.PlayerLineUpAdapter;

import org.greenrobot.eventbus.EventBus;

public class ContributePenaltyActivity extends BaseActivity implements PlayerSelectionListener {

    @BindView(R.id.report_penalty_details_button_scored) TextView mButtonScored;
    @BindView(R.id.report_penalty_details_button_missed) TextView mButtonMissed;
    @BindView(R.id.report_penalty_details_recyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.report_penalty_activity_empty_list_message) TextView mEmptyListMessage;

    @BindView(R.id.toolbar) Toolbar mToolbar;

    /**
     * isScored starts as true because initialize calls onScoredButtonClick. isHomeTeam comes from
     * the intent extra and defaults to true.
     */
    private boolean isScored, isHomeTeam;
    /**
     * Stays null until a row is tapped. onCreateOptionsMenu uses that null to hide submit unless
     * the empty message is showing.
     */
    private PlayerLineUp selectedPlayer;
    private PlayerLineUpAdapter adapter;

    /**
     * The extra keys must match those read in setupPlayerList. The substitution screen stores its
     * lineups under "matchLineups" rather than "match_lineups", so intents from the two factories
     * are not interchangeable.
     */
    public static Intent createIntent(Context context, boolean isHomeTeam, MatchLineups matchLineups) {
        Intent intent = new Intent(context, ContributePenaltyActivity.class);
        intent.putExtra("match_lineups", matchLineups);
        intent.putExtra("isPenaltyForHomeTeam", isHomeTeam);
        return intent;
    }

    @Override
    protected String getScreenName() {
        return "Contribute Penalty";
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contribute_penalty_activity);
        initialize();
    }

    private void initialize() {
        ButterKnife.bind(this);
        setupToolbar();
        setupPlayerList();
        // Calling the click handler directly preselects "scored", so submitting without tapping
        // either button reports a scored penalty. It must run after ButterKnife.bind, because it
        // touches the bound buttons.
        onScoredButtonClick();
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setupPlayerList() {
        MatchLineups matchLineups = getIntent().getParcelableExtra("match_lineups");
        // When the extra is absent, the home team is assumed.
        isHomeTeam = getIntent().getBooleanExtra("isPenaltyForHomeTeam", true);

        // && binds tighter than ||, so this reads: no lineups, or home side with an empty home
        // squad, or away side with an empty away squad. Only the chosen side's squad decides; for
        // example, isHomeTeam false with an away squad of size 0 shows the empty message even if
        // the home squad is full.
        if (matchLineups == null || isHomeTeam && matchLineups.getHomeSquad().size() == 0 || !isHomeTeam && matchLineups.getAwaySquad().size() == 0) {
            mEmptyListMessage.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            // Rebuilds the menu so submit can appear straight away, since the empty message is now
            // visible.
            invalidateOptionsMenu();
        } else {
            mEmptyListMessage.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);

            // All three lists come from the same side. The adapter reports taps back through this
            // activity as its PlayerSelectionListener.
            adapter = new PlayerLineUpAdapter(this,
                    isHomeTeam ? matchLineups.getHomeStarting() : matchLineups.getAwayStarting(),
                    isHomeTeam ? matchLineups.getHomeBench() : matchLineups.getAwayBench(),
                    isHomeTeam ? matchLineups.getHomeSquad() : matchLineups.getAwaySquad());

            mRecyclerView.setAdapter(adapter);
        }
    }

    @OnClick(R.id.report_penalty_details_button_scored)
    public void onScoredButtonClick() {
        isScored = true;
        mButtonScored.setSelected(true);
        mButtonMissed.setSelected(false);
    }

    @OnClick(R.id.report_penalty_details_button_missed)
    public void onMissedButtonClick() {
        isScored = false;
        mButtonScored.setSelected(false);
        mButtonMissed.setSelected(true);
    }

    @Override
    public void onPlayerSelected(PlayerLineUp player, int position) {
        selectedPlayer = player;
        adapter.toggleSelection(position);
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.report_penalty, menu);

        // Submitting is also allowed when no players are available to choose from
        menu.findItem(R.id.action_report_penalty_activity_submit).setVisible(selectedPlayer != null || mEmptyListMessage.getVisibility() == View.VISIBLE);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home/up closes the screen and counts as handled without calling super. Submit and other
        // items fall through to the superclass result.
        boolean useSuperImplementation = true;

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                useSuperImplementation = false;
                break;

            case R.id.action_report_penalty_activity_submit:
                // The event is posted before finish, so subscribers get the player, outcome and
                // side. selectedPlayer can still be null here when submit was shown because the
                // list was empty.
                EventBus.getDefault().post(new PenaltySubmitEvent(selectedPlayer, isScored, isHomeTeam));
                finish();
                break;

            default:
                //Do nothing
        }

        return (!useSuperImplementation || super.onOptionsItemSelected(item));
    }
}
