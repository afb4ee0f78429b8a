/*
 * Connects PenaltyDiscussionActivity's bound fields to the views in its inflated layout, wires the
 * taker header's click to onHeaderTakerClick, and undoes both in unbind. The constructor looks up
 * each id in source and assigns the result straight into the activity's package-private fields.
 * The quoted description strings are used only in the exception raised when a required view is
 * missing or has the wrong type. unbind works once: it clears the target first, so a second call
 * throws.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.penalty;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;
import com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.common.TextInputView;

public class PenaltyDiscussionActivity_ViewBinding implements Unbinder {
    private PenaltyDiscussionActivity target;

    /**
     * Kept only so unbind can detach the click listener from the taker view.
     */
    private View takerView;

    public PenaltyDiscussionActivity_ViewBinding(PenaltyDiscussionActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        View view;
        // Looked up as a plain View first so the same reference serves both the field cast and the
        // click listener.
        view = Utils.findRequiredView(source, R.id.penalty_discussion_taker, "field 'mTaker' and method 'onHeaderTakerClick'");
        target.mTaker = Utils.castView(view, R.id.penalty_discussion_taker, "field 'mTaker'", TextView.class);
        takerView = view;
        // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so
        // one tap opens one profile.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHeaderTakerClick();
            }
        });
        target.mDetails = Utils.findRequiredViewAsType(source, R.id.penalty_discussion_secondary_text, "field 'mDetails'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.penalty_discussion_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTextInputView = Utils.findRequiredViewAsType(source, R.id.penalty_discussion_textInputView, "field 'mTextInputView'", TextInputView.class);
        target.mContentManagerView = Utils.findRequiredViewAsType(source, R.id.penalty_discussion_contentManager, "field 'mContentManagerView'", ContentManagerView.class);
        target.mBottomTextInputLayout = Utils.findRequiredViewAsType(source, R.id.bottom_text_input_layout, "field 'mBottomTextInputLayout'", LinearLayout.class);
        target.mPenaltyShootOutKickImageView = Utils.findRequiredViewAsType(source, R.id.penalty_discussion_penalty_shootout_kick_imageView, "field 'mPenaltyShootOutKickImageView'", PenaltyShootOutKickImageView.class);
        target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.penalty_discussion_activity_rootLayout, "field 'mRootLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PenaltyDiscussionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated unbind hits the exception above
        // instead of clearing twice.
        this.target = null;

        target.mToolbar = null;
        target.mTaker = null;
        target.mDetails = null;
        target.mRecyclerView = null;
        target.mTextInputView = null;
        target.mContentManagerView = null;
        target.mBottomTextInputLayout = null;
        target.mPenaltyShootOutKickImageView = null;
        target.mRootLayout = null;

        // Removing the listener stops the taker view from holding a reference back to the
        // activity.
        takerView.setOnClickListener(null);
        takerView = null;
    }
}
