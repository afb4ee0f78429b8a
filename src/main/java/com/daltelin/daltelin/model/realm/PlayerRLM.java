/*
 * Realm-stored copy of a player. The PlayerDM constructor copies every domain field one by one and
 * stamps mStoredOn with System.currentTimeMillis(). The fields have only getters, so a refreshed
 * player needs a new instance built from a new PlayerDM. Shirt number, weight, height, gender,
 * position and dominant foot are kept as the strings the DM returns, while ids are ints and the
 * date of birth is a long.
 */
package com.daltelin.daltelin.model.realm;

import com.daltelin.daltelin.model.domain.PlayerDM;

import io.realm.RealmObject;

public class PlayerRLM extends RealmObject {

    private int mId;

    private String mName;

    private String mNumber;

    private String mWeight;

    private String mGender;

    private String mHeight;

    private int mClubTeamId;

    private String mFullName;

    private String mPosition;

    private String mShortName;

    private String mDominantFoot;

    /**
     * Copied unchanged from PlayerDM.getDateOfBirth, so it has the same unit as the domain value.
     */
    private long mDateOfBirth;

    private int mCountryOfBirthId;

    private int mNationalTeamCountryId;

    private long mStoredOn;

    public PlayerRLM() {
        //Required empty public constructor
    }

    /**
     * dm must be non-null, since its getters are called at once; each assignment is independent,
     * so their order does not matter.
     */
    public PlayerRLM(PlayerDM dm) {
        mId = dm.getId();
        mName = dm.getName();
        mWeight = dm.getWeight();
        mGender = dm.getGender();
        mHeight = dm.getHeight();
        mNumber = dm.getNumber();
        mPosition = dm.getPosition();
        mFullName = dm.getFullName();
        mShortName = dm.getShortName();
        mClubTeamId = dm.getClubTeamId();
        mStoredOn = System.currentTimeMillis();
        mDominantFoot = dm.getDominantFoot();
        mDateOfBirth = dm.getDateOfBirth();
        mCountryOfBirthId = dm.getCountryOfBirthId();
        mNationalTeamCountryId = dm.getNationalTeamCountryId();
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getNumber() {
        return mNumber;
    }

    public String getWeight() {
        return mWeight;
    }

    public String getGender() {
        return mGender;
    }

    public String getHeight() {
        return mHeight;
    }

    public int getClubTeamId() {
        return mClubTeamId;
    }

    public long getStoredOn() {
        return mStoredOn;
    }

    public String getFullName() {
        return mFullName;
    }

    public String getPosition() {
        return mPosition;
    }

    public String getShortName() {
        return mShortName;
    }

    public long getDateOfBirth() {
        return mDateOfBirth;
    }

    public String getDominantFoot() {
        return mDominantFoot;
    }

    public int getCountryOfBirthId() {
        return mCountryOfBirthId;
    }

    public int getNationalTeamCountryId() {
        return mNationalTeamCountryId;
    }

}
