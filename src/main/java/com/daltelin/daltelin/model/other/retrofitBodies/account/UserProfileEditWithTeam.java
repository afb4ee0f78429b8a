/*
 * Carries a profile edit that adds a favourite team id to the username, email and name fields
 * handed to the UserProfileEdit superclass.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.account;

public class UserProfileEditWithTeam extends UserProfileEdit {

    //Present members
    private final int favouriteTeam;


    //Constructors
    public UserProfileEditWithTeam(String username, String email, String firstName, String lastName, int favouriteTeam) {
        super(username, email, firstName, lastName);
        this.favouriteTeam = favouriteTeam;
    }

}
