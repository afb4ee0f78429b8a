/*
 * Holds one competition's statistics for a player: the competition id and nine counts kept as
 * strings. The constructor rejects a null for any string, and nothing else is validated. Equality,
 * hash and toString all cover the same ten values. Any StatsForCompetition can be compared through
 * its getters, so values built by other subclasses match when their getters agree.
 */
package com.daltelin.daltelin.ui.playerDetails.statistics;

final class PlayerStatsForCompetition extends StatsForCompetition {

    /**
     * A primitive with no check: any int, including -1, is stored.
     */
    private final int competitionId;
    /**
     * The counts are stored exactly as given. No parsing or range check happens, so "" or
     * non-numeric text is accepted as long as it is not null.
     */
    private final String goalsScored;
    private final String goalsAssisted;
    private final String yellowCardCount;
    private final String redCardCount;
    private final String appearances;
    private final String startingElevenAppearances;
    private final String benchAppearances;
    private final String substitutionsOn;
    private final String substitutionsOff;

    PlayerStatsForCompetition(final int competitionId, final String goalsScored, final String goalsAssisted,
                              final String yellowCardCount, final String redCardCount, final String appearances,
                              final String startingElevenAppearances, final String benchAppearances,
                              final String substitutionsOn, final String substitutionsOff) {
        // The id is stored first and unchecked. The strings are then checked in parameter order,
        // and the first null wins: with both redCardCount and appearances null, the message is
        // "Null redCardCount". Because the constructor throws, a half-built object never escapes.
        this.competitionId = competitionId;
        if (goalsScored == null) {
            throw new NullPointerException("Null goalsScored");
        } else {
            this.goalsScored = goalsScored;
            if (goalsAssisted == null) {
                throw new NullPointerException("Null goalsAssisted");
            } else {
                this.goalsAssisted = goalsAssisted;
                if (yellowCardCount == null) {
                    throw new NullPointerException("Null yellowCardCount");
                } else {
                    this.yellowCardCount = yellowCardCount;
                    if (redCardCount == null) {
                        throw new NullPointerException("Null redCardCount");
                    } else {
                        this.redCardCount = redCardCount;
                        if (appearances == null) {
                            throw new NullPointerException("Null appearances");
                        } else {
                            this.appearances = appearances;
                            if (startingElevenAppearances == null) {
                                throw new NullPointerException("Null startingElevenAppearances");
                            } else {
                                this.startingElevenAppearances = startingElevenAppearances;
                                if (benchAppearances == null) {
                                    throw new NullPointerException("Null benchAppearances");
                                } else {
                                    this.benchAppearances = benchAppearances;
                                    if (substitutionsOn == null) {
                                        throw new NullPointerException("Null substitutionsOn");
                                    } else {
                                        this.substitutionsOn = substitutionsOn;
                                        if (substitutionsOff == null) {
                                            throw new NullPointerException("Null substitutionsOff");
                                        } else {
                                            this.substitutionsOff = substitutionsOff;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getCompetitionId() {
        return competitionId;
    }

    @Override
    public String getGoalsScored() {
        return goalsScored;
    }

    @Override
    public String getGoalsAssisted() {
        return goalsAssisted;
    }

    @Override
    public String getYellowCardCount() {
        return yellowCardCount;
    }

    @Override
    public String getRedCardCount() {
        return redCardCount;
    }

    @Override
    public String getAppearances() {
        return appearances;
    }

    @Override
    public String getStartingElevenAppearances() {
        return startingElevenAppearances;
    }

    @Override
    public String getBenchAppearances() {
        return benchAppearances;
    }

    @Override
    public String getSubstitutionsOn() {
        return substitutionsOn;
    }

    @Override
    public String getSubstitutionsOff() {
        return substitutionsOff;
    }

    @Override
    public String toString() {
        // Lists all ten values in declaration order. Keep it in step when a field is added.
        return "PlayerStatsForCompetitionUIM{competitionId=" + competitionId + ", goalsScored=" + goalsScored
            + ", goalsAssisted=" + goalsAssisted + ", yellowCardCount=" + yellowCardCount
            + ", redCardCount=" + redCardCount + ", appearances=" + appearances
            + ", startingElevenAppearances=" + startingElevenAppearances + ", benchAppearances=" + benchAppearances
            + ", substitutionsOn=" + substitutionsOn + ", substitutionsOff=" + substitutionsOff + "}";
    }

    /**
     * Accepts any StatsForCompetition and compares all ten values through its getters. Keep this
     * list in step with the fields, hashCode and toString.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof StatsForCompetition) {
            StatsForCompetition that = (StatsForCompetition) other;
            // The id uses == as an int and the strings use equals by content. Because the
            // receiver's fields are never null, a null from the other object's getter yields false
            // rather than an exception.
            return competitionId == that.getCompetitionId()
                && goalsScored.equals(that.getGoalsScored())
                && goalsAssisted.equals(that.getGoalsAssisted())
                && yellowCardCount.equals(that.getYellowCardCount())
                && redCardCount.equals(that.getRedCardCount())
                && appearances.equals(that.getAppearances())
                && startingElevenAppearances.equals(that.getStartingElevenAppearances())
                && benchAppearances.equals(that.getBenchAppearances())
                && substitutionsOn.equals(that.getSubstitutionsOn())
                && substitutionsOff.equals(that.getSubstitutionsOff());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same fold for all ten values: hash = (hash * 1000003) ^ value hash, with int
        // overflow wrapping. For example, id 7 gives 1 * 1000003 = 1000003, then 1000003 ^ 7 =
        // 1000004. That is multiplied again, wrapping past the int range, before goalsScored is
        // XORed in. Equal objects produce equal hashes because both methods use the same ten
        // values.
        int hash = 1;
        hash *= 1000003;
        hash ^= competitionId;
        hash *= 1000003;
        hash ^= goalsScored.hashCode();
        hash *= 1000003;
        hash ^= goalsAssisted.hashCode();
        hash *= 1000003;
        hash ^= yellowCardCount.hashCode();
        hash *= 1000003;
        hash ^= redCardCount.hashCode();
        hash *= 1000003;
        hash ^= appearances.hashCode();
        hash *= 1000003;
        hash ^= startingElevenAppearances.hashCode();
        hash *= 1000003;
        hash ^= benchAppearances.hashCode();
        hash *= 1000003;
        hash ^= substitutionsOn.hashCode();
        hash *= 1000003;
        hash ^= substitutionsOff.hashCode();
        return hash;
    }
}
