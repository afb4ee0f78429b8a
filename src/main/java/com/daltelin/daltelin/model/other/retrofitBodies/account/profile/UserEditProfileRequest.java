/*
 * Wraps a user profile edit in a single data member, passing every argument straight to
 * UserEditProfileRequestData, which splits them into attributes and a favourite-team relationship.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.account.profile;

public class UserEditProfileRequest {

    //Present members
    private final UserEditProfileRequestData data;


    //Constructor
    public UserEditProfileRequest(String username, String email, String firstName, String lastName, String bio, String location, int favouriteTeamId) {
        this.data = new UserEditProfileRequestData(username, email, firstName, lastName, bio, location, favouriteTeamId);
    }

}
