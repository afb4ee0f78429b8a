/*
 * Holds the stadium card's values with final fields behind StadiumUiModel. The constructor rejects
 * a null name or capacity, the getters return the stored fields, and equals, hashCode and toString
 * cover all seven fields, so two models with the same values compare equal.
 */
package com.daltelin.daltelin.ui.teamDetails.info.stadium;

import androidx.annotation.NonNull;

final class AutoStadiumUiModel extends StadiumUiModel {

    private final boolean hasStadium;
    private final String name;
    private final String capacity;
    private final boolean hasGeolocation;
    private final double latitude;
    private final double longitude;
    private final boolean clickEnabled;

    AutoStadiumUiModel(
            boolean hasStadium,
            @NonNull String name,
            @NonNull String capacity,
            boolean hasGeolocation,
            double latitude,
            double longitude,
            boolean clickEnabled) {
        super();
        this.hasStadium = hasStadium;
        // A null name or capacity throws here, which lets getName and getCapacity keep their
        // @NonNull promise; the other fields are primitives and need no check.
        if (name == null) {
            throw new NullPointerException("Null getName");
        }
        this.name = name;
        if (capacity == null) {
            throw new NullPointerException("Null getCapacity");
        }
        this.capacity = capacity;
        this.hasGeolocation = hasGeolocation;
        this.latitude = latitude;
        this.longitude = longitude;
        this.clickEnabled = clickEnabled;
    }

    @Override
    public boolean hasStadium() {
        return hasStadium;
    }

    @NonNull
    @Override
    public String getName() {
        return name;
    }

    @NonNull
    @Override
    public String getCapacity() {
        return capacity;
    }

    @Override
    public boolean hasGeolocation() {
        return hasGeolocation;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public boolean isStadiumClickEnable() {
        return clickEnabled;
    }

    @Override
    public String toString() {
        // Labels the output TeamStadiumUIM and names each value after its getter.
        return "TeamStadiumUIM{hasStadium=" + hasStadium + ", getName=" + name + ", getCapacity=" + capacity
                + ", hasGeolocation=" + hasGeolocation + ", getLatitude=" + latitude + ", getLongitude=" + longitude
                + ", isStadiumClickEnable=" + clickEnabled + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any StadiumUiModel, not only this class, and compares it through its getters.
        if (o instanceof StadiumUiModel) {
            StadiumUiModel that = (StadiumUiModel) o;
            // Coordinates are compared by bit pattern, as Double.equals does, so NaN equals NaN
            // while 0.0 and -0.0 differ, which keeps equals consistent with hashCode.
            return hasStadium == that.hasStadium()
                    && name.equals(that.getName())
                    && capacity.equals(that.getCapacity())
                    && hasGeolocation == that.hasGeolocation()
                    && Double.doubleToLongBits(latitude) == Double.doubleToLongBits(that.getLatitude())
                    && Double.doubleToLongBits(longitude) == Double.doubleToLongBits(that.getLongitude())
                    && clickEnabled == that.isStadiumClickEnable();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds in each field in declaration order by multiplying by 1000003 and then XORing the
        // field's hash; booleans use 1231 for true and 1237 for false, the Boolean.hashCode
        // values.
        int h = 1;
        h *= 1000003;
        h ^= hasStadium ? 1231 : 1237;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= capacity.hashCode();
        h *= 1000003;
        h ^= hasGeolocation ? 1231 : 1237;
        h *= 1000003;
        // Reduces the 64-bit pattern to 32 bits by XORing its high and low halves, as
        // Double.hashCode does, so a latitude of 0.0 contributes 0.
        h ^= (int) ((Double.doubleToLongBits(latitude) >>> 32) ^ Double.doubleToLongBits(latitude));
        h *= 1000003;
        h ^= (int) ((Double.doubleToLongBits(longitude) >>> 32) ^ Double.doubleToLongBits(longitude));
        h *= 1000003;
        h ^= clickEnabled ? 1231 : 1237;
        return h;
    }

}
