/*
 * Sealed base type for team matches list rows, so a when over its subclasses can be exhaustive.
 */
package com.daltelin.team.matches.view.item

sealed class TeamMatchesItem
