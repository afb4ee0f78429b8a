package com.daltelin.daltelin.matchDetails;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.account.OnboardingActivity;
import com.daltelin.daltelin.base.App;
import com.daltelin.daltelin.common.NotificationsPanelActivity;
import com.daltelin.daltelin.customViews.notifications.INotificationsStateListener;
import com.daltelin.daltelin.customViews.notifications.NotificationsView;
import com.daltelin.daltelin.dataModel.match.main.Match;
import com.daltelin.daltelin.dataModel.match.main.MatchDetails;
import com.daltelin.daltelin.dataModel.match.main.MatchEventDiscussion;
import com.daltelin.daltelin.dataModel.postResponses.GoalReportResponse;
import com.daltelin.daltelin.dataModel.postResponses.StateReportResponse;
import com.daltelin.daltelin.dataModel.team.TeamMatch;
import com.daltelin.daltelin.explore.detailPages.teamDetails.TeamDetailsActivity;
import com.daltelin.daltelin.managers.ScrollManager;
import com.daltelin.daltelin.matchDetails.discussion.StartDiscussionActivity;
import com.daltelin.daltelin.matchDetails.leagueTable.MatchTableFragment;
import com.daltelin.daltelin.matchDetails.lineUp.report.ReportLineUpActivity;
import com.daltelin.daltelin.matchDetails.lineUp.show.LineUpFragment;
import com.daltelin.daltelin.matchDetails.matchEvents.MatchEventsFragment;
import com.daltelin.daltelin.matchDetails.pickUpGoalScorer.PickUpGoalScorerActivity;
import com.daltelin.daltelin.matchDetails.pickUpPenaltyTakerAndResult.AskForPenaltyResultActivity;
import com.daltelin.daltelin.matchDetails.pickUpPenaltyTakerAndResult.HeaderData;
import com.daltelin.daltelin.matchDetails.pickUpPenaltyTakerAndResult.PickUpPenaltyTakerActivity;
import com.daltelin.daltelin.network.api.ApiCalls;
import com.daltelin.daltelin.network.api.ApiRequests;
import com.daltelin.daltelin.network.api.GsonPostRequest;
import com.daltelin.daltelin.settings.SettingsActivity;
import com.daltelin.daltelin.utils.UtilsGoogleAnalytics;
import com.daltelin.daltelin.utils.UtilsIcons;
import com.daltelin.daltelin.utils.UtilsMatch;
import com.daltelin.daltelin.utils.UtilsSession;
import com.daltelin.daltelin.utils.UtilsTime;
import com.daltelin.daltelin.utils.gcm.UtilsNotifications;
import com.google.gson.Gson;

