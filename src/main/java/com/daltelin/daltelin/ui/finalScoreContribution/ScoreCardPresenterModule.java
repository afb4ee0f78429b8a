/*
 * Keeps the view, lifecycle owner and time period for one score card. Each createPresenter call
 * builds a fresh ScoreCardPresenter that shares these three values.
 */
package com.daltelin.daltelin.ui.finalScoreContribution;

import androidx.lifecycle.LifecycleOwner;

class ScoreCardPresenterModule {

    private final ScoreCardContract.View view;
    private final int timePeriod;
    private final LifecycleOwner lifecycleOwner;

    ScoreCardPresenterModule(ScoreCardContract.View scoreCardView,
                             LifecycleOwner lifecycleOwner,
                             int timePeriod) {
        view = scoreCardView;
        this.timePeriod = timePeriod;
        this.lifecycleOwner = lifecycleOwner;
    }

    ScoreCardContract.Presenter createPresenter() {

        return new ScoreCardPresenter(
                timePeriod,
                view,
                lifecycleOwner
        );
    }
}
