/*
 * Holds a match clock reading as minute and added-time strings plus a state code, and formats the
 * reading through string resources. The state code plays no part in the formatting.
 */
package com.daltelin.daltelin.model.other.match.main;

import android.content.Context;

import com.daltelin.daltelin.R;

public class MatchTimeOld {

    private int state;
    private String minutes;
    private String extra;

    public MatchTimeOld() {
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setMinutes(String minutes) {
        this.minutes = minutes;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Generates a string detailing the minute of the match
     *
     * @param context Context
     * @return Formatted string
     */
    public String getDisplayMatchMinute(Context context) {
        // A null extra or "0" means no added time and uses the one-argument format. Any other
        // value, for example minutes "45" with extra "2", passes both strings to the two-argument
        // format.
        if (extra == null || extra.equals("0")) {
            return context.getString(R.string.format_minute, minutes);
        } else {
            return context.getString(R.string.format_minute_plus_extra, minutes, extra);
        }
    }

}
