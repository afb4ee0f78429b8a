/*
 * Holds the matches parsed from one JSON array. The raw array text is kept separately through the
 * inherited AnswerWrapper setter.
 */
package com.daltelin.daltelin.dataModel.match.main;

import android.support.annotation.NonNull;

import com.daltelin.daltelin.dataModel.AnswerWrapper;

import java.util.ArrayList;

public class DayMatches extends AnswerWrapper {

    private ArrayList<Match> mMatches;

    public ArrayList<Match> getEvents() {
        return mMatches;
    }

    /**
     * Stores the given list as it is and makes no copy, so later changes to that list show through
     * getEvents.
     */
    public void setEvents(@NonNull ArrayList<Match> mEvents) {
        this.mMatches = mEvents;
    }
}
