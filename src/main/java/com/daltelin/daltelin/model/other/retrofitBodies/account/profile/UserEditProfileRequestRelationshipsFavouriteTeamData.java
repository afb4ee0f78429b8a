/*
 * Pairs a team id with the constant type tag "teams"; the id is stored as given, with no range
 * check.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.account.profile;

class UserEditProfileRequestRelationshipsFavouriteTeamData {

    //Present members
    private static final String type = "teams";
    private final int id;


    //Constructor
    public UserEditProfileRequestRelationshipsFavouriteTeamData(int id) {
        this.id = id;
    }

}
