/*
 * Describes what the stadium card shows, and from turns a loaded StadiumDM into that shape by
 * building an AutoStadiumUiModel.
 */
package com.daltelin.daltelin.ui.teamDetails.info.stadium;

import androidx.annotation.NonNull;

import com.daltelin.model.StadiumDM;
import com.daltelin.utils.common.extensions.Strings;

public abstract class StadiumUiModel {

    public abstract boolean hasStadium();

    @NonNull
    public abstract String getName();

    @NonNull
    public abstract String getCapacity();

    public abstract boolean hasGeolocation();

    public abstract double getLatitude();

    public abstract double getLongitude();

    public abstract boolean isStadiumClickEnable();

    public static StadiumUiModel from(@NonNull StadiumDM stadium) {
        // hasStadium is always true here. Without geolocation both coordinates become 0 and clicks
        // are disabled, so such a stadium gives latitude 0, longitude 0 and clickable false.
        return new AutoStadiumUiModel(
                true,
                Strings.trimOrEmpty(stadium.getName()),
                Strings.trimOrEmpty(stadium.getCapacity()),
                stadium.getHasGeolocation(),
                stadium.getHasGeolocation() ? stadium.getLatitude() : 0d,
                stadium.getHasGeolocation() ? stadium.getLongitude() : 0d,
                stadium.getHasGeolocation());
    }
}
