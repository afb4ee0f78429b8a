/*
 * A distinct type with no members of its own, which PlayerTeamInformationDeserializer builds.
 */
package com.daltelin.daltelin.model.other.player;

public class PlayerOldTeamInformation extends PlayerOld {
}
