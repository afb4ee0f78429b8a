/*
 * Adds no members to Player; its deserializer fills only inherited fields.
 */
package com.daltelin.daltelin.dataModel.player;

public class PlayerTeamInformation extends Player {

}
