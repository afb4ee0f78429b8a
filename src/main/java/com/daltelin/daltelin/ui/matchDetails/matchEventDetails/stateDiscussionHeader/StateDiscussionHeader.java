/*
 * Custom view that shows the heading for a match state event. Construction inflates the data-bound
 * layout into the view itself and, outside the layout editor, builds an injector that fills the
 * presenter field. Callers then pass an event id through setEventId, and the presenter loads the
 * matching model. render wraps that model in a formatter, which the binding reads as its view
 * model.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.stateDiscussionHeader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.StateDiscussionHeaderBinding;
import com.daltelin.daltelin.ui.base.DalteLinApplication;

public class StateDiscussionHeader extends ConstraintLayout implements StateDiscussionHeaderContract.View2 {

    /**
     * Package-private so StateDiscussionHeaderViewInjector can assign it. It stays null in edit
     * mode, so a call to setEventId there would throw.
     */
    StateDiscussionHeaderContract.Presenter presenter;

    private final Context context;
    private StateDiscussionHeaderBinding binding;

    public StateDiscussionHeader(Context context) {
        this(context, null);
    }

    public StateDiscussionHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateDiscussionHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing true as attachToRoot makes this ConstraintLayout the parent of the inflated
        // layout.
        binding = DataBindingUtil.inflate(inflater, R.layout.state_discussion_header, this, true);

        // Injection runs only at real runtime, which keeps the layout editor from reaching the
        // application's component.
        if (!isInEditMode()) {
            StateDiscussionHeaderInjector injector = StateDiscussionHeaderInjectorImpl.builder()
                    .appComponent(DalteLinApplication.getInstance().appComponent)
                    .module(new StateDiscussionHeaderModule(this))
                    .build();
            injector.inject(this);
        }
    }


    public void setEventId(int eventId) {
        presenter.setEventId(eventId);
    }

    @Override
    public void render(StateDiscussionHeaderModel model) {
        binding.setViewModel(new StateDiscussionHeaderFormatter(context, model));
    }
}
