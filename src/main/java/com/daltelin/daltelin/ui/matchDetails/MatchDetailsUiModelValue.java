/*
 * Immutable value holding every field of a MatchDetailsUiModel, filled once through the
 * constructor and read back through the overridden getters. The constructor rejects null for all
 * five String fields, which lets equals, hashCode and toString use them without null checks.
 * equals compares against any MatchDetailsUiModel through its getters, and hashCode mixes the same
 * fields in the same order. Two models built from the same inputs are therefore equal and hash
 * alike.
 */
package com.daltelin.daltelin.ui.matchDetails;

final class MatchDetailsUiModelValue extends MatchDetailsUiModel {

    /**
     * Identifiers and timestamps are copied from the match and the competition without checks, so
     * negative or zero ids are stored as given.
     */
    private final int matchId;
    private final int roundId;
    private final int competitionId;
    private final long matchStart;
    private final int currentStateCode;
    private final long currentStateStart;
    /**
     * Ids and names are separate fields in equals and hashCode, so the same team id with a
     * different short name gives an unequal model.
     */
    private final int homeTeamId;
    private final int awayTeamId;
    /**
     * Never null after construction; create() fills it with the team's short name.
     */
    private final String homeTeamName;
    private final String awayTeamName;
    private final int homeTeamScore;
    private final int awayTeamScore;
    /**
     * Derived flags are computed in MatchDetailsUiModel.create. This class stores them without
     * checking how they relate to each other, so a direct caller can pass combinations that
     * create() never produces, such as visible scores for a postponed match.
     */
    private final boolean fixtureTimeVisible;
    /**
     * Through create(), true only for a match that is neither a fixture nor postponed.
     */
    private final boolean scoresVisible;
    private final String attribution;
    private final boolean leagueTableAvailable;
    /**
     * Covers aggregate or penalty scores, while aggregateScoresAvailable covers aggregate scores
     * only.
     */
    private final boolean additionalInformationAvailable;
    private final boolean canGoToExtraTime;
    private final boolean canGoToPenalties;
    private final boolean extraTimeHappened;
    private final boolean penaltiesShootoutHappened;
    /**
     * Shootout and aggregate scores are stored as given, whatever penaltiesShootoutHappened and
     * aggregateScoresAvailable say.
     */
    private final int homeTeamPenaltyShootoutScore;
    private final int awayTeamPenaltyShootoutScore;
    private final boolean aggregateScoresAvailable;
    private final int homeTeamAggScore;
    private final int awayTeamAggScore;
    /**
     * Set by create() from currentStateCode being below 9.
     */
    private final boolean notificationsIconVisible;
    private final boolean homeWinner;
    private final boolean awayWinner;
    private final int firstHalfMinutes;
    private final int extraTimeFirstHalfMinutes;
    private final boolean limitedCoverage;
    private final boolean postponed;
    /**
     * Through create(), both flags additionally require the match not to be postponed.
     */
    private final boolean aggregateScoreVisible;
    private final boolean additionalInformationVisible;
    private final boolean matchFinished;
    /**
     * An empty string when neither side won, as create() sets it.
     */
    private final String winnerTeamName;
    private final boolean matchStateVisible;
    /**
     * Taken from the match's own flag and id, so it can be true while organizationName is empty if
     * the organization lookup found nothing.
     */
    private final boolean hasOrganization;
    private final int organizationId;
    private final String organizationName;

