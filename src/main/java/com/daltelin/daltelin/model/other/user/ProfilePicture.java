/*
 * Holds URLs for four sizes of a profile picture and can be passed between Android components as a
 * Parcelable. writeToParcel writes small, medium, large and original in that order, and the Parcel
 * constructor reads them back in the same order, so the two must change together. setWithUrl
 * points all four sizes at one URL.
 */
package com.daltelin.daltelin.model.other.user;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("WeakerAccess")
public class ProfilePicture implements Parcelable {

    private String small;
    private String medium;
    private String large;
    private String original;

    /**
     * Leaves every URL null until setWithUrl is called.
     */
    public ProfilePicture() {

    }

    public ProfilePicture(Parcel parcel) {
        this.small = parcel.readString();
        this.medium = parcel.readString();
        this.large = parcel.readString();
        this.original = parcel.readString();
    }

    public String getUrlForSmall() {
        return small;
    }

    public String getUrlForMedium() {
        return medium;
    }

    public String getUrlForLarge() {
        return large;
    }

    public String getUrlForOriginal() {
        return original;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.small);
        dest.writeString(this.medium);
        dest.writeString(this.large);
        dest.writeString(this.original);
    }

    public static final Parcelable.Creator<ProfilePicture> CREATOR = new Parcelable.Creator<ProfilePicture>() {
        @Override
        public ProfilePicture createFromParcel(Parcel source) {
            return new ProfilePicture(source);
        }

        @Override
        public ProfilePicture[] newArray(int size) {
            return new ProfilePicture[size];
        }
    };

    public void setWithUrl (String incoming) {
        this.small = incoming;
        this.medium = incoming;
        this.large = incoming;
        this.original = incoming;
    }

}
