/*
 * Holds one player's profile as immutable fields, built either from a stored realm record
 * (PlayerRLM) or from an API response (PlayerAM). Both constructors copy the same fourteen values
 * one to one, without conversion, so a player reads the same whichever source produced it. Linked
 * entities, such as the club team and the birth and national-team countries, are held only as int
 * ids.
 */
package com.daltelin.daltelin.model.domain;

import com.daltelin.daltelin.model.api.PlayerAM;
import com.daltelin.daltelin.model.realm.PlayerRLM;

public class PlayerDM {
    private final int mId;

    private final String mName;
    /**
     * Weight, height and number stay as the strings the source supplies; no unit handling or
     * numeric parsing happens in this class.
     */
    private final String mWeight;
    private final String mHeight;
    private final String mGender;
    private final String mNumber;
    private final String mPosition;
    private final String mFullName;
    private final String mShortName;
    /**
     * Only the id of the club team is kept; this class never looks the team up.
     */
    private final int mClubTeamId;

    /**
     * A raw long copied as the source gives it; no date conversion is done here.
     */
    private final long mDateOfBirth;
    private final String mDominantFoot;
    private final int mCountryOfBirthId;
    private final int mNationalTeamCountryId;

    //region Getters
    public int getId() {
        return mId;
    }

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

    public int getNationalTeamCountryId() {
        return mNationalTeamCountryId;
    }

    public int getCountryOfBirthId() {
        return mCountryOfBirthId;
    }

    public long getDateOfBirth() {
        return mDateOfBirth;
    }

    public int getClubTeamId() {
        return mClubTeamId;
    }
    //endregion

    //region Constructor
    public PlayerDM(PlayerRLM playerRLM) {
        // A null record throws a NullPointerException on this first getter call.
        mId = playerRLM.getId();
        mName = playerRLM.getName();
        mWeight = playerRLM.getWeight();
        mHeight = playerRLM.getHeight();
        mGender = playerRLM.getGender();
        mNumber = playerRLM.getNumber();
        mPosition = playerRLM.getPosition();
        mFullName = playerRLM.getFullName();
        mShortName = playerRLM.getShortName();
        mClubTeamId = playerRLM.getClubTeamId();

        mDateOfBirth = playerRLM.getDateOfBirth();
        mDominantFoot = playerRLM.getDominantFoot();
        mCountryOfBirthId = playerRLM.getCountryOfBirthId();
        mNationalTeamCountryId = playerRLM.getNationalTeamCountryId();
    }

    /**
     * Mirrors the realm constructor field for field; a new field must be added to both
     * constructors, or objects from one source would lack it.
     */
    public PlayerDM(PlayerAM playerApiModel) {
        mId = playerApiModel.getId();
        mName = playerApiModel.getName();
        mWeight = playerApiModel.getWeight();
        mHeight = playerApiModel.getHeight();
        mGender = playerApiModel.getGender();
        mNumber = playerApiModel.getNumber();
        mPosition = playerApiModel.getPosition();
        mFullName = playerApiModel.getFullName();
        mShortName = playerApiModel.getShortName();
        mClubTeamId = playerApiModel.getClubTeamId();

        mDateOfBirth = playerApiModel.getDateOfBirth();
        mDominantFoot = playerApiModel.getDominantFoot();
        mCountryOfBirthId = playerApiModel.getCountryOfBirthId();
        mNationalTeamCountryId = playerApiModel.getNationalTeamCountryId();
    }
    //endregion
}