    /**
     * Argument order must match the call in MatchDetailsUiModel.create exactly. Many neighbouring
     * parameters share a type, so a swap would still compile and would silently mix up fields such
     * as homeTeamScore and awayTeamScore.
     */
    MatchDetailsUiModelValue(
            int matchId,
            int roundId,
            int competitionId,
            long matchStart,
            int currentStateCode,
            long currentStateStart,
            int homeTeamId,
            int awayTeamId,
            String homeTeamName,
            String awayTeamName,
            int homeTeamScore,
            int awayTeamScore,
            boolean fixtureTimeVisible,
            boolean scoresVisible,
            String attribution,
            boolean leagueTableAvailable,
            boolean additionalInformationAvailable,
            boolean canGoToExtraTime,
            boolean canGoToPenalties,
            boolean extraTimeHappened,
            boolean penaltiesShootoutHappened,
            int homeTeamPenaltyShootoutScore,
            int awayTeamPenaltyShootoutScore,
            boolean aggregateScoresAvailable,
            int homeTeamAggScore,
            int awayTeamAggScore,
            boolean notificationsIconVisible,
            boolean homeWinner,
            boolean awayWinner,
            int firstHalfMinutes,
            int extraTimeFirstHalfMinutes,
            boolean limitedCoverage,
            boolean postponed,
            boolean aggregateScoreVisible,
            boolean additionalInformationVisible,
            boolean matchFinished,
            String winnerTeamName,
            boolean matchStateVisible,
            boolean hasOrganization,
            int organizationId,
            String organizationName
    ) {
        this.matchId = matchId;
        this.roundId = roundId;
        this.competitionId = competitionId;
        this.matchStart = matchStart;
        this.currentStateCode = currentStateCode;
        this.currentStateStart = currentStateStart;
        this.homeTeamId = homeTeamId;
        this.awayTeamId = awayTeamId;
        // Null checks run in field order, so the first null String among homeTeamName,
        // awayTeamName, attribution, winnerTeamName and organizationName decides the message; the
        // object is never returned in that case.
        if (homeTeamName == null) {
            throw new NullPointerException("Null getHomeTeamName");
        }
        this.homeTeamName = homeTeamName;
        if (awayTeamName == null) {
            throw new NullPointerException("Null getAwayTeamName");
        }
        this.awayTeamName = awayTeamName;
        this.homeTeamScore = homeTeamScore;
        this.awayTeamScore = awayTeamScore;
        this.fixtureTimeVisible = fixtureTimeVisible;
        this.scoresVisible = scoresVisible;
        // Attribution comes straight from the match, so a match without one fails here, at
        // construction, rather than later in the screen.
        if (attribution == null) {
            throw new NullPointerException("Null getAttribution");
        }
        this.attribution = attribution;
        this.leagueTableAvailable = leagueTableAvailable;
        this.additionalInformationAvailable = additionalInformationAvailable;
        this.canGoToExtraTime = canGoToExtraTime;
        this.canGoToPenalties = canGoToPenalties;
        this.extraTimeHappened = extraTimeHappened;
        this.penaltiesShootoutHappened = penaltiesShootoutHappened;
        this.homeTeamPenaltyShootoutScore = homeTeamPenaltyShootoutScore;
        this.awayTeamPenaltyShootoutScore = awayTeamPenaltyShootoutScore;
        this.aggregateScoresAvailable = aggregateScoresAvailable;
        this.homeTeamAggScore = homeTeamAggScore;
        this.awayTeamAggScore = awayTeamAggScore;
        this.notificationsIconVisible = notificationsIconVisible;
        this.homeWinner = homeWinner;
        this.awayWinner = awayWinner;
        this.firstHalfMinutes = firstHalfMinutes;
        this.extraTimeFirstHalfMinutes = extraTimeFirstHalfMinutes;
        this.limitedCoverage = limitedCoverage;
        this.postponed = postponed;
        this.aggregateScoreVisible = aggregateScoreVisible;
        this.additionalInformationVisible = additionalInformationVisible;
        this.matchFinished = matchFinished;
        // create() never passes null here, because it falls back to an empty name when there is no
        // winner.
        if (winnerTeamName == null) {
            throw new NullPointerException("Null getWinnerTeamName");
        }
        this.winnerTeamName = winnerTeamName;
        this.matchStateVisible = matchStateVisible;
        this.hasOrganization = hasOrganization;
        this.organizationId = organizationId;
        // This message names the field, unlike the getter-style messages above.
        if (organizationName == null) {
            throw new NullPointerException("Null organizationName");
        }
        this.organizationName = organizationName;
    }

    @Override
    public int getMatchId() {
        return this.matchId;
    }

    @Override
    public int getRoundId() {
        return this.roundId;
    }

    @Override
    public int getCompetitionId() {
        return this.competitionId;
    }

    @Override
    public long getMatchStart() {
        return this.matchStart;
    }

    @Override
    public int getCurrentStateCode() {
        return this.currentStateCode;
    }

    @Override
    public long getCurrentStateStart() {
        return this.currentStateStart;
    }

    @Override
    public int getHomeTeamId() {
        return this.homeTeamId;
    }

    @Override
    public int getAwayTeamId() {
        return this.awayTeamId;
    }

    @Override
    public String getHomeTeamName() {
        return this.homeTeamName;
    }

    @Override
    public String getAwayTeamName() {
        return this.awayTeamName;
    }

    @Override
    public int getHomeTeamScore() {
        return this.homeTeamScore;
    }

    @Override
    public int getAwayTeamScore() {
        return this.awayTeamScore;
    }

