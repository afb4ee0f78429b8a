/*
 * Hosts the contributions sheet. At runtime it inflates the layout with data binding, builds a
 * component whose module holds this view, and receives its coordinator by injection. show stores
 * the listener and hands the match id to the coordinator, which calls back setUpViews and later
 * render. render animates between a full and a reduced constraint set and then binds the model.
 * Option clicks go from the layout through ClickHandlers to the coordinator, then back into the
 * View2 methods, which forward to the listener when one is set.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.transition.TransitionManager;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.ContributionsSheetBinding;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.daltelin.ui.matchDetails.contributions.contributions.ContributionsSheetBinder;
import com.daltelin.daltelin.ui.matchDetails.contributions.contributions.ContributionsSheetUiModel;
import com.daltelin.util.BuildVersions;

public class ContributionsSheetView extends ConstraintLayout implements ContributionsSheetContract.View2 {
    /**
     * Filled through ContributionsSheetView_MembersInjector during component.inject; stays null in
     * the layout editor.
     */
    ContributionsSheetContract.PlayerContributionCoordinator coordinator;

    public interface Listener {
        void onShare();

        void onReport();

        void onDelete();

        void onEdit();

        void onMute();

        void onStateContribute(int stateToBeContributedNext);
    }

    /**
     * Set by show; actions before that are dropped.
     */
    private Listener listener;
    private final Context context;
    /**
     * Null in the layout editor, where only plain inflation runs.
     */
    private ContributionsSheetBinding binding;
    private ConstraintSet fullConstraints;
    private ConstraintSet stateOnlyConstraints;

    public ContributionsSheetView(Context context) {
        this(context, null);
    }

    public ContributionsSheetView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContributionsSheetView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

        if (isInEditMode()) {
            LayoutInflater.from(context).inflate(R.layout.contributions_sheet_view, this);
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.contributions_sheet_view, this, true);

            // The module takes this view and this context; the context must be a LifecycleOwner
            // for the module's cast to succeed.
            ContributionsSheetViewComponent component = ContributionsSheetViewComponentImpl.builder()
                    .appComponent(DalteLinApplication.getInstance().appComponent)
                    .contributionsSheetModule(new ContributionsSheetModule(context, this))
                    .build();

            component.inject(this);

            // The click handlers need the coordinator, which inject has just filled.
            binding.setListener(new ClickHandlers());
        }

        // Animates child changes, such as views appearing or disappearing.
        setLayoutTransition(new LayoutTransition());
    }

    /**
     * The listener is stored before the coordinator runs, so the callbacks it leads to can reach
     * it.
     */
    public void show(int matchId, Listener listener) {
        this.listener = listener;
        coordinator.setMatchId(matchId);
    }

    @Override
    public void setUpViews(int matchId) {
        // Elevation is set only where the platform supports it.
        if (BuildVersions.INSTANCE.getSupportsLollipop()) {
            setElevation(getContext().getResources().getDimension(R.dimen.modal_bottom_sheet_elevation));
        }

        initConstraints();
    }

    /**
     * fullConstraints copies the sheet layout as it currently stands, while stateOnlyConstraints
     * is read from the reduced layout resource.
     */
    private void initConstraints() {
        fullConstraints = new ConstraintSet();
        stateOnlyConstraints = new ConstraintSet();

        fullConstraints.clone(binding.sheetLayout);

        stateOnlyConstraints.clone(context, R.layout.contributions_sheet_view_final_score_and_state_only);
    }

    @Override
    public void render(ContributionsSheetUiModel uiModel) {
        // Starts a transition so that the constraint change below animates.
        TransitionManager.beginDelayedTransition(binding.sheetLayout);

        // Uses the reduced layout when state and final score are the only options shown; both sets
        // exist only after setUpViews.
        if (uiModel.areStatesAndFinalScoreTheOnlyContributionOptionsVisible()) {
            stateOnlyConstraints.applyTo(binding.sheetLayout);
        } else {
            fullConstraints.applyTo(binding.sheetLayout);
        }

        // A new binder is created for each model.
        binding.setState(new ContributionsSheetBinder(context, uiModel));
    }

    @Override
    public void share() {
        if (listener != null) {
            listener.onShare();
        }
    }

    @Override
    public void report() {
        if (listener != null) {
            listener.onReport();
        }
    }

    @Override
    public void delete() {
        if (listener != null) {
            listener.onDelete();
        }
    }

    @Override
    public void edit() {
        if (listener != null) {
            listener.onEdit();
        }
    }

    @Override
    public void mute() {
        if (listener != null) {
            listener.onMute();
        }
    }

    @Override
    public void contributeState(int stateToBeContributedNext) {
        if (listener != null) {
            listener.onStateContribute(stateToBeContributedNext);
        }
    }

    /**
     * Lets the host pass its resume on, so the coordinator can retry after an error.
     */
    public void resume() {
        coordinator.onResume();
    }

    /**
     * The option clicks the sheet layout hands on.
     */
    public interface ContributionsSheetListener {
        void onStateClick(View view);

        void onShareClick(View view);

        void onDeleteClick(View view);

        void onReportClick(View view);

        void onEditClick(View view);

        void onMuteClick(View view);
    }

    /**
     * Set as the binding's listener. Each click goes to the coordinator, which decides which View2
     * method to call.
     */
    public class ClickHandlers implements ContributionsSheetListener {
        @Override
        public void onStateClick(View view) {
            coordinator.onStateClicked();
        }

        @Override
        public void onShareClick(View view) {
            coordinator.onShareClicked();
        }

        @Override
        public void onDeleteClick(View view) {
            coordinator.onDeleteClicked();
        }

        @Override
        public void onReportClick(View view) {
            coordinator.onReportClicked();
        }

        @Override
        public void onEditClick(View view) {
            coordinator.onEditClicked();
        }

        @Override
        public void onMuteClick(View view) {
            coordinator.onMuteClicked();
        }
    }
}
