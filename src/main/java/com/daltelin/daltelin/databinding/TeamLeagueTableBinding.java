/*
 * Declares the views of a team league table section: an included header binding, a header
 * TextView, a RecyclerView of table rows and the surrounding ConstraintLayout. It also holds the
 * click listener and title formatter that fill the header. Instances come from the inflate
 * methods, which inflate the team_league_table layout through ViewDataBinding.inflateInternal, and
 * TeamLeagueTableBindingImpl implements setRow and setHeader.
 */
package com.daltelin.daltelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.teamDetails.leagueTable.LeagueTableSectionViewHolder;
import com.daltelin.daltelin.ui.teamDetails.leagueTable.LeagueTableTitleFormatter;

public abstract class TeamLeagueTableBinding extends ViewDataBinding {
    @NonNull
    public final LeagueTableHeaderBinding headerBinding;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final RecyclerView tableRows;
    @NonNull
    public final ConstraintLayout tableLayout;
    protected LeagueTableSectionViewHolder.OpenCompetitionClickListener mRow;
    protected LeagueTableTitleFormatter mHeader;

    protected TeamLeagueTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LeagueTableHeaderBinding headerBinding, TextView headerText, RecyclerView tableRows,
        ConstraintLayout tableLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        // Registering the header as a contained binding routes rebinds that the header requests
        // through this parent. The field must be assigned first, because the call reads it.
        setContainedBinding(this.headerBinding);
        this.headerText = headerText;
        this.tableRows = tableRows;
        this.tableLayout = tableLayout;
    }

    public abstract void setRow(@Nullable LeagueTableSectionViewHolder.OpenCompetitionClickListener row);

    public abstract void setHeader(@Nullable LeagueTableTitleFormatter header);

    @NonNull
    public static TeamLeagueTableBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil, which may be null
        // when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeamLeagueTableBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<TeamLeagueTableBinding>inflateInternal(inflater, R.layout.team_league_table, root, attachToRoot, component);
    }

}
