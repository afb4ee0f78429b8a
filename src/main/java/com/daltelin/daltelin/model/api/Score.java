package com.daltelin.daltelin.model.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A home and an away score as the API sends them, strings set by Gson reflection; each stays null
 * when absent.
 */
public class Score implements Parcelable {

    private String home;
    private String away;

    protected Score(Parcel in) {
        home = in.readString();
        away = in.readString();
    }

    public String getHome() {
        return home;
    }

    public String getAway() {
        return away;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(home);
        dest.writeString(away);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Score> CREATOR = new Creator<Score>() {
        @Override
        public Score createFromParcel(Parcel in) {
            return new Score(in);
        }

        @Override
        public Score[] newArray(int size) {
            return new Score[size];
        }
    };
}
