/*
 * Holds one search result row: team id, name, badge id and result order.
 */
package com.daltelin.team.search.view

data class TeamSearchResultUIM(val id: Int,
                                        val name: String,
                                        val badgeId: String,
                                        val searchResultOrder: Int)
