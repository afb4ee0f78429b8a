/*
 * Gives typed access to the followed teams section, a header with an expand arrow over a
 * RecyclerView of teams. The constructor stores the four views in final fields, and inflate builds
 * the layout through the data binding library and returns the matching binding.
 */
package com.daltelin.daltelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.R;

/**
 * Binding for the followed teams section: a header with an expand arrow over the list of
 * teams.
 */
public abstract class FollowTeamsVhBinding extends ViewDataBinding {
    public final ImageView arrow;
    public final ConstraintLayout header;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;

    /**
     * Parameters come in the order arrow, header, list, root, which the subclass must follow when
     * it casts its slots.
     */
    protected FollowTeamsVhBinding(Object bindingComponent, View rootView, int localFieldCount, ImageView arrow,
                      ConstraintLayout header, RecyclerView recyclerView, ConstraintLayout root) {
        super(bindingComponent, rootView, localFieldCount);
        this.arrow = arrow;
        this.header = header;
        this.recyclerView = recyclerView;
        this.root = root;
    }

    /**
     * Inflates follow_teams_vh with the default binding component.
     */
    public static FollowTeamsVhBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component; when attachToRoot is true the inflated
        // layout is added to the given parent.
        return ViewDataBinding.<FollowTeamsVhBinding>inflateInternal(inflater, R.layout.follow_teams_vh, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
