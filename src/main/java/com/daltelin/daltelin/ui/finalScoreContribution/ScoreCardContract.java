package com.daltelin.daltelin.ui.finalScoreContribution;

/**
 * The view and presenter contracts of one score card (normal time, extra time or penalties).
 */
public interface ScoreCardContract {

    interface View {
        void setupListeners();

        void showNormalTimeLabel(int minutes);

        void showExtraTimeLabel();

        void showPenaltiesLabel();

        void showScore(int homeGoals, int awayGoals);

        void showEmptyScore();

        void setActivated(boolean activated);

        void showClearButton();

        void hideClearButton();

        void enlargeScoreText();

        void shrinkScoreText();

        void notifyDeselected();

        void notifySelected();

        /**
         * Told when the card is picked or cleared.
         */
        interface ClickListener {
            void onSelected();

            void onDeselected();
        }
    }

    interface Presenter {
        void setRegularTimeMinutes(int minutes);

        void onCardClicked();

        void onActivated();

        void onDeactivated();

        void onClearClicked();

        void onScoreChanged(int homeGoals, int awayGoals);
    }
}
