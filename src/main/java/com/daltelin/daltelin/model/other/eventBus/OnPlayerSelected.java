/*
 * Carries a selected lineup player together with two sides: the side credited with the goal and
 * the side the player belongs to. From these two it works out whether the goal is an own goal. As
 * a Parcelable, it can be passed between Android components.
 */
package com.daltelin.daltelin.model.other.eventBus;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltelin.daltelin.model.other.player.PlayerLineUp;

@SuppressWarnings("unused")
public class OnPlayerSelected implements Parcelable {

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<OnPlayerSelected> CREATOR = new Creator<OnPlayerSelected>() {
        @Override
        public OnPlayerSelected createFromParcel(final Parcel in) {
            return new OnPlayerSelected(in);
        }

        @Override
        public OnPlayerSelected[] newArray(final int size) {
            return new OnPlayerSelected[size];
        }
    };
    private boolean mIsHomeGoal;
    private boolean mIsHomePlayer;
    private PlayerLineUp mPlayerLineUp;

    public OnPlayerSelected(final boolean isHomeGoal, final PlayerLineUp playerLineUp, boolean isHomePlayer) {
        mIsHomeGoal = isHomeGoal;
        mPlayerLineUp = playerLineUp;
        mIsHomePlayer = isHomePlayer;
    }

    /**
     * Reads in exactly the order writeToParcel writes, two flag bytes and then the player, so
     * changing one side without the other misreads every field.
     */
    protected OnPlayerSelected(final Parcel in) {
        mIsHomeGoal = in.readByte() != 0;
        mIsHomePlayer = in.readByte() != 0;
        mPlayerLineUp = in.readParcelable(PlayerLineUp.class.getClassLoader());
    }

    //pass through for getPlayerLineup().getId()
    public int getId() {
        // Throws NullPointerException when the event was built with a null lineup.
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
     * True when the player's side differs from the goal side. For example, a home goal by an away
     * player gives true != false, which is an own goal.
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