    @Override
    public boolean isFixtureTimeVisible() {
        return this.fixtureTimeVisible;
    }

    @Override
    public boolean areScoresVisible() {
        return this.scoresVisible;
    }

    @Override
    public String getAttribution() {
        return this.attribution;
    }

    @Override
    public boolean hasLeagueTable() {
        return this.leagueTableAvailable;
    }

    @Override
    public boolean hasAdditionalInformation() {
        return this.additionalInformationAvailable;
    }

    @Override
    public boolean canMatchGoToExtraTime() {
        return this.canGoToExtraTime;
    }

    @Override
    public boolean canMatchGoToPenalties() {
        return this.canGoToPenalties;
    }

    @Override
    public boolean extraTimeHasHappened() {
        return this.extraTimeHappened;
    }

    @Override
    public boolean penaltiesShootoutHasHappened() {
        return this.penaltiesShootoutHappened;
    }

    @Override
    public int getHomeTeamPenaltyShootoutScore() {
        return this.homeTeamPenaltyShootoutScore;
    }

    @Override
    public int getAwayTeamPenaltyShootoutScore() {
        return this.awayTeamPenaltyShootoutScore;
    }

    @Override
    public boolean hasAggregateScores() {
        return this.aggregateScoresAvailable;
    }

    @Override
    public int getHomeTeamAggScore() {
        return this.homeTeamAggScore;
    }

    @Override
    public int getAwayTeamAggScore() {
        return this.awayTeamAggScore;
    }

    @Override
    public boolean isNotificationsIconVisible() {
        return this.notificationsIconVisible;
    }

    @Override
    public boolean isHomeWinner() {
        return this.homeWinner;
    }

    @Override
    public boolean isAwayWinner() {
        return this.awayWinner;
    }

    @Override
    public int getFirstHalfMinutes() {
        return this.firstHalfMinutes;
    }

    @Override
    public int getExtraTimeFirstHalfMinutes() {
        return this.extraTimeFirstHalfMinutes;
    }

    @Override
    public boolean isLimitedCoverage() {
        return this.limitedCoverage;
    }

    @Override
    public boolean isPostponed() {
        return this.postponed;
    }

    /**
     * These package-private overrides match the package-private abstract getters in
     * MatchDetailsUiModel.
     */
    @Override
    boolean isAggregateScoreVisible() {
        return this.aggregateScoreVisible;
    }

    @Override
    boolean isAdditionalInformationVisible() {
        return this.additionalInformationVisible;
    }

    @Override
    public boolean isMatchFinished() {
        return this.matchFinished;
    }

    @Override
    public String getWinnerTeamName() {
        return this.winnerTeamName;
    }

    @Override
    boolean isMatchStateVisible() {
        return this.matchStateVisible;
    }

    @Override
    public boolean hasOrganization() {
        return this.hasOrganization;
    }

    @Override
    public int getOrganizationId() {
        return this.organizationId;
    }

    @Override
    public String getOrganizationName() {
        return this.organizationName;
    }

    @Override
    public String toString() {
        // The prefix and labels are fixed text; most labels use getter names, but the last two use
        // field names. Strings appear unquoted, so an empty winner name shows as nothing after its
        // equals sign.
        return "MatchDetailsUIM{"
                + "getMatchId=" + matchId + ", "
                + "getRoundId=" + roundId + ", "
                + "getCompetitionId=" + competitionId + ", "
                + "getMatchStart=" + matchStart + ", "
                + "getCurrentStateCode=" + currentStateCode + ", "
                + "getCurrentStateStart=" + currentStateStart + ", "
                + "getHomeTeamId=" + homeTeamId + ", "
                + "getAwayTeamId=" + awayTeamId + ", "
                + "getHomeTeamName=" + homeTeamName + ", "
                + "getAwayTeamName=" + awayTeamName + ", "
                + "getHomeTeamScore=" + homeTeamScore + ", "
                + "getAwayTeamScore=" + awayTeamScore + ", "
                + "isFixtureTimeVisible=" + fixtureTimeVisible + ", "
                + "areScoresVisible=" + scoresVisible + ", "
                + "getAttribution=" + attribution + ", "
                + "hasLeagueTable=" + leagueTableAvailable + ", "
                + "hasAdditionalInformation=" + additionalInformationAvailable + ", "
                + "canMatchGoToExtraTime=" + canGoToExtraTime + ", "
                + "canMatchGoToPenalties=" + canGoToPenalties + ", "
                + "extraTimeHasHappened=" + extraTimeHappened + ", "
                + "penaltiesShootoutHasHappened=" + penaltiesShootoutHappened + ", "
                + "getHomeTeamPenaltyShootoutScore=" + homeTeamPenaltyShootoutScore + ", "
                + "getAwayTeamPenaltyShootoutScore=" + awayTeamPenaltyShootoutScore + ", "
                + "hasAggregateScores=" + aggregateScoresAvailable + ", "
                + "getHomeTeamAggScore=" + homeTeamAggScore + ", "
                + "getAwayTeamAggScore=" + awayTeamAggScore + ", "
                + "isNotificationsIconVisible=" + notificationsIconVisible + ", "
                + "isHomeWinner=" + homeWinner + ", "
                + "isAwayWinner=" + awayWinner + ", "
                + "getFirstHalfMinutes=" + firstHalfMinutes + ", "
                + "getExtraTimeFirstHalfMinutes=" + extraTimeFirstHalfMinutes + ", "
                + "isLimitedCoverage=" + limitedCoverage + ", "
                + "isPostponed=" + postponed + ", "
                + "isAggregateScoreVisible=" + aggregateScoreVisible + ", "
                + "isAdditionalInformationVisible=" + additionalInformationVisible + ", "
                + "isMatchFinished=" + matchFinished + ", "
                + "getWinnerTeamName=" + winnerTeamName + ", "
                + "isMatchStateVisible=" + matchStateVisible + ", "
                + "hasOrganization=" + hasOrganization + ", "
                + "organizationId=" + organizationId + ", "
                + "organizationName=" + organizationName + "}";
    }

