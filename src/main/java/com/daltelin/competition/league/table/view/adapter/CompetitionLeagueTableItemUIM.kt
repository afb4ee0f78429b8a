/*
 * Sealed base for list entries: a league table or the glossary.
 */
package com.daltelin.competition.league.table.view.adapter

sealed class CompetitionLeagueTableItemUIM
