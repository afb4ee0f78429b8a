/*
 * Keeps the state of a final-score entry and tells the view what to show. The stage field picks
 * which of normal time, extra time or penalties the two goal pickers edit, and -1 marks extra-time
 * and penalty scores not yet entered. The match loads on every ON_START, but the loading and retry
 * screens and the reset to 0-0 apply only until the first success. onSendClicked packs whichever
 * scores are set into a ContributionCounts and submits it; the view is dropped on destroy, so the
 * async callbacks check it for null.
 */
package com.daltelin.daltelin.ui.finalScoreContribution;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public class FinalScoreContributionPresenter implements LifecycleObserver, FinalScoreContributionContract.Interactor.LoadCallback, FinalScoreContributionContract.Interactor.ContributionCallback, FinalScoreContributionContract.Presenter {

    private final int matchId;
    private final FinalScoreContributionContract.Interactor interactor;
    private FinalScoreContributionContract.View view;
    /**
     * True until the first successful load; later loads from onStart or retry refresh the match
     * info without touching scores or showing the loading screen.
     */
    private boolean initialState = true;

    private int normalTimeHomeGoals = 0;
    private int normalTimeAwayGoals = 0;
    /**
     * -1 = Not chosen,
     * 0 = Normal time chosen,
     * 1 = Extra time chosen,
     * 2 = Penalties chosen
     */
    private int stage = -1;
    /**
     * -1 means unset.
     * If a value is present but less than normalTimeHomeGoals then normalTimeHomeGoals should be used instead.
     */
    private int extraTimeHomeGoals = -1;
    /**
     * -1 means unset.
     * If a value is present but less than normalTimeAwayGoals then normalTimeAwayGoals should be used instead.
     */
    private int extraTimeAwayGoals = -1;
    /**
     * -1 means unset.
     */
    private int penaltyHomeGoals = -1;
    /**
     * -1 means unset.
     */
    private int penaltyAwayGoals = -1;

    /**
     * Registers on the view's lifecycle only when the view is a LifecycleOwner; otherwise the
     * lifecycle methods below never run on their own.
     */
    public FinalScoreContributionPresenter(int matchId, FinalScoreContributionContract.View view, FinalScoreContributionContract.Interactor interactor) {
        this.view = view;
        this.matchId = matchId;
        this.interactor = interactor;

        if (view instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
            lifecycle.addObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // A match id of -1 finishes the screen without building its views.
        if (matchId == -1) {
            view.finish();
        } else {
            view.initView();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        loadMatch();
    }

    private void loadMatch() {
        if (initialState) {
            view.showLoading();
        }
        interactor.loadMatch(matchId, this);
    }

    @Override
    public void onMatchLoaded(FinalScoreContributionState matchInfo) {
        // view is null after ON_DESTROY, so a load finishing after the screen is gone is dropped.
        if (view != null) {
            view.hideLoading();
            if(initialState) {
                initialState = false;
                view.showSendButton();
                normalTimeHomeGoals = 0;
                normalTimeAwayGoals = 0;
                view.setRegularTimeScore(normalTimeHomeGoals, normalTimeAwayGoals);
                // Sets stage to 0 and points the pickers at the 0-0 normal-time score.
                showNormalTimeState();
            }
            view.showMatchInfo(matchInfo);
        }
    }

    @Override
    public void onLoadError() {
        // A load failure after the first success is ignored, leaving the entered scores on screen.
        if (view != null && initialState) {
            view.showRetry();
        }
    }

    @Override
    public void onRetryClicked() {
        loadMatch();
    }

    @Override
    public void onNormalTimeSelected() {
        // Re-selecting the current stage does nothing, so picker values and minimums are not
        // reset.
        if (stage != 0) {
            showNormalTimeState();
        }
    }

    private void showNormalTimeState() {
        stage = 0;
        view.setHomeMinValue(0);
        view.setAwayMinValue(0);
        view.setHomeGoals(normalTimeHomeGoals);
        view.setAwayGoals(normalTimeAwayGoals);
        view.setNormalTimeSelected();
    }

    @Override
    public void onExtraTimeSelected() {
        if (stage != 1) {
            stage = 1;

            // First entry seeds extra time from the normal-time score: 2-1 normal time starts
            // extra time at 2-1, and the minimums set below stop the pickers going under 2 and 1.
            if (extraTimeHomeGoals == -1) {
                extraTimeHomeGoals = normalTimeHomeGoals;
                extraTimeAwayGoals = normalTimeAwayGoals;
                view.setExtraTimeScore(extraTimeHomeGoals, extraTimeAwayGoals);
            }
            view.setExtraTimeSelected();
            view.setHomeGoals(extraTimeHomeGoals);
            view.setAwayGoals(extraTimeAwayGoals);
            view.setHomeMinValue(normalTimeHomeGoals);
            view.setAwayMinValue(normalTimeAwayGoals);
        }
    }

    @Override
    public void onPenaltiesSelected() {
        if (stage != 2) {
            stage = 2;

            // A new shootout starts at 0-0, which is already a tie, so the warning shows and send
            // is hidden at once.
            if (penaltyHomeGoals == -1) {
                penaltyHomeGoals = 0;
                penaltyAwayGoals = 0;
                view.setPenaltiesScore(0, 0);
                view.showPenaltyShootoutSameError();
                view.hideSendButton();
            }
            view.setPenaltiesSelected();
            view.setHomeMinValue(0);
            view.setAwayMinValue(0);
            view.setHomeGoals(penaltyHomeGoals);
            view.setAwayGoals(penaltyAwayGoals);
        }
    }

    @Override
    public void onHomeGoalsChanged(int homeGoals) {
        // Routes the picker value to the active stage; with stage -1 no case matches and the value
        // is dropped.
        switch (stage) {
            case 0:
                normalTimeHomeGoals = homeGoals;
                view.setRegularTimeScore(normalTimeHomeGoals, normalTimeAwayGoals);
                // Changing normal time can push an existing extra-time score up: normal 1-0 with
                // extra 2-1, raising normal home goals to 3 makes extra 3-1.
                clampExtraTimeScores();
                break;
            case 1:
                extraTimeHomeGoals = homeGoals;
                view.setExtraTimeScore(extraTimeHomeGoals, extraTimeAwayGoals);
                break;
            case 2:
                penaltyHomeGoals = homeGoals;
                view.setPenaltiesScore(penaltyHomeGoals, penaltyAwayGoals);
                updatePenaltyState();
                break;
        }
    }

    @Override
    public void onAwayGoalsChanged(int awayGoals) {
        switch (stage) {
            case 0:
                normalTimeAwayGoals = awayGoals;
                view.setRegularTimeScore(normalTimeHomeGoals, normalTimeAwayGoals);
                clampExtraTimeScores();
                break;
            case 1:
                extraTimeAwayGoals = awayGoals;
                view.setExtraTimeScore(extraTimeHomeGoals, extraTimeAwayGoals);
                break;
            case 2:
                penaltyAwayGoals = awayGoals;
                view.setPenaltiesScore(penaltyHomeGoals, penaltyAwayGoals);
                updatePenaltyState();
                break;
        }
    }

    /**
     * Acts only once extra time has a score, and raises each side to at least its normal-time
     * value without ever lowering it.
     */
    private void clampExtraTimeScores() {
        if (extraTimeHomeGoals != -1) {
            if (extraTimeHomeGoals < normalTimeHomeGoals) {
                extraTimeHomeGoals = normalTimeHomeGoals;
            }
            if (extraTimeAwayGoals < normalTimeAwayGoals) {
                extraTimeAwayGoals = normalTimeAwayGoals;
            }
            view.setExtraTimeScore(extraTimeHomeGoals, extraTimeAwayGoals);
        }
    }

    /**
     * A tied shootout blocks sending: 3-3 shows the warning and hides send, 4-3 dismisses it and
     * shows send again.
     */
    private void updatePenaltyState() {
        if (penaltyHomeGoals == penaltyAwayGoals) {
            view.showPenaltyShootoutSameError();
            view.hideSendButton();
        } else {
            view.dismissSnackbar();
            view.showSendButton();
        }
    }

    /**
     * Back to -1 so buildMatchInfo leaves extra time out; the view is not touched, as the card
     * clears its own text.
     */
    @Override
    public void onExtraTimeDeselected() {
        extraTimeHomeGoals = -1;
        extraTimeAwayGoals = -1;
    }

    @Override
    public void onPenaltiesDeselected() {
        penaltyHomeGoals = -1;
        penaltyAwayGoals = -1;

        // Without penalties no tie can block sending, so the warning goes and send returns.
        view.dismissSnackbar();
        view.showSendButton();
    }

    @Override
    public void onSendClicked() {
        // In the activity showProgress also hides the send item until the interactor reports back.
        view.showProgress();
        interactor.submit(buildMatchInfo(), this);
    }

    private ContributionCounts buildMatchInfo() {
        boolean hasExtraTime = hasExtraTimeScore();
        boolean hasPenalties = hasPenaltyShootoutScore();

        // The factory follows which optional scores are set: extra time unset and penalties 4-3
        // gives ofPenaltyShootout with only normal and penalty goals.
        if (hasExtraTime && hasPenalties) {
            return ContributionCounts.ofAllScores(matchId, normalTimeHomeGoals, normalTimeAwayGoals, extraTimeHomeGoals, extraTimeAwayGoals, penaltyHomeGoals, penaltyAwayGoals);
        } else if (hasExtraTime) {
            return ContributionCounts.ofExtraTime(matchId, normalTimeHomeGoals, normalTimeAwayGoals, extraTimeHomeGoals, extraTimeAwayGoals);
        } else if (hasPenalties) {
            return ContributionCounts.ofPenaltyShootout(matchId, normalTimeHomeGoals, normalTimeAwayGoals, penaltyHomeGoals, penaltyAwayGoals);
        } else {
            return ContributionCounts.ofNormalTime(matchId, normalTimeHomeGoals, normalTimeAwayGoals);
        }
    }

    /**
     * Both sides must be set; a score with only one side set counts as absent.
     */
    private boolean hasExtraTimeScore() {
        return extraTimeHomeGoals != -1 && extraTimeAwayGoals != -1;
    }

    private boolean hasPenaltyShootoutScore() {
        return penaltyHomeGoals != -1 && penaltyAwayGoals != -1;
    }

    @Override
    public void onContributionSaved() {
        // Progress is hidden and the listener notified before the screen finishes.
        if (view != null) {
            view.hideProgress();
            view.notifySuccess();
            view.finish();
        }
    }

    @Override
    public void onContributionFailed() {
        // Restores send so the user can try again, since showProgress hid it.
        if (view != null) {
            view.hideProgress();
            view.showSendButton();
            view.showError();
        }
    }

    @Override
    public void onNavigateUp() {
        view.closeScreen();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // Runs on every stop, not only at the end; onStart loads again when the screen returns.
        interactor.clear();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Dropping the view makes later callbacks see null and do nothing.
        view = null;
    }
}
