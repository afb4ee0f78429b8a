package com.daltelin.daltelin.data.api2;

public class EventTypeMapper {

    // Maps an event type key to its timeline index, -1 when unknown
    public static int indexOfEventType(String eventType) {
        // A switch on a String throws NullPointerException when eventType is null. Only unknown
        // non-null keys reach the -1 return.
        switch (eventType) {
            case "state_events":
                return 0;
            case "goal_events":
                return 1;
            case "card_events":
                return 2;
            case "substitution_events":
                return 3;
            case "penalty_events":
                return 4;
        }
        return -1;
    }

}
