/*
 * Collects per-event notification flags and combines them into one long bit mask. Each setter
 * stores either its fixed bit value or zero, and getNotifications ORs all sixteen fields, so the
 * mask has a bit set for each enabled event. Fields never set stay at their default of zero and
 * add nothing. The four extra-time setters all use 32768, and the second-yellow and red-card
 * setters both use 16777216, so within each group the bit stays set while any member is enabled.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.notifications;

public class NotificationSettingsResponse {

    private long mIsGoal;
    private long mIsKickOff;
    private long mIsHalfTime;
    private long mIsSecondHalf;
    private long mIsExtraTimeBreak;
    private long mIsExtraTimeFirstHalf;
    private long mIsExtraTimeInterval;
    private long mIsExtraTimeSecondHalf;
    private long mIsFullTime;
    private long mIsSub;
    private long mIsYellowCard;
    private long mIsSecondYellowCard;
    private long mIsRedCard;
    private long mIsHomeLineup;
    private long mIsAwayLineup;
    private long mIsMatchVideoHighlights;

    /**
     * Setters are package-private, so only code in this package, such as the deserializer, can
     * fill the flags.
     */
    void setIsGoal(boolean incoming) {
        mIsGoal = incoming ? 1 : 0;
    }

    void setIsKickOffOn(boolean incoming) {
        mIsKickOff = incoming ? 8 : 0;
    }

    void setIsHalfTime(boolean incoming) {
        mIsHalfTime = incoming ? 64 : 0;
    }

    void setIsSecondHalf(boolean incoming) {
        mIsSecondHalf = incoming ? 512 : 0;
    }

    void setIsExtraTimeBreak(boolean incoming) {
        mIsExtraTimeBreak = incoming ? 32768 : 0;
    }

    void setIsExtraTimeFirstHalf(boolean incoming) {
        mIsExtraTimeFirstHalf = incoming ? 32768 : 0;
    }

    void setIsExtraTimeInterval(boolean incoming) {
        mIsExtraTimeInterval = incoming ? 32768 : 0;
    }

    void setIsExtraTimeSecondHalf(boolean incoming) {
        mIsExtraTimeSecondHalf = incoming ? 32768 : 0;
    }

    void setIsFullTime(boolean incoming) {
        mIsFullTime = incoming ? 4096 : 0;
    }

    void setIsSub(boolean incoming) {
        mIsSub = incoming ? 134217728 : 0;
    }

    void setIsYellowCard(boolean incoming) {
        mIsYellowCard = incoming ? 262144 : 0;
    }

    void setIsSecondYellowCard(boolean incoming) {
        mIsSecondYellowCard = incoming ? 16777216 : 0;
    }

    void setIsRedCard(boolean incoming) {
        mIsRedCard = incoming ? 16777216 : 0;
    }


    void setIsMatchVideoHighlights(boolean incoming) {
        // 549755813888 is bit 39 and 8589934592 in setIsAwayLineup is bit 33; both exceed the int
        // range, so they need the L suffix, while the smaller int literals are widened to long.
        mIsMatchVideoHighlights = incoming ? 549755813888L : 0L;
    }

    void setIsHomeLineup(boolean incoming) {
        mIsHomeLineup = incoming ? 1073741824 : 0;
    }

    void setIsAwayLineup(boolean incoming) {
        mIsAwayLineup = incoming ? 8589934592L : 0L;
    }

    @SuppressWarnings("WeakerAccess")
    public long getNotifications() {
        // Bitwise OR of the stored values, e.g. with only goal and kick-off enabled this gives 1 |
        // 8 = 9.
        return mIsGoal
                | mIsKickOff
                | mIsHalfTime
                | mIsSecondHalf
                | mIsExtraTimeBreak
                | mIsExtraTimeFirstHalf
                | mIsExtraTimeInterval
                | mIsExtraTimeSecondHalf
                | mIsFullTime
                | mIsSub
                | mIsYellowCard
                | mIsSecondYellowCard
                | mIsRedCard
                | mIsHomeLineup
                | mIsAwayLineup
                | mIsMatchVideoHighlights;
    }

}
