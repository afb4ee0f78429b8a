/*
 * Player model. Names in three lengths, gender, position, shirt number, height, weight and
 * dominant foot come from JSON as strings, and date of birth comes as a long. The birth country,
 * national team country and club team ids have no SerializedName key and are the only fields with
 * setters, so callers assign them after parsing.
 */
package com.daltelin.daltelin.model.api;

import com.google.gson.annotations.SerializedName;

public class PlayerAM extends ApiDefModel {


    /*
     Parameters
     */
    @SerializedName("name") private String mName;
    @SerializedName("short_name") private String mShortName;
    @SerializedName("full_name") private String mFullName;
    @SerializedName("gender") private String mGender;
    @SerializedName("position") private String mPosition;
    /**
     * Number, height and weight stay strings: there is no unit handling or numeric parsing, so
     * callers get the text as sent.
     */
    @SerializedName("number") private String mNumber;
    /**
     * Date of birth is a raw long and reads 0 when the key is missing.
     */
    @SerializedName("date_of_birth") private long mDateOfBirth;
    @SerializedName("height") private String mHeight;
    @SerializedName("weight") private String mWeight;
    @SerializedName("dominant_foot") private String mDominantFoot;
    /**
     * These three ids read 0 until their setters run.
     */
    private int mCountryOfBirthId;
    private int mNationalTeamCountryId;
    private int mClubTeamId;


    /*
     Getters
     */
    public String getName() {
        return mName;
    }

    public String getWeight() {
        return mWeight;
    }

    public String getGender() {
        return mGender;
    }

    public String getNumber() {
        return mNumber;
    }

    public String getPosition() {
        return mPosition;
    }

    public String getHeight() {
        return mHeight;
    }

    public String getFullName() {
        return mFullName;
    }

    public String getShortName() {
        return mShortName;
    }

    public String getDominantFoot() {
        return mDominantFoot;
    }

    public long getDateOfBirth() {
        return mDateOfBirth;
    }


    public int getNationalTeamCountryId() {
        return mNationalTeamCountryId;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is what makes the
     * assignment reach the field. Without it the parameter would be assigned to itself and the
     * field would stay unchanged.
     */
    public void setNationalTeamCountryId(int mNationalTeamCountryId) {
        this.mNationalTeamCountryId = mNationalTeamCountryId;
    }

    public int getCountryOfBirthId() {
        return mCountryOfBirthId;
    }

    /**
     * Same shadowing as the setter above; the this. prefix is required here too.
     */
    public void setCountryOfBirthId(int mCountryOfBirthId) {
        this.mCountryOfBirthId = mCountryOfBirthId;
    }

    public int getClubTeamId() {
        return mClubTeamId;
    }

    public void setClubTeamId(int mClubTeamId) {
        this.mClubTeamId = mClubTeamId;
    }
}
