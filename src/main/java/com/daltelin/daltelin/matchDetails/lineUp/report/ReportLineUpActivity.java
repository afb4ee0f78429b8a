/*
 * Lets the user build a starting eleven and substitutes list for one side of a match and send it
 * to the server. init reads the match details and the home or away flag from the launching intent,
 * fills a list of that side's players, and wires two buttons that work as a radio pair choosing
 * which role a tap assigns. Each row tap updates two sets of player dbids held here and, in step,
 * the adapter's own per-position role sets that drive each row's label and selected state. The
 * send menu item posts both sets, and a success result closes the screen.
 */
package com.daltelin.daltelin.matchDetails.lineUp.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.base.App;
import com.daltelin.daltelin.common.RecyclerViewOnItemClickListener;
import com.daltelin.daltelin.dataModel.match.main.MatchDetails;
import com.daltelin.daltelin.dataModel.player.PlayerLineUp;
import com.daltelin.daltelin.dataModel.postResponses.LineUpReportResponseArray;
import com.daltelin.daltelin.network.api.ApiRequests;
import com.daltelin.daltelin.network.api.GsonPostRequest;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class ReportLineUpActivity extends AppCompatActivity {
    /**
     * Intent key for a boolean choosing the side; when the extra is absent, init falls back to
     * true, the home line up.
     */
    public static final String sARG_IS_HOME_LINE_UP = "isHomeLineUp";
    /**
     * Intent key for the match details, which must be passed as a JSON string because init parses
     * it with Gson into MatchDetails.
     */
    public static final String sARG_MATCH_DETAILS = "matchDetails";
    /**
     * The same list instance is handed to the adapter, so a row position from a click indexes
     * straight into it to find that player's dbid.
     */
    private ArrayList<PlayerLineUp> mArrayList_SquadPlayerLineUps;
    private Button mButton_Starting;
    private Button mButton_Subs;
    private Context mContext;

    /**
     * Player dbids by role, which are what gets reported; the adapter tracks the same roles by row
     * position, so every change here is paired with a setRole or resetPosition call on the
     * adapter.
     */
    private final Set<Integer> mSet_SubPlayers = new HashSet<>();
    private final Set<Integer> mSet_StartingPlayers = new HashSet<>();
    private boolean mIsHomeTeamLineUp;
    private MatchDetails mMatchDetails;
    /**
     * Assigned in onCreateOptionsMenu; after each accepted tap it is shown only while the starting
     * set holds exactly 11 dbids.
     */
    private MenuItem mMenuItem_Send;
    /**
     * The simple class name, used to tag the report request so onStop can cancel it.
     */
    private String mTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_line_up_activity);
        init();
    }

    @Override
    protected void onStop() {
        // Volley drops the response of a cancelled request, so a report still in flight when the
        // screen stops never reaches its listeners.
        App.cancelAllRequests(mTag);
        super.onStop();
    }

    private void init() {
        mContext = this;
        mTag = this.getClass().getSimpleName();

        // Setup toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.report_line_up_activity_recyclerView);

        // Exctract parameters
        mIsHomeTeamLineUp = getIntent().getBooleanExtra(sARG_IS_HOME_LINE_UP, true);
        // The side's list comes from this parsed object, so later edits to the list do not touch
        // the caller's data.
        mMatchDetails = new Gson().fromJson(getIntent().getStringExtra(sARG_MATCH_DETAILS), MatchDetails.class);

        // Setup ArrayList
        if (mIsHomeTeamLineUp) {
            mArrayList_SquadPlayerLineUps = mMatchDetails.getHomePlayerLineUps();
        } else {
            mArrayList_SquadPlayerLineUps = mMatchDetails.getAwayPlayerLineUps();
        }

        // Setup RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The listener reads mButton_Starting and mButton_Subs, which are only assigned further
        // down in init; this works because taps cannot arrive until init has returned.
        RecyclerViewOnItemClickListener recyclerViewOnItemClickListener = new RecyclerViewOnItemClickListener(this, new RecyclerViewOnItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The cap of 11 starters only stops a new pick, and the cap of 12 subs stops any
                // player joining the subs. A row that is already selected can still be cleared.
                if (mButton_Starting.isSelected() && (mSet_StartingPlayers.size() == 11) && !view.isSelected()) {
                    Toast.makeText(view.getContext(), getString(R.string.report_line_up_max_number_of_starting_reached), Toast.LENGTH_LONG).show();
                } else if (mButton_Subs.isSelected() && (mSet_SubPlayers.size() == 12) && !mSet_SubPlayers.contains(mArrayList_SquadPlayerLineUps.get(position).getDbid())) {
                    Toast.makeText(view.getContext(), getString(R.string.report_line_up_max_number_of_subs_reached), Toast.LENGTH_LONG).show();
                } else {
                    // view.isSelected() mirrors the adapter's last bind, where only labelled rows
                    // are selected. With Starting chosen, tapping an unlabelled row calls
                    // setRole(position, true) and adds the dbid to the starting set; tapping it
                    // again with Starting chosen takes case 1 and clears it, while tapping it with
                    // Subs chosen takes case 2 and moves the dbid to the sub set.
                    if (!view.isSelected()) {
                        // No player of this row was yet selected
                        ((ReportLineUpRecyclerViewAdapter) recyclerView.getAdapter()).setRole(position, mButton_Starting.isSelected());
                        if (mButton_Starting.isSelected()) {
                            mSet_StartingPlayers.add(mArrayList_SquadPlayerLineUps.get(position).getDbid());
                        } else {
                            mSet_SubPlayers.add(mArrayList_SquadPlayerLineUps.get(position).getDbid());
                        }
                    } else {
                        // A player of this row was previously already selected
                        if (mSet_StartingPlayers.contains(mArrayList_SquadPlayerLineUps.get(position).getDbid())) {
                            // This player was previously already selected and is on the starting line up
                            if (mButton_Starting.isSelected()) {
                                // 1. STARTING ==> DUPLICATE
                                mSet_StartingPlayers.remove(mArrayList_SquadPlayerLineUps.get(position).getDbid());
                                ((ReportLineUpRecyclerViewAdapter) recyclerView.getAdapter()).resetPosition(position);
                            } else {
                                // 2. STARTING ==> SUB
                                mSet_StartingPlayers.remove(mArrayList_SquadPlayerLineUps.get(position).getDbid());
                                // The dbid is removed from one set before being added to the
                                // other, so a player is never left counted in both roles.
                                mSet_SubPlayers.add(mArrayList_SquadPlayerLineUps.get(position).getDbid());
                                ((ReportLineUpRecyclerViewAdapter) recyclerView.getAdapter()).setRole(position, mButton_Starting.isSelected());
                            }
                        } else if (mSet_SubPlayers.contains(mArrayList_SquadPlayerLineUps.get(position).getDbid())) {
                            // This player was previously already selected and is on the sub line up
                            if (mButton_Subs.isSelected()) {
                                // 3. SUB ==> DUPLICATE
                                mSet_SubPlayers.remove(mArrayList_SquadPlayerLineUps.get(position).getDbid());
                                ((ReportLineUpRecyclerViewAdapter) recyclerView.getAdapter()).resetPosition(position);
                            } else {
                                // 4. SUB ==> STARTING
                                mSet_SubPlayers.remove(mArrayList_SquadPlayerLineUps.get(position).getDbid());
                                // This move is not guarded by the check above, which only blocks
                                // rows that are not yet selected.
                                mSet_StartingPlayers.add(mArrayList_SquadPlayerLineUps.get(position).getDbid());
                                ((ReportLineUpRecyclerViewAdapter) recyclerView.getAdapter()).setRole(position, mButton_Starting.isSelected());
                            }
                        }
                    }

                    // Enable sending of line up if 11 starting players are found
                    mMenuItem_Send.setVisible(mSet_StartingPlayers.size() == 11);
                }
            }
        });
        recyclerView.addOnItemTouchListener(recyclerViewOnItemClickListener);
        // Built on the same list as mArrayList_SquadPlayerLineUps, so adapter positions and list
        // indexes match.
        recyclerView.setAdapter(new ReportLineUpRecyclerViewAdapter(mArrayList_SquadPlayerLineUps));

        // Setup radio buttons
        mButton_Starting = (Button) findViewById(R.id.report_line_up_activity_button_starting);
        mButton_Subs = (Button) findViewById(R.id.report_line_up_activity_button_subs);
        // Starting begins chosen, so the first taps pick starters.
        mButton_Starting.setSelected(true);
        mButton_Subs.setSelected(false);
        // Each button selects itself and clears the other, and tapping the one already chosen
        // changes nothing, so exactly one role is active at a time.
        View.OnClickListener onButtonClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.report_line_up_activity_button_starting:
                        if (!mButton_Starting.isSelected()) {
                            mButton_Starting.setSelected(true);
                            mButton_Subs.setSelected(false);
                        }
                        break;
                    case R.id.report_line_up_activity_button_subs:
                        if (!mButton_Subs.isSelected()) {
                            mButton_Subs.setSelected(true);
                            mButton_Starting.setSelected(false);
                        }
                        break;
                }
            }
        };
        mButton_Starting.setOnClickListener(onButtonClickListener);
        mButton_Subs.setOnClickListener(onButtonClickListener);
    }

    private void reportLineUp() {
        // Sends the match dbid, both dbid sets as they stand and the side flag in one request.
        GsonPostRequest gsonPostRequest = ApiRequests.reportLineUp(mMatchDetails.getDbid(), mSet_StartingPlayers, mSet_SubPlayers, mIsHomeTeamLineUp, new Response.Listener<LineUpReportResponseArray>() {
            @Override
            public void onResponse(final LineUpReportResponseArray lineUpReportResponseArray) {
                // Return data and close activity
                Intent intent = new Intent();
                // The result carries no extras; the caller only learns that the report succeeded
                // before the screen closes.
                ReportLineUpActivity.this.setResult(RESULT_OK, intent);
                finish();

                Toast.makeText(mContext, "Line up reported", Toast.LENGTH_LONG).show();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The activity stays open on failure, so the selections are kept and the send item
                // can be tapped again.
                Toast.makeText(mContext, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
        // Queued under mTag, the same tag onStop cancels.
        App.addRequest(gsonPostRequest, mTag);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate menu
        getMenuInflater().inflate(R.menu.report_line_up, menu);
        // Kept so the row click handler can show or hide it as the starting count changes.
        mMenuItem_Send = menu.findItem(R.id.menu_report_line_up_send_report);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button closes the screen without reporting; both handled items return true, and
        // any other item goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.menu_report_line_up_send_report:
                reportLineUp();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }
}
