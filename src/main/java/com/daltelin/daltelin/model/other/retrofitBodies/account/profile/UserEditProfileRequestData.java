/*
 * Holds the data part of a profile edit: the six text fields go into an attributes object and the
 * team id goes into a relationships object.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.account.profile;

class UserEditProfileRequestData {

    //Present members
    private static final String type = "users";
    private final UserEditProfileRequestAttributes attributes;
    private final UserEditProfileRequestRelationships relationships;


    //Constructor
    UserEditProfileRequestData(String username, String email, String firstName, String lastName, String bio, String location, int favouriteTeamId) {
        this.attributes = new UserEditProfileRequestAttributes(username, email, firstName, lastName, bio, location);
        // Only the team id is passed on here, and it ends up nested as
        // relationships.favourite_team.data.id.
        this.relationships = new UserEditProfileRequestRelationships(favouriteTeamId);
    }

}
