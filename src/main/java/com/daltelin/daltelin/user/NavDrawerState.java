/*
 * Exposes the drawer-shown flag to the user package by passing each call to NavDrawerPreferences
 * unchanged.
 */
package com.daltelin.daltelin.user;

import com.daltelin.daltelin.preferences.NavDrawerPreferences;

public class NavDrawerState {
    public static boolean isNavDrawerShown() {
        return NavDrawerPreferences.isNavDrawerShown();
    }

    public static void setNavDrawerShown() {
        NavDrawerPreferences.setNavDrawerShown();
    }
}
