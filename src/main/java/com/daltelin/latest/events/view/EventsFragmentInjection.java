/*
 * Nests an AndroidInjector interface for LatestEventsFragment and, inside it, a matching
 * AndroidInjector.Factory interface.
 */
package com.daltelin.latest.events.view;

import dagger.android.AndroidInjector;

public abstract class EventsFragmentInjection {

    public interface FragmentSubcomponent extends AndroidInjector<LatestEventsFragment> {

        interface SubcomponentBuilder extends AndroidInjector.Factory<LatestEventsFragment> {
        }
    }

}
