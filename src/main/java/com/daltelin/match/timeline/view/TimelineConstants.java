package com.daltelin.match.timeline.view;

public class TimelineConstants {
    // Id of the view model binding variable
    public static final int VARIANT;

    public TimelineConstants() {
    }

    static {
        // Passed to notifyPropertyChanged by the bindings' setViewModel methods.
        VARIANT = 2;
    }
}
