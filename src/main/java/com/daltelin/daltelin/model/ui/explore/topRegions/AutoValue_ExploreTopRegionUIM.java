/*
 * Holds one region's id, name, flag name and federation name as an immutable value. Each string is
 * checked for null at construction, which lets equals and hashCode dereference them directly.
 * Equality accepts any ExploreTopRegionUIM and compares the id and the three strings through its
 * getters.
 */
package com.daltelin.daltelin.model.ui.explore.topRegions;

final class AutoValue_ExploreTopRegionUIM extends ExploreTopRegionUIM {

  private final int id;
  private final String name;
  private final String flagName;
  private final String federationName;

  AutoValue_ExploreTopRegionUIM(
      int id,
      String name,
      String flagName,
      String federationName) {
    // The id is a primitive int, so only the three strings are checked. A null string throws
    // NullPointerException whose message names its getter.
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null getName");
    }
    this.name = name;
    if (flagName == null) {
      throw new NullPointerException("Null getFlagName");
    }
    this.flagName = flagName;
    if (federationName == null) {
      throw new NullPointerException("Null getFederationName");
    }
    this.federationName = federationName;
  }

  @Override
  public int id() {
    return id;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getFlagName() {
    return flagName;
  }

  @Override
  public String getFederationName() {
    return federationName;
  }

  @Override
  public String toString() {
    return "ExploreTopRegionUIM{"
         + "id=" + id + ", "
         + "getName=" + name + ", "
         + "getFlagName=" + flagName + ", "
         + "getFederationName=" + federationName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExploreTopRegionUIM) {
      ExploreTopRegionUIM that = (ExploreTopRegionUIM) o;
      return (this.id == that.id())
           && (this.name.equals(that.getName()))
           && (this.flagName.equals(that.getFlagName()))
           && (this.federationName.equals(that.getFederationName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // The hash starts at 1; for each field it multiplies by 1000003, then XORs in that field's
    // value or hash. The same values placed in a different field order therefore give a different
    // hash.
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= flagName.hashCode();
    h$ *= 1000003;
    h$ ^= federationName.hashCode();
    return h$;
  }

}
