/*
 * Represents a sub region with a name, flag URL, dbid and parent TopRegion. Sub regions are
 * ordered by a locale-aware comparison of the name from UtilsMapper, and a second comparator uses
 * the variant without the top region.
 */
package com.daltelin.daltelin.dataModel.explore;

import android.support.annotation.NonNull;

import com.daltelin.daltelin.utils.UtilsDevice;
import com.daltelin.daltelin.utils.UtilsMapper;

import java.text.Collator;
import java.util.Comparator;

@SuppressWarnings("FieldCanBeLocal, unused")
public class SubRegion implements Comparable<SubRegion> {

  private String name;
  private String flagUrl;
  private int dbid;
  /**
   * Holds the parent returned by getTopRegion. Competitions calls getDbid on it, so it must be set
   * before the sub region is indexed.
   */
  private TopRegion regionGroup;

  public String getName() {
    return name;
  }

  public void setName(@NonNull String name) {
    this.name = name;
  }

  public String getFlagUrl() {
    return flagUrl;
  }

  public void setFlagUrl(@NonNull String flagUrl) {
    this.flagUrl = flagUrl;
  }

  public int getDbid() {
    return dbid;
  }

  public void setDbid(int dbid) {
    this.dbid = dbid;
  }

  public TopRegion getTopRegion() {
    return regionGroup;
  }

  public void setTopRegion(@NonNull TopRegion regionGroup) {
    this.regionGroup = regionGroup;
  }

  @Override public int compareTo(@NonNull SubRegion anotherSubRegion) {
    // Natural order is SUB_REGION_NAME, which sorts on the UtilsMapper name rather than on the raw
    // name field.
    return Comparators.SUB_REGION_NAME.compare(this, anotherSubRegion);
  }

  public static class Comparators {

    public static final Comparator<SubRegion> SUB_REGION_NAME = new Comparator<SubRegion>() {
      @Override
      public int compare(SubRegion subRegionOne, SubRegion subRegionTwo) {
        // A new Collator is taken on each compare call, using the device locale at that moment.
        Collator collator = Collator.getInstance(UtilsDevice.getLocale());

        //Case's ignored
        collator.setStrength(Collator.PRIMARY);

        // Primary strength also treats accented and unaccented letters as equal, so names that
        // differ only in that way compare as 0.
        return collator.compare(
            UtilsMapper.getSubRegionName(subRegionOne),
            UtilsMapper.getSubRegionName(subRegionTwo)
        );
      }
    };

    public static final Comparator<SubRegion> SUB_REGION_NAME_WITHOUT_TOP_REGION =
        new Comparator<SubRegion>() {
          @Override
          public int compare(SubRegion subRegionOne, SubRegion subRegionTwo) {
            Collator collator = Collator.getInstance(UtilsDevice.getLocale());

            //Case's ignored
            collator.setStrength(Collator.PRIMARY);

            return collator.compare(
                UtilsMapper.getSubRegionNameWithOutTopRegion(subRegionOne),
                UtilsMapper.getSubRegionNameWithOutTopRegion(subRegionTwo)
            );
          }
        };
  }
}
