/*
 * Exposes the nine views of a match row, among them two RedCardsView instances and a
 * MatchStateView. It also holds the MatchListItem that the concrete binding reads when it binds.
 * Callers get it through inflate with the match row layout and then pass the row's data with
 * setItem; the views stay public so that code can reach them directly.
 */
package com.daltelin.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.match.list.view.matchday.list.inner.MatchListItem;
import com.daltelin.match.list.view.matchday.list.inner.MatchStateView;
import com.daltelin.match.list.view.matchday.list.inner.RedCardsView;
import com.daltelin.matchday.Resources2;

/**
 * Binding for one match row of the match day list: team names, red cards, score or kick-off time,
 * aggregate and penalty scores, and the live state label.
 */
public abstract class MatchDayMatchBinding extends ViewDataBinding {
    @NonNull
    public final TextView homeTeamName;

    @NonNull
    public final TextView awayTeamName;

    @NonNull
    public final RedCardsView homeRedCards;

    @NonNull
    public final RedCardsView awayRedCards;

    @NonNull
    public final TextView score;

    @NonNull
    public final TextView aggregateScore;

    @NonNull
    public final TextView penaltiesScore;

    /**
     * The concrete binding sets only its visibility.
     */
    @NonNull
    public final ImageView overdueIcon;

    @NonNull
    public final MatchStateView matchState;

    /**
     * Filled by the subclass's setItem and read during executeBindings; getItem returns it
     * unchanged, or null before any call.
     */
    protected MatchListItem item;

    /**
     * Called by the concrete binding with views already mapped from the layout; each argument is
     * stored in the public field of the same name.
     */
    protected MatchDayMatchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView homeTeamName
            , TextView awayTeamName
            , RedCardsView homeRedCards
            , RedCardsView awayRedCards
            , TextView score
            , TextView aggregateScore
            , TextView penaltiesScore
            , ImageView overdueIcon
            , MatchStateView matchState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeTeamName = homeTeamName;
        this.awayTeamName = awayTeamName;
        this.homeRedCards = homeRedCards;
        this.awayRedCards = awayRedCards;
        this.score = score;
        this.aggregateScore = aggregateScore;
        this.penaltiesScore = penaltiesScore;
        this.overdueIcon = overdueIcon;
        this.matchState = matchState;
    }

    public abstract void setItem(@Nullable MatchListItem Item);

    @Nullable
    public MatchListItem getItem() {
        return item;
    }

    @NonNull
    public static MatchDayMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component. The deprecated overload then inflates the
        // match row layout through inflateInternal and returns its binding, attached to root only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MatchDayMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchDayMatchBinding>inflateInternal(inflater, Resources2.Layout.match_day_match_vh, root, attachToRoot, component);
    }
}
