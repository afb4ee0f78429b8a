/*
 * Declares the title TextView and scorers RecyclerView of a per-competition scorers block and the
 * TeamScorersForCompetition value attached to it. The static inflate methods inflate the
 * team_scorers_for_competition_vh layout through ViewDataBinding.inflateInternal. The shorter
 * overload supplies DataBindingUtil's default component, and the deprecated one accepts any
 * component object.
 */
package com.daltelin.daltelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.teamDetails.scorers.TeamScorersForCompetition;

public abstract class TeamScorersForCompetitionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView scorersRecycler;
    @NonNull
    public final TextView titleText;
    protected TeamScorersForCompetition mScorersForCompetition;

    protected TeamScorersForCompetitionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView scorersRecycler, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scorersRecycler = scorersRecycler;
        this.titleText = titleText;
    }

    /**
     * Implemented by TeamScorersForCompetitionBindingImpl, where it only stores the value in
     * mScorersForCompetition.
     */
    public abstract void setScorersForCompetition(@Nullable TeamScorersForCompetition scorersForCompetition);

    @NonNull
    public static TeamScorersForCompetitionBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeamScorersForCompetitionBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<TeamScorersForCompetitionBinding>inflateInternal(inflater, R.layout.team_scorers_for_competition_vh, root, attachToRoot, component);
    }

}
