/*
 * A single shared HomeFeedCard instance, built with the string "Team Matches".
 */
package com.daltelin.home.feed.view.list

object TeamMatchesHeader : HomeFeedCard("Team Matches")
