/*
 * Declares the binding for a bench row with home and away halves. Each half has a layout, a number
 * text, a name text and two LineupBallView markers, named regular and own goal. A FrameLayout root
 * is exposed as rootLayout. Static inflate helpers create the binding from
 * lineups_player_bench_without_sub_vh.
 */
package com.daltelin.daltelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.matchDetails.lineups.LineupBallView;

public abstract class LineupsPlayerBenchWithoutSubBinding extends ViewDataBinding {
    @NonNull
    public final LineupBallView awayBenchBallOwnGoal;
    @NonNull
    public final LineupBallView awayBenchBallRegular;
    @NonNull
    public final LinearLayout awayLayout;
    @NonNull
    public final TextView awayNumber;
    @NonNull
    public final TextView benchAwayName;
    @NonNull
    public final TextView benchHomeName;
    @NonNull
    public final LineupBallView homeBenchBallOwnGoal;
    @NonNull
    public final LineupBallView homeBenchBallRegular;
    @NonNull
    public final LinearLayout homeLayout;
    @NonNull
    public final TextView homeNumber;
    /**
     * Exposes the root typed as a FrameLayout, unlike getRoot, which returns a plain View.
     */
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Parameters are in alphabetical order of field name. The subclass must pass mapped slots in
     * this order; several share a type, so a swapped pair would not fail a cast.
     */
    protected LineupsPlayerBenchWithoutSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  LineupBallView awayBenchBallOwnGoal, LineupBallView awayBenchBallRegular,
                                                  LinearLayout awayLayout, TextView awayNumber,
                                                  TextView benchAwayName, TextView benchHomeName,
                                                  LineupBallView homeBenchBallOwnGoal, LineupBallView homeBenchBallRegular,
                                                  LinearLayout homeLayout, TextView homeNumber, FrameLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.awayBenchBallOwnGoal = awayBenchBallOwnGoal;
        this.awayBenchBallRegular = awayBenchBallRegular;
        this.awayLayout = awayLayout;
        this.awayNumber = awayNumber;
        this.benchAwayName = benchAwayName;
        this.benchHomeName = benchHomeName;
        this.homeBenchBallOwnGoal = homeBenchBallOwnGoal;
        this.homeBenchBallRegular = homeBenchBallRegular;
        this.homeLayout = homeLayout;
        this.homeNumber = homeNumber;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static LineupsPlayerBenchWithoutSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the deprecated overload below accepts an explicit
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LineupsPlayerBenchWithoutSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LineupsPlayerBenchWithoutSubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lineups_player_bench_without_sub_vh, root, attachToRoot, component);
    }
}
