/*
 * Declares the binding for a lineup row that shows a home player and an away player. Each side has
 * a number text, a name text, two LineupBallView markers, a sub number and sub name text, icons, a
 * sub layout and a frame. The constructor only stores the view references passed in, and static
 * inflate helpers create the binding from lineups_players_with_sub_vh.
 */
package com.daltelin.daltelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.matchDetails.lineups.LineupBallView;

public abstract class LineupsPlayersWithSubBinding extends ViewDataBinding {
    @NonNull
    public final LineupBallView awayBallOwnGoal;
    @NonNull
    public final LineupBallView awayBallRegular;
    /**
     * Away side frame; its home counterpart is named homeSubBallFrame, so the names do not follow
     * one pattern.
     */
    @NonNull
    public final FrameLayout awaySubFrame;
    @NonNull
    public final TextView awaySubNumber;
    @NonNull
    public final ImageView awaySubIcon;
    @NonNull
    public final ImageView awaySubEventIcon;
    @NonNull
    public final TextView awaySubName;
    @NonNull
    public final TextView awayNumber;
    @NonNull
    public final LinearLayout awaySubLayout;
    @NonNull
    public final TextView awayName;
    @NonNull
    public final FrameLayout homeSubBallFrame;
    @NonNull
    public final LineupBallView homeBallOwnGoal;
    @NonNull
    public final LineupBallView homeBallRegular;
    @NonNull
    public final TextView homeName;
    @NonNull
    public final ImageView homeSubEventIcon;
    @NonNull
    public final TextView homeSubName;
    @NonNull
    public final LinearLayout homeSubLayout;
    /**
     * A FrameLayout with no away field of the same name in this binding.
     */
    @NonNull
    public final FrameLayout homeLayout;
    /**
     * Home counterpart of awaySubIcon, named without the Sub part.
     */
    @NonNull
    public final ImageView homeIcon;
    @NonNull
    public final TextView homeSubNumber;
    @NonNull
    public final TextView homeNumber;

    /**
     * Parameters list the home side first and then the away side, in an order different from the
     * field declarations. A subclass must pass its slots in exactly this order; many share a type,
     * so a swap would not fail the casts and would bind the wrong views silently.
     */
    protected LineupsPlayersWithSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           FrameLayout homeLayout, LineupBallView homeBallRegular,
                                           LineupBallView homeBallOwnGoal, TextView homeNumber,
                                           TextView homeName, TextView homeSubNumber, ImageView homeIcon,
                                           TextView homeSubName, LinearLayout homeSubLayout,
                                           ImageView homeSubEventIcon, FrameLayout homeSubBallFrame,
                                           LineupBallView awayBallRegular, LineupBallView awayBallOwnGoal,
                                           TextView awayNumber, TextView awayName, TextView awaySubNumber,
                                           ImageView awaySubIcon, TextView awaySubName, LinearLayout awaySubLayout,
                                           ImageView awaySubEventIcon, FrameLayout awaySubFrame) {
        // Each parameter is stored in the field of the same name, so the declaration order of the
        // fields does not matter.
        super(_bindingComponent, _root, _localFieldCount);
        this.awayBallOwnGoal = awayBallOwnGoal;
        this.awayBallRegular = awayBallRegular;
        this.awaySubFrame = awaySubFrame;
        this.awaySubNumber = awaySubNumber;
        this.awaySubIcon = awaySubIcon;
        this.awaySubEventIcon = awaySubEventIcon;
        this.awaySubName = awaySubName;
        this.awayNumber = awayNumber;
        this.awaySubLayout = awaySubLayout;
        this.awayName = awayName;
        this.homeSubBallFrame = homeSubBallFrame;
        this.homeBallOwnGoal = homeBallOwnGoal;
        this.homeBallRegular = homeBallRegular;
        this.homeName = homeName;
        this.homeSubEventIcon = homeSubEventIcon;
        this.homeSubName = homeSubName;
        this.homeSubLayout = homeSubLayout;
        this.homeLayout = homeLayout;
        this.homeIcon = homeIcon;
        this.homeSubNumber = homeSubNumber;
        this.homeNumber = homeNumber;
    }

    @NonNull
    public static LineupsPlayersWithSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the deprecated overload takes one explicitly and
        // casts the inflated binding to this type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LineupsPlayersWithSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LineupsPlayersWithSubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lineups_players_with_sub_vh, root, attachToRoot, component);
    }
}
