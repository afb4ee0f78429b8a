/*
 * Declares the views of a followed-player row (a check box, an icon and a name, with a guideline)
 * and holds a FollowPlayerDisplay that subclasses fill through setFollow. It inflates the row from
 * follow_player_vh.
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
import com.daltelin.daltelin.ui.follow.players.FollowPlayerDisplay;

public abstract class FollowPlayerBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final Guideline guideline;
    public final ImageView icon;
    public final TextView name;
    public final ConstraintLayout root;
    /**
     * Null until the subclass's setFollow is called.
     */
    protected FollowPlayerDisplay follow;

    public abstract void setFollow(FollowPlayerDisplay followPlayerDisplay);

    /**
     * Guideline comes before icon here, the reverse of FollowCompetitionBinding's constructor.
     */
    protected FollowPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, Guideline guideline, ImageView icon, TextView name, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.guideline = guideline;
        this.icon = icon;
        this.name = name;
        this.root = root;
    }

    /**
     * Supplies the default binding component to the overload below.
     */
    public static FollowPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FollowPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Casts whatever binding the library builds for follow_player_vh to this type.
        return (FollowPlayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.follow_player_vh, root, attachToRoot, component);
    }
}
