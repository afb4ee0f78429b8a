/*
 * Abstract binding for one league table row: it exposes ten TextViews, the ConstraintLayout root
 * and the badge ImageView, and holds the LeagueTableRowStyle that setData stores for
 * LeagueTableRowVhBindingImpl to read. The static inflate methods build a row through the data
 * binding library, which returns the implementation class chosen by LeagueTableDataBinderMapper.
 */
package com.daltelin.league.table.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.daltelin.league.table.LeagueTableRowStyle;
import com.daltelin.league.table.ResourceIds;

public abstract class LeagueTableRowVhBinding extends ViewDataBinding {
    protected LeagueTableRowStyle data;

    public final TextView gamesPlayedText;
    public final ConstraintLayout rootLayout;
    public final TextView winsText;
    public final TextView rankText;
    public final TextView pointsText;
    public final TextView positionText;
    public final TextView formText;
    public final ImageView badgeImage;
    public final TextView lossesText;
    public final TextView goalsForText;
    public final TextView teamNameText;
    public final TextView goalDifferenceText;

    /**
     * Parameter order differs from field order, and LeagueTableRowVhBindingImpl must cast its
     * array slots in exactly this order; most are TextViews, so a swap would still compile.
     */
    protected LeagueTableRowVhBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView gamesPlayedText, TextView goalDifferenceText, TextView pointsText, TextView positionText
        , TextView formText, TextView goalsForText, TextView lossesText, TextView teamNameText, ConstraintLayout rootLayout
        , ImageView badgeImage, TextView rankText, TextView winsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gamesPlayedText = gamesPlayedText;
        this.goalDifferenceText = goalDifferenceText;
        this.pointsText = pointsText;
        this.positionText = positionText;
        this.formText = formText;
        this.goalsForText = goalsForText;
        this.lossesText = lossesText;
        this.teamNameText = teamNameText;
        this.rootLayout = rootLayout;
        this.badgeImage = badgeImage;
        this.rankText = rankText;
        this.winsText = winsText;
    }
    public abstract void setData(LeagueTableRowStyle data);

    /**
     * Same as the four-argument form, with DataBindingUtil.getDefaultComponent() passed as the component.
     */
    public static LeagueTableRowVhBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LeagueTableRowVhBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates league_table_row_vh, and the cast holds because
        // LeagueTableDataBinderMapper turns that layout, with its expected root tag, into a
        // LeagueTableRowVhBindingImpl; any other tag throws there before the cast.
        return (LeagueTableRowVhBinding) ViewDataBinding.inflateInternal(inflater,ResourceIds.LayoutIds.league_table_row_vh, root, attachToRoot, bindingComponent);
    }
}
