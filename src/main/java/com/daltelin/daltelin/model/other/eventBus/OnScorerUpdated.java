/*
 * Pairs a lineup player with the side the goal counts for and the side the player is on, and
 * derives from them whether the goal is an own goal. It also implements Parcelable, so it can
 * travel in a Parcel.
 */
package com.daltelin.daltelin.model.other.eventBus;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltelin.daltelin.model.other.player.PlayerLineUp;

@SuppressWarnings("unused")
public class OnScorerUpdated implements Parcelable {

    /**
     * Delegates to the Parcel constructor for single instances.
     */
    public static final Creator<OnScorerUpdated> CREATOR = new Creator<OnScorerUpdated>() {
        @Override
        public OnScorerUpdated createFromParcel(final Parcel in) {
            return new OnScorerUpdated(in);
        }

        @Override
        public OnScorerUpdated[] newArray(final int size) {
            return new OnScorerUpdated[size];
        }
    };
    private boolean mIsHomeGoal;
    private boolean mIsHomePlayer;
    private PlayerLineUp mPlayerLineUp;

    public OnScorerUpdated(final boolean isHomeGoal, final PlayerLineUp playerLineUp, boolean isHomePlayer) {
        mIsHomeGoal = isHomeGoal;
        mPlayerLineUp = playerLineUp;
        mIsHomePlayer = isHomePlayer;
    }

    /**
     * Must mirror writeToParcel: first the goal-side byte, then the player-side byte, then the
     * lineup. Any change to the order must be made in both methods.
     */
    protected OnScorerUpdated(final Parcel in) {
        mIsHomeGoal = in.readByte() != 0;
        mIsHomePlayer = in.readByte() != 0;
        mPlayerLineUp = in.readParcelable(PlayerLineUp.class.getClassLoader());
    }

    //pass through for getPlayerLineup().getId()
    public int getId() {
        // Fails with NullPointerException if the lineup given at construction was null.
        return mPlayerLineUp.getId();
    }

    public void setIsHomePlayer(boolean homePlayer) {
        mIsHomePlayer = homePlayer;
    }

    public boolean isHomePlayer() {
        return mIsHomePlayer;
    }

    public PlayerLineUp getPlayerLineup() {
        return mPlayerLineUp;
    }

    public boolean isHomeGoal() {
        return mIsHomeGoal;
    }

    public void setHomeGoal(boolean homeGoal) {
        mIsHomeGoal = homeGoal;
    }

    /**
     * Compares the two sides. For example, an away goal by a home player gives false != true,
     * which is true, an own goal, while matching sides give false.
     */
    public boolean isOwnGoal() {
        return mIsHomeGoal != mIsHomePlayer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeByte((byte) (mIsHomeGoal ? 1 : 0));
        dest.writeByte((byte) (mIsHomePlayer ? 1 : 0));
        dest.writeParcelable(mPlayerLineUp, flags);
    }
}
