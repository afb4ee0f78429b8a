/*
 * Exposes the views of a lineup row that shows a starting player on each side, home and away, each
 * side having a number, a name and two LineupBallView markers inside a LinearLayout, all under a
 * FrameLayout root. The constructor only stores views handed in by a subclass. The static inflate
 * methods inflate the match_lineups_player_starting_without_sub_vh layout and cast the resulting
 * binding to this type.
 */
package com.daltelin.daltelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;

public abstract class LineupPlayerStartingWithoutSubBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout awayPlayerLayout;
    @NonNull
    public final com.daltelin.daltelin.ui.matchDetails.lineups.LineupBallView awayStartingBallOwnGoal;
    @NonNull
    public final com.daltelin.daltelin.ui.matchDetails.lineups.LineupBallView awayStartingBallRegular;
    @NonNull
    public final android.widget.TextView awayStartingName;
    @NonNull
    public final android.widget.TextView awayStartingNumber;
    @NonNull
    public final android.widget.LinearLayout homePlayerLayout;
    @NonNull
    public final com.daltelin.daltelin.ui.matchDetails.lineups.LineupBallView homeStartingBallOwnGoal;
    @NonNull
    public final com.daltelin.daltelin.ui.matchDetails.lineups.LineupBallView homeStartingBallRegular;
    @NonNull
    public final android.widget.TextView homeStartingName;
    @NonNull
    public final android.widget.TextView homeStartingNumber;
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    /**
     * The views arrive already resolved, so each final field is assigned exactly once here;
     * _localFieldCount goes straight through to ViewDataBinding.
     */
    protected LineupPlayerStartingWithoutSubBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout awayPlayerLayout
        , com.daltelin.daltelin.ui.matchDetails.lineups.LineupBallView awayStartingBallOwnGoal
        , com.daltelin.daltelin.ui.matchDetails.lineups.LineupBallView awayStartingBallRegular
        , android.widget.TextView awayStartingName
        , android.widget.TextView awayStartingNumber
        , android.widget.LinearLayout homePlayerLayout
        , com.daltelin.daltelin.ui.matchDetails.lineups.LineupBallView homeStartingBallOwnGoal
        , com.daltelin.daltelin.ui.matchDetails.lineups.LineupBallView homeStartingBallRegular
        , android.widget.TextView homeStartingName
        , android.widget.TextView homeStartingNumber
        , android.widget.FrameLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.awayPlayerLayout = awayPlayerLayout;
        this.awayStartingBallOwnGoal = awayStartingBallOwnGoal;
        this.awayStartingBallRegular = awayStartingBallRegular;
        this.awayStartingName = awayStartingName;
        this.awayStartingNumber = awayStartingNumber;
        this.homePlayerLayout = homePlayerLayout;
        this.homeStartingBallOwnGoal = homeStartingBallOwnGoal;
        this.homeStartingBallRegular = homeStartingBallRegular;
        this.homeStartingName = homeStartingName;
        this.homeStartingNumber = homeStartingNumber;
        this.rootLayout = rootLayout;
    }
    /**
     * Uses the default binding component; with a null root, LayoutInflater has no parent to attach
     * to and the view comes back unattached whatever attachToRoot says.
     */
    @NonNull
    public static LineupPlayerStartingWithoutSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LineupPlayerStartingWithoutSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding created for this layout is this class or a subclass
        // of it; any other binding type throws ClassCastException here.
        return (LineupPlayerStartingWithoutSubBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.match_lineups_player_starting_without_sub_vh, root, attachToRoot, component);
    }
}
