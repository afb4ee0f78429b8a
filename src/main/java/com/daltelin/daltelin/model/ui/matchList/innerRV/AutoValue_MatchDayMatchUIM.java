/*
 * Immutable value object implementing MatchDayMatchUIM, built in one constructor call that takes
 * every field. The constructor rejects null for the four String fields and stores the ints, longs
 * and booleans unchecked, and each accessor returns its stored value unchanged. equals compares
 * field by field against any MatchDayMatchUIM through that object's accessors. hashCode mixes the
 * same fields in the same order, so objects that are equal also hash alike. toString lists every
 * field under its accessor-style name.
 */
package com.daltelin.daltelin.model.ui.matchList.innerRV;

final class AutoValue_MatchDayMatchUIM extends MatchDayMatchUIM {

  /**
   * Each field carries the name of the accessor that returns it, is final, and is assigned only in
   * the constructor.
   */
  private final int getMatchId;

  private final long getStart;

  private final int getCurrentStateCode;

  private final long getCurrentStateStart;

  private final String getHomeTeamName;

  private final String getAwayTeamName;

  private final String getHomeTeamScore;

  private final String getAwayTeamScore;

  private final boolean hasAggregateScore;

  /**
   * Aggregate and penalty scores are ints, unlike the String match scores. They are stored as
   * given even when the matching has-flag is false, so read them only when that flag is set.
   */
  private final int getHomeAggregateScore;

  private final int getAwayAggregateScore;

  private final boolean hasPenaltyShootout;

  private final int getHomePenaltiesScore;

  private final int getAwayPenaltiesScore;

  private final boolean isStatusLabelVisible;

  private final boolean isHomeRedCardsVisible;

  /**
   * Red-card visibility flags and counts are stored independently, and nothing here ties a zero
   * count to a hidden flag.
   */
  private final int getHomeRedCards;

  private final boolean isAwayRedCardsVisible;

  private final int getAwayRedCards;

  /**
   * The state flags are stored exactly as passed rather than derived from getCurrentStateCode.
   * Consistency between them is up to the caller.
   */
  private final boolean isPostponed;

  private final boolean isFixture;

  private final boolean isLive;

  private final boolean isHomeWinner;

  private final boolean isAwayWinner;

  private final boolean isAbandoned;

  private final boolean isLimitedCoverage;

  private final boolean hasExtraTime;

  /**
   * Package-private, so only code in this package can create instances. Arguments are positional
   * and many share a type: swapping two int or boolean arguments compiles without error but stores
   * values under the wrong names.
   */
  AutoValue_MatchDayMatchUIM(
      int getMatchId,
      long getStart,
      int getCurrentStateCode,
      long getCurrentStateStart,
      String getHomeTeamName,
      String getAwayTeamName,
      String getHomeTeamScore,
      String getAwayTeamScore,
      boolean hasAggregateScore,
      int getHomeAggregateScore,
      int getAwayAggregateScore,
      boolean hasPenaltyShootout,
      int getHomePenaltiesScore,
      int getAwayPenaltiesScore,
      boolean isStatusLabelVisible,
      boolean isHomeRedCardsVisible,
      int getHomeRedCards,
      boolean isAwayRedCardsVisible,
      int getAwayRedCards,
      boolean isPostponed,
      boolean isFixture,
      boolean isLive,
      boolean isHomeWinner,
      boolean isAwayWinner,
      boolean isAbandoned,
      boolean isLimitedCoverage,
      boolean hasExtraTime) {
    this.getMatchId = getMatchId;
    this.getStart = getStart;
    this.getCurrentStateCode = getCurrentStateCode;
    this.getCurrentStateStart = getCurrentStateStart;
    // The Strings are checked for null up front so that equals and hashCode can call equals and
    // hashCode on them without guards. A null argument throws before the object exists.
    if (getHomeTeamName == null) {
      throw new NullPointerException("Null getHomeTeamName");
    }
    this.getHomeTeamName = getHomeTeamName;
    if (getAwayTeamName == null) {
      throw new NullPointerException("Null getAwayTeamName");
    }
    this.getAwayTeamName = getAwayTeamName;
    if (getHomeTeamScore == null) {
      throw new NullPointerException("Null getHomeTeamScore");
    }
    this.getHomeTeamScore = getHomeTeamScore;
    if (getAwayTeamScore == null) {
      throw new NullPointerException("Null getAwayTeamScore");
    }
    this.getAwayTeamScore = getAwayTeamScore;
    this.hasAggregateScore = hasAggregateScore;
    this.getHomeAggregateScore = getHomeAggregateScore;
    this.getAwayAggregateScore = getAwayAggregateScore;
    this.hasPenaltyShootout = hasPenaltyShootout;
    this.getHomePenaltiesScore = getHomePenaltiesScore;
    this.getAwayPenaltiesScore = getAwayPenaltiesScore;
    this.isStatusLabelVisible = isStatusLabelVisible;
    this.isHomeRedCardsVisible = isHomeRedCardsVisible;
    this.getHomeRedCards = getHomeRedCards;
    this.isAwayRedCardsVisible = isAwayRedCardsVisible;
    this.getAwayRedCards = getAwayRedCards;
    this.isPostponed = isPostponed;
    this.isFixture = isFixture;
    this.isLive = isLive;
    this.isHomeWinner = isHomeWinner;
    this.isAwayWinner = isAwayWinner;
    this.isAbandoned = isAbandoned;
    this.isLimitedCoverage = isLimitedCoverage;
    this.hasExtraTime = hasExtraTime;
  }

