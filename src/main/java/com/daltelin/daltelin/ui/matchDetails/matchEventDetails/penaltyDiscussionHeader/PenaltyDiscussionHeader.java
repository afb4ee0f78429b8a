/*
 * Custom layout that shows one penalty kick and acts as the view for its presenter. On
 * construction it inflates its data-bound layout and injects its presenter. A caller then passes
 * an event id, and the presenter loads the data and calls setUiModel. A click on the second label
 * goes back through the presenter, which may call openPlayerDetails.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.penaltyDiscussionHeader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.PenaltyShootOutKickBinding;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.daltelin.ui.playerDetails.PlayerDetailsActivity;

public class PenaltyDiscussionHeader extends ConstraintLayout implements PenaltyDiscussionContract.PenaltyDiscussionView {

    private final Context context;

    /**
     * Package-private so that PenaltyDiscussionHeaderInjector can assign it. It stays null when
     * the view is built in edit mode.
     */
    PenaltyDiscussionContract.PenaltyDiscussionPresenter presenter;

    private PenaltyShootOutKickBinding binding;

    public PenaltyDiscussionHeader(Context context) {
        this(context, null);
    }

    public PenaltyDiscussionHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PenaltyDiscussionHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.penalty_discussion_header,
                this,
                true);

        // Layout editor previews skip injection, so they do not need the application's components.
        if (!isInEditMode()) {
            DaggerPenaltyDiscussionHeaderComponent.builder()
                    .setAppComponent(DalteLinApplication.getInstance().appComponent)
                    .setModule(new PenaltyDiscussionModule(this))
                    .build()
                    .inject(this);
        }
    }

    /**
     * Starts an asynchronous load. The display changes only when the presenter later calls
     * setUiModel.
     */
    public void setEventId(int eventId) {
        presenter.setEventId(eventId);
    }

    @Override
    public void setUiModel(PenaltyDiscussionUiModel uiModel) {

        binding.kickImage.setSuccess(uiModel.isScored());
        binding.setKick(new PenaltyDiscussionViewModel(context, uiModel));
        // Set again on every update, replacing the earlier listener.
        binding.secondLabel.setOnClickListener(this::onHeaderClick);
    }

    private void onHeaderClick(View view) {
        presenter.onTakerClicked();
    }

    @Override
    public void openPlayerDetails(int playerId) {
        context.startActivity(PlayerDetailsActivity.createIntent(context, playerId));
    }

}
