/*
 * Single-instance list item for the empty-follows row; it carries no data.
 */
package com.daltelin.match.list.view.matchday.list.outer

object MatchDayEmptyFollowsUIM : BaseUIM()
