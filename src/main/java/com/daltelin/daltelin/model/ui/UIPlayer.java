/*
 * Carries a player's id, full name and short name from the API model into UI code and across
 * Parcels, writing and reading the three fields in the same order.
 */
package com.daltelin.daltelin.model.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltelin.daltelin.model.api.PlayerAM;

public class UIPlayer implements Parcelable {

    private final int mId;
    private final String mName;
    private final String mShortName;

    public UIPlayer(PlayerAM playerProfileLegacy) {
        mId = playerProfileLegacy.getId();
        mName = playerProfileLegacy.getName();
        mShortName = playerProfileLegacy.getShortName();
    }

    /**
     * Reads id, name and short name in the order writeToParcel writes them.
     */
    public UIPlayer(Parcel in) {
        mId = in.readInt();
        mName = in.readString();
        mShortName = in.readString();
    }

    public int getId() {
        return mId;
    }

    /**
     * A null name, which a Parcel can carry back, is returned as an empty string, so callers need
     * no null check.
     */
    public String getName() {
        return mName == null ? "" : mName;
    }

    public String getShortName() {
        return mShortName == null ? "" : mShortName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeString(mName);
        dest.writeString(mShortName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UIPlayer> CREATOR = new Creator<UIPlayer>() {
        @Override
        public UIPlayer createFromParcel(Parcel in) {
            return new UIPlayer(in);
        }

        @Override
        public UIPlayer[] newArray(int size) {
            return new UIPlayer[size];
        }
    };
}