public class MatchDetailsActivity extends NotificationsPanelActivity
        implements MatchEventsFragment.OnDataRefreshedListener, MatchEventsFragment.OnRecyclerViewReady, MatchTableFragment.OnRecyclerViewReady, LineUpFragment.OnRecyclerViewScrolled, ViewPager.OnPageChangeListener {
    //signals intent contains a match object
    public static final String sARG_MATCH = "match";

    //match identifiers args
    public static final String sARG_MATCH_ID = "matchId";
    public static final String sARG_MATCH_ROUND_ID = "matchRoundId";
    public static final String sARG_MATCH_TEAM_HOME_ID = "matchTeamHomeId";
    public static final String sARG_MATCH_TEAM_AWAY_ID = "matchTeamAwayId";
    public static final String sARG_HAS_LEAGUE_TABLE = "hasLeagueTable";

    //activity id for google analytics
    private static final String sActivityId = "Match Details";
    private static final int sCODE_START_DISCUSSION = 100;
    private static final int sCODE_PICK_UP_GOAL_SCORER = 101;
    private static final int sCODE_PICK_UP_PENALTY_TAKER = 102;
    private static final int sCODE_ASK_FOR_PENALTY_RESULT = 103;
    private static final int sCODE_ASK_FOR_LINE_UP = 104;
    //match primary identifiers
    private int mMatchId;
    private int mMatchRoundId;
    private int mHomeTeamId;
    private int mAwayTeamId;
    //data related variables
    private int mNumberOfTabs;
    private MatchDetails mMatchDetails;
    private ViewPagerAdapter mViewPagerAdapter;
    private ProgressDialog mProgressDialog;
    private String mTag;
    @Bind(R.id.match_details_tabLayout)
    TabLayout mTabLayout;
    @Bind(R.id.match_details_viewPager)
    ViewPager mViewPager;
    //match time and score views
    @Bind(R.id.match_details_textView_score_home)
    TextView mScoreHome;
    @Bind(R.id.match_details_textView_score_away)
    TextView mScoreAway;
    @Bind(R.id.match_details_textView_match_state)
    TextView mMatchState;
    @Bind(R.id.match_details_textView_fixture_time)
    TextView mFixtureTime;
    @Bind(R.id.match_details_textView_team_name_home)
    TextView mTeamNameHome;
    @Bind(R.id.match_details_textView_team_name_away)
    TextView mTeamNameAway;
    @Bind(R.id.match_details_textView_aggregate_score_home)
    TextView mAggregateScoreHome;
    @Bind(R.id.match_details_textView_aggregate_score_away)
    TextView mAggregateScoreAway;
    @Bind(R.id.match_details_textView_penalties_score_home)
    TextView mPenaltiesScoreHome;
    @Bind(R.id.match_details_textView_penalties_score_away)
    TextView mPenaltiesScoreAway;
    //reporting views (fabs and mini fabs)
    private ImageButton mImageButton_FabMain;
    private ImageButton mImageButton_FabSignUpSignIn;
    private ImageButton mImageButton_FabStartDiscussion;
    private LinearLayout mLinearLayout_MiniFabReportState;
    private LinearLayout mLinearLayout_MiniFabReportGoal;
    private LinearLayout mLinearLayout_MiniFabReportPenalty;
    private LinearLayout mLinearLayout_MiniFabStartDiscussion;
    private LinearLayout mLinearLayout_MiniFabReportLineUps;
    private TextView mTextView_MiniFabReportStateLabel;
    private TextView mTextView_MiniFabReportGoalHomeTeamLabel;
    private TextView mTextView_MiniFabReportGoalAwayTeamLabel;
    private TextView mTextView_MiniFabReportPenaltyHomeTeamLabel;
    private TextView mTextView_MiniFabReportPenaltyAwayTeamLabel;
    private LinearLayout mLinearLayout_MiniFabsMain;
    private LinearLayout mLinearLayout_MiniFabsGoal;
    private LinearLayout mLinearLayout_MiniFabsPenalty;
    private LinearLayout mLinearLayout_MiniFabsLineUps;
    private TextView mTextView_MiniFabReportLineUpHomeTeam;
    private TextView mTextView_MiniFabReportLineUpAwayTeam;
    private LinearLayout mLinearLayout_MiniFabReportLineUpHome;
    private LinearLayout mLinearLayout_MiniFabReportLineUpAway;
    private View mView_FabsDarkBackground;
    private ScrollManager mScrollManager;
    //goal and/or penalty report variables
    private int mScorerId = -1;
    private String mScoringSide;
    private String mPenaltyScoringSide;
    private boolean mIsOwnGoal = false;
    private boolean mIsHomePlayer = true;
    //toolbar
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    private Context mContext;
    //right drawer
    private Match mMatch;
    @Bind(R.id.match_list_fragment_drawerLayout_notification_filters)
    DrawerLayout mRightDrawer;
    @Bind(R.id.match_details_activity_notification_filters_view)
    NotificationsView mNotificationsView;
    private MenuItem mNotificationsIcon;

    /**
     * Gets a {@link Intent} with the information needed to start this Activity.
     *
     * @param context Context from which the Activity will be started
     * @param matchId int, the identifier of the match
     * @param roundId int, the identifier of the round
     * @return Intent to start the Activity with the data created
     */
    @NonNull
    public static Intent getIntent(@NonNull Context context, int matchId, int roundId, int homeTeamId, int awayTeamId, boolean hasLeagueTable) {
        Intent i = new Intent(context, MatchDetailsActivity.class);
        i.putExtra(sARG_MATCH_ID, matchId);
        i.putExtra(sARG_MATCH_ROUND_ID, roundId);
        i.putExtra(sARG_MATCH_TEAM_HOME_ID, homeTeamId);
        i.putExtra(sARG_MATCH_TEAM_AWAY_ID, awayTeamId);
        i.putExtra(sARG_HAS_LEAGUE_TABLE, hasLeagueTable);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.match_details_activity);
        ButterKnife.bind(this);
        initialise();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-evaluate the panel on every resume, because notification settings may have changed in
        // another screen.
        checkNotificationsPanelState();
    }

    /**
     * Checks the notifications panel state with the latest match details data, if any.
     */
    @Override
    protected void checkNotificationsPanelState() {
        checkNotificationsPanelState(mMatchDetails);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //rebuild the menu
        invalidateOptionsMenu();
    }

    /**
     * Checks if the notifications panel should be activated.
     * <p/>
     * Checks that notifications are enabled and the match state.
     *
     * @param matchDetails if not null the data is taken from this Match Details object
     */
    private void checkNotificationsPanelState(@Nullable MatchDetails matchDetails) {
        boolean activeNotifications;
        // With null, only the intent's Match is available, so the panel stays locked until data
        // arrives when no Match was passed. A state below 9 keeps notifications available in both
        // branches.
        if (matchDetails == null) {
            //coming from an activity open flow
            activeNotifications = UtilsNotifications.areNotificationsEnabled() && (mMatch != null && mMatch.getCurrentState() < 9);
        } else {
            //coming from an update in match details
            activeNotifications = matchDetails.getCurrentState() < 9;
        }
        if (activeNotifications) {
            //init conditions met => unlock right drawer and show notifications icon
            mRightDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

            // The menu may not be created yet on the first call; onCreateOptionsMenu then applies
            // its own visibility.
            if (mNotificationsIcon != null) {
                mNotificationsIcon.setVisible(true);
            }
        } else {
            //init conditions not met => lock right drawer and hide notifications icon
            mRightDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            if (mNotificationsIcon != null) {
                mNotificationsIcon.setVisible(false);
            }
        }
    }

    /**
     * Do a heavy weight initialisation of the activity.
     */
    private void initialise() {
        // The request tag is built from the id extra, so id 42 gives "matchDetails42". Every
        // report request is queued under this tag.
        mTag = "matchDetails" + getIntent().getIntExtra(sARG_MATCH_ID, -1);
        mContext = this;

        //toolbar
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        //match identifiers
        boolean hasMatch = getIntent().hasExtra(sARG_MATCH);
        boolean hasLeagueTable;
        if (hasMatch) {
            // A serialised Match in the intent takes precedence over the separate id extras. Ids
            // default to -1 and the table flag to false when their extras are absent.
            mMatch = new Gson().fromJson(getIntent().getStringExtra(sARG_MATCH), Match.class);
            mMatchId = mMatch.getDbid();
            mMatchRoundId = mMatch.getRound().getDbid();
            mHomeTeamId = mMatch.getHomeTeam().getDbid();
            mAwayTeamId = mMatch.getAwayTeam().getDbid();
            hasLeagueTable = mMatch.getRound().hasLeagueTable();
        } else {
            mMatchId = getIntent().getIntExtra(sARG_MATCH_ID, -1);
            mMatchRoundId = getIntent().getIntExtra(sARG_MATCH_ROUND_ID, -1);
            mHomeTeamId = getIntent().getIntExtra(sARG_MATCH_TEAM_HOME_ID, -1);
            mAwayTeamId = getIntent().getIntExtra(sARG_MATCH_TEAM_AWAY_ID, -1);
            hasLeagueTable = getIntent().getBooleanExtra(sARG_HAS_LEAGUE_TABLE, false);
        }

        //notifications view
        setUpNotificationsView();

        //number of tabs and initial tab
        int mInitialTab;
        // Three tabs add the league table in front, which pushes match events to position 1. The
        // initial tab is always the match events page.
        if ((hasMatch && mMatch.getRound().hasLeagueTable()) | hasLeagueTable) {
            mNumberOfTabs = 3;
            mInitialTab = 1;
        } else {
            mNumberOfTabs = 2;
            mInitialTab = 0;
        }

        //onClick for team names
        View.OnClickListener onTeamClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Team details need the full Match, including team and competition name. With ids
                // only, the click does nothing.
                if (mMatch != null) {
                    //only allow the click if the match object was passed through the intent
                    TeamMatch team = (v == mTeamNameHome) ? mMatch.getHomeTeam() : mMatch.getAwayTeam();
                    Intent i = new Intent(mContext, TeamDetailsActivity.class);
                    i.putExtra("competitionName", mMatch.getCompetition().getName());
                    i.putExtra("team", new Gson().toJson(team));
                    startActivity(i);
                }
            }
        };
        mTeamNameHome.setOnClickListener(onTeamClick);
        mTeamNameAway.setOnClickListener(onTeamClick);

        //view pager
        mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mViewPagerAdapter);
        mViewPager.setCurrentItem(mInitialTab);
        // A limit of 2 with at most 3 tabs keeps every page instantiated from any selected
        // position. That keeps registeredFragments populated for the index lookups in the report
        // callbacks. With more tabs, distant pages would be destroyed and their lookups would
        // return null.
        mViewPager.setOffscreenPageLimit(2);

        //tab layout
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));

        //volley variables
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.loading));
        mProgressDialog.setIndeterminate(true);

        //references for animations
        mLinearLayout_MiniFabsMain = (LinearLayout) findViewById(R.id.report_layout_mini_fabs_main);
        mLinearLayout_MiniFabsGoal = (LinearLayout) findViewById(R.id.report_layout_mini_fabs_teams_goal);
        mLinearLayout_MiniFabsPenalty = (LinearLayout) findViewById(R.id.report_layout_mini_fabs_teams_penalty);
        mLinearLayout_MiniFabsLineUps = (LinearLayout) findViewById(R.id.report_layout_mini_fabs_teams_line_ups);
        mView_FabsDarkBackground = findViewById(R.id.report_layout_background);

        //fabs
        mImageButton_FabMain = (ImageButton) findViewById(R.id.fab_report_main_imageButton);
        mImageButton_FabSignUpSignIn = (ImageButton) findViewById(R.id.fab_sign_up_sign_in_imageButton);
        mImageButton_FabStartDiscussion = (ImageButton) findViewById(R.id.fab_start_discussion_imageButton);

        //mini fabs linear layouts
        mLinearLayout_MiniFabReportState = (LinearLayout) findViewById(R.id.mini_fab_report_state_root_linearLayout);
        mLinearLayout_MiniFabReportGoal = (LinearLayout) findViewById(R.id.mini_fab_report_goal_root_linearLayout);
        mLinearLayout_MiniFabReportPenalty = (LinearLayout) findViewById(R.id.mini_fab_report_penalty_root_linearLayout);
        mLinearLayout_MiniFabStartDiscussion = (LinearLayout) findViewById(R.id.mini_fab_start_discussion_root_linearLayout);
        mLinearLayout_MiniFabReportLineUps = (LinearLayout) findViewById(R.id.mini_fab_report_line_up_root_linearLayout);

        //on click variables
        ImageButton mImageButton_MiniFabReportState = (ImageButton) findViewById(R.id.mini_fab_report_state_imageButton);
        ImageButton mImageButton_MiniFabStartDiscussion = (ImageButton) findViewById(R.id.mini_fab_start_discussion_imageButton);
        ImageButton mImageButton_MiniFabReportGoal = (ImageButton) findViewById(R.id.mini_fab_report_goal_imageButton);
        ImageButton mImageButton_MiniFabReportPenalty = (ImageButton) findViewById(R.id.mini_fab_report_penalty_imageButton);
        ImageButton mImageButton_MiniFabReportLineUp = (ImageButton) findViewById(R.id.mini_fab_report_line_up_imageButton);
        ImageButton mImageButton_MiniFabReportGoalTeamHome = (ImageButton) findViewById(R.id.mini_fab_report_goal_home_imageButton);
        ImageButton mImageButton_MiniFabReportGoalTeamAway = (ImageButton) findViewById(R.id.mini_fab_report_goal_away_imageButton);
        ImageButton mImageButton_MiniFabReportPenaltyTeamHome = (ImageButton) findViewById(R.id.mini_fab_report_penalty_home_imageButton);
        ImageButton mImageButton_MiniFabReportPenaltyTeamAway = (ImageButton) findViewById(R.id.mini_fab_report_penalty_away_imageButton);
        ImageButton mImageButton_MiniFabReportLineUpTeamHome = (ImageButton) findViewById(R.id.mini_fab_report_line_up_home_imageButton);
        ImageButton mImageButton_MiniFabReportLineUpTeamAway = (ImageButton) findViewById(R.id.mini_fab_report_line_up_away_imageButton);
        mLinearLayout_MiniFabReportLineUpHome = (LinearLayout) findViewById(R.id.mini_fab_report_line_up_home_root_linearLayout);
        mLinearLayout_MiniFabReportLineUpAway = (LinearLayout) findViewById(R.id.mini_fab_report_line_up_away_root_linearLayout);

        //mini fab text views
        mTextView_MiniFabReportStateLabel = (TextView) findViewById(R.id.mini_fab_report_state_textView_label);
        mTextView_MiniFabReportGoalHomeTeamLabel = (TextView) findViewById(R.id.mini_fab_report_goal_team_home_textView_label);
        mTextView_MiniFabReportGoalAwayTeamLabel = (TextView) findViewById(R.id.mini_fab_report_goal_team_away_textView_label);
        mTextView_MiniFabReportPenaltyHomeTeamLabel = (TextView) findViewById(R.id.mini_fab_report_penalty_team_home_textView_label);
        mTextView_MiniFabReportPenaltyAwayTeamLabel = (TextView) findViewById(R.id.mini_fab_report_penalty_team_away_textView_label);
        mTextView_MiniFabReportLineUpHomeTeam = (TextView) findViewById(R.id.mini_fab_report_line_up_team_home_textView_label);
        mTextView_MiniFabReportLineUpAwayTeam = (TextView) findViewById(R.id.mini_fab_report_line_up_team_away_textView_label);

        //on click listeners
        View.OnClickListener onFabClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.fab_report_main_imageButton:
                        onFabReportMainClick(v);
                        break;
                    case R.id.fab_sign_up_sign_in_imageButton:
                        signUpOrLogin();
                        break;
                    case R.id.fab_start_discussion_imageButton:
                        startDiscussion();
                        break;
                }
            }
        };
        mImageButton_FabMain.setOnClickListener(onFabClickListener);
        mImageButton_FabSignUpSignIn.setOnClickListener(onFabClickListener);
        mImageButton_FabStartDiscussion.setOnClickListener(onFabClickListener);

        //on click listener for the first level mini fabs
        View.OnClickListener onFirstLevelMiniFabPressed = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.mini_fab_report_state_imageButton:
                        deactivateReportMainFab();
                        reportState();
                        break;
                    case R.id.mini_fab_start_discussion_imageButton:
                        deactivateReportMainFab();
                        startDiscussion();
                        break;
                    case R.id.mini_fab_report_goal_imageButton:
                        showSecondaryMiniFabs(1);
                        break;
                    case R.id.mini_fab_report_penalty_imageButton:
                        showSecondaryMiniFabs(2);
                        break;
                    case R.id.mini_fab_report_line_up_imageButton:
                        showSecondaryMiniFabs(3);
                        break;
                }
            }
        };
        mImageButton_MiniFabReportState.setOnClickListener(onFirstLevelMiniFabPressed);
        mImageButton_MiniFabStartDiscussion.setOnClickListener(onFirstLevelMiniFabPressed);
        mImageButton_MiniFabReportGoal.setOnClickListener(onFirstLevelMiniFabPressed);
        mImageButton_MiniFabReportPenalty.setOnClickListener(onFirstLevelMiniFabPressed);
        mImageButton_MiniFabReportLineUp.setOnClickListener(onFirstLevelMiniFabPressed);

        //on click listener for the second level mini fabs
        View.OnClickListener onSecondLevelMiniFabPressed = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deactivateReportMainFab();
                switch (v.getId()) {
                    case R.id.mini_fab_report_goal_home_imageButton:
                        mScoringSide = "H";
                        // These handlers read mMatchDetails, which is only assigned in
                        // onDataRefreshed. When neither side has a line-up there is nobody to
                        // pick, so the goal is sent at once with scorer -1. Otherwise the scorer
                        // picker runs first and reportGoal is called from onActivityResult.
                        if (mMatchDetails.getHomePlayerLineUps().size() == 0 & mMatchDetails.getAwayPlayerLineUps().size() == 0) {
                            mScorerId = -1;
                            mIsHomePlayer = true;
                            reportGoal();
                        } else {
                            pickUpGoalScorer();
                        }
                        break;
                    case R.id.mini_fab_report_goal_away_imageButton:
                        mScoringSide = "A";
                        if (mMatchDetails.getHomePlayerLineUps().size() == 0 & mMatchDetails.getAwayPlayerLineUps().size() == 0) {
                            mScorerId = -1;
                            mIsHomePlayer = false;
                            reportGoal();
                        } else {
                            pickUpGoalScorer();
                        }
                        break;
                    case R.id.mini_fab_report_penalty_home_imageButton:
                        mPenaltyScoringSide = "H";
                        // For a penalty, only the taking side's line-up matters. If it is empty,
                        // the taker is left as -1 and the flow skips straight to asking for the
                        // result.
                        if (mMatchDetails.getHomePlayerLineUps().size() == 0) {
                            mScorerId = -1;
                            askForPenaltyResult();
                        } else {
                            pickUpPenaltyTaker(true);
                        }
                        break;
                    case R.id.mini_fab_report_penalty_away_imageButton:
                        mPenaltyScoringSide = "A";
                        if (mMatchDetails.getAwayPlayerLineUps().size() == 0) {
                            mScorerId = -1;
                            askForPenaltyResult();
                        } else {
                            pickUpPenaltyTaker(false);
                        }
                        break;
                    case R.id.mini_fab_report_line_up_home_imageButton:
                        askForLineUp(true);
                        break;
                    case R.id.mini_fab_report_line_up_away_imageButton:
                        askForLineUp(false);
                        break;
                }
            }
        };
        mImageButton_MiniFabReportGoalTeamHome.setOnClickListener(onSecondLevelMiniFabPressed);
        mImageButton_MiniFabReportGoalTeamAway.setOnClickListener(onSecondLevelMiniFabPressed);
        mImageButton_MiniFabReportPenaltyTeamHome.setOnClickListener(onSecondLevelMiniFabPressed);
        mImageButton_MiniFabReportPenaltyTeamAway.setOnClickListener(onSecondLevelMiniFabPressed);
        mImageButton_MiniFabReportLineUpTeamHome.setOnClickListener(onSecondLevelMiniFabPressed);
        mImageButton_MiniFabReportLineUpTeamAway.setOnClickListener(onSecondLevelMiniFabPressed);

        //scroll manager fot the fabs
        mScrollManager = new ScrollManager();
        mScrollManager.addView(findViewById(R.id.fab_report_main_imageButton));
        mScrollManager.addView(findViewById(R.id.fab_start_discussion_imageButton));
        mScrollManager.addView(findViewById(R.id.fab_sign_up_sign_in_imageButton));

        //update header data from match
        if (hasMatch) {
            updateHeader(HeaderData.getHeaderDetails(mMatch));
            setMiniFabTeams(mMatch.getHomeTeam().getShortName(), mMatch.getAwayTeam().getShortName());
        }
    }

    /**
     * Initialises and sets up the Notifications view.
     */
    @Override
    protected void setUpNotificationsView() {
        mNotificationsView.setUp(mMatchId, mHomeTeamId, mAwayTeamId, new INotificationsStateListener() {
            @Override
            public void onStateChanged() {
                //refresh the menu
                invalidateOptionsMenu();
            }
        });
    }

    /**
     * Method called when route new fresh data is received.
     * <p/>
     * Updates the UI contained in the activity.
     *
     * @param matchDetails non-null Match Details object
     */
    @Override
    public void onDataRefreshed(@NonNull MatchDetails matchDetails) {

        //header data with no label mean previously no match details data was available
        boolean refreshMiniFab = mTextView_MiniFabReportPenaltyHomeTeamLabel.getText().toString().isEmpty();

        mMatchDetails = matchDetails;

        if (refreshMiniFab) {
            //basic mini fab team name initialisation
            setMiniFabTeams(mMatchDetails.getHomeTeam().getShortName(), mMatchDetails.getAwayTeam().getShortName());
        }

        // The header, reporting options and panel state are refreshed on every data update, not
        // only the first.
        updateHeader(HeaderData.getHeaderDetails(mMatchDetails));
        evaluateReportingOptions(mMatchDetails);
        checkNotificationsPanelState(matchDetails);
    }

    /**
     * Assigns the view to a scroll manager
     */
    @Override
    public void attachRecyclerView(RecyclerView recyclerView) {
        mScrollManager.attach(recyclerView);
    }

    /**
     * Shows the views marked by the scroll manager
     */
    @Override
    public void showViews() {
        mScrollManager.showViews();
    }

    /**
     * Hides the views marked by the scroll manager
     */
    @Override
    public void hideViews() {
        mScrollManager.hideViews();
    }

    /**
     * Update the header of the activity using the header details object
     *
     * @param headerDetails object with the data to fill the header
     */
    private void updateHeader(@NonNull HeaderData headerDetails) {
        setHeaderLayoutVisibility(headerDetails);
        setHeaderLayoutData(headerDetails);
    }

    /**
     * Show the necessary views in the header
     *
     * @param headerDetails Header object to take the state from
     */
    private void setHeaderLayoutVisibility(@NonNull HeaderData headerDetails) {
        //set visibility for blocks of information in header
        int fixtureTimeVisibility = headerDetails.getCurrentState() == 0 ? View.VISIBLE : View.GONE;
        int scoreVisibility = headerDetails.getCurrentState() == 0 ? View.GONE : View.VISIBLE;
        int aggScoreVisibility = headerDetails.hasAggregateScore() ? View.VISIBLE : View.GONE;
        int penScoreVisibility = headerDetails.hasPenaltyShootout() ? View.VISIBLE : View.GONE;

        //update on screen
        mFixtureTime.setVisibility(fixtureTimeVisibility);
        mMatchState.setVisibility(scoreVisibility);
        mScoreHome.setVisibility(scoreVisibility);
        mScoreAway.setVisibility(scoreVisibility);
        mAggregateScoreHome.setVisibility(aggScoreVisibility);
        mAggregateScoreAway.setVisibility(aggScoreVisibility);
        mPenaltiesScoreHome.setVisibility(penScoreVisibility);
        mPenaltiesScoreAway.setVisibility(penScoreVisibility);
    }

    /**
     * Adds data from the Header Data object into the layout.
     *
     * @param headerDetails object with the data to fill the header
     */
    private void setHeaderLayoutData(@NonNull HeaderData headerDetails) {
        //set names
        mTeamNameHome.setText(headerDetails.getHomeTeamName());
        mTeamNameAway.setText(headerDetails.getAwayTeamName());

        //set time and scores
        if (headerDetails.getCurrentState() != 0) {
            //set scores
            mScoreHome.setText(headerDetails.getHomeTeamScore());
            mScoreAway.setText(headerDetails.getAwayTeamScore());
            mMatchState.setText(UtilsMatch.getMatchStateMixedFormatShort(headerDetails.getStart(), headerDetails.getCurrentState(), headerDetails.getCurrentStateStart(), headerDetails.hasExtraTime(), headerDetails.hasPenaltyShootout()));
        } else {
            mFixtureTime.setText(UtilsTime.getFixtureTimeFromMillis(headerDetails.getStart()));
        }

        //set aggregate score
        if (headerDetails.hasAggregateScore()) {
            mAggregateScoreHome.setText(getString(R.string.format_score_aggregate, headerDetails.getHomeTeamAggScore()));
            mAggregateScoreAway.setText(getString(R.string.format_score_aggregate, headerDetails.getAwayTeamAggScore()));
        }

        //set penalties score
        if (headerDetails.hasPenaltyShootout()) {
            mPenaltiesScoreHome.setText(headerDetails.getHomeTeamPenaltyScore());
            mPenaltiesScoreAway.setText(headerDetails.getAwayTeamPenaltyScore());
        }
    }

    //View Pager

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        //do nothing
    }

    @Override
    public void onPageSelected(int position) {
        //do nothing
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        //do nothing
    }

    //Fab methods

    /**
     * Evaluates the different user input options depending on the sign in state
     * of the user and the match state.
     */
    private void evaluateReportingOptions(MatchDetails matchDetails) {
        //set the text according to the match state
        mTextView_MiniFabReportStateLabel.setText(UtilsMatch.getReportStateLabel(matchDetails));

        //set visibility of fabs according to sign in state and match state
        if (!UtilsSession.isUserSignedIn()) {
            //not signed in => do not present the report fab
            hideFab(mImageButton_FabStartDiscussion);
            hideFab(mImageButton_FabMain);
            showFab(mImageButton_FabSignUpSignIn);
        } else {
            //signed in => do not present option to sign up
            hideFab(mImageButton_FabSignUpSignIn);

            //chose to show report/discussion fab depending on match state
            if (UtilsMatch.isOnlyAllowedDiscussion(matchDetails)) {
                //show only start discussion
                showFab(mImageButton_FabStartDiscussion);
                hideFab(mImageButton_FabMain);
            } else {
                //show report fab
                hideFab(mImageButton_FabStartDiscussion);
                showFab(mImageButton_FabMain);
            }
        }
    }


    /**
     * Evaluates the different line up reporting options.
     */
    private void evaluateLineUpReportingOptions() {
        //home fab data
        if (mMatchDetails.getHomePlayerLineUps().size() == 0) {
            //hide the mini fab for the ability of reporting line ups
            mLinearLayout_MiniFabReportLineUpHome.setVisibility(View.GONE);
        } else {
            //show the mini fab for the ability of reporting line ups
            mLinearLayout_MiniFabReportLineUpHome.setVisibility(View.VISIBLE);
        }

        //away fab data
        if (mMatchDetails.getAwayPlayerLineUps().size() == 0) {
            //hide the mini fab for the ability of reporting line ups
            mLinearLayout_MiniFabReportLineUpAway.setVisibility(View.GONE);
        } else {
            //show the mini fab for the ability of reporting line ups
            mLinearLayout_MiniFabReportLineUpAway.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Show the provided FAB using an animation.
     *
     * @param fab the FAB to show.
     */
    private void showFab(final View fab) {
        fab.setVisibility(View.VISIBLE);
        fab.animate().setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime)).alpha(1.0f);
    }

    /**
     * Hide the provided FAB using an animation.
     *
     * @param fab the FAB to hide.
     */
    private void hideFab(final View fab) {
        // Animate only a visible FAB. Otherwise a FAB that is already GONE would be forced to
        // alpha 1 and faded again for nothing.
        if (fab.getVisibility() == View.VISIBLE) {
            fab.setAlpha(1.0f);
            fab.animate().setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime)).alpha(0.0f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The ViewPropertyAnimator is shared per view and keeps its listener across
                    // animations. Clearing it stops later animate() calls on this view from
                    // running this GONE handler again.
                    fab.animate().setListener(null);
                    fab.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Sets the team short names on the mini FABs labels
     *
     * @param homeName String with the home team's short name
     * @param awayName String with the away team's short name
     */
    private void setMiniFabTeams(String homeName, String awayName) {
        mTextView_MiniFabReportGoalHomeTeamLabel.setText(homeName);
        mTextView_MiniFabReportGoalAwayTeamLabel.setText(awayName);
        mTextView_MiniFabReportPenaltyHomeTeamLabel.setText(homeName);
        mTextView_MiniFabReportPenaltyAwayTeamLabel.setText(awayName);
        mTextView_MiniFabReportLineUpHomeTeam.setText(homeName);
        mTextView_MiniFabReportLineUpAwayTeam.setText(awayName);
    }

    /**
     * On click method for the report main fab.
     * <p/>
     * This method delegates to activate or deactivate the fab.
     *
     * @param view the clicked fab, its activated state decides the action
     */
    private void onFabReportMainClick(View view) {
        // The activated state of the main FAB doubles as the open/closed flag for the mini-FAB
        // menu.
        if (!view.isActivated()) {
            activateReportMainFab();
        } else {
            deactivateReportMainFab();
        }
    }

    /**
     * Sets up and makes visible the mini fabs of the first level of user choices.
     * <p/>
     * Also creates a dark background to focus on this section of the screen.
     */
    private void activateReportMainFab() {
        mImageButton_FabMain.setActivated(true);
        // Open state: rotate 45 degrees with an overshoot of tension 7. deactivateReportMainFab
        // rotates back to 0.
        mImageButton_FabMain.animate().setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime))
                .rotation(45).setInterpolator(new OvershootInterpolator(7)).start();

        //get options from match state
        boolean isPlayingPeriod = UtilsMatch.isPlayingPeriod(mMatchDetails.getCurrentState());
        boolean isReportingStateAllowed = UtilsMatch.isReadyToReportState(mMatchDetails);
        boolean isReportingLineUpsAllowed = UtilsMatch.isReadyToReportLineUps(mMatchDetails);

        //set options from match state
        if (isReportingStateAllowed) {
            mLinearLayout_MiniFabReportState.setVisibility(View.VISIBLE);
        } else {
            mLinearLayout_MiniFabReportState.setVisibility(View.GONE);
        }

        if (isPlayingPeriod) {
            mLinearLayout_MiniFabReportGoal.setVisibility(View.VISIBLE);
            mLinearLayout_MiniFabReportPenalty.setVisibility(View.VISIBLE);
        } else {
            mLinearLayout_MiniFabReportGoal.setVisibility(View.GONE);
            mLinearLayout_MiniFabReportPenalty.setVisibility(View.GONE);
        }

        //line ups reporting options are evaluated right before usage
        //given the unpredictable nature of waiting for potential line ups
        if (isReportingLineUpsAllowed) {
            mLinearLayout_MiniFabReportLineUps.setVisibility(View.VISIBLE);
        } else {
            mLinearLayout_MiniFabReportLineUps.setVisibility(View.GONE);
        }

        //always can start a discussion from the report FAB
        mLinearLayout_MiniFabStartDiscussion.setVisibility(View.VISIBLE);

        //options are set so fabs can be shown
        showMiniFabs(mLinearLayout_MiniFabsMain);
    }

    /**
     * Hides all of the MiniFabs
     */
    private void deactivateReportMainFab() {
        //check what linear layout to hide

        if (mLinearLayout_MiniFabsMain.getVisibility() != View.GONE) {
            hideMiniFabs(mLinearLayout_MiniFabsMain);
        }

        if (mLinearLayout_MiniFabsGoal.getVisibility() != View.GONE) {
            hideMiniFabs(mLinearLayout_MiniFabsGoal);
        }

        if (mLinearLayout_MiniFabsPenalty.getVisibility() != View.GONE) {
            hideMiniFabs(mLinearLayout_MiniFabsPenalty);
        }

        if (mLinearLayout_MiniFabsLineUps.getVisibility() != View.GONE) {
            hideMiniFabs(mLinearLayout_MiniFabsLineUps);
        }

        mImageButton_FabMain.setActivated(false);
        mImageButton_FabMain.animate().setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime))
                .setInterpolator(new OvershootInterpolator(7)).rotation(0).start();

        hideFabsBackground();
    }

    /**
     * Show the provided container view within the MiniFab
     *
     * @param miniFabContainer View that contains the MiniFabs to show.
     */
    private void showMiniFabs(final View miniFabContainer) {
        // The background is shown each time a container opens, and showSecondaryMiniFabs hides it
        // first. Between levels it therefore fades out and back in.
        showFabsBackground();

        miniFabContainer.setVisibility(View.VISIBLE);
        miniFabContainer.animate().setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime)).alpha(1.0f)
                .setInterpolator(new AccelerateDecelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The listener is cleared so that a later animate() on this container does not
                // inherit it.
                miniFabContainer.animate().setListener(null);
            }
        });
    }

    /**
     * Hides the MiniFabs contained in the provided container.
     *
     * @param miniFabContainer View that contains the MiniFabs to hide.
     */
    private void hideMiniFabs(final View miniFabContainer) {
        miniFabContainer.animate().setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime)).alpha(0.0F)
                .setInterpolator(new AccelerateDecelerateInterpolator()).setListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                miniFabContainer.animate().setListener(null);
                // GONE is set only after the fade ends, so the fade-out stays visible.
                // deactivateReportMainFab relies on GONE to tell which containers are open.
                miniFabContainer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the next level MiniFabs
     */
    private void showSecondaryMiniFabs(final int containerID) {
        hideFabsBackground();
        // Fade the first-level container out completely before showing the second level, so the
        // two never overlap. containerID 1 means goal, 2 means penalty and 3 means line-ups; any
        // other value closes the whole menu.
        mLinearLayout_MiniFabsMain.animate().setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime)).alpha(0.0F)
                .setInterpolator(new AccelerateDecelerateInterpolator()).setListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                mLinearLayout_MiniFabsMain.animate().setListener(null);
                mLinearLayout_MiniFabsMain.setVisibility(View.GONE);
                switch (containerID) {
                    case 1:
                        showMiniFabs(mLinearLayout_MiniFabsGoal);
                        break;
                    case 2:
                        showMiniFabs(mLinearLayout_MiniFabsPenalty);
                        break;
                    case 3:
                        showMiniFabs(mLinearLayout_MiniFabsLineUps);
                        // Line-up options are evaluated only when this level opens, because
                        // line-ups may have arrived since the last data refresh.
                        evaluateLineUpReportingOptions();
                        break;
                    default:
                        deactivateReportMainFab();
                        break;
                }
            }
        });
    }

    /**
     * Shows the semi-transparent background to focus in the fabs
     * selected by the user.
     */
    private void showFabsBackground() {
        mView_FabsDarkBackground.setVisibility(View.VISIBLE);
        mView_FabsDarkBackground.animate().alpha(1).setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime))
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        mView_FabsDarkBackground.animate().setListener(null);
                    }
                });
    }

    /**
     * Hides the semi-transparent background that focuses in the fabs
     * selected by the user.
     */
    private void hideFabsBackground() {
        mView_FabsDarkBackground.animate().alpha(0).setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime))
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        mView_FabsDarkBackground.animate().setListener(null);
                        mView_FabsDarkBackground.setVisibility(View.GONE);
                    }
                });
    }

    //Sign in or sign up methods

    /**
     * Take the user to the Onboarding screen to sign in or sign up.
     */
    private void signUpOrLogin() {
        Intent intent = new Intent(this, OnboardingActivity.class);
        // NEW_TASK starts onboarding in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(intent);
        Toast.makeText(this, getString(R.string.sign_up_or_sign_in_to_report),
                Toast.LENGTH_LONG).show();
    }

    //Start Discussion Methods

    /**
     * Launches the Start Discussion dialog.
     */
    private void startDiscussion() {
        Intent intent_StartDiscussion = new Intent(this, StartDiscussionActivity.class);
        startActivityForResult(intent_StartDiscussion, sCODE_START_DISCUSSION);
    }

    //Report State Methods

    /**
     * Take the current details and send the state update to the API.
     */
    private void reportState() {
        //start progress dialog
        mProgressDialog.show();

        //create the request
        GsonPostRequest gsonPostRequest = ApiRequests.reportState(mMatchDetails.getDbid(), UtilsMatch.getStateToBeReported(mMatchDetails), new Response.Listener<StateReportResponse>() {
            @Override
            public void onResponse(StateReportResponse response) {
                ((MatchEventsFragment) mViewPagerAdapter.getRegisteredFragment(mNumberOfTabs - 2)).refreshData();
                mProgressDialog.dismiss();
                Toast.makeText(MatchDetailsActivity.this, getString(R.string.format_report_state_submitted, UtilsMatch.getReportStateLabel(mMatchDetails)),
                        Toast.LENGTH_LONG).show();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mProgressDialog.dismiss();
                Toast.makeText(MatchDetailsActivity.this, R.string.network_problem, Toast.LENGTH_LONG).show();
            }
        });

        //make the request
        App.addRequest(gsonPostRequest, mTag);
    }

    /**
     * Result method can receive result from Start Discussion, Pick Up Goal Scorer, Ask for Penalty Result,
     * Pick up Penalty Taker and Report Line Up.
     *
     * @param requestCode received
     * @param resultCode  received
     * @param data        intent with the result
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each request code maps to one step of a report flow. Missing extras fall back to -1 for
        // the player and true for home player and penalty result.
        if (requestCode == sCODE_START_DISCUSSION) {
            //user came from start discussion dialog
            if (resultCode == RESULT_OK) {
                //post the message into the API
                postComment(data.getStringExtra("text"));
            }

        } else if (requestCode == sCODE_PICK_UP_GOAL_SCORER) {
            //user came from pick up goal scorer activity
            if (resultCode == RESULT_OK) {
                //get the selected player id from the intent
                mScorerId = data.getIntExtra("playerId", -1);
                mIsHomePlayer = data.getBooleanExtra("playerIsLocal", true);
                // Side (mScoringSide) was set before the picker opened; only scorer and team come
                // back.
                reportGoal();
            }

        } else if (requestCode == sCODE_PICK_UP_PENALTY_TAKER) {
            //user came from pick up penalty taker activity
            if (resultCode == RESULT_OK) {
                //get the selected player id from the intent
                mScorerId = data.getIntExtra("playerId", -1);
                // The picked taker is kept in mScorerId for reportPenalty; the result is asked
                // next.
                askForPenaltyResult();
            }

        } else if (requestCode == sCODE_ASK_FOR_PENALTY_RESULT) {
            //user came from ask for the penalty result
            if (resultCode == RESULT_OK) {
                //get the penalty result from the intent
                boolean penaltyWasScored = data.getBooleanExtra("penaltyResult", true);
                reportPenalty(mPenaltyScoringSide, penaltyWasScored);
            }

        } else if (requestCode == sCODE_ASK_FOR_LINE_UP) {
            //user came from the line up reporting feature
            if (resultCode == RESULT_OK) {
                //notify the line up fragment that a line up was reported
                ((LineUpFragment) mViewPagerAdapter.getRegisteredFragment(mNumberOfTabs - 1)).OnLineUpReported();
            }
        }
    }

    /**
     * Handle with sending comments as discussions to API.
     *
     * @param discussionText comment to send to the API
     */
    private void postComment(String discussionText) {
        mProgressDialog.show();
        // "match" is passed as the comment's target type. The dialog is dismissed on both success
        // and failure.
        ApiCalls.getPostCommentCall(mMatchDetails.getDbid(), "match", discussionText).enqueue(new retrofit2.Callback<MatchEventDiscussion>() {
            @Override
            public void onResponse(retrofit2.Response<MatchEventDiscussion> response) {
                if (response.isSuccess()) {
                    onDataReceived();
                } else {
                    onNetworkProblem();
                }
                mProgressDialog.dismiss();
            }

            @Override
            public void onFailure(Throwable t) {
                mProgressDialog.dismiss();
                onNetworkProblem();
            }
        });
    }

    /**
     * Handles actions to perform when data is received correctly.
     */
    private void onDataReceived() {
        ((MatchEventsFragment) mViewPagerAdapter.getRegisteredFragment(mNumberOfTabs - 2)).refreshData();
        Toast.makeText(this, getString(R.string.discussion_submitted),
                Toast.LENGTH_LONG).show();
    }

    /**
     * Handles actions to perform when there is a network problem.
     */
    private void onNetworkProblem() {
        Toast.makeText(this, R.string.network_problem, Toast.LENGTH_LONG).show();
    }

    //Report Goal Methods

    /**
     * Report goal in api.
     */
    private void reportGoal() {
        mProgressDialog.show();
        // Scores arrive as strings and are parsed with Integer.valueOf, which throws
        // NumberFormatException for non-numeric text. The scoring side gets +1: home "2", away "1"
        // and side "H" send 3 and 1.
        int homeGoals = Integer.valueOf(mMatchDetails.getHomeGoals());
        int awayGoals = Integer.valueOf(mMatchDetails.getAwayGoals());

        if (mScoringSide.equals("H")) {
            //goal scored at home
            homeGoals = Integer.valueOf(mMatchDetails.getHomeGoals()) + 1;
            // A goal counts as an own goal when the picked player is on the other side. For
            // example, a home goal credited to an away player gives mIsOwnGoal = true.
            // mIsHomePlayer holds whatever the last scorer pick returned, and starts as true.
            mIsOwnGoal = !mIsHomePlayer; //user picked if own goal
        } else {
            awayGoals = Integer.valueOf(mMatchDetails.getAwayGoals()) + 1;
            mIsOwnGoal = mIsHomePlayer; //user picked if own goal
        }

        //create the request
        GsonPostRequest gsonPostRequest = ApiRequests.reportGoal(mMatchDetails.getDbid(), mScorerId, homeGoals, awayGoals, mScoringSide, false, mIsOwnGoal,
                new Response.Listener<GoalReportResponse>() {
                    @Override
                    public void onResponse(GoalReportResponse response) {
                        ((MatchEventsFragment) mViewPagerAdapter.getRegisteredFragment(mNumberOfTabs - 2)).refreshData();
                        Toast.makeText(MatchDetailsActivity.this, getString(R.string.goal_report_submitted),
                                Toast.LENGTH_LONG).show();
                        mProgressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mProgressDialog.dismiss();
                Toast.makeText(MatchDetailsActivity.this, R.string.network_problem, Toast.LENGTH_LONG).show();
            }
        });

        //make the request
        App.addRequest(gsonPostRequest, mTag);
    }

    private void pickUpGoalScorer() {
        Intent intent_PickUpGoalScorer = new Intent(this, PickUpGoalScorerActivity.class);
        intent_PickUpGoalScorer.putExtra("matchDetails", new Gson().toJson(mMatchDetails));
        // The picker is told which side scored: "H" is home.
        intent_PickUpGoalScorer.putExtra("goalIsLocal", mScoringSide.equals("H"));
        startActivityForResult(intent_PickUpGoalScorer, sCODE_PICK_UP_GOAL_SCORER);
    }

    //Report Penalty Methods

    private void pickUpPenaltyTaker(boolean isHomePlayer) {
        Intent intent_PickUpPenaltyTaker = new Intent(this, PickUpPenaltyTakerActivity.class);
        intent_PickUpPenaltyTaker.putExtra("matchDetails", new Gson().toJson(mMatchDetails));
        intent_PickUpPenaltyTaker.putExtra("isHomePlayer", isHomePlayer);
        startActivityForResult(intent_PickUpPenaltyTaker, sCODE_PICK_UP_PENALTY_TAKER);
    }

    private void askForPenaltyResult() {
        Intent intent_AskForPenaltyResult = new Intent(this, AskForPenaltyResultActivity.class);
        startActivityForResult(intent_AskForPenaltyResult, sCODE_ASK_FOR_PENALTY_RESULT);
    }

    private void reportPenalty(String side, boolean penaltyWasScored) {
        // Only a scored penalty produces a request; a missed result sends nothing.
        if (penaltyWasScored) {
            reportPenalty(-1, side);
        }
    }

    private void reportPenalty(int playerId, String side) {
        mProgressDialog.show();
        int homeGoals = Integer.valueOf(mMatchDetails.getHomeGoals());
        int awayGoals = Integer.valueOf(mMatchDetails.getAwayGoals());

        if (side.equals("H")) {
            //goal scored at home
            homeGoals = Integer.valueOf(mMatchDetails.getHomeGoals()) + 1;
            mIsOwnGoal = !mIsHomePlayer; //user picked if own goal
        } else {
            awayGoals = Integer.valueOf(mMatchDetails.getAwayGoals()) + 1;
            mIsOwnGoal = mIsHomePlayer; //user picked if own goal
        }

        //create the request
        GsonPostRequest gsonPostRequest = ApiRequests.reportGoal(mMatchDetails.getDbid(), mScorerId, homeGoals, awayGoals, side, true, false,
                new Response.Listener<GoalReportResponse>() {
                    @Override
                    public void onResponse(GoalReportResponse response) {
                        ((MatchEventsFragment) mViewPagerAdapter.getRegisteredFragment(mNumberOfTabs - 2)).refreshData();
                        Toast.makeText(MatchDetailsActivity.this, getString(R.string.goal_report_submitted),
                                Toast.LENGTH_LONG).show();
                        mProgressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mProgressDialog.dismiss();
                Toast.makeText(MatchDetailsActivity.this, R.string.network_problem, Toast.LENGTH_LONG).show();
            }
        });

        //make the request
        App.addRequest(gsonPostRequest, mTag);
    }

    //Report Line Up Methods

    /**
     * Start a new Activity for result that will present the user with user input data for the current
     * line up relative to the team they asked for.
     */
    private void askForLineUp(boolean home) {
        Intent intent_AskForLineUp = new Intent(this, ReportLineUpActivity.class);
        intent_AskForLineUp.putExtra("matchDetails", new Gson().toJson(mMatchDetails));
        intent_AskForLineUp.putExtra("isHomeLineUp", home);
        startActivityForResult(intent_AskForLineUp, sCODE_ASK_FOR_LINE_UP);
    }

    //Activity methods

    @Override
    protected String getActivityName() {
        return sActivityId;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.match_details, menu);
        mNotificationsIcon = menu.findItem(R.id.action_match_details_activity_notifications);
        // The visibility comes from loaded match details when present, otherwise from the intent's
        // Match. Later data updates it through checkNotificationsPanelState.
        mNotificationsIcon.setVisible((mMatchDetails != null) ? (mMatchDetails.getCurrentState() < 9)
                : ((mMatch != null) && (mMatch.getCurrentState() < 9)));
        mNotificationsIcon.setIcon(UtilsIcons.getNotificationsIcon(1, mMatchId));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                //come back to the parent activity
                finish();
                return true;
            case R.id.action_match_details_activity_notifications:
                // With notifications off, the icon leads to settings instead of toggling the
                // drawer. Both paths send the analytics event.
                if (UtilsNotifications.areNotificationsEnabled()) {
                    //either open or close the right drawer depending on state of the drawer
                    if (mRightDrawer.isDrawerOpen(GravityCompat.END)) {
                        mRightDrawer.closeDrawer(GravityCompat.END);
                    } else {
                        mRightDrawer.openDrawer(GravityCompat.END);
                    }
                } else {
                    //launch the settings activity
                    startActivity(SettingsActivity.getIntent(this));
                }
                //record the user click in the google analytics log
                UtilsGoogleAnalytics.sendEvent(getActivityName(), R.string.google_analytics_category_notifications, R.string.google_analytics_action_click_notifications_icon);

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        //overridden to added the behaviour of closing the filters drawer when the back button is
        //pressed
        if (mRightDrawer.isDrawerOpen(GravityCompat.END)) {
            mRightDrawer.closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * View pager adapter.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * Position-to-fragment map of the pages currently instantiated. FragmentPagerAdapter does
         * not expose its fragments, so the activity reaches the events and line-ups fragments
         * through this map.
         */
        final SparseArray<Fragment> registeredFragments = new SparseArray<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Fragment selection according to tab position.
         */
        @Override
        public Fragment getItem(int position) {
            // Tab layout rule: with 3 tabs, position 0 is the league table, 1 is match events and
            // 2 is line-ups. With 2 tabs, position 0 is match events and 1 is line-ups. So events
            // always sit at mNumberOfTabs - 2 and line-ups at mNumberOfTabs - 1. Callers in the
            // activity depend on that arithmetic, so a new or reordered tab must keep both indices
            // valid. Note the events bundle key is "matchID" while the line-ups key is "matchId".
            if ((mNumberOfTabs == 2 && position == 0) | (mNumberOfTabs == 3 && position == 1)) {
                Bundle bundle = new Bundle();
                bundle.putInt("matchID", mMatchId);
                return MatchEventsFragment.newInstance(bundle);
            } else if ((mNumberOfTabs == 2 && position == 1) | (mNumberOfTabs == 3 && position == 2)) {
                Bundle bundle = new Bundle();
                bundle.putInt("matchId", mMatchId);
                return LineUpFragment.newInstance(bundle);
            } else if (mNumberOfTabs == 3 && position == 0) {
                Bundle bundle = new Bundle();
                bundle.putInt("leagueTableId", mMatchRoundId);
                bundle.putInt("homeTeamId", mHomeTeamId);
                bundle.putInt("awayTeamId", mAwayTeamId);
                return MatchTableFragment.newInstance(bundle);
            }
            // A plain Fragment is the fallback for positions outside the tab layout.
            return new Fragment();
        }

        /**
         * Title of the tab according to tab position.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return (mNumberOfTabs == 3) ? getString(R.string.league_table) : getString(R.string.match_events);
                case 1:
                    return (mNumberOfTabs == 3) ? getString(R.string.match_events) : getString(R.string.line_ups);
                case 2:
                    return getString(R.string.line_ups);
                default:
                    // Positions past the last tab get an empty title.
                    return "";
            }
        }

        @Override
        public int getCount() {
            // The page count is fixed once in initialise, at 2 or 3.
            return mNumberOfTabs;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super.instantiateItem returns an existing fragment when the FragmentManager still
            // holds one, for example after recreation, so getItem is not always called. Recording
            // the result here covers both the new and the reused case.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            registeredFragments.put(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Drop the entry so getRegisteredFragment never hands out a fragment whose page was
            // destroyed.
            registeredFragments.remove(position);
            super.destroyItem(container, position, object);
        }

        public Fragment getRegisteredFragment(int position) {
            return registeredFragments.get(position);
        }
    }

}
