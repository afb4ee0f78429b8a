/*
 * Describes, as a read-only set of getters, everything the match details screen renders. create()
 * derives it from a match, its two teams, its round, its competition and an optional organization,
 * copying raw fields and computing the visibility and winner flags once. Consumers therefore read
 * ready decisions instead of re-deriving them. The only concrete type shown is
 * MatchDetailsUiModelValue.
 */
package com.daltelin.daltelin.ui.matchDetails;

import com.daltelin.databinding4.MatchTextFormatter;
import com.daltelin.model.CompetitionDM;
import com.daltelin.model.MatchDM;
import com.daltelin.model.OrganizationDM;
import com.daltelin.model.RoundDM;
import com.daltelin.model.TeamDM;

public abstract class MatchDetailsUiModel {

    public abstract int getMatchId();

    public abstract int getRoundId();

    public abstract int getCompetitionId();

    public abstract long getMatchStart();

    public abstract int getCurrentStateCode();

    public abstract long getCurrentStateStart();

    public abstract int getHomeTeamId();

    public abstract int getAwayTeamId();

    public abstract String getHomeTeamName();

    public abstract String getAwayTeamName();

    public abstract int getHomeTeamScore();

    public abstract int getAwayTeamScore();

    public abstract boolean isFixtureTimeVisible();

    public abstract boolean areScoresVisible();

    public abstract String getAttribution();

    public abstract boolean hasLeagueTable();

    public abstract boolean hasAdditionalInformation();

    public abstract boolean canMatchGoToExtraTime();

    public abstract boolean canMatchGoToPenalties();

    public abstract boolean extraTimeHasHappened();

    public abstract boolean penaltiesShootoutHasHappened();

    public abstract int getHomeTeamPenaltyShootoutScore();

    public abstract int getAwayTeamPenaltyShootoutScore();

    public abstract boolean hasAggregateScores();

    public abstract int getHomeTeamAggScore();

    public abstract int getAwayTeamAggScore();

    public abstract boolean isNotificationsIconVisible();

    public abstract boolean isHomeWinner();

    public abstract boolean isAwayWinner();

    public abstract int getFirstHalfMinutes();

    public abstract int getExtraTimeFirstHalfMinutes();

    public abstract boolean isLimitedCoverage();

    public abstract boolean isPostponed();

    /**
     * Package-private, like isAdditionalInformationVisible and isMatchStateVisible, so only code
     * in this package reads these flags.
     */
    abstract boolean isAggregateScoreVisible();

    abstract boolean isAdditionalInformationVisible();

    public abstract boolean isMatchFinished();

    public abstract String getWinnerTeamName();

    abstract boolean isMatchStateVisible();

    public abstract boolean hasOrganization();

    public abstract int getOrganizationId();

    public abstract String getOrganizationName();

    /**
     * match, homeTeam, awayTeam, round and competitionDM are dereferenced and must be non-null;
     * only organization may be null. A null short name or attribution makes the value constructor
     * throw a NullPointerException.
     */
    public static MatchDetailsUiModel create(MatchDM match, TeamDM homeTeam, TeamDM awayTeam, RoundDM round, CompetitionDM competitionDM, OrganizationDM organization) {
        // Aggregate and penalty scores both count as additional information: a match with only a
        // penalty score has hasAdditionalInformation true while hasAggregateScores stays false.
        boolean hasAgg = match.getHasAggregateScore() || match.getHasPenaltiesScore();
        String homeTeamName = homeTeam.getShortName();
        String awayTeamName = awayTeam.getShortName();
        // A missing organization becomes an empty name, which passes the value class's non-null
        // check. hasOrganization and organizationId still come from the match, not from the loaded
        // organization.
        String organizationName = organization != null ? organization.getName() : "";
        // Traced for a postponed match with an aggregate score: scoresVisible is false,
        // additionalInformationAvailable is true but additionalInformationVisible is false, and
        // aggregateScoreVisible is false. notificationsIconVisible is true only for state codes
        // below 9. matchStateVisible is true when MatchTextFormatter does not report the state as
        // not started. matchFinished is true only when one side is marked winner, and
        // winnerTeamName is that side's short name, otherwise empty.
        return new MatchDetailsUiModelValue(
                match.getId(),
                match.getRoundId(),
                competitionDM.getId(),
                match.getMatchStart(),
                match.getCurrentStateCode(),
                match.getCurrentStateStart(),
                match.getHomeTeamId(),
                match.getAwayTeamId(),
                homeTeamName,
                awayTeamName,
                match.getHomeTeamScore(),
                match.getAwayTeamScore(),
                match.isFixture(),
                !match.isFixture() && !match.isPostponed(),
                match.getAttribution(),
                round.getHasLeagueTable(),
                hasAgg,
                match.isExtraTimeStatePossible(),
                match.isPenaltiesStatePossible(),
                match.isFinishedAfterExtraTime(),
                match.getHasPenaltiesScore(),
                match.getHomeTeamPenaltyShootoutScore(),
                match.getAwayTeamPenaltyShootoutScore(),
                match.getHasAggregateScore(),
                match.getHomeTeamAggregateScore(),
                match.getAwayTeamAggregateScore(),
                match.getCurrentStateCode() < 9,
                match.isHomeWinner(),
                match.isAwayWinner(),
                match.getFirstHalfLengthInMinutes(),
                match.getExtraTimeFirstHalfLengthInMinutes(),
                match.isLimitedCoverage(),
                match.isPostponed(),
                !match.isPostponed() && match.getHasAggregateScore(),
                !match.isPostponed() && hasAgg,
                match.isAwayWinner() || match.isHomeWinner(),
                match.isHomeWinner() ? homeTeamName : match.isAwayWinner() ? awayTeamName : "",
                !MatchTextFormatter.isNotStarted(match.getCurrentStateCode()),
                match.getHasOrganization(),
                match.getOrganizationId(),
                organizationName
        );
    }
}
