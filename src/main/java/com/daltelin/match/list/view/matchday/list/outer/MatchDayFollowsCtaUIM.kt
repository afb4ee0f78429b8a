/*
 * Single-instance list item for the follow call-to-action row; it carries no data.
 */
package com.daltelin.match.list.view.matchday.list.outer

object MatchDayFollowsCtaUIM : BaseUIM()
