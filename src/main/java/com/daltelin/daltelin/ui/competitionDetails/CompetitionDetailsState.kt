package com.daltelin.daltelin.ui.competitionDetails

/**
 * What the header of the competition screen shows: the competition's name, its country and its
 * flag.
 */
class CompetitionDetailsState(competition: CompetitionDetailsUIM) {
    val title: String = competition.name
    val subtitle: String = competition.countryName
    val headerImageUrl: String = competition.flagName
}
