package com.daltelin.daltelin.model.ui.teamDetails.teamVideos;

import android.util.SparseArray;

import com.daltelin.daltelin.model.domain.VideoDM;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A simple model that holds the videos of a team, newest first, prepared for the UI.
 */
public abstract class TeamVideosUIM {

    /**
     * Iterates in SparseArray key order and then sorts stably by date, so videos with equal dates
     * keep ascending key order. An empty array yields an empty list.
     */
    public static TeamVideosUIM create(SparseArray<VideoDM> videos) {
        int length = videos.size();
        ArrayList<TeamVideoUIM> teamVideos = new ArrayList<>();

        for (int i = 0; i < length; ++i) {
            teamVideos.add(TeamVideoUIM.create(videos.valueAt(i)));
        }

        Collections.sort(teamVideos, TeamVideoUIM.Comparators.BY_DATE_DESCENDING);

        return new AutoValue_TeamVideosUIM(teamVideos);
    }

    public abstract ArrayList<TeamVideoUIM> getTeamVideos();
}
