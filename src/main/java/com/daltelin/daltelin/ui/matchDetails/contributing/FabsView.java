/*
 * Shows a main floating action button with up to five mini buttons over a scrim, through which a
 * signed-in user opens a comment screen, edits a team lineup, or reports match events such as a
 * state change, goal, penalty, card or substitution. setFabMode picks the page mode, while
 * bindMatchData and the MatchLineups event decide visibility, colours and which options exist. In
 * mode 1 a first menu of event types gives way, after an 800 ms hide, to a home/away pair. The
 * chosen side either posts through CommentApiClient or opens a detail activity whose result
 * returns over EventBus. The enabled and pending flags carry the menu state between those taps.
 */
package com.daltelin.daltelin.ui.matchDetails.contributing;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.common.DeviceUtils;
import com.daltelin.daltelin.utils.common.MatchStateLabels;
import com.daltelin.daltelin.utils.common.ErrorMessages;
import com.daltelin.daltelin.utils.common.SnackbarHelper;
import com.daltelin.daltelin.utils.account.SessionManager;
import com.daltelin.daltelin.data.analytics.AnalyticsTracker;
import com.daltelin.daltelin.data.sources.api.retrofit.CommentApiClient;
import com.daltelin.daltelin.model.other.eventBus.HideFab;
import com.daltelin.daltelin.model.other.eventBus.OnPlayerSelected;
import com.daltelin.daltelin.model.other.eventBus.OnReportSuccess;
import com.daltelin.daltelin.model.other.eventBus.PlayerNotInTheList;
import com.daltelin.daltelin.model.other.eventBus.ShowFab;
import com.daltelin.daltelin.model.other.match.MatchData;
import com.daltelin.daltelin.model.other.match.lineUps.MatchLineups;
import com.daltelin.daltelin.ui.matchDetails.contributing.card.ContributeCardActivity;
import com.daltelin.daltelin.ui.matchDetails.contributing.card.ContributeCardDetails;
import com.daltelin.daltelin.ui.matchDetails.contributing.morphingFab.NewMatchCommentActivity;
import com.daltelin.daltelin.ui.matchDetails.contributing.penalty.ContributePenaltyActivity;
import com.daltelin.daltelin.ui.matchDetails.contributing.penalty.ContributePenaltyDetails;
import com.daltelin.daltelin.ui.matchDetails.contributing.substitution.ContributeSubstitutionActivity;
import com.daltelin.daltelin.ui.matchDetails.contributing.substitution.ContributeSubstitutionDetails;
import com.daltelin.daltelin.ui.matchDetails.goal.ContributeGoalActivity;
import com.daltelin.daltelin.ui.onboarding.OnboardingActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as OnboardingActivity's callback through showMessage; all other input arrives from its
 * own click bindings, the host's setter calls and EventBus events.
 */
public class FabsView extends FrameLayout implements OnboardingActivity.OnOnboardingCallback{

    /**
     * Shared evaluator for setColorForScrollProgress, which runs on every scroll frame; the
     * one-off tint animations build their own.
     */
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    @BindView(R.id.fabs_view_coordinatorLayout)
    CoordinatorLayout mCoordinatorLayout;

    @BindView(R.id.contributing_fabs_main_fab)
    FloatingActionButton mMainFab;

    @BindView(R.id.fabs_view_fab_mini_one)
    FabMiniView mFabMiniOne;
    @BindView(R.id.fabs_view_fab_mini_two)
    FabMiniView mFabMiniTwo;
    @BindView(R.id.fabs_view_fab_mini_three)
    FabMiniView mFabMiniThree;
    @BindView(R.id.fabs_view_fab_mini_four)
    FabMiniView mFabMiniFour;
    @BindView(R.id.fabs_view_fab_mini_five)
    FabMiniView mFabMiniFive;

    @BindView(R.id.fabs_view_scrim)
    View mScrim;

    /**
     * ButterKnife.bind in inflateView fills these colours, and initColorArrays reads them right
     * after, so the arrays hold real colours rather than the default zero.
     */
    @BindColor(R.color.primaryState)
    int mStateColor;
    @BindColor(R.color.primaryComments)
    int mCommentColor;
    @BindColor(R.color.primaryCard)
    int mCardColor;
    @BindColor(R.color.primaryGoal)
    int mGoalColor;
    @BindColor(R.color.primaryPenalty)
    int mPenaltyColor;
    @BindColor(R.color.primaryLineUpOrSub)
    int mSubstitutionColor;
    /**
     * Bound to the same resource as mSubstitutionColor; this one serves the lineup page colour and
     * the mode 3 accent, the other the substitution buttons.
     */
    @BindColor(R.color.primaryLineUpOrSub)
    int mLineUpOrSubColor;

    @BindString(R.string.goal_contribution_submitted)
    String mGoalSubmittedMessage;
    @BindString(R.string.penalty_contribution_submitted)
    String mPenaltySubmittedMessage;

    /**
     * Starting at -1 makes the first bindMatchData count as a state change for any state other
     * than -1, so the main button icon and tint get set at least once.
     */
    private int lastMatchState = -1;

    /**
     * The value -1 means no goal awaits a scorer; OnPlayerSelected checks it before
     * awaitingPlayerSelection, and both scorer callbacks reset it to -1 whatever the outcome.
     */
    private long pendingGoalId = -1;

    /**
     * True only when both squads from the latest MatchLineups are non-empty; canContribute needs
     * it.
     */
    private boolean hasSquads = false;
    private boolean isMatchLive;

    private Context hostContext;
    private Activity hostActivity;
    private MatchData matchData;

    /**
     * Modes 0 and 4 hide the main button, 1 is the match-event menu, 2 opens comments and 3 the
     * lineup menu, as setFabMode and handleModeClick handle them.
     */
    private int fabMode;
    // Colours of the main FAB for each page, picked from the arrays below
    private Integer[] currentColors;
    /**
     * Each array gives the tint per page: index 0 for mode 1, 1 for comments, 2 for lineups.
     * getFabColor and setColorForScrollProgress read them through currentColors.
     */
    private Integer[] stateLineUpColors;

