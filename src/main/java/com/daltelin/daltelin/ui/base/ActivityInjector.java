package com.daltelin.daltelin.ui.base;

import androidx.fragment.app.Fragment;

import b.a.g_2;

public final class ActivityInjector {

    /**
     * Assigns the package-private injector field from outside the activity.
     */
    public static void setInjector(final BaseActivity2 instance, final g_2<Fragment> injector) {
        instance.injector = injector;
    }
}
