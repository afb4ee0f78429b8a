package com.daltelin.daltelin.data.events;

/**
 * Event types of the match event messages, as the numbers the dispatchers switch on.
 */
public class EventTypes {

    /**
     * The "event_type" value of a message as its number; -1 when it is missing or not a number,
     * which no dispatcher handles.
     */
    public static int toEventType(String eventType) {
        if (eventType == null) {
            return -1;
        }
        try {
            return Integer.parseInt(eventType.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
