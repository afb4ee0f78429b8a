/*
 * Builds JSON:API strings from string templates. `users` holds two user resources, and `reply`,
 * `player`, `cardEvent` and `stateEvent` each give one resource. `document` wraps an event as the
 * primary data, with any of these strings as included entries. The event builders list their
 * replies through `comments`, so each relationship's data array and its meta count always agree.
 * Text is placed between quotes without escaping, so callers pass messages and names that hold no
 * quotes or backslashes.
 */
package com.daltelin.daltelin.ui.matchDetails

/**
 * JSON:API documents of one match's events and their discussions, as both hosts send them: the
 * event with its replies (comments) and their authors included.
 */
object DiscussionJson {

    /**
     * User ids, used in `users` and as reply authors or likers. SAM's resource has an empty
     * verified_status and JO's is "verified".
     */
    const val SAM = 200
    const val JO = 202

    /**
     * Two resources joined by a comma with no brackets. Passed as one vararg item to `document`,
     * the string lands as two entries of its included array. Neither user has a favourite team.
     */
    val users = """
        {"type":"users","id":$SAM,"attributes":{"username":"sam","verified_status":""},
         "relationships":{"favourite_team":{"data":null}}},
        {"type":"users","id":$JO,"attributes":{"username":"jo","verified_status":"verified"},
         "relationships":{"favourite_team":{"data":null}}}"""

    /** A reply by [author], liked by [likers]. */
    fun reply(id: Int, author: Int, message: String, happenedAt: Long, vararg likers: Int) = """
        {"type":"comments","id":$id,"attributes":{"message":"$message","happened_at":$happenedAt},
         "relationships":{"user":{"data":{"type":"users","id":$author}},
           "likers":{"data":[${likers.joinToString(",") { """{"type":"users","id":$it}""" }}],"meta":{"count":${likers.size}}},
           "comments":{"data":[],"meta":{"count":0}}}}"""

    /**
     * A relationships member, not an object, so callers embed it inside an event's relationships.
     * For example, ids [312, 313] give two comment identifiers with meta count 2, and an empty
     * list gives data [] with count 0.
     */
    private fun comments(ids: List<Int>) =
        """"comments":{"data":[${ids.joinToString(",") { """{"type":"comments","id":$it}""" }}],"meta":{"count":${ids.size}}}"""

    /**
     * Splits the name at its first space: "Jonah Young" gives first_name Jonah and last_name
     * Young. A name with no space gives the whole name for both, because `substringBefore` and
     * `substringAfter` return the full string when the delimiter is missing.
     */
    fun player(id: Int, name: String) =
        """{"type":"players","id":$id,"attributes":{"name":"$name","first_name":"${name.substringBefore(' ')}","last_name":"${name.substringAfter(' ')}"}}"""

    /**
     * Only the event id, the player and the replies vary; happened_at, card type, side, minute 61
     * and match 104 are fixed. The player is only referenced by id, so its `player` resource goes
     * into document's included list.
     */
    fun cardEvent(id: Int, playerId: Int, replyIds: List<Int> = emptyList()) = """
        {"type":"card_events","id":$id,"attributes":{"happened_at":1797453960000,"card_type":"first-yellow","side":"home",
          "match_time":{"normal_mins":61,"state_code":3,"stoppage_mins":0}},
         "relationships":{"player":{"data":{"type":"players","id":$playerId}},"match":{"data":{"type":"matches","id":104}},
           ${comments(replyIds)}}}"""

    /**
     * `stateCode` is written both at the top level and in match_time, so the two always agree. The
     * score is fixed at 1 to 2 and the match at 104.
     */
    fun stateEvent(id: Int, stateCode: Int, minutes: Int, replyIds: List<Int> = emptyList()) = """
        {"type":"state_events","id":$id,"attributes":{"happened_at":1797455700000,"state_code":$stateCode,"score":{"home":1,"away":2},
          "match_time":{"normal_mins":$minutes,"state_code":$stateCode,"stoppage_mins":0}},
         "relationships":{"match":{"data":{"type":"matches","id":104}},${comments(replyIds)}}}"""

    /** The event as the primary data, with the given documents included. */
    fun document(event: String, vararg included: String) =
        """{"data":$event,"included":[${included.joinToString(",")}]}"""
}
