/*
 * Stores the timeline mode as the sorting value in MatchCommentsPreferences. The setters write the
 * raw codes, while each check compares the value after it passes through StateSanitizer.sanitize.
 */
package com.daltelin.daltelin.data.matchdetails;

import com.daltelin.daltelin.likes.MatchCommentsPreferences;
import com.daltelin.daltelin.ui.a.StateSanitizer;

// Modes: 0 default, 1 compact, 2 full.
public class TimelineFilterStore {

    public void setFullMode() {
        MatchCommentsPreferences.setSorting(2);
    }

    public void setCompactMode() {
        MatchCommentsPreferences.setSorting(1);
    }

    public void setDefaultMode() {
        MatchCommentsPreferences.setSorting(0);
    }


    public boolean isDefaultMode() {
        return currentMode() == 0;
    }

    public boolean isCompactMode() {
        return currentMode() == 1;
    }

    public boolean isFullMode() {
        return currentMode() == 2;
    }

    /**
     * Nothing is cached in this class, so every check reads the preference again before comparing.
     */
    private static int currentMode() {
        return StateSanitizer.sanitize(
                MatchCommentsPreferences.getSorting());
    }
}
