/*
 * Assigns the fragment injector to the package-private field of BaseActivity2 that its
 * androidInjector() returns.
 */
package com.daltelin.daltelin.ui.base;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class ActivityInjector {

    public static void setInjector(final BaseActivity2 instance, final DispatchingAndroidInjector<Fragment> injector) {
        instance.injector = injector;
    }
}
