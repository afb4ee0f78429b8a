/*
 * Value implementation of StadiumUiModel with eight immutable fields; equality and hashing cover
 * all eight. equals accepts any StadiumUiModel and compares through its getters, so two models
 * holding the same values are equal regardless of which implementation they use.
 */
package com.daltelin.daltelin.ui.matchDetails.info.stadium;

final class StadiumUiModelValue extends StadiumUiModel {
    private final String name;
    private final String capacity;
    private final boolean hasGeolocationFlag;
    private final double latitude;
    private final double longitude;
    private final boolean cardHeaderClickable;
    private final boolean cardExpanded;
    private final boolean mapVisible;

    StadiumUiModelValue(String name, String capacity, boolean hasGeolocationFlag, double latitude,
                            double longitude, boolean cardHeaderClickable, boolean cardExpanded,
                            boolean mapVisible) {
        // Name and capacity must be non-null because equals and hashCode call methods on them
        // without checks.
        if (name == null) {
            throw new NullPointerException("Null getName");
        }
        this.name = name;
        if (capacity == null) {
            throw new NullPointerException("Null getCapacity");
        }
        this.capacity = capacity;
        this.hasGeolocationFlag = hasGeolocationFlag;
        this.latitude = latitude;
        this.longitude = longitude;
        this.cardHeaderClickable = cardHeaderClickable;
        this.cardExpanded = cardExpanded;
        this.mapVisible = mapVisible;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getCapacity() {
        return capacity;
    }

    @Override
    public boolean hasGeolocation() {
        return hasGeolocationFlag;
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
    public boolean isCardHeaderClickable() {
        return cardHeaderClickable;
    }

    @Override
    public boolean isStadiumCardExpanded() {
        return cardExpanded;
    }

    @Override
    public boolean isStadiumMapVisible() {
        return mapVisible;
    }

    @Override
    public String toString() {
        // The labels use the getter names and the prefix StadiumViewUIM, not the class name.
        return "StadiumViewUIM{"
                + "getName=" + name + ", "
                + "getCapacity=" + capacity + ", "
                + "hasGeolocation=" + hasGeolocationFlag + ", "
                + "getLatitude=" + latitude + ", "
                + "getLongitude=" + longitude + ", "
                + "isCardHeaderClickable=" + cardHeaderClickable + ", "
                + "isStadiumCardExpanded=" + cardExpanded + ", "
                + "isStadiumMapVisible=" + mapVisible
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof StadiumUiModel) {
            StadiumUiModel that = (StadiumUiModel) o;
            // Doubles are compared by their bit patterns, so NaN equals NaN and 0.0 differs from
            // -0.0, which keeps equals consistent with hashCode.
            return this.name.equals(that.getName())
                    && this.capacity.equals(that.getCapacity())
                    && this.hasGeolocationFlag == that.hasGeolocation()
                    && Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.getLatitude())
                    && Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.getLongitude())
                    && this.cardHeaderClickable == that.isCardHeaderClickable()
                    && this.cardExpanded == that.isStadiumCardExpanded()
                    && this.mapVisible == that.isStadiumMapVisible();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying the running value by 1000003 and then XOR-ing in
        // that field's hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= name.hashCode();
        h$ *= 1000003;
        h$ ^= capacity.hashCode();
        h$ *= 1000003;
        // Booleans hash to 1231 for true and 1237 for false, the same values that Boolean.hashCode
        // uses.
        h$ ^= hasGeolocationFlag ? 1231 : 1237;
        h$ *= 1000003;
        // The double's 64 bits are folded by XOR-ing the high half into the low half, as
        // Double.hashCode does; the compound ^= then narrows the long result back to int.
        h$ ^= (Double.doubleToLongBits(latitude) >>> 32) ^ Double.doubleToLongBits(latitude);
        h$ *= 1000003;
        h$ ^= (Double.doubleToLongBits(longitude) >>> 32) ^ Double.doubleToLongBits(longitude);
        h$ *= 1000003;
        h$ ^= cardHeaderClickable ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= cardExpanded ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= mapVisible ? 1231 : 1237;
        return h$;
    }
}
