/*
 * Gives typed access to one team row in the follow list, a check box, the badge, the name and the
 * root, plus the FollowTeamViewModel that fills them. The subclass passes the views to the
 * constructor and implements setTeam, and inflate builds the layout through the data binding
 * library.
 */
package com.daltelin.daltelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.follow.teams.FollowTeamViewModel;

/**
 * Binding for one team row in the follow list: a check box, the badge and the name, driven by a
 * FollowTeamViewModel.
 */
public abstract class FollowTeamVhBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final ImageView icon;
    public final TextView name;
    public final ConstraintLayout root;
    /**
     * Stored by setTeam and read by the subclass on each bind pass.
     */
    protected FollowTeamViewModel team;

    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setTeam(FollowTeamViewModel followTeamViewModel);

    protected FollowTeamVhBinding(Object bindingComponent, View rootView, int localFieldCount, CheckBox checkBox,
                                  ImageView icon, TextView name, ConstraintLayout root) {
        super(bindingComponent, rootView, localFieldCount);
        this.checkBox = checkBox;
        this.icon = icon;
        this.name = name;
        this.root = root;
    }

    /**
     * Inflates follow_team_vh with the default binding component.
     */
    public static FollowTeamVhBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component; attachToRoot decides whether the row is
        // added to the given parent.
        return ViewDataBinding.<FollowTeamVhBinding>inflateInternal(inflater, R.layout.follow_team_vh, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
