/*
 * Declares the view references and the one bindable variable of the player details layout, and
 * leaves value binding to a concrete subclass such as PlayerDetailsBinding. The subclass finds
 * each view and hands it to the constructor, then implements setPlayerDetails to store the
 * decorator, mark it dirty and schedule a rebind.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.daltelin.daltelin.ui.playerDetails.PlayerDetailsDecorator;
import com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding;
import com.google.android.material.tabs.TabLayout;

public abstract class PlayerDetailsBaseBinding extends ViewDataBinding {

    public final ConstraintLayout headerLayout;
    public final ImageView playerImage;
    /**
     * The included toolbar is held as its own binding rather than as a view, so it keeps its own
     * dirty state and pending bindings.
     */
    public final AbstractToolbarBinding toolbar;
    public final TextView nameText;
    public final ConstraintLayout contentLayout;
    public final TabLayout tabLayout;
    public final TextView subtitleText;
    public final ViewPager viewPager;
    @Nullable
    protected PlayerDetailsDecorator mPlayerDetails;
    protected PlayerDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ConstraintLayout headerLayout, ImageView playerImage, AbstractToolbarBinding toolbar,
          TextView nameText, ConstraintLayout contentLayout, TabLayout tabLayout,
          TextView subtitleText, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.playerImage = playerImage;
        this.toolbar = toolbar;
        // Registers the toolbar binding as contained in this one, so the toolbar's rebind requests
        // are routed through this binding.
        setContainedBinding(this.toolbar);
        this.nameText = nameText;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.subtitleText = subtitleText;
        this.viewPager = viewPager;
    }
    public abstract void setPlayerDetails(@Nullable PlayerDetailsDecorator playerDetails);
}
