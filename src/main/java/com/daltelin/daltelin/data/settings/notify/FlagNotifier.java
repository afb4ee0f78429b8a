/*
 * Switches one on/off flag and reports its current state to a listener.
 */
package com.daltelin.daltelin.data.settings.notify;

public interface FlagNotifier {

    void enable();
    void disable();
    void observe(FlagListener listener);

    interface FlagListener {
        void onEnabled();
        void onDisabled();
    }
}
