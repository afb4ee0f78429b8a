/*
 * Gives typed access to the badge image, name text and root ConstraintLayout of one league table
 * entry and keeps the LeagueTableCompetition it displays. LeagueTableEntryBindingImpl implements
 * setEntry: it records the entry and refreshes the badge and name from it on the next binding
 * pass.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.teamDetails.leagueTable.LeagueTableCompetition;

public abstract class LeagueTableEntryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ConstraintLayout rootLayout;
    protected LeagueTableCompetition mEntry;

    protected LeagueTableEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView badgeImage, TextView nameText, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeImage = badgeImage;
        this.nameText = nameText;
        this.rootLayout = rootLayout;
    }

    public abstract void setEntry(@Nullable LeagueTableCompetition entry);

}