  /**
   * Accessors return stored values with no computation. The Strings are immutable, so callers
   * cannot change stored state through the returned references.
   */
  @Override
  public int getMatchId() {
    return getMatchId;
  }

  @Override
  public long getStart() {
    return getStart;
  }

  @Override
  public int getCurrentStateCode() {
    return getCurrentStateCode;
  }

  @Override
  public long getCurrentStateStart() {
    return getCurrentStateStart;
  }

  @Override
  public String getHomeTeamName() {
    return getHomeTeamName;
  }

  @Override
  public String getAwayTeamName() {
    return getAwayTeamName;
  }

  @Override
  public String getHomeTeamScore() {
    return getHomeTeamScore;
  }

  @Override
  public String getAwayTeamScore() {
    return getAwayTeamScore;
  }

  @Override
  public boolean hasAggregateScore() {
    return hasAggregateScore;
  }

  @Override
  public int getHomeAggregateScore() {
    return getHomeAggregateScore;
  }

  @Override
  public int getAwayAggregateScore() {
    return getAwayAggregateScore;
  }

  @Override
  public boolean hasPenaltyShootout() {
    return hasPenaltyShootout;
  }

  @Override
  public int getHomePenaltiesScore() {
    return getHomePenaltiesScore;
  }

  @Override
  public int getAwayPenaltiesScore() {
    return getAwayPenaltiesScore;
  }

  @Override
  public boolean isStatusLabelVisible() {
    return isStatusLabelVisible;
  }

  @Override
  public boolean isHomeRedCardsVisible() {
    return isHomeRedCardsVisible;
  }

  @Override
  public int getHomeRedCards() {
    return getHomeRedCards;
  }

  @Override
  public boolean isAwayRedCardsVisible() {
    return isAwayRedCardsVisible;
  }

  @Override
  public int getAwayRedCards() {
    return getAwayRedCards;
  }

  @Override
  public boolean isPostponed() {
    return isPostponed;
  }

  @Override
  public boolean isFixture() {
    return isFixture;
  }

  @Override
  public boolean isLive() {
    return isLive;
  }

  @Override
  public boolean isHomeWinner() {
    return isHomeWinner;
  }

  @Override
  public boolean isAwayWinner() {
    return isAwayWinner;
  }

  @Override
  public boolean isAbandoned() {
    return isAbandoned;
  }

  @Override
  public boolean isLimitedCoverage() {
    return isLimitedCoverage;
  }

  @Override
  public boolean hasExtraTime() {
    return hasExtraTime;
  }

