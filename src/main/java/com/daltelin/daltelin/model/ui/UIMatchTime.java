/*
 * Keeps a match's state code and its normal and stoppage minute strings, and turns them into a
 * localized minute label using string resources fetched from the application instance. Instances
 * come from an API MatchTime or from a Parcel, and writeToParcel and the Parcel constructor use
 * the same field order.
 */
package com.daltelin.daltelin.model.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.api.MatchTime;
import com.daltelin.daltelin.ui.base.DalteLinApplication;

public class UIMatchTime implements Parcelable {

    private int state_code;
    private String normal_mins;
    private String stoppage_mins;

    public UIMatchTime(MatchTime matchTime) {
        // With a null MatchTime the fields keep their defaults: state code 0 and both minute
        // strings null.
        if (matchTime != null) {
            this.state_code = matchTime.getStateCode();
            this.normal_mins = matchTime.getNormalMins();
            this.stoppage_mins = matchTime.getStoppageMins();
        }
    }

    private UIMatchTime(Parcel in) {
        this.state_code = in.readInt();
        this.normal_mins = in.readString();
        this.stoppage_mins = in.readString();
    }

    public int getStateCode() {
        return this.state_code;
    }

    /**
     * Only null selects the plain format. An empty stoppage string still takes the stoppage
     * format, with an empty stoppage part.
     */
    public String getDisplayMinute() {
        if (this.stoppage_mins == null) {
            //Default to normal only if the stoppage is not given
            return DalteLinApplication.getInstance().getString(R.string.format_minute, this.normal_mins);
        }
        //Show stoppage time whenever it is given
        return DalteLinApplication.getInstance().getString(R.string.format_minute_with_stoppage, this.normal_mins,
                this.stoppage_mins);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.state_code);
        dest.writeString(this.normal_mins);
        dest.writeString(this.stoppage_mins);
    }

    public static final Creator<UIMatchTime> CREATOR = new Creator<UIMatchTime>() {
        public UIMatchTime createFromParcel(Parcel in) {
            return new UIMatchTime(in);
        }

        public UIMatchTime[] newArray(int size) {
            return new UIMatchTime[size];
        }
    };
}
