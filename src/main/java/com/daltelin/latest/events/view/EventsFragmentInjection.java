package com.daltelin.latest.events.view;

public abstract class EventsFragmentInjection {

    /**
     * It is typed on LatestEventsFragment, and the nested builder is typed the same way.
     */
    public interface FragmentSubcomponent extends b.a.b_2<LatestEventsFragment> {

        interface SubcomponentBuilder extends b.a.b_2.a_2<LatestEventsFragment> {
        }
    }

}
