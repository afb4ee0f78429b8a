/*
 * Declares the views of a competition row (a check box, an icon and a name) and holds a
 * FollowCompetitionDecorator that only setFollow fills. It inflates the row from
 * follow_competition_vh.
 */
package com.daltelin.daltelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.follow.competition.FollowCompetitionDecorator;

public abstract class FollowCompetitionBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final Guideline guideline;
    public final ImageView icon;
    public final TextView name;
    public final ConstraintLayout root;
    /**
     * Read by the subclass during binding; null until setFollow is called.
     */
    protected FollowCompetitionDecorator follow;

    public abstract void setFollow(FollowCompetitionDecorator followCompetitionDecorator);

    /**
     * Icon comes before guideline here, unlike the field order.
     */
    protected FollowCompetitionBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, ImageView icon, Guideline guideline, TextView name, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.icon = icon;
        this.guideline = guideline;
        this.name = name;
        this.root = root;
    }

    /**
     * Uses the app-wide default binding component.
     */
    public static FollowCompetitionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FollowCompetitionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the row layout and casts the binding the library creates for it. The cast fails
        // if that layout's binding is not of this type.
        return (FollowCompetitionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.follow_competition_vh, root, attachToRoot, component);
    }
}
