/*
 * Declares the lineup player row binding: three text views, the player model and click handler
 * that the layout binds, and static inflate helpers for the lineup_contribution_player_vh layout.
 */
package com.daltelin.daltelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.lineupContribution.LineupPlayerViewHolder;
import com.daltelin.daltelin.ui.lineupContribution.LineupPlayerViewModel;

public abstract class LineupContributionPlayerBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final TextView positionText;
    @Bindable
    protected LineupPlayerViewModel mPlayer;
    @Bindable
    protected LineupPlayerViewHolder.PlayerClickHandler mListener;

    /**
     * Only stores the view references; the subclass passes views taken from its mapped slots.
     */
    protected LineupContributionPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              TextView nameText, TextView numberText, TextView positionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.numberText = numberText;
        this.positionText = positionText;
    }

    public abstract void setPlayer(@Nullable LineupPlayerViewModel player);

    public abstract void setListener(@Nullable LineupPlayerViewHolder.PlayerClickHandler listener);

    @NonNull
    public static LineupContributionPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LineupContributionPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the binding registered for this layout is a subclass of this
        // type. The deprecated overload lets callers pass their own component.
        return (LineupContributionPlayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lineup_contribution_player_vh, root, attachToRoot, component);
    }
}
