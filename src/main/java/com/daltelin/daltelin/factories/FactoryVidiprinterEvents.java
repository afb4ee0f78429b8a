/*
 * Builds the VidiprinterEvent subclass for one JSON event by switching on its "type" member and
 * letting the custom Gson parser from UtilsParsers fill that class. Four type strings are
 * recognised; any other type, including the match-event types "substitution", "comment" and
 * "penalty", yields null.
 */
package com.daltelin.daltelin.factories;

import com.daltelin.daltelin.dataModel.vidiprinter.VidiprinterEvent;
import com.daltelin.daltelin.dataModel.vidiprinter.VidiprinterEventCard;
import com.daltelin.daltelin.dataModel.vidiprinter.VidiprinterEventGoal;
import com.daltelin.daltelin.dataModel.vidiprinter.VidiprinterEventState;
import com.daltelin.daltelin.utils.UtilsParsers;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class FactoryVidiprinterEvents {

    public static VidiprinterEvent getVidiprinterEvent(JsonElement jsonElement_vidiprinterEvent) {
        JsonObject jsonObject_VidiprinterEvent = jsonElement_vidiprinterEvent.getAsJsonObject();

        // A missing "type" member makes get return null, so getAsString throws
        // NullPointerException here.
        String eventType = jsonObject_VidiprinterEvent.get("type")
                .getAsString();

        Gson gson = UtilsParsers.getGsonCustomParser();

        VidiprinterEvent vidiprinterEvent = null;

        switch (eventType) {
            case "state":
                vidiprinterEvent = gson.fromJson(jsonObject_VidiprinterEvent, VidiprinterEventState.class);
                break;
            case "goal":
                vidiprinterEvent = gson.fromJson(jsonObject_VidiprinterEvent, VidiprinterEventGoal.class);
                break;
            case "card":
                vidiprinterEvent = gson.fromJson(jsonObject_VidiprinterEvent, VidiprinterEventCard.class);
                break;
            // As in the match-event factory, "penalties" is read with the same class as "state".
            case "penalties":
                vidiprinterEvent = gson.fromJson(jsonObject_VidiprinterEvent, VidiprinterEventState.class);
                break;
        }

        // Null when the type matched no case above.
        return vidiprinterEvent;
    }


}
