/*
 * Immutable holder for a player profile shown in the UI. It overrides every accessor of
 * PlayerProfileUIM. The constructor rejects null for each String field and stores all values as
 * given, and each accessor returns its field unchanged. equals, hashCode and toString cover all 24
 * fields, so profiles with the same contents compare equal, hash alike and print alike.
 */
package com.daltelin.daltelin.model.ui.playerDetails;

/**
 * This class is package-private and final, and so is its constructor. Code outside the package
 * sees it only as a PlayerProfileUIM.
 */
final class AutoValue_PlayerProfileUIM
  extends PlayerProfileUIM
{
  private final String getAge;
  private final String getShortName;
  private final String getName;
  private final String getFullName;
  private final String getGender;
  /**
   * Stored independently of getWeight, which must still be non-null when this flag is false.
   */
  private final boolean hasWeight;
  private final String getWeight;
  /**
   * Works the same way as hasWeight: getHeight stays non-null whatever this flag holds.
   */
  private final boolean hasHeight;
  private final String getHeight;
  /**
   * A plain int with no check at construction; any value, including 0, is accepted.
   */
  private final int getWeightAndHeightLabelId;
  private final boolean hasBirthDate;
  /**
   * A primitive long paired with hasBirthDate. It has no null check and is hashed by folding its
   * two 32-bit halves.
   */
  private final long getBirthDate;
  private final String getCountryOfBirthName;
  private final String getCountryOfBirthFlagName;
  /**
   * The id fields are ints, so they are compared with == and XORed straight into the hash.
   */
  private final int getNationalTeamId;
  private final String getNationalTeamName;
  private final String getNationalTeamFlagName;
  private final int getClubTeamId;
  private final String getClubName;
  private final String getClubBadgeId;
  private final String getPosition;
  private final String getNumber;
  private final String getPreferredFoot;
  /**
   * Stored separately from the club fields; getClubName and getClubBadgeId must be non-null even
   * when this is false.
   */
  private final boolean hasClubTeam;

  /**
   * Checks each String argument in parameter order and throws a NullPointerException on the first
   * null, with a message such as "Null getShortName". Booleans, ints and the long are stored
   * without checks. Because every String field is known to be non-null, equals and hashCode can
   * call methods on them directly.
   */
  AutoValue_PlayerProfileUIM(
      String getAge,
      String getShortName,
      String getName,
      String getFullName,
      String getGender,
      boolean hasWeight,
      String getWeight,
      boolean hasHeight,
      String getHeight,
      int getWeightAndHeightLabelId,
      boolean hasBirthDate,
      long getBirthDate,
      String getCountryOfBirthName,
      String getCountryOfBirthFlagName,
      int getNationalTeamId,
      String getNationalTeamName,
      String getNationalTeamFlagName,
      int getClubTeamId,
      String getClubName,
      String getClubBadgeId,
      String getPosition,
      String getNumber,
      String getPreferredFoot,
      boolean hasClubTeam) {
    if (getAge == null) {
      throw new NullPointerException("Null getAge");
    }
    this.getAge = getAge;
    if (getShortName == null) {
      throw new NullPointerException("Null getShortName");
    }
    this.getShortName = getShortName;
    if (getName == null) {
      throw new NullPointerException("Null getName");
    }
    this.getName = getName;
    if (getFullName == null) {
      throw new NullPointerException("Null getFullName");
    }
    this.getFullName = getFullName;
    if (getGender == null) {
      throw new NullPointerException("Null getGender");
    }
    this.getGender = getGender;
    // A boolean cannot be null, so it is assigned with no check before the next String check.
    this.hasWeight = hasWeight;
    if (getWeight == null) {
      throw new NullPointerException("Null getWeight");
    }
    this.getWeight = getWeight;
    this.hasHeight = hasHeight;
    if (getHeight == null) {
      throw new NullPointerException("Null getHeight");
    }
    this.getHeight = getHeight;
    this.getWeightAndHeightLabelId = getWeightAndHeightLabelId;
    this.hasBirthDate = hasBirthDate;
    this.getBirthDate = getBirthDate;
    if (getCountryOfBirthName == null) {
      throw new NullPointerException("Null getCountryOfBirthName");
    }
    this.getCountryOfBirthName = getCountryOfBirthName;
    if (getCountryOfBirthFlagName == null) {
      throw new NullPointerException("Null getCountryOfBirthFlagName");
    }
    this.getCountryOfBirthFlagName = getCountryOfBirthFlagName;
    this.getNationalTeamId = getNationalTeamId;
    if (getNationalTeamName == null) {
      throw new NullPointerException("Null getNationalTeamName");
    }
    this.getNationalTeamName = getNationalTeamName;
    if (getNationalTeamFlagName == null) {
      throw new NullPointerException("Null getNationalTeamFlagName");
    }
    this.getNationalTeamFlagName = getNationalTeamFlagName;
    this.getClubTeamId = getClubTeamId;
    if (getClubName == null) {
      throw new NullPointerException("Null getClubName");
    }
    this.getClubName = getClubName;
    if (getClubBadgeId == null) {
      throw new NullPointerException("Null getClubBadgeId");
    }
    this.getClubBadgeId = getClubBadgeId;
    if (getPosition == null) {
      throw new NullPointerException("Null getPosition");
    }
    this.getPosition = getPosition;
    if (getNumber == null) {
      throw new NullPointerException("Null getNumber");
    }
    this.getNumber = getNumber;
    if (getPreferredFoot == null) {
      throw new NullPointerException("Null getPreferredFoot");
    }
    this.getPreferredFoot = getPreferredFoot;
    this.hasClubTeam = hasClubTeam;
  }

  @Override
  public String getAge() {
    return getAge;
  }

  @Override
  public String getShortName() {
    return getShortName;
  }

  @Override
  public String getName() {
    return getName;
  }

  @Override
  public String getFullName() {
    return getFullName;
  }

  @Override
  public String getGender() {
    return getGender;
  }

  @Override
  public boolean hasWeight() {
    return hasWeight;
  }

  @Override
  public String getWeight() {
    return getWeight;
  }

  @Override
  public boolean hasHeight() {
    return hasHeight;
  }

  @Override
  public String getHeight() {
    return getHeight;
  }

  @Override
  public int getWeightAndHeightLabelId() {
    return getWeightAndHeightLabelId;
  }

  @Override
  public boolean hasBirthDate() {
    return hasBirthDate;
  }

  @Override
  public long getBirthDate() {
    return getBirthDate;
  }

  @Override
  public String getCountryOfBirthName() {
    return getCountryOfBirthName;
  }

  @Override
  public String getCountryOfBirthFlagName() {
    return getCountryOfBirthFlagName;
  }

  @Override
  public int getNationalTeamId() {
    return getNationalTeamId;
  }

  @Override
  public String getNationalTeamName() {
    return getNationalTeamName;
  }

  @Override
  public String getNationalTeamFlagName() {
    return getNationalTeamFlagName;
  }

  @Override
  public int getClubTeamId() {
    return getClubTeamId;
  }

  @Override
  public String getClubName() {
    return getClubName;
  }

  @Override
  public String getClubBadgeId() {
    return getClubBadgeId;
  }

  @Override
  public String getPosition() {
    return getPosition;
  }

  @Override
  public String getNumber() {
    return getNumber;
  }

  @Override
  public String getPreferredFoot() {
    return getPreferredFoot;
  }

  @Override
  public boolean hasClubTeam() {
    return hasClubTeam;
  }

  @Override
  public String toString() {
    // Prints every field as name=value, in declaration order, inside PlayerProfileUIM{...}. The
    // names match the accessor names.
    return "PlayerProfileUIM{"
        + "getAge=" + getAge + ", "
        + "getShortName=" + getShortName + ", "
        + "getName=" + getName + ", "
        + "getFullName=" + getFullName + ", "
        + "getGender=" + getGender + ", "
        + "hasWeight=" + hasWeight + ", "
        + "getWeight=" + getWeight + ", "
        + "hasHeight=" + hasHeight + ", "
        + "getHeight=" + getHeight + ", "
        + "getWeightAndHeightLabelId=" + getWeightAndHeightLabelId + ", "
        + "hasBirthDate=" + hasBirthDate + ", "
        + "getBirthDate=" + getBirthDate + ", "
        + "getCountryOfBirthName=" + getCountryOfBirthName + ", "
        + "getCountryOfBirthFlagName=" + getCountryOfBirthFlagName + ", "
        + "getNationalTeamId=" + getNationalTeamId + ", "
        + "getNationalTeamName=" + getNationalTeamName + ", "
        + "getNationalTeamFlagName=" + getNationalTeamFlagName + ", "
        + "getClubTeamId=" + getClubTeamId + ", "
        + "getClubName=" + getClubName + ", "
        + "getClubBadgeId=" + getClubBadgeId + ", "
        + "getPosition=" + getPosition + ", "
        + "getNumber=" + getNumber + ", "
        + "getPreferredFoot=" + getPreferredFoot + ", "
        + "hasClubTeam=" + hasClubTeam
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Shortcut when the same instance is compared with itself.
    if (o == this) {
      return true;
    }
    // Accepts any PlayerProfileUIM, not only this class, and compares through the other object's
    // accessors, so another subclass with the same values counts as equal. A null argument fails
    // instanceof and returns false.
    if (o instanceof PlayerProfileUIM) {
      PlayerProfileUIM that = (PlayerProfileUIM) o;
      // Fields on this side are never null, so String.equals is always safe to call. If the other
      // object's accessor returns null, that comparison is simply false. The && chain stops at the
      // first field that differs.
      return (this.getAge.equals(that.getAge()))
           && (this.getShortName.equals(that.getShortName()))
           && (this.getName.equals(that.getName()))
           && (this.getFullName.equals(that.getFullName()))
           && (this.getGender.equals(that.getGender()))
           && (this.hasWeight == that.hasWeight())
           && (this.getWeight.equals(that.getWeight()))
           && (this.hasHeight == that.hasHeight())
           && (this.getHeight.equals(that.getHeight()))
           && (this.getWeightAndHeightLabelId == that.getWeightAndHeightLabelId())
           && (this.hasBirthDate == that.hasBirthDate())
           && (this.getBirthDate == that.getBirthDate())
           && (this.getCountryOfBirthName.equals(that.getCountryOfBirthName()))
           && (this.getCountryOfBirthFlagName.equals(that.getCountryOfBirthFlagName()))
           && (this.getNationalTeamId == that.getNationalTeamId())
           && (this.getNationalTeamName.equals(that.getNationalTeamName()))
           && (this.getNationalTeamFlagName.equals(that.getNationalTeamFlagName()))
           && (this.getClubTeamId == that.getClubTeamId())
           && (this.getClubName.equals(that.getClubName()))
           && (this.getClubBadgeId.equals(that.getClubBadgeId()))
           && (this.getPosition.equals(that.getPosition()))
           && (this.getNumber.equals(that.getNumber()))
           && (this.getPreferredFoot.equals(that.getPreferredFoot()))
           && (this.hasClubTeam == that.hasClubTeam());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash. It
    // goes in the same order as equals, so equal profiles get equal hashes. The int multiplication
    // is allowed to overflow and wrap.
    int h = 1;
    h *= 1000003;
    h ^= getAge.hashCode();
    h *= 1000003;
    h ^= getShortName.hashCode();
    h *= 1000003;
    h ^= getName.hashCode();
    h *= 1000003;
    h ^= getFullName.hashCode();
    h *= 1000003;
    h ^= getGender.hashCode();
    h *= 1000003;
    // Booleans hash to 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h ^= hasWeight ? 1231 : 1237;
    h *= 1000003;
    h ^= getWeight.hashCode();
    h *= 1000003;
    h ^= hasHeight ? 1231 : 1237;
    h *= 1000003;
    h ^= getHeight.hashCode();
    h *= 1000003;
    // An int is its own hash and is XORed in directly.
    h ^= getWeightAndHeightLabelId;
    h *= 1000003;
    h ^= hasBirthDate ? 1231 : 1237;
    h *= 1000003;
    // Folds the long into an int by XORing its high and low halves; the compound ^= then keeps the
    // low 32 bits. Example: a value of 2^32 + 5 has high half 1 and low half 5, so the net effect
    // on h is an XOR with 1 ^ 5 = 4.
    h ^= (getBirthDate >>> 32) ^ getBirthDate;
    h *= 1000003;
    h ^= getCountryOfBirthName.hashCode();
    h *= 1000003;
    h ^= getCountryOfBirthFlagName.hashCode();
    h *= 1000003;
    h ^= getNationalTeamId;
    h *= 1000003;
    h ^= getNationalTeamName.hashCode();
    h *= 1000003;
    h ^= getNationalTeamFlagName.hashCode();
    h *= 1000003;
    h ^= getClubTeamId;
    h *= 1000003;
    h ^= getClubName.hashCode();
    h *= 1000003;
    h ^= getClubBadgeId.hashCode();
    h *= 1000003;
    h ^= getPosition.hashCode();
    h *= 1000003;
    h ^= getNumber.hashCode();
    h *= 1000003;
    h ^= getPreferredFoot.hashCode();
    h *= 1000003;
    // The last field takes no multiply after it, so h is returned as it stands.
    h ^= hasClubTeam ? 1231 : 1237;
    return h;
  }

}
