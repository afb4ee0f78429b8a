/*
 * Current-user model for JSON with camelCase keys. Unlike CurrentUserAM_V2, it does not extend
 * ApiDefModel; its id comes from the 'dbid' key into its own mId. It declares no setters or
 * constructors, so other code can only read its values. Picture strings in four sizes and the
 * favourite team come from nested objects.
 */
package com.daltelin.daltelin.model.api;

import com.google.gson.annotations.SerializedName;

public class CurrentUserAM_V1 {


    /*
     Parameters
     */
    @SerializedName("dbid") private int mId;
    @SerializedName("username") private String mUsername;
    @SerializedName("email") private String mEmail;
    @SerializedName("firstName") private String mFirstName;
    @SerializedName("lastName") private String mLastName;
    /**
     * One profilePicture object, despite the plural name. It stays null when the key is absent.
     */
    @SerializedName("profilePicture") private CurrentUserAM_V1_ProfilePicture mProfilePictures;
    @SerializedName("favouriteTeam") private CurrentUserApiModelFavouriteTeam mFavouriteTeam;

    /*
     Public methods
     */
    public int getId() {
        return mId;
    }

    public String getUsername() {
        return mUsername;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public CurrentUserApiModelFavouriteTeam getFavouriteTeam() {
        return mFavouriteTeam;
    }

    public CurrentUserAM_V1_ProfilePicture getProfilePictures() {
        return mProfilePictures;
    }



    /**
     * Non-static inner class with the same four size keys as CurrentUserAM_V2_ProfilePicture. The
     * two are separate types, so code that reads pictures must handle each one.
     */
    public class CurrentUserAM_V1_ProfilePicture {


        /*
     Parameters
     */
        @SerializedName("large") private String mLarge;
        @SerializedName("medium") private String mMedium;
        @SerializedName("original") private String mOriginal;
        @SerializedName("small") private String mSmall;

         /*
     Public methods
     */

        public String getOriginal() {
            return mOriginal;
        }

        public String getSmall() {
            return mSmall;
        }

        public String getMedium() {
            return mMedium;
        }

        public String getLarge() {
            return mLarge;
        }
    }


    /**
     * Keeps only the favourite team's 'dbid'; any other keys in that object are skipped during
     * parsing.
     */
    public class CurrentUserApiModelFavouriteTeam {
         /*
     Parameters
     */
        @SerializedName("dbid") private int mId;


        /*
     getters
     */

        public int getId() {
            return mId;
        }
    }


}
