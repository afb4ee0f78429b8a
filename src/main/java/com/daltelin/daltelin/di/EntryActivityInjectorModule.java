/*
 * Holds an AndroidInjector interface for EntryActivity, whose nested Builder extends
 * AndroidInjector.Factory for the same activity.
 */
package com.daltelin.daltelin.di;

import com.daltelin.daltelin.ui.base.EntryActivity;

import dagger.android.AndroidInjector;

public abstract class EntryActivityInjectorModule {

    public interface EntryActivitySubcomponent extends AndroidInjector<EntryActivity> {

        interface Builder extends AndroidInjector.Factory<EntryActivity> {}
    }
}
