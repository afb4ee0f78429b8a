/*
 * A ConstraintLayout that shows one substitution: the minute, the player coming on and the player
 * going off. Construction inflates the data-binding layout into this view and, outside the layout
 * editor, injects a presenter. setEventId then starts an asynchronous load whose result comes back
 * through setUiModel. Taps on either player name go to the presenter, which decides whether to
 * call openPlayerDetails.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.substitutionDiscussionHeader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.SubstitutionDiscussionHeaderBinding;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.substitutionDiscussionHeader.SubstitutionDiscussionHeaderContract.SubstitutionDiscussionHeaderPresenterContract;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.substitutionDiscussionHeader.SubstitutionDiscussionHeaderContract.SubstitutionDiscussionHeaderView;
import com.daltelin.daltelin.ui.playerDetails.PlayerDetailsActivity;

public class SubstitutionDiscussionHeader extends ConstraintLayout implements SubstitutionDiscussionHeaderView {

    /**
     * Kept to build the formatter and to start the player details activity.
     */
    private final Context context;
    private SubstitutionDiscussionHeaderBinding binding;

    /**
     * Set by SubstitutionDiscussionHeaderInjections during injection, which is why it has package
     * access; in edit mode it stays null.
     */
    SubstitutionDiscussionHeaderPresenterContract presenter;

    public SubstitutionDiscussionHeader(Context context) {
        this(context, null);
    }

    public SubstitutionDiscussionHeader(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubstitutionDiscussionHeader(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

        // Passing true for attachToParent makes this view the parent of the inflated layout root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.substitution_discussion_header, this, true);

        // Injection is skipped in the layout editor preview, so presenter stays null there and
        // only code that does not touch it works.
        if (!isInEditMode()) {
            DaggerSubstitutionDiscussionHeaderComponent.createBuilder()
                    .appComponent(DalteLinApplication.getInstance().appComponent)
                    .module(new SubstitutionDiscussionHeaderModule(this))
                    .build()
                    .inject(this);
        }
    }

    public void setEventId(int eventId) {
        // Needs injection to have run first; the view updates later, when the loader's callback
        // reaches setUiModel.
        presenter.loadEvent(eventId);
    }

    @Override
    public void setUiModel(SubstitutionDiscussionHeaderUiModel uiModel) {
        binding.setItem(new SubstitutionDiscussionHeaderFormatter(context, uiModel));
        binding.imageView.setUp(uiModel.getMatchId());
        // secondaryText opens the incoming player and detailText the outgoing one; both listeners
        // are replaced each time a model arrives.
        binding.secondaryText.setOnClickListener(v -> onPlayerOnClick(v));
        binding.detailText.setOnClickListener(v -> onPlayerOffClick(v));
    }

    private void onPlayerOnClick(View v) {
        presenter.openPlayerOn();
    }

    private void onPlayerOffClick(View v) {
        presenter.openPlayerOff();
    }

    @Override
    public void openPlayerDetails(int playerId) {
        context.startActivity(PlayerDetailsActivity.createIntent(context, playerId));
    }

}
