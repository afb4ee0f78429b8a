/*
 * Represents a top region with a name, flag URL and dbid. Competitions deduplicates top regions by
 * that dbid, and natural order compares UtilsMapper names with a locale collator.
 */
package com.daltelin.daltelin.dataModel.explore;

import android.support.annotation.NonNull;

import com.daltelin.daltelin.utils.UtilsDevice;
import com.daltelin.daltelin.utils.UtilsMapper;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

@SuppressWarnings("FieldCanBeLocal, unused")
public class TopRegion implements Comparable<TopRegion> {

  /**
   * Stored as given; ordering ignores this field and compares the UtilsMapper result instead.
   */
  private String name;
  private String flagUrl;
  private int dbid;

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

  @Override public int compareTo(@NonNull TopRegion anotherTopRegion) {
    return Comparators.TOP_REGION_NAME.compare(this, anotherTopRegion);
  }

  public static class Comparators {

    public static final Comparator<TopRegion> TOP_REGION_NAME = new Comparator<TopRegion>() {
      @Override
      public int compare(TopRegion topRegionOne, TopRegion topRegionTwo) {
        // The locale is read on each comparison, so a sort follows the device locale at the time
        // it runs.
        Locale locale = UtilsDevice.getLocale();
        Collator collator = Collator.getInstance(locale);

        //Case's ignored
        collator.setStrength(Collator.PRIMARY);

        // With primary strength, names that differ only in case or accents compare as 0, for
        // example "Europe" and "europe".
        return collator.compare(
            UtilsMapper.getTopRegionName(topRegionOne),
            UtilsMapper.getTopRegionName(topRegionTwo)
        );
      }
    };
  }
}
