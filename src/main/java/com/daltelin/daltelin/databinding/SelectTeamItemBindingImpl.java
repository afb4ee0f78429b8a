/*
 * Shows a team's badge and name from a SelectTeamUIMDecorator. setDecorator stores it, sets bit 1
 * and schedules a rebind, and executeBindings reads the badge id and team name and writes them to
 * the logo image and name text. The three views come from binding tags alone, with no id table.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.model.ui.onboarding.account.SelectTeamUIMDecorator;

public class SelectTeamItemBindingImpl extends SelectTeamViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts NO_INCLUDES = null;
    @Nullable
    private static final SparseIntArray NO_SPARSE_ARRAY = null;
    private long mDirtyFlags = -1L;

    public SelectTeamItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, NO_INCLUDES, NO_SPARSE_ARRAY));
    }

    private SelectTeamItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 1 and 2 are the root layout, team logo and team name, all placed through tags.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        rootLayout.setTag(null);
        teamLogo.setTag(null);
        teamName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces the first pass; the mask 3 in executeBindings accepts either this bit
            // or bit 1.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDecorator(@Nullable SelectTeamUIMDecorator decorator) {
        this.decorator = decorator;
        synchronized (this) {
            // Or-ing keeps a pending full refresh: before the first rebind, flags go from 2 to 3.
            mDirtyFlags |= 1L;
        }
        // Tells observers of property id 17 about the change before the rebind is scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String badgeId = null;
        String teamNameText = null;

        SelectTeamUIMDecorator decorator = this.decorator;
        // Example: flags 3 or 1 update both views; flags 0 write nothing.
        long dirtyFlagsAnd3 = dirtyFlags & 3L;
        // With a null decorator both values stay null, but the view writes below still run.
        if ((dirtyFlagsAnd3 != 0) && decorator != null) {
            badgeId = decorator.getBadgeId();
            teamNameText = decorator.getTeamName();
        }

        if (dirtyFlagsAnd3 != 0) {
            // Both setters run whenever bit 1 or 2 is set, so null values are passed on as well.
            com.daltelin.bindingadapters.ImageBindingAdapter.setTeamBadge(teamLogo, badgeId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(teamName, teamNameText);
        }
    }

}
