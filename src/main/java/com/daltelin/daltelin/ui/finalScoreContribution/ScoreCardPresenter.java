/*
 * Logic for one score card, fixed to a time period at construction: 0 regular time, 1 extra time,
 * 2 penalty shootout. It sets the card's first label and score when the lifecycle is created, and
 * turns clicks into select or deselect notifications for the listener the activity installed.
 */
package com.daltelin.daltelin.ui.finalScoreContribution;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

class ScoreCardPresenter implements LifecycleObserver, ScoreCardContract.Presenter {

    private final ScoreCardContract.View view;
    private final int timePeriod;

    ScoreCardPresenter(int timePeriod, ScoreCardContract.View view, LifecycleOwner lifecycleOwner) {
        this.view = view;
        this.timePeriod = timePeriod;

        // Lifecycle replays missed events, so ON_CREATE still arrives if the owner is already
        // created when this registers.
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        view.setupListeners();

        // 0 = regular time, 1 = extra time, 2 = penalty shootout
        switch (timePeriod) {
            // Regular time starts at 0-0; a period outside 0 to 2 sets neither label nor score.
            case 0:
                view.showScore(0, 0);
                break;
            case 1:
                view.showExtraTimeLabel();
                view.showEmptyScore();
                break;
            case 2:
                view.showPenaltiesLabel();
                view.showEmptyScore();
                break;
        }
    }

    @Override
    public void setRegularTimeMinutes(int minutes) {
        view.showNormalTimeLabel(minutes);
    }

    @Override
    public void onCardClicked() {
        view.notifySelected();
    }

    @Override
    public void onActivated() {
        view.enlargeScoreText();
    }

    @Override
    public void onDeactivated() {
        view.shrinkScoreText();
    }

    @Override
    public void onClearClicked() {
        view.notifyDeselected();
        view.showEmptyScore();
        view.hideClearButton();
    }

    @Override
    public void onScoreChanged(int homeGoals, int awayGoals) {
        view.showScore(homeGoals, awayGoals);
        // Regular time cannot be cleared, so only periods other than 0 show the clear button.
        if (timePeriod != 0) {
            view.showClearButton();
        }
    }
}
