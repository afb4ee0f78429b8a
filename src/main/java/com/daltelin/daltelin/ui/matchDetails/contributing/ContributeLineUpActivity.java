/*
 * Lets the user pick the starting eleven and substitutes for one side of a match from a squad
 * list, then post that line-up. createIntent packs the match id, squad and home-or-away flag, and
 * onCreate binds the views, reads those extras and then wires the list and the two mode buttons.
 * The selected mode button decides whether a tapped player goes into the starting set or the
 * substitute set. The activity keeps both id sets in step with the adapter's row state. The send
 * item is visible only while exactly 11 starters are chosen, and choosing it posts both sets;
 * onStop cancels a post still in flight.
 */
package com.daltelin.daltelin.ui.matchDetails.contributing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.data.analytics.AnalyticsTracker;
import com.daltelin.daltelin.data.sources.api.retrofit.CommentApiClient;
import com.daltelin.daltelin.model.other.player.PlayerLineUp;
import com.daltelin.daltelin.ui.RecyclerItemClickListener;
import com.google.firebase.perf.metrics.AppStartTrace;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("WeakerAccess")
public class ContributeLineUpActivity extends AppCompatActivity {
    private static final String INTENT_EXTRA_IS_HOME_LINE_UP_KEY = "isHomeLineUp";
    private static final String INTENT_EXTRA_MATCH_ID_KEY = "matchId";
    private static final String INTENT_EXTRA_SQUAD_KEY = "squad";
    /**
     * Player ids chosen as substitutes, capped at 12 by the tap handler; an id is never also in
     * startingIds, because every move removes it from one set before adding it to the other.
     */
    private final Set<Integer> subIds = new HashSet<>();
    /**
     * Player ids chosen as starters, capped at 11; a size of exactly 11 is what makes the send
     * item visible.
     */
    private final Set<Integer> startingIds = new HashSet<>();

    // DATA
    private boolean homeLineUp;
    private int matchId;
    private ArrayList<PlayerLineUp> squad;
    /**
     * Set in onCreateOptionsMenu and shown or hidden from the row tap handler.
     */
    private MenuItem sendReportMenuItem;
    /**
     * The pending post, kept so onStop can cancel it; each send replaces it.
     */
    private Call<Void> submitCall;
    /**
     * The activity itself, used as the Toast context inside the network callback.
     */
    private Context context;

