/*
 * Response wrapper that carries a list of parsed events alongside whatever AnswerWrapper holds;
 * VidiprinterEventsDeserializer fills it.
 */
package com.daltelin.daltelin.dataModel.vidiprinter;

import android.support.annotation.NonNull;

import com.daltelin.daltelin.dataModel.AnswerWrapper;

import java.util.ArrayList;

public class VidiprinterEvents extends AnswerWrapper {
    private ArrayList<VidiprinterEvent> mEvents;

    public ArrayList<VidiprinterEvent> getEvents() {
        return mEvents;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through `getEvents`.
     */
    public void setEvents(@NonNull ArrayList<VidiprinterEvent> events) {
        mEvents = events;
    }
}
