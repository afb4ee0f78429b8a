/*
 * Wraps the ordered region list as a value. Equality and hash follow the list's own, so both the
 * order and the content must match.
 */
package com.daltelin.daltelin.model.ui.explore.topRegions;

import java.util.ArrayList;

final class AutoValue_ExploreTopRegionsUIM extends ExploreTopRegionsUIM {

  private final ArrayList<ExploreTopRegionUIM> topRegions;

  AutoValue_ExploreTopRegionsUIM(
      ArrayList<ExploreTopRegionUIM> topRegions) {
    if (topRegions == null) {
      throw new NullPointerException("Null topRegions");
    }
    // The list is kept as passed, so changing it later changes equals and hashCode. An instance
    // used as a hash key would then no longer be found under its old hash.
    this.topRegions = topRegions;
  }

  @Override
  public ArrayList<ExploreTopRegionUIM> getTopRegions() {
    return topRegions;
  }

  @Override
  public String toString() {
    return "ExploreTopRegionsUIM{"
         + "topRegions=" + topRegions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExploreTopRegionsUIM) {
      ExploreTopRegionsUIM that = (ExploreTopRegionsUIM) o;
      return (this.topRegions.equals(that.getTopRegions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= topRegions.hashCode();
    return h$;
  }

}
