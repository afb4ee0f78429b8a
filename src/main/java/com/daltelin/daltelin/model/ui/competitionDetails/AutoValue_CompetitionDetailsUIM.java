/*
 * Concrete immutable value class for CompetitionDetailsUIM, holding competition name, country
 * name, flag name and two visibility flags. The constructor rejects null strings, which lets
 * equals and hashCode use them directly. Equals checks every field against any
 * CompetitionDetailsUIM, and hashCode mixes the fields in declaration order.
 */
package com.daltelin.daltelin.model.ui.competitionDetails;

final class AutoValue_CompetitionDetailsUIM extends CompetitionDetailsUIM {

  /**
   * Fields reuse the accessor names, so toString prints keys such as getCompetitionName= instead
   * of plain property names.
   */
  private final String getCompetitionName;
  private final String getCountryName;
  private final String getFlagName;
  private final boolean isLeagueTableVisible;
  private final boolean areScorersVisible;

  AutoValue_CompetitionDetailsUIM(
      String getCompetitionName,
      String getCountryName,
      String getFlagName,
      boolean isLeagueTableVisible,
      boolean areScorersVisible) {
    // Checks run in parameter order, so with several nulls the exception names the first one; the
    // booleans need no check.
    if (getCompetitionName == null) {
      throw new NullPointerException("Null getCompetitionName");
    }
    this.getCompetitionName = getCompetitionName;
    if (getCountryName == null) {
      throw new NullPointerException("Null getCountryName");
    }
    this.getCountryName = getCountryName;
    if (getFlagName == null) {
      throw new NullPointerException("Null getFlagName");
    }
    this.getFlagName = getFlagName;
    this.isLeagueTableVisible = isLeagueTableVisible;
    this.areScorersVisible = areScorersVisible;
  }

  @Override
  public String getCompetitionName() {
    return getCompetitionName;
  }

  @Override
  public String getCountryName() {
    return getCountryName;
  }

  @Override
  public String getFlagName() {
    return getFlagName;
  }

  @Override
  public boolean isLeagueTableVisible() {
    return isLeagueTableVisible;
  }

  @Override
  public boolean areScorersVisible() {
    return areScorersVisible;
  }

  @Override
  public String toString() {
    return "CompetitionDetailsUIM{"
        + "getCompetitionName=" + getCompetitionName + ", "
        + "getCountryName=" + getCountryName + ", "
        + "getFlagName=" + getFlagName + ", "
        + "isLeagueTableVisible=" + isLeagueTableVisible + ", "
        + "areScorersVisible=" + areScorersVisible
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CompetitionDetailsUIM) {
      CompetitionDetailsUIM that = (CompetitionDetailsUIM) o;
      // Strings use equals, so matching is exact and case-sensitive, while booleans use ==; the
      // chain stops at the first mismatch.
      return (this.getCompetitionName.equals(that.getCompetitionName()))
           && (this.getCountryName.equals(that.getCountryName()))
           && (this.getFlagName.equals(that.getFlagName()))
           && (this.isLeagueTableVisible == that.isLeagueTableVisible())
           && (this.areScorersVisible == that.areScorersVisible());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by the same constant, then XORs in one field's hash.
    // Booleans contribute 1231 or 1237, the values Boolean.hashCode uses. Equal objects therefore
    // always hash alike.
    int h = 1;
    h *= 1000003;
    h ^= getCompetitionName.hashCode();
    h *= 1000003;
    h ^= getCountryName.hashCode();
    h *= 1000003;
    h ^= getFlagName.hashCode();
    h *= 1000003;
    h ^= isLeagueTableVisible ? 1231 : 1237;
    h *= 1000003;
    h ^= areScorersVisible ? 1231 : 1237;
    return h;
  }

}
