/*
 * Lets the user pick one player from the home or away lineup and one card kind, then posts that
 * choice on the default EventBus and closes. createIntent packs the lineups and a team flag into
 * the intent. onCreate binds the views, builds the list from that team's starting, bench and squad
 * lists, and preselects the first yellow card. Row taps come back through onPlayerSelected, which
 * stores the player and rebuilds the menu so the submit action appears. Submit sends a
 * CardSelectedEvent with the player, the team flag and the three card flags.
 */
package com.daltelin.daltelin.ui.matchDetails.contributing.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.other.match.lineUps.MatchLineups;
import com.daltelin.daltelin.model.other.player.PlayerLineUp;
import com.daltelin.daltelin.ui.BaseActivity;
import com.daltelin.daltelin.ui.matchDetails.contributing.PlayerSelectionListener;
import com.daltelin.daltelin.ui.matchDetails.contributing.common.PlayerLineUpAdapter;
import com.google.firebase.perf.metrics.AppStartTrace;

import org.greenrobot.eventbus.EventBus;

public class ContributeCardActivity extends BaseActivity implements PlayerSelectionListener {

    /**
     * Intent keys shared by createIntent and setupRecyclerView, so the writer and the reader
     * always use the same strings.
     */
    private static final String EXTRA_MATCH_LINEUPS = "match_lineups";
    private static final String EXTRA_IS_FOR_HOME_TEAM = "is_penalty_for_home_team";

    @BindView(R.id.report_card_details_button_first_yellow_card)
    FrameLayout mButtonFirstYellowCard;
    @BindView(R.id.report_card_details_button_second_yellow_card)
    FrameLayout mButtonSecondYellowCard;
    @BindView(R.id.report_card_details_button_red_card)
    FrameLayout mButtonRedCard;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.report_card_details_recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Only one of the three card flags is true after onCreate, because each click handler sets all
     * three together. They are sent as they stand in the submit event.
     */
    private boolean isHomeTeam;
    private boolean firstYellowCardSelected;
    private boolean secondYellowCardSelected;
    private boolean redCardSelected;

    private PlayerLineUpAdapter adapter;
    /**
     * Stays null until a row is tapped. While it is null the submit menu item is hidden, so submit
     * cannot be chosen without a player.
     */
    private PlayerLineUp selectedPlayer;

    /**
     * The lineups travel as a Parcelable extra and are read back with getParcelableExtra. The
     * boolean picks which side's lists are shown and which side the event names.
     */
    public static Intent createIntent(Context context, boolean isHomeTeamSelected, MatchLineups matchLineups) {
        Intent intent = new Intent(context, ContributeCardActivity.class);
        intent.putExtra(EXTRA_MATCH_LINEUPS, matchLineups);
        intent.putExtra(EXTRA_IS_FOR_HOME_TEAM, isHomeTeamSelected);
        return intent;
    }

    @Override
    protected String getScreenName() {
        return "Contribute Card";
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Passes this activity's full class name to the Firebase Performance app start trace
        // before the superclass runs. onStart and onResume do the same for their own steps.
        AppStartTrace.setLauncherActivityOnCreateTime("com.daltelin.daltelin.ui.matchDetails.contributing.card.ContributeCardActivity");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contribute_card_activity);
        initViews();
    }

    /**
     * Binding must come first, since the setup steps and the click handler all touch bound fields.
     * Calling the first-yellow handler here makes first yellow the default, so a card kind is set
     * before any tap.
     */
    private void initViews() {
        ButterKnife.bind(this);
        setupToolbar();
        setupRecyclerView();
        onFirstYellowCardButtonClick();

    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setupRecyclerView() {
        // The team flag defaults to true, so an intent without it shows the home team. The lineups
        // extra must be present, because its getters are called right away. For example, a flag of
        // false passes the away starting, bench and squad lists to the adapter.
        MatchLineups matchLineups = getIntent().getParcelableExtra(EXTRA_MATCH_LINEUPS);
        isHomeTeam = getIntent().getBooleanExtra(EXTRA_IS_FOR_HOME_TEAM, true);

        adapter = new PlayerLineUpAdapter(
                this,
                isHomeTeam ? matchLineups.getHomeStarting() : matchLineups.getAwayStarting(),
                isHomeTeam ? matchLineups.getHomeBench() : matchLineups.getAwayBench(),
                isHomeTeam ? matchLineups.getHomeSquad() : matchLineups.getAwaySquad()
        );

        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Each card handler sets its own flag true and the other two false. It mirrors that on the
     * three buttons' selected state, so exactly one button shows as chosen.
     */
    @OnClick(R.id.report_card_details_button_first_yellow_card)
    public void onFirstYellowCardButtonClick() {
        firstYellowCardSelected = true;
        secondYellowCardSelected = false;
        redCardSelected = false;

        mButtonFirstYellowCard.setSelected(true);
        mButtonSecondYellowCard.setSelected(false);
        mButtonRedCard.setSelected(false);
    }

    @OnClick(R.id.report_card_details_button_second_yellow_card)
    public void onSecondYellowCardButtonClick() {
        firstYellowCardSelected = false;
        secondYellowCardSelected = true;
        redCardSelected = false;

        mButtonFirstYellowCard.setSelected(false);
        mButtonSecondYellowCard.setSelected(true);
        mButtonRedCard.setSelected(false);
    }

    @OnClick(R.id.report_card_details_button_red_card)
    public void onRedCardButtonClick() {
        firstYellowCardSelected = false;
        secondYellowCardSelected = false;
        redCardSelected = true;

        mButtonFirstYellowCard.setSelected(false);
        mButtonSecondYellowCard.setSelected(false);
        mButtonRedCard.setSelected(true);
    }

    @Override
    public void onPlayerSelected(final PlayerLineUp playerSelected, int adapterPosition) {
        selectedPlayer = playerSelected;
        adapter.setSelectedPosition(adapterPosition);
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // The menu is inflated fresh on each call, so the submit item's visibility follows
        // selectedPlayer every time the menu is rebuilt.
        getMenuInflater().inflate(R.menu.report_penalty, menu);
        menu.findItem(R.id.action_report_penalty_activity_submit).setVisible(selectedPlayer != null);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in setupToolbar closes the screen without posting anything.
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_report_penalty_activity_submit:
                // Posts the current player, the team flag and the three card flags on the default
                // EventBus, then finishes the activity.
                EventBus.getDefault().c(
                        new CardSelectedEvent(selectedPlayer, isHomeTeam, firstYellowCardSelected, secondYellowCardSelected, redCardSelected)
                );
                finish();
                // falls through so the superclass also handles the item
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.daltelin.daltelin.ui.matchDetails.contributing.card.ContributeCardActivity");
        super.onStart();
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.daltelin.daltelin.ui.matchDetails.contributing.card.ContributeCardActivity");
        super.onResume();
    }
}
