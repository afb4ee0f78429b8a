/*
 * Adds one more level of nesting around the team id by holding it in a data field built from the
 * given int.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.account.profile;

class UserEditProfileRequestRelationshipsFavouriteTeam {

    //Present members
    final UserEditProfileRequestRelationshipsFavouriteTeamData data;


    //Constructor
    public UserEditProfileRequestRelationshipsFavouriteTeam(int teamId) {
        this.data = new UserEditProfileRequestRelationshipsFavouriteTeamData(teamId);
    }

}
