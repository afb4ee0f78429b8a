/*
 * Holds a team's starting players, substitutes and full squad as three player lists, and works out
 * which squad members appear in neither the starting list nor the subs. That derived list is built
 * on the first request and kept in a field. Parceling carries only the three source lists, so a
 * copy rebuilt from a Parcel works the list out again on demand.
 */
package com.daltelin.daltelin.model.other.match.lineUps;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseIntArray;

import com.daltelin.daltelin.model.other.player.PlayerLineUp;

import java.util.ArrayList;

/**
 * A class describing the starting/substitutes/squad line-ups of a team.
 */
public class MatchLineUpsTeam implements Parcelable {

    private ArrayList<PlayerLineUp> mStarting;
    private ArrayList<PlayerLineUp> mSubs;
    private ArrayList<PlayerLineUp> mSquad;

    //Cached result of getSquadNotInLineUp()
    private ArrayList<PlayerLineUp> mSquadNotInLineUp;

    public static final Parcelable.Creator<MatchLineUpsTeam> CREATOR = new Parcelable.Creator<MatchLineUpsTeam>() {
        @Override
        public MatchLineUpsTeam createFromParcel(Parcel source) {
            return new MatchLineUpsTeam(source);
        }

        @Override
        public MatchLineUpsTeam[] newArray(int size) {
            return new MatchLineUpsTeam[size];
        }
    };

    public MatchLineUpsTeam(ArrayList<PlayerLineUp> starting, ArrayList<PlayerLineUp> subs,
                            ArrayList<PlayerLineUp> squad) {
        this.mStarting = starting;
        this.mSubs = subs;
        this.mSquad = squad;
    }

    /**
     * Reads the lists in the same order writeToParcel writes them: starting, subs, squad. Changing
     * one order without the other mixes the lists up.
     */
    private MatchLineUpsTeam(Parcel in) {
        this.mStarting = new ArrayList<>();
        in.readList(this.mStarting, PlayerLineUp.class.getClassLoader());

        this.mSubs = new ArrayList<>();
        in.readList(this.mSubs, PlayerLineUp.class.getClassLoader());

        this.mSquad = new ArrayList<>();
        in.readList(this.mSquad, PlayerLineUp.class.getClassLoader());
    }

    public ArrayList<PlayerLineUp> getStarting() {
        return mStarting;
    }

    public ArrayList<PlayerLineUp> getSubs() {
        return mSubs;
    }

    public ArrayList<PlayerLineUp> getFullSquad() {
        return mSquad;
    }

    /**
     * All three lists must be non-null on the first call, since their sizes are read. Later calls
     * return the stored list without looking at the source lists again.
     */
    public ArrayList<PlayerLineUp> getSquadNotInLineUp(){

        if (mSquadNotInLineUp == null) {
            //Initialize arrays

            int fullSquadSize = mSquad.size();
            int lineUpSize = mStarting.size() + mSubs.size();
            int squadNotInLineUpMaxSize = fullSquadSize - lineUpSize;

            // The capacity is only a size hint: a squad of 25 with 11 starters and 7 subs gives 7.
            // Math.max keeps it at 0 when the line-up outnumbers the squad, because a negative
            // capacity makes the ArrayList constructor throw.
            mSquadNotInLineUp = new ArrayList<>(Math.max(squadNotInLineUpMaxSize, 0));
            SparseIntArray lineUpIds = new SparseIntArray(fullSquadSize);

            //Put all line-up IDs into the sparse array
            for (int i=0; i < mStarting.size(); i++){
                // Only the keys matter here. 0 is stored as a marker, and a repeated ID simply
                // overwrites the same key.
                lineUpIds.put(mStarting.get(i).getId(), 0);
            }
            for (int i=0; i < mSubs.size(); i++){
                lineUpIds.put(mSubs.get(i).getId(), 0);
            }

            //Go through full squad and check if their ID existed in the line-up IDs sparse array
            //If not, this indicates the player didn't make it into the starting line-up/subs
            for (int i=0; i < fullSquadSize; i++){
                PlayerLineUp player = mSquad.get(i);
                // Looking up with a default of -1 tells a stored marker of 0 apart from an ID that
                // was never put.
                boolean didPlayerParticipate = lineUpIds.get(player.getId(), -1) != -1;

                if (!didPlayerParticipate){
                    mSquadNotInLineUp.add(player);
                }
            }
        }

        return mSquadNotInLineUp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.mStarting);
        dest.writeList(this.mSubs);
        dest.writeList(this.mSquad);
    }
}
