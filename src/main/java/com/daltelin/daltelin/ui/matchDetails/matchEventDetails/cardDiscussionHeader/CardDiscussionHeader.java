/*
 * A constraint layout that shows one card event's header. It inflates its own data-bound layout,
 * gets its presenter injected from the application component, and acts as that presenter's view. A
 * caller passes an event id to setEventId. The presenter loads the event and calls back showModel,
 * which binds the texts, the card image and a click handler. A click can then come back as
 * openPlayer.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.cardDiscussionHeader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.CardDiscussionHeaderBinding;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.daltelin.ui.playerDetails.PlayerDetailsActivity;

public class CardDiscussionHeader extends ConstraintLayout implements CardDiscussionContract.View {
    CardDiscussionContract.Presenter presenter;

    private final Context context;
    private CardDiscussionHeaderBinding binding;

    public CardDiscussionHeader(Context context) {
        this(context, null);
    }

    public CardDiscussionHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardDiscussionHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this with attach set to true makes the inflated layout a child of this view, so
        // the binding's views sit inside the header.
        binding = DataBindingUtil.inflate(inflater, R.layout.card_discussion_header, this, true);

        // Injection is skipped when the view is drawn in a layout editor, so presenter stays unset
        // there.
        if (!isInEditMode()) {
            //Inject presenter via Dagger
            DaggerCardDiscussionHeaderComponent.builder()
                    .setAppComponent(DalteLinApplication.getInstance().appComponent)
                    .setModule(new CardDiscussionModule(this))
                    .build()
                    .inject(this);
        }
    }

    /**
     * Only starts an asynchronous load; the result arrives later through showModel, not as a
     * return value.
     */
    public void setEventId(int eventId) {
        presenter.loadEvent(eventId);
    }

    @Override
    public void showModel(CardDiscussionHeaderUiModel model) {
        // Each result replaces the whole view model, so the texts follow the latest model. The
        // click listener is attached only once a model has arrived.
        binding.setViewModel(new CardDiscussionHeaderViewModel(context, model));
        binding.primaryText.setOnClickListener(this::onHeaderClick);

        bindEventState(model.getMatchId(), model.isYellow(), model.isSecondYellow());
    }

    // Fully qualified: the simple name View refers to CardDiscussionContract.View inside this class
    private void onHeaderClick(android.view.View ignored) {
        presenter.openDetails();
    }

    @Override
    public void openPlayer(int playerId) {
        // Uses the context the view was built with to start the player screen for the given id.
        context.startActivity(PlayerDetailsActivity.createIntent(context, playerId));
    }

    private void bindEventState(int matchId, boolean isYellow, boolean isSecondYellow) {
        binding.cardImage.setCard(matchId, isYellow, isSecondYellow);
    }
}
