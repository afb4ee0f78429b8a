/*
 * Holds typed references to the main screen's views (a drawer root, a content frame, and bottom
 * and side navigation views) plus the included toolbar's own binding. A subclass looks the views
 * up and passes them to the constructor once, and the final fields are never reassigned.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavigationView;
    public final FrameLayout contentFrame;
    public final DrawerLayout drawerLayout;
    public final ToolbarBinding toolbar;
    public final NavigationView navigationView;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BottomNavigationView bottomNavigationView, FrameLayout contentFrame,
        DrawerLayout drawerLayout, ToolbarBinding toolbar, NavigationView navigationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigationView = bottomNavigationView;
        this.contentFrame = contentFrame;
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        // Registers the toolbar binding as a child so its rebind requests pass through this
        // binding; it runs after the field is assigned because it takes that field.
        setContainedBinding(this.toolbar);
        this.navigationView = navigationView;
    }
}
