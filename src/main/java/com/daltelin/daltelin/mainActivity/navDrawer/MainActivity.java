/*
 * Hosts the main screen: a navigation drawer swaps the content frame between a match list and an
 * explore browser. Explore screens for top regions, sub-regions, competitions and teams are
 * stacked as fragments on the back stack through the OnExploreClick callbacks. A set of boolean
 * flags records which level is on top: onShowing writes them and setToolbarTitle reads them, so
 * the flags must change before the title is set. Back presses, from the toolbar arrow or the
 * system key, move the flags up one level and, on reaching top regions, animate the icon back to
 * the burger and unlock the drawer. On each resume it checks Google Play Services, which gates GCM
 * registration and the explore sync, and refreshes the drawer's account header.
 */
package com.daltelin.daltelin.mainActivity.navDrawer;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.about.AboutActivity;
import com.daltelin.daltelin.account.OnboardingActivity;
import com.daltelin.daltelin.account.profile.UserProfileActivity;
import com.daltelin.daltelin.common.AppCompatActivityCommon;
import com.daltelin.daltelin.dataModel.explore.Competitions;
import com.daltelin.daltelin.dataModel.explore.ExploreCompetition;
import com.daltelin.daltelin.dataModel.team.TeamCompetition;
import com.daltelin.daltelin.dataModel.user.UserProfile;
import com.daltelin.daltelin.explore.OnExploreClick;
import com.daltelin.daltelin.explore.detailPages.competitionDetail.CompetitionDetailsActivity;
import com.daltelin.daltelin.explore.detailPages.teamDetails.TeamDetailsActivity;
import com.daltelin.daltelin.explore.navigation.competitions.ExploreCompetitionsFragment;
import com.daltelin.daltelin.explore.navigation.subRegions.ExploreSubRegionsFragment;
import com.daltelin.daltelin.explore.navigation.teams.ExploreTeamsFragment;
import com.daltelin.daltelin.explore.navigation.topRegions.ExploreTopRegionsFragment;
import com.daltelin.daltelin.gcm.GcmRegistrationIntentService;
import com.daltelin.daltelin.matchList.MatchListFragment;
import com.daltelin.daltelin.settings.SettingsActivity;
import com.daltelin.daltelin.utils.UtilsMisc;
import com.daltelin.daltelin.utils.UtilsNetwork;
import com.daltelin.daltelin.utils.UtilsSession;
import com.daltelin.daltelin.utils.UtilsStorage;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Shows either:
 * <p/>
 * - A list of matches
 * - A browseable structure of competitions and teams
 */
