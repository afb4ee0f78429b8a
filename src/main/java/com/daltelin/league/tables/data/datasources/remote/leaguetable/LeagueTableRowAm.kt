/*
 * Holds one league table row parsed by Moshi. The statistics are kept as nullable strings, exactly
 * as they arrive in the JSON, and a missing key leaves the field null. Their setters are private,
 * so only the class itself or Moshi, which writes the annotated fields directly, can change them.
 * The id and type are the exception: they can also be written through the UserNameSetter methods,
 * which store the first name as id and the last name as type. Equality and the hash code cover all
 * fourteen fields.
 */
package com.daltelin.league.tables.data.datasources.remote.leaguetable

import com.daltelin.apicommon.model.UserNameSetter
import com.squareup.moshi.Json

class LeagueTableRowAM : UserNameSetter {
  @field:Json(name = "id")
  var id: String = ""

  @field:Json(name = "type")
  var type: String = ""

  /**
   * Maps the UserNameSetter first name onto the row id, overwriting whatever Moshi read for "id".
   */
  override fun setFirstName(firstName: String) {
    id = firstName
  }

  /**
   * Maps the UserNameSetter last name onto the row type, overwriting whatever Moshi read for
   * "type".
   */
  override fun setLastName(lastName: String) {
    type = lastName
  }

  /**
   * Stays a string. No numeric conversion happens here, so callers must parse it and handle a null
   * value.
   */
  @field:Json(name = "league_table_class")
  var leagueTableClass: String? = null
    private set

  @field:Json(name = "draws")
  var draws: String? = null
    private set

  @field:Json(name = "wins")
  var wins: String? = null
    private set

  @field:Json(name = "losses")
  var losses: String? = null
    private set

  @field:Json(name = "points")
  var points: String? = null
    private set

  @field:Json(name = "goals_for")
  var goalsFor: String? = null
    private set

  @field:Json(name = "goals_against")
  var goalsAgainst: String? = null
    private set

  @field:Json(name = "goal_diff")
  var goalDifference: String? = null
    private set

  @field:Json(name = "goals_away")
  var goalsAway: String? = null
    private set

  @field:Json(name = "games_played")
  var gamesPlayed: String? = null
    private set

  /**
   * The JSON key is "position", but the value lands in rank.
   */
  @field:Json(name = "position")
  var rank: String? = null
    private set

  /**
   * Has no Json annotation, so it is matched by its field name. When no such key is present it
   * keeps the default of 0.
   */
  var teamId: Int = 0

  /**
   * Two rows with identical stats but different teamId values are unequal. This decides which rows
   * the parent table's Set treats as duplicates.
   */
  override fun equals(other: kotlin.Any?): Boolean {
    if (this === other) return true
    if (other !is LeagueTableRowAM) return false

    if (id != other.id) return false
    if (type != other.type) return false
    if (leagueTableClass != other.leagueTableClass) return false
    if (draws != other.draws) return false
    if (wins != other.wins) return false
    if (losses != other.losses) return false
    if (points != other.points) return false
    if (goalsFor != other.goalsFor) return false
    if (goalsAgainst != other.goalsAgainst) return false
    if (goalDifference != other.goalDifference) return false
    if (goalsAway != other.goalsAway) return false
    if (gamesPlayed != other.gamesPlayed) return false
    if (rank != other.rank) return false
    if (teamId != other.teamId) return false

    return true
  }

  /**
   * Uses the same fourteen fields as equals, with null counting as 0, so it stays consistent with
   * equals.
   */
  override fun hashCode(): Int {
    var result = id?.hashCode() ?: 0
    result = 31 * result + (type?.hashCode() ?: 0)
    result = 31 * result + (leagueTableClass?.hashCode() ?: 0)
    result = 31 * result + (draws?.hashCode() ?: 0)
    result = 31 * result + (wins?.hashCode() ?: 0)
    result = 31 * result + (losses?.hashCode() ?: 0)
    result = 31 * result + (points?.hashCode() ?: 0)
    result = 31 * result + (goalsFor?.hashCode() ?: 0)
    result = 31 * result + (goalsAgainst?.hashCode() ?: 0)
    result = 31 * result + (goalDifference?.hashCode() ?: 0)
    result = 31 * result + (goalsAway?.hashCode() ?: 0)
    result = 31 * result + (gamesPlayed?.hashCode() ?: 0)
    result = 31 * result + (rank?.hashCode() ?: 0)
    result = 31 * result + teamId
    return result
  }

  override fun toString(): String {
    return "LeagueTableRowAM(id=$id, type=$type, leagueTableClass=$leagueTableClass, draws=$draws, wins=$wins, losses=$losses, points=$points, goalsFor=$goalsFor, goalsAgainst=$goalsAgainst, goalDifference=$goalDifference, goalsAway=$goalsAway, gamesPlayed=$gamesPlayed, rank=$rank, teamId=$teamId)"
  }
}
