/*
 * Wires a HeadToHeadMatchVH to its row layout. The constructor looks up the four text views by id
 * and assigns them to the holder's fields, then attaches a debounced click listener to the row
 * root that calls onHeadToHeadMatchClick. unbind undoes both steps and may run only once. Both
 * target and viewSource are kept between the two calls so unbind can reach them.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.headToHead;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class HeadToHeadMatchVH_ViewBinding implements Unbinder {
    private HeadToHeadMatchVH target;

    private View viewSource;

    public HeadToHeadMatchVH_ViewBinding(final HeadToHeadMatchVH target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not a TextView. The
        // quoted string names the field in that error message.
        target.mTextViewDate = Utils.findRequiredViewAsType(source, R.id.head_to_head_vh_date, "field 'mTextViewDate'", TextView.class);
        target.mTextViewScore = Utils.findRequiredViewAsType(source, R.id.head_to_head_vh_score, "field 'mTextViewScore'", TextView.class);
        target.mTextViewHomeName = Utils.findRequiredViewAsType(source, R.id.head_to_head_vh_name_home, "field 'mTextViewHomeName'", TextView.class);
        target.mTextViewAwayName = Utils.findRequiredViewAsType(source, R.id.head_to_head_vh_name_away, "field 'mTextViewAwayName'", TextView.class);
        // The click target is the source view itself, which matches the id-less @OnClick on the
        // holder, so no lookup is needed.
        view = source;
        viewSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHeadToHeadMatchClick();
            }
        });
    }

    @Override
    public void unbind() {
        HeadToHeadMatchVH target = this.target;
        // A null target means unbind already ran, so a second call fails at once instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextViewDate = null;
        target.mTextViewScore = null;
        target.mTextViewHomeName = null;
        target.mTextViewAwayName = null;

        // The anonymous listener captures the final target, so removing it drops the row view's
        // hold on the holder.
        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
