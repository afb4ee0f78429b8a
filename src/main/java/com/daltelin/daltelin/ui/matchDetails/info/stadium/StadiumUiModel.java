/*
 * Immutable view state for the stadium card, built by create from a StadiumDM and the expanded
 * flag.
 */
package com.daltelin.daltelin.ui.matchDetails.info.stadium;

import com.daltelin.model.StadiumDM;
import com.daltelin.utils.common.extensions.Strings;

public abstract class StadiumUiModel {

    public abstract String getName();

    public abstract String getCapacity();

    public abstract boolean hasGeolocation();

    public abstract double getLatitude();

    public abstract double getLongitude();

    public abstract boolean isCardHeaderClickable();

    public abstract boolean isStadiumCardExpanded();

    public abstract boolean isStadiumMapVisible();

    public static StadiumUiModel create(StadiumDM stadium, boolean cardExpanded) {
        // Geolocation drives several fields: without it the coordinates are 0.0, the header is not
        // clickable and the map is never visible. For example, hasGeolocation false with
        // cardExpanded true gives header clickable false, expanded true and mapVisible false.
        final boolean hasGeolocation = stadium.getHasGeolocation();

        // The value class throws NullPointerException if the name or capacity passed here is null.
        return new StadiumUiModelValue(
                Strings.trimOrEmpty(stadium.getName()),
                Strings.trimOrEmpty(stadium.getCapacity()),
                hasGeolocation,
                hasGeolocation ? stadium.getLatitude() : 0.0,
                hasGeolocation ? stadium.getLongitude() : 0.0,
                hasGeolocation,
                cardExpanded,
                hasGeolocation && cardExpanded
        );
    }
}
