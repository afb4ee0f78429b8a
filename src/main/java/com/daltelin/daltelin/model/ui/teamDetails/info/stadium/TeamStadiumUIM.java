/*
 * Stadium values for a team's info screen. create fills them from a VenueDM, and the concrete
 * AutoValue_TeamStadiumUIM stores them behind the abstract accessors.
 */
package com.daltelin.daltelin.model.ui.teamDetails.info.stadium;

import com.daltelin.daltelin.c.c.StringUtils;
import com.daltelin.daltelin.model.domain.VenueDM;

public abstract class TeamStadiumUIM {
    /**
     * Always marks a stadium as present. Name and capacity pass through StringUtils.emptyIfNull.
     * Latitude and longitude are 0 unless the venue has geolocation, and click-enable equals that
     * geolocation flag.
     */
    public static TeamStadiumUIM create(final VenueDM venueDM) {
        return new AutoValue_TeamStadiumUIM(true,
                StringUtils.emptyIfNull(venueDM.getName()),
                StringUtils.emptyIfNull(venueDM.getCapacity()),
                venueDM.isHasGeolocation(),
                venueDM.isHasGeolocation() ? venueDM.getLatitude() : 0,
                venueDM.isHasGeolocation() ? venueDM.getLongitude() : 0,
                venueDM.isHasGeolocation());
    }

    public abstract boolean hasStadium();

    public abstract String getName();

    public abstract String getCapacity();

    public abstract boolean hasGeolocation();

    public abstract double getLatitude();

    public abstract double getLongitude();

    public abstract boolean isStadiumClickEnable();
}
