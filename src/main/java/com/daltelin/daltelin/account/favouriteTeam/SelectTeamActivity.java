/*
 * Lets the user pick a favourite team and hands the choice back to the calling activity as a
 * result Intent. On creation it binds the views and sets up the toolbar, row clicks and the retry
 * listener, then fetches teams with an asynchronous Retrofit call. The answer puts the content
 * manager view into its loading, empty or error state and fills the adapter. The menu's search
 * field filters that adapter as the user types. Tapping a row returns the team's name and id,
 * while the "not in the list" text opens a dialog whose typed name is returned as a custom team.
 */
package com.daltelin.daltelin.account.favouriteTeam;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.common.AppCompatActivityCommon;
import com.daltelin.daltelin.common.RecyclerViewOnItemClickListener;
import com.daltelin.daltelin.customViews.contentManagerView.ContentManagerView;
import com.daltelin.daltelin.customViews.errorView.RefreshListener;
import com.daltelin.daltelin.dataModel.team.TeamCompetition;
import com.daltelin.daltelin.network.api.ApiCalls;

import java.util.ArrayList;

import retrofit2.Callback;
import retrofit2.Response;

public class SelectTeamActivity extends AppCompatActivityCommon implements View.OnClickListener {
    /**
     * Name handed back through getActivityName to the common base class.
     */
    private static final String sActivityID = "Select Team Activity";

    public static final int sSELECT_TEAM_REQUEST_CODE = 0;
    /**
     * Keys of the extras in the result Intent; sSELECTED_TEAM_ID is only put for teams picked from
     * the list.
     */
    public static final String sSELECTED_TEAM_NAME = "selectedTeamName";
    public static final String sSELECTED_TEAM_ID = "selectedTeamId";
    public static final String sIS_CUSTOM_TEAM = "isCustomTeam";


    /**
     * Filled by ButterKnife.bind in onCreate through the generated binder, so they are null before
     * that call.
     */
    @Bind(R.id.toolbar) Toolbar mToolbar;
    @Bind(R.id.activity_choose_team_RecyclerView) RecyclerView mRecyclerView;
    @Bind(R.id.select_team_activity_cmView) ContentManagerView mContentManagerView;
    @Bind(R.id.activity_select_team_textView_not_in_the_list) TextView mTeamNotInTheList;

    /**
     * Created only on the first non-empty response, so it stays null while loading, after an error
     * and after an empty list.
     */
    private RecyclerViewAdapterTeams mRecyclerViewAdapterTeams;


    /*
    Activity
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_team_activity);
        ButterKnife.bind(this);

        initialise();
    }

    private void initialise() {
        setUpToolbar();
        setUpResources();
        // The request goes last because its callbacks use the content manager view and the
        // RecyclerView set up just before.
        getTeams();
    }


    /*
    Resources
     */

    private void setUpToolbar() {
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setUpResources() {
        // Team not in the list
        mTeamNotInTheList.setOnClickListener(this);

        // RecyclerView
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayout.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addOnItemTouchListener(new RecyclerViewOnItemClickListener(
                this, new RecyclerViewOnItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position is the row's index in the list currently shown, and getTeam resolves it
                // against the filtered list when a search is active. Rows exist only after the
                // adapter is set, so the field is not null here.
                final Intent teamSelected = new Intent();
                teamSelected.putExtra(sSELECTED_TEAM_NAME, mRecyclerViewAdapterTeams.getTeam(position).getName())
                        .putExtra(sSELECTED_TEAM_ID, mRecyclerViewAdapterTeams.getTeam(position).getDbid())
                        .putExtra(sIS_CUSTOM_TEAM, false);
                // finish then delivers this Intent with RESULT_OK to the activity that started
                // this one for a result.
                setResult(Activity.RESULT_OK, teamSelected);
                finish();
            }
        }));


