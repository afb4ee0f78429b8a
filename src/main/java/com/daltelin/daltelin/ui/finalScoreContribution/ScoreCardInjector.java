/*
 * One-method contract for filling a ScoreCardView's dependencies, implemented by
 * ScoreCardPresenterInjector.
 */
package com.daltelin.daltelin.ui.finalScoreContribution;

interface ScoreCardInjector {
        void inject(ScoreCardView view);
    }
