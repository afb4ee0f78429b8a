/*
 * Defines a video's read-only values, builds them from a VideoDM and orders videos newest first by
 * date.
 */
package com.daltelin.daltelin.model.ui.teamDetails.teamVideos;

import com.daltelin.daltelin.c.c.StringUtils;
import com.daltelin.daltelin.model.domain.VideoDM;

import java.util.Comparator;

/**
 * A simple model that represents a team video prepared for the UI.
 */
public abstract class TeamVideoUIM implements Comparable<TeamVideoUIM> {

    private static final long sDEFAULT_VALUE_LONG = 0;


    /**
     * hasDate is true only for a published date above 0, yet the raw date is stored either way, so
     * a date of 0 still takes part in sorting. Null texts from the VideoDM are replaced with empty
     * strings before the constructor's null checks.
     */
    public static AutoValue_TeamVideoUIM create(VideoDM video) {
        return new AutoValue_TeamVideoUIM(
                !StringUtils.isEmpty(video.getTitle()),
                StringUtils.nullToEmpty(video.getTitle()),
                StringUtils.nullToEmpty(video.getVideoKey()),
                StringUtils.nullToEmpty(video.getVideoType()),
                video.getPublishedDate() > sDEFAULT_VALUE_LONG,
                video.getPublishedDate());
    }


    public abstract boolean hasTitle();

    public abstract String getTitle();

    public abstract String getVideoKey();

    public abstract String getType();

    public abstract boolean hasDate();

    public abstract long getDate();

    @Override
    public int compareTo(TeamVideoUIM o) {
        return TeamVideoUIM.Comparators.BY_DATE_DESCENDING.compare(this, o);
    }


    /**
     * A class for providing extra comparators for the TeamVideoUIM class
     */
    public static class Comparators {

        static final Comparator<TeamVideoUIM> BY_DATE_DESCENDING = new Comparator<TeamVideoUIM>() {
            @Override
            public int compare(final TeamVideoUIM o1, final TeamVideoUIM o2) {
                // If o1 is earlier than o2 this returns 1, placing o1 after o2: dates 100 and 200
                // sort as 200 then 100, and a video dated 0 falls behind every positive date.
                if (o1.getDate() < o2.getDate()) {
                    return 1;
                } else if (o1.getDate() > o2.getDate()) {
                    return -1;
                } else {
                    return 0;
                }
            }
        };
    }

}