        // ContentManager
        mContentManagerView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                // A retry repeats the whole fetch, including the loading state.
                getTeams();
            }
        });
    }


    /*
    Data
     */

    private void getTeams() {
        // Shows the loading state before the request starts; each callback path then replaces it
        // with data, the empty state or the error state.
        mContentManagerView.onStartRefresh();
        ApiCalls.getTeamsCall().enqueue(new Callback<ArrayList<TeamCompetition>>() {
            @Override
            public void onResponse(Response<ArrayList<TeamCompetition>> response) {
                // A non-success HTTP status is handled the same way as a network failure below.
                if (response.isSuccess()) {
                    dispatchData(response.body());
                } else {
                    mContentManagerView.onConnectionError();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mContentManagerView.onConnectionError();
            }
        });
    }

    private void dispatchData(@NonNull ArrayList<TeamCompetition> teams) {
        // An empty list shows the empty state and does not touch the adapter.
        if (teams.size() == 0) {
            mContentManagerView.onDataReceived(true);
        } else {
            mContentManagerView.onDataReceived(false);
            setAdapterData(teams);
        }
    }

    private void setAdapterData(@NonNull ArrayList<TeamCompetition> teams) {
        // The first data creates and attaches the adapter; a later refresh reuses it and swaps its
        // data.
        if (mRecyclerView.getAdapter() == null) {
            mRecyclerViewAdapterTeams = new RecyclerViewAdapterTeams(teams);
            mRecyclerView.setAdapter(mRecyclerViewAdapterTeams);
        } else {
            mRecyclerViewAdapterTeams.setData(teams);
        }
    }


    /*
    Searching
     */

    private void setSearchTextColour(@NonNull SearchView searchView) {
        // The SearchView's inner text field is found by looking up its id from the resource name
        // at runtime.
        final int searchPlateId = searchView
                .getContext()
                .getResources().
                getIdentifier("android:id/search_src_text", null, null);

        final EditText searchPlate = (EditText) searchView.findViewById(searchPlateId);
        searchPlate.setTextColor(ContextCompat.getColor(this, android.R.color.white));
        searchPlate.setHint(getResources().getString(R.string.hint_team));
        searchPlate.setHintTextColor(ContextCompat.getColor(this, R.color.grey_300));
        // Shows a search action on the keyboard.
        searchPlate.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    }


    /*
    Menu
     */

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the options menu from XML
        getMenuInflater().inflate(R.menu.choose_team, menu);

        // Search bar
        final SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        final SearchView searchView =
                (SearchView) menu.findItem(R.id.search).getActionView();

        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Keeps the search field expanded instead of collapsed to an icon.
        searchView.setIconifiedByDefault(false);

        SearchView.OnQueryTextListener textChangeListener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newQuery) {
                // The menu can be created before the teams arrive, while the adapter is still
                // null. Typing then has no effect, and that query is not reapplied once the data
                // loads.
                if (mRecyclerViewAdapterTeams != null) {
                    mRecyclerViewAdapterTeams.filterResults(newQuery);
                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                if (mRecyclerViewAdapterTeams != null) {
                    mRecyclerViewAdapterTeams.filterResults(query);
                }
                // Returning true marks the submit as handled, so the SearchView does not start its
                // own search intent.
                return true;
            }
        };

        searchView.setOnQueryTextListener(textChangeListener);
        // Set the colour for typed text
        setSearchTextColour(searchView);

        // Display the menu
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Finishing without setResult reports RESULT_CANCELED to the caller.
                finish();
                handled = true;
                break;
            default:
                handled =  super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }


    /*
    Clicks and Touches
     */

    @Override
    public void onClick(View view) {
        // Only mTeamNotInTheList registers this listener, so every click here comes from that
        // text.
        final AlertDialog.Builder alert = new AlertDialog.Builder(view.getContext());

        LayoutInflater inflater = getLayoutInflater();
        View v = inflater.inflate(R.layout.custom_team_layout, null);

        final EditText editText = (EditText) v.findViewById(R.id.editText);
        // Only the EditText from the inflated layout is given to the dialog, with left, top, right
        // and bottom spacing taken from the keyline dimensions.
        alert.setView(
                editText,
                (int) getResources().getDimension(R.dimen.keyline_horizontal_medium),
                (int) getResources().getDimension(R.dimen.keyline_horizontal_large),
                (int) getResources().getDimension(R.dimen.keyline_horizontal_medium),
                (int)getResources().getDimension(R.dimen.keyline_horizontal_small));

        alert.setPositiveButton(R.string.done, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                final Intent customTeamSelected = new Intent();
                // The typed text is returned as it is and may be empty. No team id is added; the
                // custom flag lets the caller tell this case apart.
                customTeamSelected.putExtra(sSELECTED_TEAM_NAME, editText.getText().toString())
                        .putExtra(sIS_CUSTOM_TEAM, true);
                setResult(Activity.RESULT_OK, customTeamSelected);
                finish();
            }
        });

        // Cancel only closes the dialog and keeps the activity open.
        alert.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {

            }
        });
        alert.show();
    }


    /*
    Analytics
     */

    @Override
    protected String getActivityName() {
        return  sActivityID;
    }
}