    private Integer[] stateCommentColors;
    private Integer[] goalLineUpColors;
    private Integer[] goalCommentColors;

    private Integer[] commentLineUpColors;
    private Integer[] commentColors;

    /**
     * The same icon is used for a type in the first menu and in its home/away pair.
     */
    private int stateIconRes = R.drawable.ic_timer_24dp;
    private int cardIconRes = R.drawable.ic_card_white_24dp;
    private int substitutionIconRes = R.drawable.ic_people_24dp;
    private int goalIconRes = R.drawable.ic_ball_regular_white_24dp;
    private int penaltyIconRes = R.drawable.ic_ball_penalty_white_24dp;

    /**
     * True from revealMiniFabs until hideMiniFabs; it decides whether a main-button tap or
     * closeIfExpanded collapses the menu instead of opening it.
     */
    private boolean fabsExpanded;
    private boolean isInPlay = false;

    /**
     * Set when the goal scorer screen opens; the next OnPlayerSelected then posts a goal with that
     * scorer, while PlayerNotInTheList clears it without posting.
     */
    private boolean awaitingPlayerSelection = false;
    /**
     * True for a live match with a state code from 0 to 8; it gates the main button in mode 1 and
     * chooses the first-page colour.
     */
    private boolean canShowFabs = false;
    /**
     * Cleared by the undo action; showUndoSnackbar's delayed task reads it after 3 s and then sets
     * it back to true.
     */
    private boolean submitOnTimeout = true;
    private boolean isPreMatch;

    private MatchLineups matchLineups = null;

    /**
     * True while the first-level event menu is showing; the team-choice methods set it false, so a
     * mini tap then means home or away instead of choosing a type.
     */
    private boolean miniFabsActive = false;
    /**
     * A team-choice method sets one of these to tell the home/away tap which contribution to make;
     * hideMiniFabs clears all four.
     */
    private boolean penaltyPending = false;
    private boolean goalPending = false;
    private boolean cardPending = false;
    private boolean substitutionPending = false;

    /**
     * These decide which mini buttons revealMiniFabs shows and hideMiniFabs hides. The options
     * methods set them before a reveal, and hideMiniFabs leaves them unchanged so it hides exactly
     * what was shown.
     */
    private boolean miniOneEnabled = false;
    private boolean miniTwoEnabled = false;
    private boolean miniThreeEnabled  = false;
    private boolean miniFourEnabled = false;
    private boolean miniFiveEnabled = false;

    /**
     * The latest request of each kind is kept so cancelPendingRequests can cancel it. submitGoal
     * uses pendingUpdateCall, so its score post and a following scorer post on pendingCall can
     * both be cancelled.
     */
    private Call<Void> pendingCall;
    private Call<Void> pendingUpdateCall;

