/*
 * A value implementation of the header model with field-by-field equality. The constructor rejects
 * null names, so equals and hashCode call methods on those names without checking. equals compares
 * through the abstract accessors, so it matches any SubstitutionDiscussionHeaderUiModel holding
 * the same eight values.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.substitutionDiscussionHeader;

final class SubstitutionDiscussionHeaderUiModelValue extends SubstitutionDiscussionHeaderUiModel {

    private final boolean hasPlayerOn;
    private final int playerOnId;
    private final String playerOnName;
    private final boolean hasPlayerOff;
    private final int playerOffId;
    private final String playerOffName;
    private final int minutes;
    private final int matchId;

    SubstitutionDiscussionHeaderUiModelValue(boolean hasPlayerOn, int playerOnId, String playerOnName,
                                             boolean hasPlayerOff, int playerOffId, String playerOffName,
                                             int minutes, int matchId) {
        this.hasPlayerOn = hasPlayerOn;
        this.playerOnId = playerOnId;
        // A null name throws at once; create passes "" rather than null when it finds no profile.
        if (playerOnName == null) {
            throw new NullPointerException("Null getPlayerOnName");
        }
        this.playerOnName = playerOnName;
        this.hasPlayerOff = hasPlayerOff;
        this.playerOffId = playerOffId;
        if (playerOffName == null) {
            throw new NullPointerException("Null getPlayerOffName");
        }
        this.playerOffName = playerOffName;
        this.minutes = minutes;
        this.matchId = matchId;
    }

    @Override
    boolean hasPlayerOn() {
        return hasPlayerOn;
    }

    @Override
    int getPlayerOnId() {
        return playerOnId;
    }

    @Override
    String getPlayerOnName() {
        return playerOnName;
    }

    @Override
    boolean hasPlayerOff() {
        return hasPlayerOff;
    }

    @Override
    int getPlayerOffId() {
        return playerOffId;
    }

    @Override
    String getPlayerOffName() {
        return playerOffName;
    }

    @Override
    int getMinutes() {
        return minutes;
    }

    @Override
    int getMatchId() {
        return matchId;
    }

    @Override
    public String toString() {
        // Labels use the accessor names, so the output reads like getPlayerOnId=7.
        return "SubstitutionDiscussionHeaderUIM{"
                + "hasPlayerOn=" + hasPlayerOn + ", "
                + "getPlayerOnId=" + playerOnId + ", "
                + "getPlayerOnName=" + playerOnName + ", "
                + "hasPlayerOff=" + hasPlayerOff + ", "
                + "getPlayerOffId=" + playerOffId + ", "
                + "getPlayerOffName=" + playerOffName + ", "
                + "getMinutes=" + minutes + ", "
                + "getMatchId=" + matchId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any subclass of the base model, not only this class.
        if (o instanceof SubstitutionDiscussionHeaderUiModel) {
            SubstitutionDiscussionHeaderUiModel that = (SubstitutionDiscussionHeaderUiModel) o;
            // Ids, flags, minutes and matchId compare by ==, and the two names compare by
            // String.equals.
            return hasPlayerOn == that.hasPlayerOn()
                    && playerOnId == that.getPlayerOnId()
                    && playerOnName.equals(that.getPlayerOnName())
                    && hasPlayerOff == that.hasPlayerOff()
                    && playerOffId == that.getPlayerOffId()
                    && playerOffName.equals(that.getPlayerOffName())
                    && minutes == that.getMinutes()
                    && matchId == that.getMatchId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes in each of the eight fields by multiplying by 1000003 and then XORing the field,
        // and int overflow simply wraps. With hasPlayerOn true, the first two steps give 1 *
        // 1000003 = 1000003 and then 1000003 XOR 1231 = 1001100.
        int h = 1;
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        h ^= hasPlayerOn ? 1231 : 1237;
        h *= 1000003;
        h ^= playerOnId;
        h *= 1000003;
        // The name cannot be null here because the constructor rejected null.
        h ^= playerOnName.hashCode();
        h *= 1000003;
        h ^= hasPlayerOff ? 1231 : 1237;
        h *= 1000003;
        h ^= playerOffId;
        h *= 1000003;
        h ^= playerOffName.hashCode();
        h *= 1000003;
        h ^= minutes;
        h *= 1000003;
        h ^= matchId;
        return h;
    }

}
