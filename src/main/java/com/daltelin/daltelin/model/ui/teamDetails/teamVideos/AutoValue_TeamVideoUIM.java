/*
 * Holds one video's flags, texts and date as immutable fields behind the TeamVideoUIM accessors,
 * rejecting null strings and giving value-based equality, hashing and a readable string. The
 * hasTitle and hasDate flags are stored as given, separately from the title and date they
 * describe.
 */
package com.daltelin.daltelin.model.ui.teamDetails.teamVideos;

final class AutoValue_TeamVideoUIM extends TeamVideoUIM {

  private final boolean hasTitle;

  private final String getTitle;

  private final String getVideoKey;

  private final String getType;

  private final boolean hasDate;

  private final long getDate;

  /**
   * Throws NullPointerException for a null title, key or type, which TeamVideoUIM.create first
   * passes through StringUtils.nullToEmpty; the booleans and the long need no check.
   */
  AutoValue_TeamVideoUIM(
      boolean hasTitle,
      String getTitle,
      String getVideoKey,
      String getType,
      boolean hasDate,
      long getDate) {
    this.hasTitle = hasTitle;
    if (getTitle == null) {
      throw new NullPointerException("Null getTitle");
    }
    this.getTitle = getTitle;
    if (getVideoKey == null) {
      throw new NullPointerException("Null getVideoKey");
    }
    this.getVideoKey = getVideoKey;
    if (getType == null) {
      throw new NullPointerException("Null getType");
    }
    this.getType = getType;
    this.hasDate = hasDate;
    this.getDate = getDate;
  }

  @Override
  public boolean hasTitle() {
    return hasTitle;
  }

  @Override
  public String getTitle() {
    return getTitle;
  }

  @Override
  public String getVideoKey() {
    return getVideoKey;
  }

  @Override
  public String getType() {
    return getType;
  }

  @Override
  public boolean hasDate() {
    return hasDate;
  }

  @Override
  public long getDate() {
    return getDate;
  }

  @Override
  public String toString() {
    return "TeamVideoUIM{"
        + "hasTitle=" + hasTitle + ", "
        + "getTitle=" + getTitle + ", "
        + "getVideoKey=" + getVideoKey + ", "
        + "getType=" + getType + ", "
        + "hasDate=" + hasDate + ", "
        + "getDate=" + getDate
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TeamVideoUIM) {
      TeamVideoUIM that = (TeamVideoUIM) o;
      return (this.hasTitle == that.hasTitle())
           && (this.getTitle.equals(that.getTitle()))
           && (this.getVideoKey.equals(that.getVideoKey()))
           && (this.getType.equals(that.getType()))
           && (this.hasDate == that.hasDate())
           && (this.getDate == that.getDate());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Booleans hash to 1231 or 1237, the same values Boolean.hashCode uses.
    h ^= hasTitle ? 1231 : 1237;
    h *= 1000003;
    h ^= getTitle.hashCode();
    h *= 1000003;
    h ^= getVideoKey.hashCode();
    h *= 1000003;
    h ^= getType.hashCode();
    h *= 1000003;
    h ^= hasDate ? 1231 : 1237;
    h *= 1000003;
    // The long is folded by XOR-ing its two 32-bit halves, as Long.hashCode does, and the compound
    // ^= narrows the result to int.
    h ^= (getDate >>> 32) ^ getDate;
    return h;
  }

}