public class MainActivity extends AppCompatActivityCommon implements View.OnClickListener,
        OnExploreClick, NavigationView.OnNavigationItemSelectedListener {

    // TODO This activity certainly needs a cleanup.

    private static final String sActivityId = "Main Activity";

    /**
     * Filled by MainActivity$$ViewBinder during ButterKnife.bind, which assigns these fields
     * directly, so they cannot be private; they are null until onCreate has bound them.
     */
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.main_activity_rootLayout)
    DrawerLayout mDrawerLayout;
    @Bind(R.id.navigation_view)
    NavigationView mNavigationView;
    /**
     * Set to this activity in initialization and used to build the Intents for settings and about
     * in the drawer menu handler.
     */
    private Context mContext;

    // ---------------------------------------------------------------------------------------------
    /** Drawer layout sub-items. */

    private ActionBarDrawerToggle mActionBarDrawerToggle;

    // Account Section.
    private CircleImageView mCircleImageView_Avatar;
    /**
     * Header views found in initialization from the inflated drawer header and refreshed by
     * setUpAccountSection on every resume.
     */
    private TextView mTextView_AccountDisplayName;
    private TextView mTextView_AccountEmail;

    // ---------------------------------------------------------------------------------------------
    /** Explore section variables. */

    // Screen ids.
    private final static int TOP_REGIONS = 0;
    /**
     * Values passed to onShowing. INTERCONTINENTAL_COMPETITIONS marks a competitions screen opened
     * straight from top region 2, so onShowing sets both the competitions flag and the
     * international flag for it.
     */
    private final static int SUB_REGIONS = 1;
    private final static int COMPETITIONS = 2;
    private final static int TEAMS = 3;
    private final static int PLAYERS = 4;
    private final static int INTERCONTINENTAL_COMPETITIONS = 5;

    // Main fragment.
    private MatchListFragment mMatchListFragment;

    // ---------------------------------------------------------------------------------------------
    /** Miscellaneous */

    private final static int RC_PLAY_SERVICES = 123;

    /**
     * Flags for the explore screen currently shown.
     */
    private boolean mIsShowingTopRegions = false;
    /**
     * Read by the toolbar click handler, onBackPressed and getFragmentScreenTitle to pick the
     * parent screen and the title; all start false, so before any explore navigation the title
     * lookup falls through to the top regions text.
     */
    private boolean mIsShowingSubRegions = false;
    private boolean mIsShowingCompetitions = false;
    private boolean mIsShowingInternationalCompetitions = false;
    private boolean mIsShowingTeams = false;

    /**
     * True while the toolbar shows the back arrow, so the toolbar click pops the back stack
     * instead of toggling the drawer; only showBurgerIcon changes it.
     */
    private boolean mIsShowingBackIcon = false;

    /**
     * Checked before replacing the content so that tapping the item already shown does not
     * recreate its fragment.
     */
    private int mNavigationViewCurrentSelection = 0; // 0=Matches, 1=Explore

    /**
     * Explicit intent for starting this activity from any context.
     */
    public static Intent getIntent(@NonNull Context context) {
        return new Intent(context, MainActivity.class);
    }

    // ---------------------------------------------------------------------------------------------
    /** Android life cycle methods. */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before ButterKnife.bind looks up the toolbar,
        // drawer and navigation view, and initialization uses those bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        ButterKnife.bind(this);

        initialization();
    }

    @Override
    protected void onResume() {
        // Both steps run on every resume, so returning from the profile or onboarding screens
        // refreshes the header and Play Services is checked again.
        super.onResume();
        checkGooglePlayServices();
        setUpAccountSection();
    }

    // ---------------------------------------------------------------------------------------------
    /** Getters and setters. */

    @Override
    protected String getActivityName() {
        return sActivityId;
    }

    // ---------------------------------------------------------------------------------------------
    /** Tool set methods. */

    private void initialization() {
        mContext = this;

        setSupportActionBar(toolbar);
        // The action bar can be null, so each use is guarded; it starts with the matches title to
        // match the MatchListFragment placed in the content frame at the end of this method.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle(R.string.toolbar_title_matches);
        }

        // Action bar drawer toggle.
        mActionBarDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.navigation_drawer_opened, R.string.navigation_drawer_closed) {
            // Real drawer drags report offsets from 0 to 1, all below 10, so they reach the toggle
            // as 0 and the burger stays while the drawer moves. showBurgerIcon feeds values from
            // 10 to 11, which become 0 to 1 here; for example 10.5 reaches the toggle as 0.5,
            // halfway between burger (0) and back arrow (1).
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                if (slideOffset < 10)
                    super.onDrawerSlide(drawerView, 0);
                else
                    super.onDrawerSlide(drawerView, slideOffset - 10);

            }
        };
        // The toggle receives drawer events, and syncState draws the icon for the drawer's current
        // state before any slide has happened.
        mDrawerLayout.setDrawerListener(mActionBarDrawerToggle);
        mActionBarDrawerToggle.syncState();
        mNavigationView.setNavigationItemSelectedListener(this);

        // Installed after the toggle is built, so it takes over the toolbar's navigation click
        // that the toggle sets up; this handler chooses between going up one explore level and
        // opening or closing the drawer.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If dealing with an exploreFragment.
                if (mIsShowingBackIcon) {
                    // Pops the top fragment, then moves the flags to its parent: teams go to
                    // competitions keeping the international flag, international competitions go
                    // to top regions, regular competitions to sub-regions, and sub-regions to top
                    // regions. The burger returns only on reaching top regions, the bottom of the
                    // explore stack.
                    getSupportFragmentManager().popBackStack();
                    if (mIsShowingTeams) onShowing(mIsShowingInternationalCompetitions ? INTERCONTINENTAL_COMPETITIONS : COMPETITIONS);
                    else if (mIsShowingCompetitions) {
                        if (mIsShowingInternationalCompetitions) {
                            onShowing(TOP_REGIONS);
                            showBurgerIcon(true);
                        } else onShowing(SUB_REGIONS);
                    } else if (mIsShowingSubRegions) {
                        onShowing(TOP_REGIONS);
                        showBurgerIcon(true);
                    }
                    // Runs once after whichever branch ran, because the flags now describe the
                    // screen revealed by the pop.
                    setToolbarTitle();
                } else { // Dealing with a burger.
                    // With the burger showing, the button toggles the drawer from the start edge.
                    if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) mDrawerLayout.closeDrawers();
                    else mDrawerLayout.openDrawer(GravityCompat.START);
                }
            }
        });

        // Setting up the header and its sub-items.
        View v = mNavigationView.inflateHeaderView(R.layout.drawer_header);
        // Looked up in the header view rather than the activity, because NavigationView inflates
        // the header into its own hierarchy.
        mCircleImageView_Avatar = (CircleImageView) ButterKnife.findById(v, R.id.navigation_view_header_avatar);
        mTextView_AccountDisplayName = (TextView) ButterKnife.findById(v, R.id.navigation_view_header_name);
        mTextView_AccountEmail = (TextView) ButterKnife.findById(v, R.id.navigation_view_header_email);

        RelativeLayout mNavigationViewHeader = (RelativeLayout) ButterKnife.findById(v, R.id.navigation_view_account_section);
        // The activity's onClick handles taps anywhere on the account area of the header.
        mNavigationViewHeader.setOnClickListener(this);

        // By default, show matches.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.main_activity_content_frame, (mMatchListFragment = new MatchListFragment()))
                .commit();
    }

    /**
     * Check if Google Play Services are up to date. If it is not, then we
     * show a dialog.
     */
    private void checkGooglePlayServices() {
        GoogleApiAvailability googleAPIAvail = GoogleApiAvailability.getInstance();
        int available = googleAPIAvail.isGooglePlayServicesAvailable(this);

        // A user-fixable problem shows the library's error dialog with RC_PLAY_SERVICES as its
        // request code; any other problem shows only a short toast. In both cases neither
        // registration nor the explore sync is started.
        if (available != ConnectionResult.SUCCESS) {
            if (googleAPIAvail.isUserResolvableError(available)) {
                Dialog dialog = googleAPIAvail.getErrorDialog(this, available, RC_PLAY_SERVICES);
                dialog.show();
            } else {
                Toast.makeText(this, "Google Play Services error", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Start this service if Google Play Services are installed correctly.
            startService(new Intent(this, GcmRegistrationIntentService.class));

            // Schedule the periodic sync of necessary data for the explore section
            UtilsNetwork.schedulePeriodicExploreSectionSyncService(this);
        }
    }

    /** Fill the account section of the drawer header. */
    private void setUpAccountSection() {
        // If signed in but getCurrentUser returns null, the name and email views keep whatever
        // they last showed and only the avatar is updated.
        if (UtilsSession.isUserSignedIn()) {
            UserProfile mUser = UtilsSession.getCurrentUser();
            if (mUser != null) {
                mTextView_AccountDisplayName.setText(mUser.getNickName());
                mTextView_AccountEmail.setVisibility(View.VISIBLE);
                mTextView_AccountEmail.setText(mUser.getEmail());
            }

            if (UtilsStorage.avatarExists()) {
                mCircleImageView_Avatar.setImageBitmap(UtilsStorage.getAvatar());
            } else {
                mCircleImageView_Avatar.setImageResource(R.drawable.ic_account_circle_64dp);
            }
        } else {
            // Signed out, the email view is GONE so it takes no space, the name view shows the
            // sign-up or sign-in prompt, and the default icon replaces any avatar shown before.
            mTextView_AccountDisplayName.setText(getResources().getString(R.string.nav_drawer_sign_up_or_sign_in));
            mTextView_AccountEmail.setVisibility(View.GONE);
            mCircleImageView_Avatar.setImageResource(R.drawable.ic_account_circle_64dp);
        }
    }

    /**
     * Depending on whether the user is signed in, start one activity or the
     * other.
     */
    @Override
    public void onClick(View v) {
        // Signed-in users open their profile and others go to onboarding; the drawer is closed
        // either way so it is not left open on return.
        if (v.getId() == R.id.navigation_view_account_section) {
            if (UtilsSession.isUserSignedIn()) {
                Intent intent = new Intent(v.getContext(), UserProfileActivity.class);
                startActivity(intent);
            } else {
                Intent start_signUp = new Intent(new Intent(v.getContext(), OnboardingActivity.class));
                startActivity(start_signUp);
            }
            mDrawerLayout.closeDrawers();
        }
    }

    // ---------------------------------------------------------------------------------------------
    /** Explore Section Navigation. */

    @Override
    public void onShowSubRegionsForTopRegion(@NonNull Competitions competitions, int selectedTopRegionId) {
        // If those regions are considered International, we show directly the competitions.
        if (selectedTopRegionId == 2) { // Selected region id is '2' => International competitions
            // Top region 2 skips the sub-region level and shows the competitions for sub-region 1
            // directly. That call marks COMPETITIONS. The next line must come
            // after it to add the international flag, which makes back return to top regions.
            onShowCompetitionsForSubRegion(competitions, 1);
            onShowing(INTERCONTINENTAL_COMPETITIONS);
        } else { // # Homogeneous regions with several competitions.
            // Show the sub regions for the region selected.
            Bundle bundle = new Bundle();
            // The top region id is stored under the key "subRegionId" in the fragment's arguments.
            bundle.putInt("subRegionId", selectedTopRegionId);

            // Added rather than replaced, so the top regions fragment stays underneath and
            // reappears when this entry is popped; the slide animations apply to this fragment's
            // entry and pop exit, with 0 meaning no animation for the one beneath.
            getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_from_right, 0, 0, R.anim.slide_out_to_right)
                    .add(R.id.main_activity_content_frame, ExploreSubRegionsFragment.newInstance(bundle, competitions))
                    .addToBackStack(null)
                    .commit();

            onShowing(SUB_REGIONS);
            setToolbarTitle();
        }
        // Regardless of international or regular competitions, show the back icon.
        showBurgerIcon(false);
    }

    /**
     * Stacks the competitions list for one sub-region above the current explore screen as one back
     * stack entry. Also reached from onShowSubRegionsForTopRegion with sub-region 1, in which case
     * that caller changes the flags afterwards.
     */
    @Override
    public void onShowCompetitionsForSubRegion(@NonNull Competitions allCompetitions, int selectedSubRegionId) {
        // The flags are set before setToolbarTitle because it reads them.
        onShowing(COMPETITIONS);

        Bundle bundle = new Bundle();
        bundle.putInt("subRegionDbid", selectedSubRegionId);

        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_in_from_right, 0, 0, R.anim.slide_out_to_right)
                .add(R.id.main_activity_content_frame, ExploreCompetitionsFragment.newInstance(bundle, allCompetitions))
                .addToBackStack(null)
                .commit();

        setToolbarTitle();
    }

    @Override
    public void onShowCompetitionDetails(@NonNull ExploreCompetition competition) {
        // The competition is passed as a Gson JSON string under "competition", so the detail
        // activity gets a serialized copy rather than this object.
        Intent intent_CompetitionDetailActivity = new Intent(this, CompetitionDetailsActivity.class);
        intent_CompetitionDetailActivity.putExtra("competition", new Gson().toJson(competition));
        startActivity(intent_CompetitionDetailActivity);
    }

    @Override
    public void onShowTeamsForCompetition(@NonNull ExploreCompetition competition) {
        // The teams fragment receives only the competition's dbid and full name, not the
        // competition object.
        Bundle bundle = new Bundle();
        bundle.putInt("competitionDbid", competition.getDbid());
        bundle.putString("competitionName", competition.getFullName());

        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_in_from_right, 0, 0, R.anim.slide_out_to_right)
                .add(R.id.main_activity_content_frame, ExploreTeamsFragment.newInstance(bundle))
                .addToBackStack(null)
                .commit();

        // onShowing(TEAMS) keeps the international flag if it was set: teams opened from top
        // region 2's competitions leave it true, so back returns to INTERCONTINENTAL_COMPETITIONS
        // and then straight to top regions.
        onShowing(TEAMS);
        setToolbarTitle();
    }

    @Override
    public void onShowTeamDetails(@NonNull TeamCompetition teamCompetition, @NonNull String competitionName) {
        // The competition name goes as its own extra next to the team's Gson JSON under "team".
        Intent intent_TeamDetails = new Intent(this, TeamDetailsActivity.class);
        intent_TeamDetails.putExtra("competitionName", competitionName);
        intent_TeamDetails.putExtra("team", new Gson().toJson(teamCompetition));
        startActivity(intent_TeamDetails);
    }

    // ---------------------------------------------------------------------------------------------
    /** Dedicated Methods */

    private void sendFeedbackEmail() {
        UtilsMisc.sendFeedbackEmail(this);
    }

    /** Return a specific message ID based on the current fragment being displayed. */
    private @NonNull
    String getFragmentId() {
        // Checks the flags in the order top regions, sub-regions, competitions, teams, and falls
        // back to the localized unknown string when none is set.
        return mIsShowingTopRegions
                ? "Explore Top Regions"
                : mIsShowingSubRegions
                ? "Explore Sub Regions"
                : mIsShowingCompetitions
                ? "Explore Competitions Fragment"
                : mIsShowingTeams ? "Explore Teams Fragment" : getString(R.string.unknown);
    }

    /** Define the type of screen we are showing to the user. */
    private void onShowing(@Screens int screenShowed) {
        // At most one of top regions, sub-regions, competitions and teams is set. The
        // international flag is set together with competitions, and kept when teams are opened
        // from them. Any other id, such as PLAYERS, clears all of them.
        mIsShowingTopRegions = screenShowed == TOP_REGIONS;
        mIsShowingSubRegions = screenShowed == SUB_REGIONS;
        mIsShowingCompetitions = screenShowed == COMPETITIONS || screenShowed == INTERCONTINENTAL_COMPETITIONS;
        mIsShowingTeams = screenShowed == TEAMS;
        // Example: onShowing(INTERCONTINENTAL_COMPETITIONS) sets competitions and international
        // true; onShowing(TEAMS) then keeps international true; back calls
        // onShowing(INTERCONTINENTAL_COMPETITIONS) to restore it; and onShowing(TOP_REGIONS)
        // clears it.
        mIsShowingInternationalCompetitions = screenShowed == INTERCONTINENTAL_COMPETITIONS
                || (screenShowed == TEAMS && mIsShowingInternationalCompetitions);
    }

    /** Set the correct title to the toolbar based on the fragment showed to the user. */
    private void setToolbarTitle() {
        // Does nothing without a support action bar; otherwise shows the title for the deepest
        // flag set.
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(getFragmentScreenTitle());
    }

    /** Return a specific string based on the current fragment displayed on screen. */
    private @NonNull
    String getFragmentScreenTitle() {
        // Teams are checked first, then competitions, then sub-regions; with no flag set, for
        // example after onShowing(PLAYERS), the top regions title is returned.
        return mIsShowingTeams
                ? getString(R.string.toolbar_title_explore_teams)
                : mIsShowingCompetitions
                ? getString(R.string.toolbar_title_explore_competitions)
                : mIsShowingSubRegions
                ? getString(R.string.toolbar_title_explore_sub_regions)
                : getString(R.string.toolbar_title_explore_top_regions);
    }

    /**
     * Animate between the burger icon and the back icon.
     */
    private void showBurgerIcon(boolean show) {
        // 10 and 11 map to toggle offsets 0 and 1 through the onDrawerSlide override: showing the
        // burger animates 11 down to 10 (arrow to burger), and showing the back arrow animates 10
        // up to 11.
        int start = show ? 11 : 10;
        int end = show ? 10 : 11;

        ValueAnimator anim = ValueAnimator.ofFloat(start,
                end);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Each frame pushes the animated value into the toggle directly, so the icon
                // morphs without the drawer moving.
                float slideOffset = (Float) valueAnimator.getAnimatedValue();
                mActionBarDrawerToggle.onDrawerSlide(mDrawerLayout, slideOffset);
            }
        });
        // Uses the platform's medium animation time and slows down toward the end.
        anim.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime)).setInterpolator(new DecelerateInterpolator());
        anim.start();

        // The flag and lock mode change at once, not when the animation ends. While the arrow
        // shows, the drawer is locked closed so it cannot be swiped open over an explore
        // sub-screen; showing the burger unlocks it.
        mIsShowingBackIcon = !show;
        mDrawerLayout.setDrawerLockMode(!show ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /** Set the elevation of the toolbar depending on the view to show. */
    private void showShadow() {
        // Action bar elevation is set only from Lollipop (API 21) on; explore uses the header
        // elevation and the match list removes it through hideShadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (getSupportActionBar() != null)
                getSupportActionBar().setElevation(getResources().getDimension(R.dimen.elevation_header));
        }
    }

    /** Hide the elevation for content that does not need it. */
    private void hideShadow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (getSupportActionBar() != null)
                getSupportActionBar().setElevation(0);
        }
    }

    // ---------------------------------------------------------------------------------------------
    /** Navigation on drawer click. */

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Every case ends with the drawer closed, and returning true has NavigationView show the
        // tapped item as selected.
        switch (menuItem.getItemId()) {
            case R.id.nav_drawer_matches: {
                // The match list is rebuilt as a new fragment and stored in mMatchListFragment,
                // which onBackPressed consults first.
                if (mNavigationViewCurrentSelection != 0) {
                    if (getSupportActionBar() != null)
                        getSupportActionBar().setTitle(R.string.toolbar_title_matches);
                    hideShadow();
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.main_activity_content_frame, (mMatchListFragment = new MatchListFragment()))
                            .commit();
                    mNavigationViewCurrentSelection = 0;
                }
            }
            break;
            case R.id.nav_drawer_explore: {
                // Explore starts at top regions with the burger still showing; deeper levels are
                // added on top through the OnExploreClick callbacks.
                if (mNavigationViewCurrentSelection != 1) {
                    showShadow();
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.main_activity_content_frame, ExploreTopRegionsFragment.newInstance())
                            .commit();
                    onShowing(TOP_REGIONS);
                    setToolbarTitle();
                    mNavigationViewCurrentSelection = 1;
                }
            }
            break;
            // Settings, feedback and about leave mNavigationViewCurrentSelection unchanged because
            // they open other screens instead of replacing the content.
            case R.id.nav_drawer_settings:
                startActivity(new Intent(mContext, SettingsActivity.class));
                break;
            case R.id.nav_drawer_help_and_feedback:
                sendFeedbackEmail();
                break;
            case R.id.nav_drawer_about:
                startActivity(new Intent(mContext, AboutActivity.class));
        }

        mDrawerLayout.closeDrawers();

        return true;
    }

    // ---------------------------------------------------------------------------------------------
    /** For Fragment swaping, make sure the back button works nicely. */

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press. Otherwise mMatchListFragment gets the first chance,
        // and only when its onBackPressed returns false are the explore flags moved to the parent
        // screen, following the same rules as the toolbar arrow.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else if (mMatchListFragment != null && !mMatchListFragment.onBackPressed()) {
            // Depending on the fragment being shown on screen, handle the back press.
            if (mIsShowingSubRegions) {
                onShowing(TOP_REGIONS);
                showBurgerIcon(true);
            } else if (mIsShowingCompetitions) {
                if (mIsShowingInternationalCompetitions) {
                    onShowing(TOP_REGIONS);
                    showBurgerIcon(true);
                } else onShowing(SUB_REGIONS);
            } else if (mIsShowingTeams)
                onShowing(mIsShowingInternationalCompetitions ? INTERCONTINENTAL_COMPETITIONS : COMPETITIONS);

            // The title is set from the new flags before super.onBackPressed pops the top back
            // stack entry, or finishes the activity when the stack is empty.
            setToolbarTitle();

            super.onBackPressed();
        }
    }

    /**
     * Marks onShowing's parameter as one of the screen ids above; it declares no values of its
     * own, and SOURCE retention drops it after compilation.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Screens { }
}
