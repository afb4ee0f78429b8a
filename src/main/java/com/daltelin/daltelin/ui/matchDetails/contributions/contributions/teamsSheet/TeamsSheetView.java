/*
 * A ConstraintLayout that shows the teams sheet. Construction inflates the bound layout, injects a
 * presenter through DaggerTeamsSheetComponent and attaches click handlers. After that, setListener
 * stores the host's selection listener and starts loading for a match. The presenter calls back
 * into showSheetData to bind the model, and into onTeamSelected, which forwards the team id to the
 * listener.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions.teamsSheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.TeamsSheetBinding;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.daltelin.ui.matchDetails.contributions.contributions.TeamsSheetUiModel;
import com.daltelin.util.BuildVersions;

public class TeamsSheetView extends ConstraintLayout implements TeamsSheetContract.View2 {

    /**
     * Package-visible so that TeamsSheetViewInjector can assign it; it stays null in the layout
     * editor preview.
     */
    TeamsSheetContract.Presenter presenter;

    private TeamsSheetContract.View2.Listener listener;

    private TeamsSheetBinding binding;

    public TeamsSheetView(final Context context) {
        this(context, null);
    }

    public TeamsSheetView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeamsSheetView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout editor preview skips data binding and injection, so binding and presenter
        // stay null there.
        if (isInEditMode()) {
            LayoutInflater.from(context).inflate(R.layout.teams_sheet_view, this);
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.teams_sheet_view, this, true);

            // Injection happens inside the constructor, so presenter is already set when a caller
            // reaches setListener.
            DaggerTeamsSheetComponent.builder()
                            .appComponent(DalteLinApplication.getInstance().appComponent)
                            .teamsSheetModule(new TeamsSheetModule(getContext(), this))
                            .build()
                            .inject(this);

            // Home and away clicks declared in the layout reach the presenter through
            // TeamsSheetListener.
            binding.setListener(new TeamsSheetListener());
        }
    }

    /**
     * The listener is stored before loading starts, so a selection reported later has a target.
     */
    public void setListener(final int matchId, final TeamsSheetContract.View2.Listener nListener) {
        listener = nListener;
        presenter.loadTeams(matchId);
    }

    @Override
    public void onTeamSelected(final int teamId) {
        // With no listener set, a selection is silently dropped.
        if (listener != null) {
            listener.onTeamSelected(teamId);
        }
    }

    @Override
    public void setUpViews(final int matchId) {
        // setElevation exists from API 21, so it is only called when BuildVersions reports
        // Lollipop support.
        if (BuildVersions.INSTANCE.getSupportsLollipop()) {
            setElevation(getContext().getResources().getDimension(R.dimen.modal_bottom_sheet_elevation));
        }
    }

    @Override
    public void showSheetData(final TeamsSheetUiModel sheetData) {
        // Only hands the model to the binding; the layout's binding expressions update the
        // widgets.
        binding.setContribution(sheetData);
    }

    // -- Views
    public class TeamsSheetListener {
        /**
         * Each click is forwarded unchanged to the presenter, which resolves the team id from its
         * stored sheet model.
         */
        public void onHomeClick(final View view) {
            presenter.showHomeTeam();
        }

        public void onAwayClick(final View view) {
            presenter.showAwayTeam();
        }
    }
}