    @Override
    public boolean equals(Object o) {
        // An identity match returns at once and skips the field-by-field comparison.
        if (o == this) {
            return true;
        }
        // Any MatchDetailsUiModel is accepted, not only this class, and the other side is read
        // through its getters, so another implementation holding the same values compares equal.
        if (o instanceof MatchDetailsUiModel) {
            MatchDetailsUiModel that = (MatchDetailsUiModel) o;
            // The first fifteen fields are tested with != joined by ||; if any of them differs,
            // the ternary yields false, and otherwise all the remaining fields must match under
            // &&. Strings use equals on this side's fields, which cannot throw because the
            // constructor rejected nulls; a null string on the other side simply compares unequal.
            return (this.matchId != that.getMatchId()
                    || this.roundId != that.getRoundId()
                    || this.competitionId != that.getCompetitionId()
                    || this.matchStart != that.getMatchStart()
                    || this.currentStateCode != that.getCurrentStateCode()
                    || this.currentStateStart != that.getCurrentStateStart()
                    || this.homeTeamId != that.getHomeTeamId()
                    || this.awayTeamId != that.getAwayTeamId()
                    || !(this.homeTeamName.equals(that.getHomeTeamName()))
                    || !(this.awayTeamName.equals(that.getAwayTeamName()))
                    || this.homeTeamScore != that.getHomeTeamScore()
                    || this.awayTeamScore != that.getAwayTeamScore()
                    || this.fixtureTimeVisible != that.isFixtureTimeVisible()
                    || this.scoresVisible != that.areScoresVisible()
                    || !(this.attribution.equals(that.getAttribution())) ?
                    false : (this.leagueTableAvailable == that.hasLeagueTable()
                    && this.additionalInformationAvailable == that.hasAdditionalInformation()
                    && this.canGoToExtraTime == that.canMatchGoToExtraTime()
                    && this.canGoToPenalties == that.canMatchGoToPenalties()
                    && this.extraTimeHappened == that.extraTimeHasHappened()
                    && this.penaltiesShootoutHappened == that.penaltiesShootoutHasHappened()
                    && this.homeTeamPenaltyShootoutScore == that.getHomeTeamPenaltyShootoutScore()
                    && this.awayTeamPenaltyShootoutScore == that.getAwayTeamPenaltyShootoutScore()
                    && this.aggregateScoresAvailable == that.hasAggregateScores()
                    && this.homeTeamAggScore == that.getHomeTeamAggScore()
                    && this.awayTeamAggScore == that.getAwayTeamAggScore()
                    && this.notificationsIconVisible == that.isNotificationsIconVisible()
                    && this.homeWinner == that.isHomeWinner()
                    && this.awayWinner == that.isAwayWinner()
                    && this.firstHalfMinutes == that.getFirstHalfMinutes()
                    && this.extraTimeFirstHalfMinutes == that.getExtraTimeFirstHalfMinutes()
                    && this.limitedCoverage == that.isLimitedCoverage()
                    && this.postponed == that.isPostponed()
                    && this.aggregateScoreVisible == that.isAggregateScoreVisible()
                    && this.additionalInformationVisible == that.isAdditionalInformationVisible()
                    && this.matchFinished == that.isMatchFinished()
                    && this.winnerTeamName.equals(that.getWinnerTeamName())
                    && this.matchStateVisible == that.isMatchStateVisible()
                    && this.hasOrganization == that.hasOrganization()
                    && this.organizationId == that.getOrganizationId()
                    && this.organizationName.equals(that.getOrganizationName())));
        }
        // Anything that is not a MatchDetailsUiModel, null included, is never equal.
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in
        // that field's hash; int overflow wraps silently. First step with matchId 5: 1 * 1000003 =
        // 1000003 (0xF4243), and XOR 5 gives 0xF4246 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= this.matchId;
        h *= 1000003;
        h ^= this.roundId;
        h *= 1000003;
        h ^= this.competitionId;
        h *= 1000003;
        // A long is folded by XOR of its high and low halves; the compound assignment narrows the
        // result to int and keeps the low 32 bits, which matches Long.hashCode.
        h ^= (this.matchStart >>> 32) ^ this.matchStart;
        h *= 1000003;
        h ^= this.currentStateCode;
        h *= 1000003;
        h ^= (this.currentStateStart >>> 32) ^ this.currentStateStart;
        h *= 1000003;
        h ^= this.homeTeamId;
        h *= 1000003;
        h ^= this.awayTeamId;
        h *= 1000003;
        // String fields use String.hashCode, which can be called directly because the constructor
        // rejected nulls.
        h ^= this.homeTeamName.hashCode();
        h *= 1000003;
        h ^= this.awayTeamName.hashCode();
        h *= 1000003;
        h ^= this.homeTeamScore;
        h *= 1000003;
        h ^= this.awayTeamScore;
        h *= 1000003;
        // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        h ^= this.fixtureTimeVisible ? 1231 : 1237;
        h *= 1000003;
        h ^= this.scoresVisible ? 1231 : 1237;
        h *= 1000003;
        h ^= this.attribution.hashCode();
        h *= 1000003;
        h ^= this.leagueTableAvailable ? 1231 : 1237;
        h *= 1000003;
        h ^= this.additionalInformationAvailable ? 1231 : 1237;
        h *= 1000003;
        h ^= this.canGoToExtraTime ? 1231 : 1237;
        h *= 1000003;
        h ^= this.canGoToPenalties ? 1231 : 1237;
        h *= 1000003;
        h ^= this.extraTimeHappened ? 1231 : 1237;
        h *= 1000003;
        h ^= this.penaltiesShootoutHappened ? 1231 : 1237;
        h *= 1000003;
        h ^= this.homeTeamPenaltyShootoutScore;
        h *= 1000003;
        h ^= this.awayTeamPenaltyShootoutScore;
        h *= 1000003;
        h ^= this.aggregateScoresAvailable ? 1231 : 1237;
        h *= 1000003;
        h ^= this.homeTeamAggScore;
        h *= 1000003;
        h ^= this.awayTeamAggScore;
        h *= 1000003;
        h ^= this.notificationsIconVisible ? 1231 : 1237;
        h *= 1000003;
        h ^= this.homeWinner ? 1231 : 1237;
        h *= 1000003;
        h ^= this.awayWinner ? 1231 : 1237;
        h *= 1000003;
        h ^= this.firstHalfMinutes;
        h *= 1000003;
        h ^= this.extraTimeFirstHalfMinutes;
        h *= 1000003;
        h ^= this.limitedCoverage ? 1231 : 1237;
        h *= 1000003;
        h ^= this.postponed ? 1231 : 1237;
        h *= 1000003;
        h ^= this.aggregateScoreVisible ? 1231 : 1237;
        h *= 1000003;
        h ^= this.additionalInformationVisible ? 1231 : 1237;
        h *= 1000003;
        h ^= this.matchFinished ? 1231 : 1237;
        h *= 1000003;
        h ^= this.winnerTeamName.hashCode();
        h *= 1000003;
        h ^= this.matchStateVisible ? 1231 : 1237;
        h *= 1000003;
        h ^= this.hasOrganization ? 1231 : 1237;
        h *= 1000003;
        h ^= this.organizationId;
        h *= 1000003;
        // organizationName is mixed in last, matching its place at the end of equals. Adding a
        // field means extending the constructor, equals, hashCode and toString together.
        h ^= this.organizationName.hashCode();
        return h;
    }

}