    // BOUND VIEWS
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.report_line_up_activity_button_subs)
    Button mSubs;

    @BindView(R.id.report_line_up_activity_button_starting)
    Button mStarting;

    @BindView(R.id.report_line_up_activity_recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Packs the three values under the same keys readIntentExtras reads back; the squad travels as
     * a parcelable list.
     */
    public static Intent createIntent(Context context, int matchId, ArrayList<PlayerLineUp> squad, boolean isHomeLineUp) {

        Intent toLaunch = new Intent(context, ContributeLineUpActivity.class);

        toLaunch.putExtra(INTENT_EXTRA_IS_HOME_LINE_UP_KEY, isHomeLineUp);
        toLaunch.putExtra(INTENT_EXTRA_MATCH_ID_KEY, matchId);
        toLaunch.putParcelableArrayListExtra(INTENT_EXTRA_SQUAD_KEY, squad);

        return toLaunch;
    }

    // LIFECYCLE
    //----------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Records the create time in Firebase Performance's app start trace under this class name,
        // before the superclass runs.
        AppStartTrace.setLauncherActivityOnCreateTime("com.daltelin.daltelin.ui.matchDetails.contributing.ContributeLineUpActivity");

        super.onCreate(savedInstanceState);

        setContentView(R.layout.contribute_line_up_activity);

        init();
    }

    /**
     * Cancelling here keeps a late response from showing a toast or finishing the screen after it
     * has left view; the callback's onFailure then sees a cancelled call and shows nothing.
     */
    @Override
    protected void onStop() {
        if (submitCall != null) {
            submitCall.cancel();
        }

        super.onStop();
    }

    //INITIALISATION
    //--------------

    private void init() {
        this.context = this;

        // Order matters: views must be bound before the toolbar and buttons are touched, and the
        // extras must be read before setupRecyclerView passes squad to the adapter and the tap
        // handler indexes into it.
        ButterKnife.bind(this);

        setupToolbar();
        readIntentExtras();
        setupRecyclerView();
        setupButtons();
    }

    private void setupToolbar() {
        // The Up arrow enabled here is handled in onOptionsItemSelected, which simply finishes.
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void readIntentExtras() {
        // Missing extras fall back to match id 0 and to the home side; a missing squad leaves the
        // field null.
        this.matchId = getIntent().getIntExtra(INTENT_EXTRA_MATCH_ID_KEY, 0);
        this.squad = getIntent().getParcelableArrayListExtra(INTENT_EXTRA_SQUAD_KEY);
        this.homeLineUp = getIntent().getBooleanExtra(INTENT_EXTRA_IS_HOME_LINE_UP_KEY, true);
    }

    private void setupRecyclerView() {
        // Listen for item clicks
        RecyclerItemClickListener itemClickListener =
                new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Only allow for 11 starting, 12 subs
                        if (mStarting.isSelected() && startingIds.size() == 11 && !startingIds.contains(squad.get(position).getId())) {
                            Toast.makeText(view.getContext(), getString(R.string.contribute_lineup_max_number_of_starting_reached), Toast.LENGTH_LONG).show();
                        } else if (mSubs.isSelected() && subIds.size() == 12 && !subIds.contains(squad.get(position).getId())) {
                            Toast.makeText(view.getContext(), getString(R.string.contribute_lineup_max_number_of_subs_reached), Toast.LENGTH_LONG).show();
                        } else {

                            // The row's selected state shows whether the player is already in
                            // either set; an unselected player joins the set of the current mode.
                            if (!view.isSelected()) {
                                // Was not selected - set as selected
                                ((ContributeLineUpAdapter) mRecyclerView.getAdapter()).selectItem(position, mStarting.isSelected());
                                if (mStarting.isSelected()) {
                                    startingIds.add(squad.get(position).getId());
                                } else {
                                    subIds.add(squad.get(position).getId());
                                }

                            } else {
                                // Was selected - remove from its set or move to the other one
                                if (startingIds.contains(squad.get(position).getId())) {

                                    // In starting mode a tapped starter is removed; in subs mode
                                    // the starter moves to the substitutes, a move the 12-sub
                                    // check above has already allowed.
                                    if (mStarting.isSelected()) {
                                        startingIds.remove(squad.get(position).getId());
                                        ((ContributeLineUpAdapter) mRecyclerView.getAdapter()).deselectItem(position);
                                    } else {
                                        startingIds.remove(squad.get(position).getId());
                                        subIds.add(squad.get(position).getId());
                                        ((ContributeLineUpAdapter) mRecyclerView.getAdapter()).selectItem(position, mStarting.isSelected());
                                    }

                                } else if (subIds.contains(squad.get(position).getId())) {

                                    // Same rule for a substitute: in subs mode it is removed, and
                                    // in starting mode it moves up to the starters.
                                    if (mSubs.isSelected()) {
                                        subIds.remove(squad.get(position).getId());
                                        ((ContributeLineUpAdapter) mRecyclerView.getAdapter()).deselectItem(position);
                                    } else {
                                        subIds.remove(squad.get(position).getId());
                                        startingIds.add(squad.get(position).getId());
                                        ((ContributeLineUpAdapter) mRecyclerView.getAdapter()).selectItem(position, mStarting.isSelected());
                                    }

                                }
                            }
                            // Checked after every accepted tap, so the send item shows only while
                            // exactly 11 starters are chosen, whatever the substitute count.
                            sendReportMenuItem.setVisible(startingIds.size() == 11);
                        }
                    }
                });

        // The tap handler casts the list's adapter to ContributeLineUpAdapter, so the list must
        // keep that adapter type.
        mRecyclerView.addOnItemTouchListener(itemClickListener);

        // Setup the adapter with the squad
        mRecyclerView.setAdapter(new ContributeLineUpAdapter(squad));

        // Declares that the list's own size does not change with its content, so item changes need
        // not trigger a full re-layout.
        mRecyclerView.setHasFixedSize(true);
    }

    private void setupButtons() {
        // Starting mode is the default; the two buttons' selected flags are the mode, and exactly
        // one of them is set at any time.
        mStarting.setSelected(true);
        mSubs.setSelected(false);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {

                    case R.id.report_line_up_activity_button_subs:
                        // Tapping the button of the mode already active does nothing.
                        if (!mSubs.isSelected()) {
                            mSubs.setSelected(true);
                            mStarting.setSelected(false);
                        }
                        break;

                    case R.id.report_line_up_activity_button_starting:
                        if (!mStarting.isSelected()) {
                            mStarting.setSelected(true);
                            mSubs.setSelected(false);
                        }
                        break;

                    default:
                        break;
                }
            }
        };

        mStarting.setOnClickListener(clickListener);
        mSubs.setOnClickListener(clickListener);
    }

    // CALLS
    // --------

    // Posting line-up contribution
    private void submitLineUp() {
        // Posts both id sets as they stand at the moment of the tap, together with the match id
        // and the side.
        submitCall = CommentApiClient.postLineUp(matchId, homeLineUp, startingIds, subIds);

        submitCall.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

                // Only a success sets RESULT_OK for the caller, shows the confirmation and logs
                // the analytics event; any other HTTP status closes the screen with the default
                // cancelled result and no message.
                if (response.isSuccessful()) {
                    Intent resultIntent = new Intent();
                    setResult(RESULT_OK, resultIntent);

                    Toast.makeText(context, R.string.lineup_contribution_success, Toast.LENGTH_LONG).show();

                    AnalyticsTracker.trackLineUpContributed();

                    finish();
                } else {
                    finish();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // A cancel comes from onStop, so the activity is not finished for it. Any other
                // failure shows its message and keeps the screen open so the line-up can be sent again.
                if (!call.isCanceled()) {
                    Toast.makeText(context, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    // TOOLBAR
    // --------

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.report_line_up, menu);
        // Keeps the send item so the tap handler can toggle it; until 11 starters are chosen, its
        // visibility is whatever the menu resource gives it.
        sendReportMenuItem = menu.findItem(R.id.menu_report_line_up_send_report);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation finishes, the send item posts the line-up, and every other item goes to
        // the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.menu_report_line_up_send_report:
                submitLineUp();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.daltelin.daltelin.ui.matchDetails.contributing.ContributeLineUpActivity");
        super.onResume();
    }

    @Override
    protected void onStart() {
        // Records the start time in the same app start trace before the superclass runs.
        AppStartTrace.setLauncherActivityOnStartTime("com.daltelin.daltelin.ui.matchDetails.contributing.ContributeLineUpActivity");
        super.onStart();
    }
}
