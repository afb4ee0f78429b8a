package com.daltelin.daltelin.model.other.match.lineUps;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltelin.daltelin.model.other.player.PlayerLineUp;

import java.util.ArrayList;

/**
 * Parcelable holder of both teams' starting, bench and squad lists, plus the expected starting and
 * bench counts.
 */
public class MatchLineups implements Parcelable {

    private int mStartingPlayersCount = 0;
    private int mBenchPlayersCount = 0;
    private final ArrayList<PlayerLineUp> mHomeStarting;
    private final ArrayList<PlayerLineUp> mAwayStarting;
    private final ArrayList<PlayerLineUp> mHomeBench;
    private final ArrayList<PlayerLineUp> mAwayBench;
    private final ArrayList<PlayerLineUp> mHomeSquad;
    private final ArrayList<PlayerLineUp> mAwaySquad;

    /**
     * @param mHomeStarting home starting lineup. If null is passed,
     *                      on return of getter {@link ArrayList} of length 0 will be given.
     * @param mHomeBench    home substitutes. If null is passed,
     *                      on return of getter {@link ArrayList} of length 0 will be given.
     * @param mAwayStarting away starting lineup. If null is passed,
     *                      on return of getter {@link ArrayList} of length 0 will be given.
     * @param mAwayBench    away substitutes. If null is passed,
     *                      on return of getter {@link ArrayList} of length 0 will be given.
     * @param mHomeSquad    all players from home team. If null is passed,
     *                      on return of getter {@link ArrayList} of length 0 will be given.
     * @param mAwaySquad    all players from away team. If null is passed,
     *                      on return of getter {@link ArrayList} of length 0 will be given.
     */
    public MatchLineups(final ArrayList<PlayerLineUp> mHomeStarting,
                        final ArrayList<PlayerLineUp> mHomeBench,
                        final ArrayList<PlayerLineUp> mAwayStarting,
                        final ArrayList<PlayerLineUp> mAwayBench,
                        final ArrayList<PlayerLineUp> mHomeSquad,
                        final ArrayList<PlayerLineUp> mAwaySquad,
                        final int mStartingPlayersCount,
                        final int mBenchPlayersCount) {
        // Lists are kept by reference, not copied, and may be null.
        this.mHomeStarting = mHomeStarting;
        this.mHomeBench = mHomeBench;
        this.mAwayStarting = mAwayStarting;
        this.mAwayBench = mAwayBench;
        this.mHomeSquad = mHomeSquad;
        this.mAwaySquad = mAwaySquad;
        // Counts are stored as given and never checked against the list sizes.
        this.mBenchPlayersCount = mBenchPlayersCount;
        this.mStartingPlayersCount = mStartingPlayersCount;
    }

    @SuppressWarnings("unused")
    public ArrayList<PlayerLineUp> getHomeStarting() {
        // Returns the stored list itself, so changes made by the caller show through. For null, a
        // new empty list is made on each call, so changes to it are lost.
        return mHomeStarting == null ? new ArrayList<PlayerLineUp>(0) : mHomeStarting;
    }

    @SuppressWarnings("unused")
    public ArrayList<PlayerLineUp> getAwayStarting() {
        return mAwayStarting == null ? new ArrayList<PlayerLineUp>(0) : mAwayStarting;
    }

    @SuppressWarnings("unused")
    public ArrayList<PlayerLineUp> getHomeBench() {
        return mHomeBench == null ? new ArrayList<PlayerLineUp>(0) : mHomeBench;
    }

    @SuppressWarnings("unused")
    public ArrayList<PlayerLineUp> getAwayBench() {
        return mAwayBench == null ? new ArrayList<PlayerLineUp>(0) : mAwayBench;
    }

    @SuppressWarnings("unused")
    public ArrayList<PlayerLineUp> getHomeSquad() {
        return mHomeSquad == null ? new ArrayList<PlayerLineUp>(0) : mHomeSquad;
    }

    @SuppressWarnings("unused")
    public ArrayList<PlayerLineUp> getAwaySquad() {
        return mAwaySquad == null ? new ArrayList<PlayerLineUp>(0) : mAwaySquad;
    }

    public int getStartingPlayersCount() {
        return mStartingPlayersCount;
    }

    public int getBenchPlayersCount() {
        return mBenchPlayersCount;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; change both together or values
     * land in the wrong fields.
     */
    protected MatchLineups(Parcel in) {
        mHomeStarting = in.createTypedArrayList(PlayerLineUp.CREATOR);
        mAwayStarting = in.createTypedArrayList(PlayerLineUp.CREATOR);
        mHomeBench = in.createTypedArrayList(PlayerLineUp.CREATOR);
        mAwayBench = in.createTypedArrayList(PlayerLineUp.CREATOR);
        mHomeSquad = in.createTypedArrayList(PlayerLineUp.CREATOR);
        mAwaySquad = in.createTypedArrayList(PlayerLineUp.CREATOR);
        mStartingPlayersCount = in.readInt();
        mBenchPlayersCount = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a null marker and read back as null, which the getters then
        // turn into empty lists.
        dest.writeTypedList(mHomeStarting);
        dest.writeTypedList(mAwayStarting);
        dest.writeTypedList(mHomeBench);
        dest.writeTypedList(mAwayBench);
        dest.writeTypedList(mHomeSquad);
        dest.writeTypedList(mAwaySquad);
        dest.writeInt(mStartingPlayersCount);
        dest.writeInt(mBenchPlayersCount);
    }

    @SuppressWarnings("unused")
    public static final Creator<MatchLineups> CREATOR = new Creator<MatchLineups>() {
        @Override
        public MatchLineups createFromParcel(Parcel in) {
            return new MatchLineups(in);
        }

        @Override
        public MatchLineups[] newArray(int size) {
            return new MatchLineups[size];
        }
    };
}