  @Override
  public String toString() {
    // Strings appear unquoted and booleans as true or false, giving text such as getMatchId=5,
    // getStart=1000, and so on.
    return "MatchDayMatchUIM{"
        + "getMatchId=" + getMatchId + ", "
        + "getStart=" + getStart + ", "
        + "getCurrentStateCode=" + getCurrentStateCode + ", "
        + "getCurrentStateStart=" + getCurrentStateStart + ", "
        + "getHomeTeamName=" + getHomeTeamName + ", "
        + "getAwayTeamName=" + getAwayTeamName + ", "
        + "getHomeTeamScore=" + getHomeTeamScore + ", "
        + "getAwayTeamScore=" + getAwayTeamScore + ", "
        + "hasAggregateScore=" + hasAggregateScore + ", "
        + "getHomeAggregateScore=" + getHomeAggregateScore + ", "
        + "getAwayAggregateScore=" + getAwayAggregateScore + ", "
        + "hasPenaltyShootout=" + hasPenaltyShootout + ", "
        + "getHomePenaltiesScore=" + getHomePenaltiesScore + ", "
        + "getAwayPenaltiesScore=" + getAwayPenaltiesScore + ", "
        + "isStatusLabelVisible=" + isStatusLabelVisible + ", "
        + "isHomeRedCardsVisible=" + isHomeRedCardsVisible + ", "
        + "getHomeRedCards=" + getHomeRedCards + ", "
        + "isAwayRedCardsVisible=" + isAwayRedCardsVisible + ", "
        + "getAwayRedCards=" + getAwayRedCards + ", "
        + "isPostponed=" + isPostponed + ", "
        + "isFixture=" + isFixture + ", "
        + "isLive=" + isLive + ", "
        + "isHomeWinner=" + isHomeWinner + ", "
        + "isAwayWinner=" + isAwayWinner + ", "
        + "isAbandoned=" + isAbandoned + ", "
        + "isLimitedCoverage=" + isLimitedCoverage + ", "
        + "hasExtraTime=" + hasExtraTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any MatchDayMatchUIM, not only this class, and reads the other side through its
    // accessors. Another implementation holding the same values therefore compares equal.
    if (o instanceof MatchDayMatchUIM) {
      MatchDayMatchUIM that = (MatchDayMatchUIM) o;
      // Primitives are compared with == and Strings with equals. Because && stops at the first
      // mismatch, the order of checks affects speed only, not the result.
      return (this.getMatchId == that.getMatchId())
           && (this.getStart == that.getStart())
           && (this.getCurrentStateCode == that.getCurrentStateCode())
           && (this.getCurrentStateStart == that.getCurrentStateStart())
           && (this.getHomeTeamName.equals(that.getHomeTeamName()))
           && (this.getAwayTeamName.equals(that.getAwayTeamName()))
           && (this.getHomeTeamScore.equals(that.getHomeTeamScore()))
           && (this.getAwayTeamScore.equals(that.getAwayTeamScore()))
           && (this.hasAggregateScore == that.hasAggregateScore())
           && (this.getHomeAggregateScore == that.getHomeAggregateScore())
           && (this.getAwayAggregateScore == that.getAwayAggregateScore())
           && (this.hasPenaltyShootout == that.hasPenaltyShootout())
           && (this.getHomePenaltiesScore == that.getHomePenaltiesScore())
           && (this.getAwayPenaltiesScore == that.getAwayPenaltiesScore())
           && (this.isStatusLabelVisible == that.isStatusLabelVisible())
           && (this.isHomeRedCardsVisible == that.isHomeRedCardsVisible())
           && (this.getHomeRedCards == that.getHomeRedCards())
           && (this.isAwayRedCardsVisible == that.isAwayRedCardsVisible())
           && (this.getAwayRedCards == that.getAwayRedCards())
           && (this.isPostponed == that.isPostponed())
           && (this.isFixture == that.isFixture())
           && (this.isLive == that.isLive())
           && (this.isHomeWinner == that.isHomeWinner())
           && (this.isAwayWinner == that.isAwayWinner())
           && (this.isAbandoned == that.isAbandoned())
           && (this.isLimitedCoverage == that.isLimitedCoverage())
           && (this.hasExtraTime == that.hasExtraTime());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in one field, in the same order
    // equals checks them. Overflow wraps as Java int arithmetic defines, so the result can be
    // negative.
    int h = 1;
    h *= 1000003;
    h ^= this.getMatchId;
    h *= 1000003;
    // A long is folded into an int by XORing its high 32 bits with its low 32 bits, the same
    // folding Long.hashCode uses. For example, 0x0000000100000002 gives 1 ^ 2 = 3.
    h ^= (int) ((this.getStart >>> 32) ^ this.getStart);
    h *= 1000003;
    h ^= this.getCurrentStateCode;
    h *= 1000003;
    h ^= (int) ((this.getCurrentStateStart >>> 32) ^ this.getCurrentStateStart);
    h *= 1000003;
    // String hash codes are taken directly, which relies on the constructor having rejected null.
    h ^= this.getHomeTeamName.hashCode();
    h *= 1000003;
    h ^= this.getAwayTeamName.hashCode();
    h *= 1000003;
    h ^= this.getHomeTeamScore.hashCode();
    h *= 1000003;
    h ^= this.getAwayTeamScore.hashCode();
    h *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
    // returns.
    h ^= this.hasAggregateScore ? 1231 : 1237;
    h *= 1000003;
    h ^= this.getHomeAggregateScore;
    h *= 1000003;
    h ^= this.getAwayAggregateScore;
    h *= 1000003;
    h ^= this.hasPenaltyShootout ? 1231 : 1237;
    h *= 1000003;
    h ^= this.getHomePenaltiesScore;
    h *= 1000003;
    h ^= this.getAwayPenaltiesScore;
    h *= 1000003;
    h ^= this.isStatusLabelVisible ? 1231 : 1237;
    h *= 1000003;
    h ^= this.isHomeRedCardsVisible ? 1231 : 1237;
    h *= 1000003;
    h ^= this.getHomeRedCards;
    h *= 1000003;
    h ^= this.isAwayRedCardsVisible ? 1231 : 1237;
    h *= 1000003;
    h ^= this.getAwayRedCards;
    h *= 1000003;
    h ^= this.isPostponed ? 1231 : 1237;
    h *= 1000003;
    h ^= this.isFixture ? 1231 : 1237;
    h *= 1000003;
    h ^= this.isLive ? 1231 : 1237;
    h *= 1000003;
    h ^= this.isHomeWinner ? 1231 : 1237;
    h *= 1000003;
    h ^= this.isAwayWinner ? 1231 : 1237;
    h *= 1000003;
    h ^= this.isAbandoned ? 1231 : 1237;
    h *= 1000003;
    h ^= this.isLimitedCoverage ? 1231 : 1237;
    h *= 1000003;
    h ^= this.hasExtraTime ? 1231 : 1237;
    return h;
  }

}
