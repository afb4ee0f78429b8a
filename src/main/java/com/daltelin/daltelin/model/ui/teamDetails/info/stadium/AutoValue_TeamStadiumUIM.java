/*
 * Immutable holder for a team's stadium values. The constructor stores seven fields and rejects a
 * null name or capacity, and each accessor returns its field unchanged. equals and hashCode cover
 * all seven fields, so instances built from equal values compare equal and hash alike. toString
 * lists the fields in declaration order.
 */
package com.daltelin.daltelin.model.ui.teamDetails.info.stadium;

final class AutoValue_TeamStadiumUIM extends TeamStadiumUIM {

  private final boolean hasStadium;

  private final String getName;

  private final String getCapacity;

  private final boolean hasGeolocation;

  private final double getLatitude;

  private final double getLongitude;

  private final boolean isStadiumClickEnable;

  AutoValue_TeamStadiumUIM(
      boolean hasStadium,
      String getName,
      String getCapacity,
      boolean hasGeolocation,
      double getLatitude,
      double getLongitude,
      boolean isStadiumClickEnable) {
    this.hasStadium = hasStadium;
    // Name and capacity must be non-null because equals and hashCode call methods on them without
    // checks, so a null fails here at construction rather than later during comparison.
    if (getName == null) {
      throw new NullPointerException("Null getName");
    }
    this.getName = getName;
    if (getCapacity == null) {
      throw new NullPointerException("Null getCapacity");
    }
    this.getCapacity = getCapacity;
    this.hasGeolocation = hasGeolocation;
    this.getLatitude = getLatitude;
    this.getLongitude = getLongitude;
    this.isStadiumClickEnable = isStadiumClickEnable;
  }

  @Override
  public boolean hasStadium() {
    return hasStadium;
  }

  @Override
  public String getName() {
    return getName;
  }

  @Override
  public String getCapacity() {
    return getCapacity;
  }

  @Override
  public boolean hasGeolocation() {
    return hasGeolocation;
  }

  @Override
  public double getLatitude() {
    return getLatitude;
  }

  @Override
  public double getLongitude() {
    return getLongitude;
  }

  @Override
  public boolean isStadiumClickEnable() {
    return isStadiumClickEnable;
  }

  @Override
  public String toString() {
    return "TeamStadiumUIM{"
        + "hasStadium=" + hasStadium + ", "
        + "getName=" + getName + ", "
        + "getCapacity=" + getCapacity + ", "
        + "hasGeolocation=" + hasGeolocation + ", "
        + "getLatitude=" + getLatitude + ", "
        + "getLongitude=" + getLongitude + ", "
        + "isStadiumClickEnable=" + isStadiumClickEnable
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any TeamStadiumUIM, not only this class, because it compares through the other
    // object's accessor methods.
    if (o instanceof TeamStadiumUIM) {
      TeamStadiumUIM that = (TeamStadiumUIM) o;
      // Doubles are compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ; this
      // keeps equals consistent with hashCode.
      return (this.hasStadium == that.hasStadium())
          && (this.getName.equals(that.getName()))
          && (this.getCapacity.equals(that.getCapacity()))
          && (this.hasGeolocation == that.hasGeolocation())
          && (Double.doubleToLongBits(this.getLatitude) == Double.doubleToLongBits(that.getLatitude()))
          && (Double.doubleToLongBits(this.getLongitude) == Double.doubleToLongBits(that.getLongitude()))
          && (this.isStadiumClickEnable == that.isStadiumClickEnable());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing the field's hash;
    // booleans contribute 1231 or 1237, the same values Boolean.hashCode uses.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= hasStadium ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= getName.hashCode();
    h$ *= 1000003;
    h$ ^= getCapacity.hashCode();
    h$ *= 1000003;
    h$ ^= hasGeolocation ? 1231 : 1237;
    h$ *= 1000003;
    // The 64 bits of a double are folded by XOR-ing the high half onto the low half; the compound
    // assignment then keeps only the low 32 bits of that long.
    h$ ^= (Double.doubleToLongBits(getLatitude) >>> 32) ^ Double.doubleToLongBits(getLatitude);
    h$ *= 1000003;
    h$ ^= (Double.doubleToLongBits(getLongitude) >>> 32) ^ Double.doubleToLongBits(getLongitude);
    h$ *= 1000003;
    h$ ^= isStadiumClickEnable ? 1231 : 1237;
    return h$;
  }

}
