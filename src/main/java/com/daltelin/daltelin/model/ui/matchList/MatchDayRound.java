package com.daltelin.daltelin.model.ui.matchList;

import android.support.v4.util.ArrayMap;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.api.RoundAM;
import com.daltelin.daltelin.ui.base.DalteLinApplication;

public class MatchDayRound {

    private String mRoundStageName;
    /**
     * The keys are the distinct stage names; the values are never read here.
     */
    private ArrayMap<String, Integer> mRoundStageNames = new ArrayMap<>();
    private boolean mHasLeagueTable;

    MatchDayRound(RoundAM roundAM) {
        mHasLeagueTable = roundAM.isHasLeagueTable();
        mRoundStageName = roundAM.getStageName();
        // The first stage name may be null and is stored as a key.
        mRoundStageNames.put(mRoundStageName, 0); //Add first stage to our map
    }

    boolean hasRoundStage() {
        // Depends only on the first round's stage name.
        return mRoundStageName != null;
    }

    /***
     * Derives the stage name in UI form from the collected stage names: the single stage name
     * if only one is known, a generic groups label if all are group stages, else empty.
     *
     * @return name of stage, in UI form
     */
    String getRoundStageName() {
        if (mRoundStageName == null) {
            return "";
        } else if (mRoundStageNames.size() == 1) {
            // For example, three matches all in "Group A" give "Group A".
            return mRoundStageName; //Only one distinct stage name
        } else if (isGroupStage()) {
            // For example, "Group A" and "Group B" give the generic groups label.
            return DalteLinApplication.getInstance().getString(R.string.round_stage_generic_groups);
        } else {
            return "";
        }
    }

    void setRoundStageName(String roundStageName) {
        // Repeating a name only overwrites its key, so the map holds distinct names.
        mRoundStageNames.put(roundStageName, 1);
    }

    public boolean hasLeagueTable() {
        return mHasLeagueTable;
    }

    private boolean isGroupStage() {
        int size = mRoundStageNames.size();

        for (int i = 0; i < size; i++) {
            // Case-sensitive substring test, so "group a" does not count as a group stage.
            if (!mRoundStageNames.keyAt(i).contains("Group")) {
                return false;
            }
        }

        return true;
    }
}
