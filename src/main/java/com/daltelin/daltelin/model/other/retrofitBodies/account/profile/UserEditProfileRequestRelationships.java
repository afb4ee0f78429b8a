/*
 * Wraps the favourite team id under a field named favourite_team, whose object in turn nests the
 * id inside its own data member.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.account.profile;

class UserEditProfileRequestRelationships {

    //Present members
    private final UserEditProfileRequestRelationshipsFavouriteTeam favourite_team;


    //Constructor
    UserEditProfileRequestRelationships(int favouriteTeamId) {
        this.favourite_team = new UserEditProfileRequestRelationshipsFavouriteTeam(favouriteTeamId);
    }

}
