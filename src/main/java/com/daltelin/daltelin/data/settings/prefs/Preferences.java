/*
 * Stores and reads one boolean setting through enable, disable and isEnabled.
 */
package com.daltelin.daltelin.data.settings.prefs;

public interface Preferences {

    void enable();
    void disable();
    boolean isEnabled();

}