    /**
     * Every constructor ends here, so inflation, view binding and the colour arrays are set up
     * however the view is created.
     */
    public FabsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateView(context);
    }

    public FabsView(Context context) {
        this(context, null);
    }

    public FabsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates fabs_view with this FrameLayout as parent, then binds views, colours and strings.
     * initColorArrays must follow ButterKnife.bind because it copies the bound colour ints.
     */
    private void inflateView(Context context) {
        hostContext = context;
        LayoutInflater inflater = (LayoutInflater) hostContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.fabs_view, this);
        ButterKnife.bind(this);
        initColorArrays();
    }

    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    /**
     * The arrays differ only in slot 0 and slot 2. Slot 0 holds the state colour before kickoff,
     * the goal colour otherwise, and the comment colour when event reporting is off; slot 2 holds
     * the lineup colour only when lineups can be contributed.
     */
    private void initColorArrays() {

        commentColors = new Integer[]{ mCommentColor, mCommentColor, mCommentColor};
        stateCommentColors = new Integer[]{ mStateColor, mCommentColor, mCommentColor};
        goalCommentColors = new Integer[]{ mGoalColor, mCommentColor, mCommentColor};

        // Example: goalLineUpColors is {goal, comment, lineup}, so in mode 1 the main button is
        // goal-coloured and blends into the lineup colour on the third page.
        commentLineUpColors = new Integer[]{ mCommentColor, mCommentColor, mLineUpOrSubColor};
        stateLineUpColors = new Integer[]{ mStateColor, mCommentColor, mLineUpOrSubColor};
        goalLineUpColors = new Integer[]{ mGoalColor, mCommentColor, mLineUpOrSubColor};
    }

    /**
     * Stores the activity that openNewCommentActivity uses as its transition source; call it
     * before comment mode can be tapped.
     */
    public void attachToHost(Activity activity, MatchData data) {
        hostActivity = activity;
        bindMatchData(data);
    }

    /**
     * Runs again on each data update. Icon and tint are refreshed only when the state code
     * changes, but visibility and colour arrays are recomputed on every call.
     */
    public void bindMatchData(MatchData matchData) {
        this.matchData = matchData;

        int newState = matchData.getCurrentState();

        if (newState != lastMatchState) {
            lastMatchState = newState;
            isInPlay = MatchStateLabels.isInPlay(lastMatchState);
            updateMainFab();
        }

        // State 0 counts as pre-match, and there a mode 1 tap reports the state directly through
        // the undo snackbar instead of opening a menu.
        isPreMatch = newState == 0;
        isMatchLive = MatchStateLabels.isLive(matchData.getStart(), matchData.getCurrentState());
        // Example: a live match in state 5 allows the mode 1 menu, while state 9, or any state
        // when isLive is false, hides it.
        canShowFabs = isMatchLive && newState >= 0 && newState < 9;

        // Colours are chosen before visibility because showing the button in mode 1 reads
        // currentColors through updateMainFab.
        updateColorArrays(canShowFabs);
        updateMainFabVisibility(canShowFabs);
    }

    /**
     * The icon comes from FabsViewUtils for the current mode and data, and the tint from the
     * current page colour.
     */
    private void updateMainFab() {
        mMainFab.setImageResource(FabsViewUtils.getMainFabIcon(matchData, fabMode));
        mMainFab.setBackgroundTintList(ColorStateList.valueOf(getFabColor(fabMode)));
    }

    /**
     * Example: fabs allowed, lineups open and state 0 give stateLineUpColors; fabs allowed, no
     * lineups and a later state give goalCommentColors. When fabs are not allowed, the
     * comment-based arrays are used, with or without the lineup slot.
     */
    private void updateColorArrays(boolean showFabs) {
        boolean canContribute = canContribute();
        currentColors = showFabs ? canContribute ? isPreMatch ? stateLineUpColors : goalLineUpColors
                : isPreMatch ? stateCommentColors : goalCommentColors : canContribute ? commentLineUpColors : commentColors;
    }

    /**
     * Needs both squads non-empty and MatchStateLabels reporting the lineup window open for this
     * start and state; it gates mode 3 and the lineup page colour.
     */
    private boolean canContribute() {
        return hasSquads && MatchStateLabels.isLineUpOpen(matchData.getStart(), matchData.getCurrentState());
    }

    /**
     * Only mode 1 depends on canShowFabs here; other modes keep whatever setFabMode or the scroll
     * events left.
     */
    private void updateMainFabVisibility(boolean visible) {
        if (fabMode == 1) {
            if (visible) {
                updateMainFab();
                mMainFab.show();
            }
            else {
                mMainFab.hide();
            }
        }
    }

    /**
     * Signed-out users get a sign-in prompt instead of any menu or screen.
     */
    @OnClick(R.id.contributing_fabs_main_fab)
    public void onFabClick() {
        if (SessionManager.isSignedIn()) {
            onMainFabToggle();
        }
        else {
            promptSignIn();
        }
    }

    /**
     * An open menu is closed first, so a tap never opens a new level on top of the current one.
     */
    private void onMainFabToggle() {
        if (fabsExpanded) collapseFabs();
        else handleModeClick();
    }

    /**
     * Blocks main-button taps for 800 ms while the hide animations run, then restores the mode's
     * accent tint that a team choice may have changed. The menu state itself is cleared at once in
     * hideMiniFabs.
     */
    private void collapseFabs() {
        mMainFab.setClickable(false);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mMainFab.setClickable(true);
                animateMainFabToDefault();
            }
        }, 800L);

        hideMiniFabs();
        FabsViewUtils.hideScrim(mScrim);
        FabsViewUtils.animateMainFabClosed(mMainFab);
    }

    /**
     * Hides in the reverse of revealMiniFabs' order. With all five shown, five gets 0 and one gets
     * 4; with only one and two shown, two gets 2 and one gets 3. All pending flags are reset too,
     * so callers must act on them before calling this.
     */
    private void hideMiniFabs() {
        if (miniFiveEnabled) FabsViewUtils.hideMiniFab(mFabMiniFive, 0);
        if (miniFourEnabled) FabsViewUtils.hideMiniFab(mFabMiniFour, 1);
        if (miniThreeEnabled) FabsViewUtils.hideMiniFab(mFabMiniThree, 2);
        if (miniTwoEnabled) FabsViewUtils.hideMiniFab(mFabMiniTwo, miniThreeEnabled ? 3 : 2);
        if (miniOneEnabled) FabsViewUtils.hideMiniFab(mFabMiniOne, miniThreeEnabled ? 4 : 3);

        fabsExpanded = false;
        cardPending = false;
        goalPending = false;
        miniFabsActive = false;
        penaltyPending = false;
        substitutionPending = false;
    }

    /**
     * The message depends on the mode, and the Sign in action starts OnboardingActivity from the
     * host context.
     */
    private void promptSignIn() {

        SnackbarHelper.showWithAction(
                mCoordinatorLayout,
                FabsViewUtils.getSignInMessage(fabMode),
                R.string.sign_in,
                R.color.primaryComments,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OnboardingActivity.start(hostContext);
                    }
                });
    }

    /**
     * Mode 1 opens the event menu, 2 the comment screen and 3 the lineup menu; other modes do
     * nothing.
     */
    private void handleModeClick() {
        switch (fabMode) {

            case 1:
                showStateOptions();
                break;

            case 2:
                openNewCommentActivity();
                break;

            case 3:
                onLineUpMode();
                break;
        }
    }

    /**
     * Before kickoff the state is reported at once with an undo window and no menu opens. In play,
     * the goal-related menu opens; otherwise the card and substitution menu does. In both menu
     * cases isMatchLive adds the state button.
     */
    private void showStateOptions() {

        if (isPreMatch) showUndoSnackbar();

        else if (isInPlay) {

            if(isMatchLive) showAllContributionOptions();
            else showGoalPenaltyCardSubOptions();

            showScrimAndRevealFabs();
            FabsViewUtils.animateMainFabOpen(mMainFab);
        }

        else {

            if(isMatchLive) showStateCardSubOptions();
            else showCardSubOptions();

            showScrimAndRevealFabs();
            FabsViewUtils.animateMainFabOpen(mMainFab);
        }
    }

    /**
     * Slot one is the state and slot two the goal; penalty, card and substitution follow only when
     * lineups exist. The click handlers assume this order when both isInPlay and isMatchLive hold.
     */
    private void showAllContributionOptions() {
        miniFabsActive = true;

        miniOneEnabled = true;
        miniTwoEnabled = true;

        // FabsViewUtils.hasLineUps decides whether the player-based types are offered at all.
        boolean squadExists = FabsViewUtils.hasLineUps(matchLineups);

        miniThreeEnabled = squadExists;
        miniFourEnabled = squadExists;
        miniFiveEnabled = squadExists;

        mFabMiniOne.configure(mStateColor,
                stateIconRes,
                hostContext.getString(R.string.format_state_contribution_message, MatchStateLabels.getStateLabel(matchData.getCurrentState(), matchData.isGoingToExtraTime(), matchData.isGoingToPenalties())));

        mFabMiniTwo.configure(mGoalColor,
                goalIconRes,
                hostContext.getString(R.string.goal));

        if(squadExists) {

            mFabMiniThree.configure(mPenaltyColor,
                    penaltyIconRes,
                    hostContext.getString(R.string.penalty));

            mFabMiniFour.configure(mCardColor,
                    cardIconRes,
                    hostContext.getString(R.string.card));

            mFabMiniFive.configure(mSubstitutionColor,
                    substitutionIconRes,
                    hostContext.getString(R.string.substitution));

        }
    }

    /**
     * Slot one is the state, followed by card and substitution only when lineups exist.
     */
    private void showStateCardSubOptions() {
        miniFabsActive = true;

        boolean squadExists  = FabsViewUtils.hasLineUps(matchLineups);

        miniOneEnabled = true;
        miniTwoEnabled = squadExists;
        miniThreeEnabled = squadExists;

        miniFourEnabled = false;
        miniFiveEnabled = false;

        mFabMiniOne.configure(mStateColor,
                stateIconRes,
                hostContext.getString(R.string.format_state_contribution_message, MatchStateLabels.getStateLabel(matchData.getCurrentState(), matchData.isGoingToExtraTime(), matchData.isGoingToPenalties())));

        if(squadExists) {
            mFabMiniTwo.configure(mCardColor,
                    cardIconRes,
                    hostContext.getString(R.string.card));

            mFabMiniThree.configure(mSubstitutionColor,
                    substitutionIconRes,
                    hostContext.getString(R.string.substitution));

        }
    }

    /**
     * Without a state slot, goal, penalty, card and substitution take slots one to four, and all
     * of them need lineups; without lineups no mini button appears.
     */
    private void showGoalPenaltyCardSubOptions() {
        miniFabsActive = true;

        boolean squadExists = FabsViewUtils.hasLineUps(matchLineups);

        miniOneEnabled = squadExists;
        miniTwoEnabled = squadExists;
        miniThreeEnabled = squadExists;
        miniFourEnabled = squadExists;
        miniFiveEnabled = false;

        if(squadExists) {

            mFabMiniOne.configure(mGoalColor,
                    goalIconRes,
                    hostContext.getString(R.string.goal));

            mFabMiniTwo.configure(mPenaltyColor,
                    penaltyIconRes,
                    hostContext.getString(R.string.penalty));

            mFabMiniThree.configure(mCardColor,
                    cardIconRes,
                    hostContext.getString(R.string.card));

            mFabMiniFour.configure(mSubstitutionColor,
                    substitutionIconRes,
                    hostContext.getString(R.string.substitution));

        }
    }

    /**
     * Card and substitution only, and both need lineups.
     */
    private void showCardSubOptions() {

        miniFabsActive = true;

        boolean squadExists  = FabsViewUtils.hasLineUps(matchLineups);

        miniOneEnabled = squadExists;
        miniTwoEnabled = squadExists;
        miniThreeEnabled = false;
        miniFourEnabled = false;
        miniFiveEnabled = false;

        if(squadExists) {
            mFabMiniOne.configure(mCardColor,
                    cardIconRes,
                    hostContext.getString(R.string.card));

            mFabMiniTwo.configure(mSubstitutionColor,
                    substitutionIconRes,
                    hostContext.getString(R.string.substitution));

        }
    }

    /**
     * In mode 1 this button has three roles: the state button in a live first menu, goal or card
     * in a non-live first menu, and the home side in a team pair. In mode 3 it opens the home
     * lineup.
     */
    @OnClick(R.id.fabs_view_fab_mini_one)
    public void onFabMiniOneClick() {

        switch (fabMode) {

            case 1:

                // Collapses first so the undo snackbar appears over a closed menu; the state is
                // posted only after the 3 s undo window.
                if (miniFabsActive && isMatchLive) {
                    collapseFabs();
                    confirmStateChange();
                }

                else if (miniFabsActive) {

                    // Reconfiguring and revealing wait 800 ms, the same delay collapseFabs uses to
                    // lock the main button.
                    hideMiniFabs();

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // The isInPlay check at run time picks goal or card, matching slot one
                            // of showGoalPenaltyCardSubOptions and showCardSubOptions.
                            if(isInPlay) showGoalTeamChoice();
                            else showCardTeamChoice();

                            revealMiniFabs();
                        }
                    }, 800L);
                }

                else {

                    // true marks the home side. The pending flag must be read before collapseFabs,
                    // which clears it.
                    if (penaltyPending) contributePenalty(true);
                    else if (goalPending) contributeGoal(true);
                    else if (cardPending) launchCardActivity(true);
                    else if (substitutionPending) launchSubstitutionActivity(true);

                    collapseFabs();
                }

                break;

            case 3:
                // Needs the home squad; the lineup menu enables this button only when that squad
                // is non-empty.
                launchLineUpActivity(true);
                collapseFabs();
                break;

            default: break;
        }
    }

    /**
     * Slot two is goal when in play and live, penalty when only in play, card when only live, and
     * substitution otherwise, matching the four options methods. In a team pair it means the away
     * side.
     */
    @OnClick(R.id.fabs_view_fab_mini_two)
    public void onFabMiniTwoClick() {

        switch (fabMode) {

            case 1:

                if (miniFabsActive) {

                    hideMiniFabs();

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if(isInPlay) {
                                if(isMatchLive) showGoalTeamChoice();
                                else showPenaltyTeamChoice();
                            }
                            else {
                                if(isMatchLive) showCardTeamChoice();
                                else showSubstitutionTeamChoice();
                            }

                            revealMiniFabs();
                        }
                    }, 800L);
                }

                else {

                    if (penaltyPending) contributePenalty(false);
                    else if (goalPending) contributeGoal(false);
                    else if (cardPending) launchCardActivity(false);
                    else if (substitutionPending) launchSubstitutionActivity(false);
                    collapseFabs();
                }

                break;

            case 3:
                collapseFabs();
                launchLineUpActivity(false);
                break;

            default: break;
        }
    }

    /**
     * Slot three is penalty when in play and live, card when in play but not live, and
     * substitution when live but not in play. In the remaining case showCardSubOptions left it
     * disabled.
     */
    @OnClick(R.id.fabs_view_fab_mini_three)
    public void onFabMiniThreeClick() {

        switch (fabMode) {

            case 1:
                if (miniFabsActive) {

                    hideMiniFabs();

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if(isInPlay) {
                                if(isMatchLive) showPenaltyTeamChoice();
                                else showCardTeamChoice();
                            }
                            else {
                                if(isMatchLive) showSubstitutionTeamChoice();
                            }

                            revealMiniFabs();
                        }
                    }, 800L);
                }
                break;

            default: break;
        }
    }

    /**
     * Slot four exists only in play: card in the full live menu and substitution in the non-live
     * one.
     */
    @OnClick(R.id.fabs_view_fab_mini_four)
    public void onFabMiniFourClick() {

        switch (fabMode) {

            case 1:
                if (miniFabsActive) {

                    hideMiniFabs();

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(isMatchLive) showCardTeamChoice();
                            else showSubstitutionTeamChoice();
                            revealMiniFabs();
                        }
                    }, 800L);
                }
                break;

            default: break;
        }
    }

    /**
     * Slot five is substitution and exists only in the full live in-play menu.
     */
    @OnClick(R.id.fabs_view_fab_mini_five)
    public void onFabMiniFiveClick() {

        switch (fabMode) {

            case 1:
                if (miniFabsActive) {

                    hideMiniFabs();

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showSubstitutionTeamChoice();
                            revealMiniFabs();
                        }
                    }, 800L);
                }
                else {
                    launchSubstitutionActivity(isMatchLive);
                    collapseFabs();
                }
                break;

            default: break;
        }
    }

    /**
     * Tapping outside the buttons closes the menu without making any contribution.
     */
    @OnClick(R.id.fabs_view_scrim)
    public void onScrimClick() {
        collapseFabs();
        if (fabMode == 1) FabsViewUtils.animateMainFabClosed(mMainFab);
    }

    /**
     * Both slots report a goal, slot one naming the home team and slot two the away team. Unlike
     * the other team choices, the main button keeps its tint.
     */
    private void showGoalTeamChoice() {

        goalPending = true;
        miniFabsActive = false;

        miniOneEnabled = true;
        miniTwoEnabled = true;

        miniThreeEnabled = false;
        miniFourEnabled = false;
        miniFiveEnabled = false;

        mFabMiniOne.configure(mGoalColor,
                goalIconRes,
                hostContext.getString(R.string.format_goal_contribution_message, matchData.getHomeTeamShortName()));

        mFabMiniTwo.configure(mGoalColor,
                goalIconRes,
                hostContext.getString(R.string.format_goal_contribution_message, matchData.getAwayTeamShortName()));

    }

    /**
     * Turns the main button penalty-coloured for the team choice; collapseFabs restores the mode
     * colour later.
     */
    private void showPenaltyTeamChoice() {

        miniFabsActive = false;
        penaltyPending = true;

        miniOneEnabled = true;
        miniTwoEnabled = true;

        miniThreeEnabled = false;
        miniFourEnabled = false;
        miniFiveEnabled = false;

        mFabMiniOne.configure(mPenaltyColor,
                penaltyIconRes,
                hostContext.getString(R.string.format_penalty_contribution_message, matchData.getHomeTeamShortName()));

        mFabMiniTwo.configure(mPenaltyColor,
                penaltyIconRes,
                hostContext.getString(R.string.format_penalty_contribution_message, matchData.getAwayTeamShortName()));

        animateMainFabColor(mPenaltyColor);
    }

    /**
     * Tweens the tint over 250 ms from the current default tint colour, replacing the whole
     * ColorStateList on each frame.
     */
    private void animateMainFabColor(int newColor) {

        int existingColor = mMainFab.getBackgroundTintList().getDefaultColor();

        ValueAnimator colorAnim= ValueAnimator.ofObject(new ArgbEvaluator(), existingColor, newColor);

        colorAnim.setDuration(250);

        colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mMainFab.setBackgroundTintList(ColorStateList.valueOf((int) animation.getAnimatedValue()));
            }
        });

        colorAnim.start();
    }

    /**
     * Same tween over 150 ms back to getModeAccentColor, started from collapseFabs' delayed task.
     */
    private void animateMainFabToDefault() {
        int existingColor = mMainFab.getBackgroundTintList().getDefaultColor();
        int newColor = getModeAccentColor(fabMode);

        ValueAnimator colorAnim= ValueAnimator.ofObject(new ArgbEvaluator(), existingColor, newColor);
        colorAnim.setDuration(150);

        colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mMainFab.setBackgroundTintList(ColorStateList.valueOf((int) animation.getAnimatedValue()));
            }
        });

        colorAnim.start();
    }

    /**
     * Mode 1 returns the goal colour even before kickoff, where the page colour in slot 0 is the
     * state colour.
     */
    private int getModeAccentColor(int mode) {
        switch(mode) {
            case 1: return mGoalColor;
            case 2: return mCommentColor;
            case 3: return mLineUpOrSubColor;
            default: return mGoalColor;
        }
    }

    private void showCardTeamChoice() {
        miniFabsActive = false;
        cardPending = true;

        miniOneEnabled = true;
        miniTwoEnabled = true;

        miniThreeEnabled = false;
        miniFourEnabled = false;
        miniFiveEnabled = false;

        mFabMiniOne.configure(mCardColor,
                cardIconRes,
                hostContext.getString(R.string.format_card_contribution_message, matchData.getHomeTeamShortName()));

        mFabMiniTwo.configure(mCardColor,
                cardIconRes,
                hostContext.getString(R.string.format_card_contribution_message, matchData.getAwayTeamShortName()));

        animateMainFabColor(mCardColor);
    }

    private void showSubstitutionTeamChoice() {
        miniFabsActive = false;
        substitutionPending = true;

        miniOneEnabled = true;
        miniTwoEnabled = true;
        miniThreeEnabled = false;
        miniFourEnabled = false;
        miniFiveEnabled = false;

        mFabMiniOne.configure(mSubstitutionColor,
                substitutionIconRes,
                hostContext.getString(R.string.format_substitution_contribution_message, matchData.getHomeTeamShortName()));

        mFabMiniTwo.configure(mSubstitutionColor,
                substitutionIconRes,
                hostContext.getString(R.string.format_substitution_contribution_message, matchData.getAwayTeamShortName()));

        animateMainFabColor(mSubstitutionColor);
    }

    /**
     * Locks main-button taps for 800 ms while the mini buttons animate in. The second argument is
     * the reveal order, from 0 for slot one up to 4 for slot five.
     */
    private void revealMiniFabs() {
        mMainFab.setClickable(false);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mMainFab.setClickable(true);
            }
        }, 800L);

        if(miniOneEnabled) FabsViewUtils.showMiniFab(mFabMiniOne, 0);
        if(miniTwoEnabled) FabsViewUtils.showMiniFab(mFabMiniTwo, 1);
        if(miniThreeEnabled) FabsViewUtils.showMiniFab(mFabMiniThree, 2);
        if(miniFourEnabled) FabsViewUtils.showMiniFab(mFabMiniFour, 3);
        if(miniFiveEnabled) FabsViewUtils.showMiniFab(mFabMiniFive, 4);

        fabsExpanded = true;

    }

    /**
     * Reports the state through the same undo path used before kickoff.
     */
    private void confirmStateChange() {
        showUndoSnackbar();
    }


    /**
     * Posts the new score right away. With lineups it shows no snackbar and opens the scorer
     * screen, whose choice later arrives through OnPlayerSelected; without lineups the submitted
     * snackbar follows a successful post.
     */
    private void contributeGoal(boolean isHome) {

        boolean hasSquad = FabsViewUtils.hasLineUps(matchLineups);

        submitGoal(isHome, false, !hasSquad);

        if(hasSquad) launchGoalActivity(isHome);
    }

    /**
     * A penalty needs an outcome and possibly a player, so nothing is posted here.
     * ContributePenaltyActivity returns ContributePenaltyDetails over EventBus.
     */
    private void contributePenalty(boolean isHome) {
        launchPenaltyActivity(isHome);
    }

    private void launchPenaltyActivity(boolean isHome) {
        hostContext.startActivity(ContributePenaltyActivity.createIntent(hostContext, isHome, matchLineups));
    }

    private void launchCardActivity(boolean isHome) {
        hostContext.startActivity(ContributeCardActivity.createIntent(hostContext, isHome, matchLineups));
    }

    private void launchSubstitutionActivity(boolean isHome) {
        hostContext.startActivity(ContributeSubstitutionActivity.createIntent(hostContext, isHome, matchLineups));
    }

    /**
     * matchLineups must already be set; the lineup menu appears only after canContribute passes,
     * which requires onLineUpsReady to have run.
     */
    private void launchLineUpActivity(boolean isHome) {
        FabsViewUtils.animateMainFabClosed(mMainFab);
        Intent createLineup = ContributeLineUpActivity.createIntent(hostContext, matchData.getMatchId(), isHome ? matchLineups.getHomeSquad() : matchLineups.getAwaySquad(), isHome);
        hostContext.startActivity(createLineup);
    }

    /**
     * Marks the next OnPlayerSelected as this goal's scorer, then passes the score after the goal:
     * 1-1 with a home goal gives 2-1. If matchData is null, no screen starts but the flag stays
     * set.
     */
    private void launchGoalActivity(boolean isHome) {

        awaitingPlayerSelection = true;

        if (matchData != null) {

            int newHomeScore = Integer.valueOf(matchData.getHomeTeamScore());
            int newAwayScore = Integer.valueOf(matchData.getAwayTeamScore());

            if (isHome) newHomeScore++;
            else newAwayScore++;

            hostContext.startActivity(ContributeGoalActivity.createIntent(hostContext, isHome, newHomeScore, newAwayScore, matchData.getMatchId()));

        }

    }

    /**
     * Without a player, a scored penalty is posted as a goal with feedback; with a player, a
     * scored one is posted with that scorer. A missed penalty in either case only shows the
     * submitted snackbar and sends no request.
     */
    @Subscribe
    public void onPenaltyContributionDetailsSubmitted(ContributePenaltyDetails details) {
        if (details.getPlayer() == null) submitPenaltyOrGoal(details.isHomeTeam(), details.isScored(), true);
        else submitPenaltyByPlayer(details.getPlayer().getId(), details.isHomeTeam(), details.isScored());
    }

    /**
     * Needs a chosen player. The snackbar shows at once, before the server replies, and stays even
     * if the request fails.
     */
    @Subscribe
    public void onCardContributionDetailsSubmitted(ContributeCardDetails details) {
        if(details.getPlayer() != null) {
            submitCard(details);
            SnackbarHelper.show(mCoordinatorLayout, R.string.card_contribution_submitted);
        }
    }

    /**
     * Both players are required; otherwise the event is dropped without any message.
     */
    @Subscribe
    public void onContributionSubstitutionSubmitted(ContributeSubstitutionDetails details) {
        if (details.getPlayerOut() != null && details.getPlayerIn() != null) {
            submitSubstitution(details);
            SnackbarHelper.show(mCoordinatorLayout, R.string.substitution_contribution_submitted);
        }
    }

    /**
     * The second argument is the penalty's scored flag: true posts a goal that is marked as a
     * penalty for the snackbar text, and false only shows the message.
     */
    private void submitPenaltyOrGoal(boolean isHome, boolean includePlayer, boolean needsConf) {

        if(includePlayer) submitGoal(isHome, true, needsConf);
        else SnackbarHelper.show(mCoordinatorLayout, R.string.penalty_contribution_submitted);
    }

    /**
     * The third argument is the scored flag: true posts a goal with this player as scorer, counted
     * as a penalty and not an own goal.
     */
    private void submitPenaltyByPlayer(int playerId, boolean isHome, boolean includesPlayer) {

        if(includesPlayer) submitGoalWithScore(isHome, playerId, false, true);
        else SnackbarHelper.show(mCoordinatorLayout, R.string.penalty_contribution_submitted);

    }

    /**
     * The report goes out after 3 s unless Undo is pressed, independent of how long the
     * LENGTH_LONG snackbar stays. Example: Undo at 1 s clears submitOnTimeout, so at 3 s no
     * request is sent and the flag is reset to true for the next report.
     */
    private void showUndoSnackbar() {

        String stateString = MatchStateLabels.getStateLabel(matchData.getCurrentState(), matchData.isGoingToExtraTime(), matchData.isGoingToPenalties());
        String message = hostContext.getString(R.string.format_argument_and_submitted, stateString);

        Snackbar undoSnackbar = Snackbar.make(mCoordinatorLayout, message, Snackbar.LENGTH_LONG)
                .setAction(R.string.undo, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitOnTimeout = false;
                    }
                });

        undoSnackbar.show();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (submitOnTimeout) submitPendingContribution();
                else submitOnTimeout = true;
            }
        }, 3000);
    }

    /**
     * Sends the state code for the current state and flags. Failures are ignored, and a success
     * posts OnReportSuccess plus an analytics event.
     */
    private void submitPendingContribution() {

        String stateIdentifier = MatchStateLabels.getStateCode(matchData.getCurrentState(), matchData.isGoingToExtraTime(), matchData.isGoingToPenalties());

        pendingCall = CommentApiClient.postMatchState(matchData.getMatchId(), stateIdentifier);

        pendingCall.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

                if (response.isSuccessful()) {
                    notifyReportSuccess();
                    AnalyticsTracker.trackStateContribution();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {}

        });

    }

    /**
     * Adds one to the side that scored: an away goal at "0"-"2" posts 0-3. Both score strings must
     * parse, or Integer.valueOf throws NumberFormatException. isPenalty only picks the snackbar
     * text, and the request's two trailing flags are always false.
     */
    private void submitGoal(final boolean isHomeTeam, final boolean isPenalty, final boolean needsFeedback) {

        int newHomeScore = Integer.valueOf(matchData.getHomeTeamScore());
        int newAwayScore = Integer.valueOf(matchData.getAwayTeamScore());

        if (isHomeTeam) newHomeScore++;
        else newAwayScore++;

        pendingUpdateCall = CommentApiClient.postGoal(matchData.getMatchId(), newHomeScore, newAwayScore, isHomeTeam, false, false);

        pendingUpdateCall.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

                if (response.isSuccessful()) {

                    if (needsFeedback) {

                        SnackbarHelper.show(mCoordinatorLayout, isPenalty
                                ? R.string.penalty_contribution_submitted
                                : R.string.goal_contribution_submitted);
                    }

                    AnalyticsTracker.trackGoalContribution();
                    notifyReportSuccess();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {}

        });
    }

    /**
     * Attaches a scorer to an existing goal by its id, sending the side as "H" or "A".
     */
    private void submitGoalByPlayer(final boolean isHomeTeam, long goalId, int playerId, boolean isOwnGoal) {

        pendingCall = CommentApiClient.updateGoalScorer(goalId, playerId, matchData.getMatchId(), false, isOwnGoal, isHomeTeam ? "H" : "A");

        pendingCall.enqueue(new Callback<Void>() {

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Cleared before the result is checked, so a failed response also frees the next
                // selection for the awaiting path.
                pendingGoalId = -1;

                if (response.isSuccessful()) {
                    SnackbarHelper.show(mCoordinatorLayout, R.string.goal_contribution_submitted);
                    notifyReportSuccess();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                pendingGoalId = -1;
            }
        });
    }

    /**
     * Posts a new goal and its scorer in one request, with the score incremented as in submitGoal.
     */
    private void submitGoalWithScore(final boolean isHomeTeam, int playerId, final boolean isOwnGoal, final boolean isPenalty) {

        int newHomeScore = Integer.valueOf(matchData.getHomeTeamScore());
        int newAwayScore = Integer.valueOf(matchData.getAwayTeamScore());

        if (isHomeTeam) newHomeScore++;
        else newAwayScore++;

        pendingCall = CommentApiClient.postGoalWithScorer(playerId, matchData.getMatchId(), newHomeScore, newAwayScore, isOwnGoal, isHomeTeam ? "H" : "A");

        pendingCall.enqueue(new Callback<Void>() {

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                pendingGoalId = -1;
                if (response.isSuccessful()) {
                    notifyReportSuccess();
                    SnackbarHelper.show(mCoordinatorLayout, isPenalty ? R.string.penalty_contribution_submitted : R.string.goal_contribution_submitted);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                pendingGoalId = -1;
            }
        });
    }

    /**
     * Reached only after onCardContributionDetailsSubmitted has checked that the player is
     * non-null.
     */
    private void submitCard(ContributeCardDetails details) {
        pendingCall = CommentApiClient.postCard(details.getPlayer().getId(), details.isHomeTeam(), details.getCardType(), matchData.getMatchId());


        pendingCall.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

                if (response.isSuccessful()) {
                    notifyReportSuccess();
                    AnalyticsTracker.trackCardContribution();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {}

        });

    }

    /**
     * Reached only after both players were checked non-null in
     * onContributionSubstitutionSubmitted.
     */
    private void submitSubstitution(ContributeSubstitutionDetails details) {

        pendingCall = CommentApiClient.postSubstitution(details.isHomeTeam(), matchData.getMatchId(), details.getPlayerOut().getId(), details.getPlayerIn().getId());


        pendingCall.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

                if (response.isSuccessful()) {
                    notifyReportSuccess();
                    AnalyticsTracker.trackSubstitutionContribution();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {}

        });

    }

    /**
     * Toggles the two-button lineup menu; unlike mode 1, animateMainFabOpen is not called.
     */
    private void onLineUpMode() {
        if (fabsExpanded) collapseFabs();
        else {
            showLineUpOptions();
            showScrimAndRevealFabs();
        }
    }

    private void showScrimAndRevealFabs() {
        FabsViewUtils.showScrim(mScrim);
        revealMiniFabs();
    }

    /**
     * Each team button is enabled only for a non-empty squad, and a flag that is already true
     * stays true.
     */
    private void showLineUpOptions() {
        if (matchLineups.getHomeSquad().size() != 0) miniOneEnabled = true;
        if (matchLineups.getAwaySquad().size() != 0) miniTwoEnabled = true;

        miniThreeEnabled = false;
        miniFourEnabled = false;
        miniFiveEnabled = false;

        mFabMiniOne.configure(mLineUpOrSubColor, R.drawable.ic_group_add_white_24dp, matchData.getHomeTeamShortName());
        mFabMiniTwo.configure(mLineUpOrSubColor, R.drawable.ic_group_add_white_24dp, matchData.getAwayTeamShortName());
    }

    /**
     * Uses hostActivity, so attachToHost must have run first. With scene transitions the main
     * button is the shared element under the transition_dialog name; otherwise a plain fade is
     * used.
     */
    private void openNewCommentActivity() {

        if (DeviceUtils.supportsSceneTransitions()) {

            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(hostActivity, mMainFab, hostContext.getString(R.string.transition_dialog));
            hostActivity.startActivity(NewMatchCommentActivity.createIntent(hostActivity, matchData.getMatchId()), options.toBundle());
        }

        else {
            hostActivity.startActivity(NewMatchCommentActivity.createIntent(hostActivity, matchData.getMatchId()));
            hostActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * The scorer screen reported that the player was not listed, so the next selection no longer
     * posts a goal.
     */
    @Subscribe
    public void OnPlayerNotInTheList(PlayerNotInTheList event) {
        awaitingPlayerSelection = false;
    }

    /**
     * A pending goal id takes priority, and the player is attached to that goal. Otherwise a new
     * goal with this scorer is posted only after launchGoalActivity, and the flag is cleared so
     * later selections are ignored.
     */
    @Subscribe
    public void OnPlayerSelected(OnPlayerSelected event) {

        if (pendingGoalId != -1) submitGoalByPlayer(event.isHomeGoal(), pendingGoalId, event.getId(), event.isOwnGoal());

        else if (awaitingPlayerSelection) {
            submitGoalWithScore(event.isHomeGoal(), event.getId(), event.isOwnGoal(), false);
            awaitingPlayerSelection = false;
        }
    }

    /**
     * Modes 1 to 3 map to slots 0 to 2, so updateColorArrays must already have set currentColors.
     */
    private int getFabColor(int type) {
        switch(type) {
            case 1: return currentColors[0];
            case 2: return currentColors[1];
            case 3: return currentColors[2];
            default: return ContextCompat.getColor(hostContext, android.R.color.transparent);
        }
    }

    /**
     * Only mode 1 depends on the live state and only mode 3 on open lineups. The tint is left to
     * setColorForScrollProgress and updateMainFab.
     */
    public void setFabMode(int mode) {
        fabMode = mode;

        switch(mode) {
            case 0: mMainFab.hide(); break;

            case 1:
                if(canShowFabs) {
                    mMainFab.show();
                    mMainFab.setImageResource(FabsViewUtils.getMainFabIcon(matchData, 1));
                }

                else mMainFab.hide();

                break;

            case 2:
                mMainFab.setImageResource(FabsViewUtils.getMainFabIcon(matchData, 2));
                mMainFab.show();
                break;

            case 3:
                if (canContribute()) {
                    mMainFab.setImageResource(FabsViewUtils.getMainFabIcon(matchData, 3));
                    mMainFab.show();
                }

                else mMainFab.hide();

                break;

            case 4:
                mMainFab.hide();
                break;
        }
    }

    /**
     * Called during page scrolls. Position 1 blends slot 0 into slot 1 by positionOffset, and
     * position 2 blends slot 1 into slot 2, so offset 0.5 gives the midpoint colour. Position 0
     * sets slot 0, and other positions change nothing.
     */
    public void setColorForScrollProgress(int position, float positionOffset) {
        switch(position) {
            case 0: mMainFab.setBackgroundTintList(ColorStateList.valueOf(currentColors[0]));
                break;

            case 1: mMainFab.setBackgroundTintList(ColorStateList.valueOf((int) argbEvaluator.evaluate(positionOffset, currentColors[0], currentColors[1])));
                break;

            case 2: mMainFab.setBackgroundTintList(ColorStateList.valueOf((int) argbEvaluator.evaluate(positionOffset, currentColors[1], currentColors[2])));
                break;
        }
    }

    /**
     * Lets other subscribers react to any successful contribution post.
     */
    private void notifyReportSuccess() {
        EventBus.getDefault().post(new OnReportSuccess());
    }

    /**
     * Lineups can arrive after the match data, so the colours are recomputed with the current
     * canShowFabs. A squad of size zero on either side turns contributions off.
     */
    @Subscribe
    public void onLineUpsReady(MatchLineups lineUps) {
        matchLineups = lineUps;
        hasSquads = lineUps.getHomeSquad().size() != 0 && lineUps.getAwaySquad().size() != 0;
        updateColorArrays(canShowFabs);
    }

    @Subscribe
    public void onScrollDown(HideFab hideFab) {
        mMainFab.hide();
    }

    /**
     * Shows the button again under the same checks as setFabMode; modes 0 and 4 stay hidden.
     */
    @Subscribe
    public void onScrollUp(ShowFab showFab) {
        switch(fabMode) {
            case 1:
                if(canShowFabs) mMainFab.show();
                break;

            case 2: mMainFab.show();
                break;

            case 3:
                if(canContribute()
                        ) mMainFab.show();
                break;
        }

    }

    /**
     * Returns true when it closed the menu and false when nothing was open.
     */
    public boolean closeIfExpanded() {
        if (fabsExpanded) {
            collapseFabs();
            return true;
        }
        else return false;
    }

    /**
     * Only the most recent call in each field can be cancelled. Retrofit reports a cancelled
     * enqueue to onFailure, where only the scorer callbacks act, by resetting pendingGoalId.
     */
    public void cancelPendingRequests() {
        if (pendingCall != null) pendingCall.cancel();
        if (pendingUpdateCall != null) pendingUpdateCall.cancel();
    }

    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Uses a snackbar in the coordinator layout when that view is bound, and otherwise falls back
     * to a Toast whose text comes from ErrorMessages.
     */
    @Override
    public void showMessage(int messageId) {
        if(mCoordinatorLayout != null) {
            SnackbarHelper.showWithAction(mCoordinatorLayout, messageId, R.string.view_profile, R.color.primary, new OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }

        else Toast.makeText(getContext(), ErrorMessages.getMessage(messageId), Toast.LENGTH_LONG).show();
    }
}
