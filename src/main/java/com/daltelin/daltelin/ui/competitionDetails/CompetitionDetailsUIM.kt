/*
 * Immutable UI model for a competition's details screen, holding its identity, country,
 * organization link, season ids and two availability flags; featureCount is computed once, at
 * construction, from those flags.
 */
package com.daltelin.daltelin.ui.competitionDetails

data class CompetitionDetailsUIM(val id:           Int,
                                          val name:         String,
                                          val countryName:  String,
                                          val flagName:     String,
                                          val isLeagueTableAvailable:   Boolean,
                                          val areScorersAvailable:      Boolean,
                                          val seasonsIds:               Set<Int>,
                                          val hasOrganization:          Boolean,
                                          val organizationId:           Int,
                                          val organizationName:         String) {
    /**
     * The value ranges from 3 to 5: with both flags true it is 1 + 3 + 1 = 5, and with only
     * scorers available it is 0 + 3 + 1 = 4.
     */
    val featureCount: Int  = (if (isLeagueTableAvailable) 1 else 0) + 3 + (if (areScorersAvailable) 1 else 0) // base of 3, plus one per optional feature
}
