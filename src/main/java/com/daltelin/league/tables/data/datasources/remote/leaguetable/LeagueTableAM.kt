/*
 * Holds one league table parsed by Moshi: an id and a type, a round id, a sub-round name and a set
 * of rows. Equality and the hash code use all five fields, so two tables whose rows match in any
 * order compare equal.
 */
package com.daltelin.league.tables.data.datasources.remote.leaguetable

import com.daltelin.apicommon.model.UserIdentitySetter
import com.squareup.moshi.Json

class LeagueTableAM : UserIdentitySetter {
  @field:Json(name = "id")
  override var id: Int = 0

  @field:Json(name = "type")
  override var type: String = ""

  var roundId: Int = 0

  var subRoundName: String = ""

  /**
   * A Set, so rows that are equal under LeagueTableRowAM.equals count once, and row order plays no
   * part in equality.
   */
  var rows: Set<LeagueTableRowAM> = emptySet()

  override fun equals(other: kotlin.Any?): Boolean {
    if (this === other) return true
    if (other !is LeagueTableAM) return false

    if (id != other.id) return false
    if (type != other.type) return false
    if (roundId != other.roundId) return false
    if (subRoundName != other.subRoundName) return false
    if (rows != other.rows) return false

    return true
  }

  /**
   * Folds the same five fields as equals with the usual multiply-by-31 step, so equal tables give
   * equal hashes.
   */
  override fun hashCode(): Int {
    var result = id
    result = 31 * result + (type?.hashCode() ?: 0)
    result = 31 * result + roundId
    result = 31 * result + (subRoundName?.hashCode() ?: 0)
    result = 31 * result + (rows?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "LeagueTableAM(id=$id, type=$type, roundId=$roundId, subRoundName=$subRoundName, rows=$rows)"
  }
}
