/*
 * Collects nine on/off notification choices as booleans, each set through its own setter. They are
 * exposed only as a single long bitmask from getNotifications.
 * NotificationSettingsResponseDeserializer fills the flags from a list of event names. A new
 * instance has every flag false and so yields 0.
 */
package com.daltelin.daltelin.dataModel.postResponses;

public class NotificationSettingsResponse {

    private boolean mIsGoal;
    private boolean mIsKickOff;
    private boolean mIsHalfTime;
    private boolean mIsSecondHalf;
    private boolean mIsFullTime;
    private boolean mIsSub;
    private boolean mIsYellowCard;
    private boolean mIsSecondYellowCard;
    private boolean mIsRedCard;

    public NotificationSettingsResponse(){}

    //----------------------------------------------------------------------------------------------
    // GETTERS & SETTERS
    //----------------------------------------------------------------------------------------------

    public void setIsGoal(boolean isGoal) {
        this.mIsGoal = isGoal;
    }

    public void setIsKickOffOn(boolean isKickOffOn) {
        this.mIsKickOff = isKickOffOn;
    }

    public void setIsHalfTime(boolean isHalfTime) {
        this.mIsHalfTime = isHalfTime;
    }

    public void setIsSecondHalf(boolean isSecondHalf) {
        this.mIsSecondHalf = isSecondHalf;
    }

    public void setIsFullTime(boolean isFullTime) {
        this.mIsFullTime = isFullTime;
    }

    public void setIsSub(boolean isSubs) {
        this.mIsSub = isSubs;
    }

    public void setIsYellowCard(boolean isYellowCard) {
        this.mIsYellowCard = isYellowCard;
    }

    public void setIsSecondYellowCard(boolean isSecondYellowCard) {
        this.mIsSecondYellowCard = isSecondYellowCard;
    }

    public void setIsRedCard(boolean isRedCard) {
        this.mIsRedCard = isRedCard;
    }

    // Combines the enabled notification types into a bitfield
    public long getNotifications(){

        // Each constant is a single distinct bit, so OR-ing them never mixes flags and the result
        // equals their sum. For example, goal and red card on give 1 | 16777216 = 16777217, and
        // kick-off alone gives 8. Term order does not matter: the substitution bit is the largest
        // value though it is listed sixth.
        return  (mIsGoal            ? 1L            : 0L)    |
                (mIsKickOff         ? 8L            : 0L)    |
                (mIsHalfTime        ? 64L           : 0L)    |
                (mIsSecondHalf      ? 512L          : 0L)    |
                (mIsFullTime        ? 4096L         : 0L)    |
                (mIsSub             ? 134217728L    : 0L)    |
                (mIsYellowCard      ? 262144L       : 0L)    |
                (mIsSecondYellowCard? 2097152L      : 0L)    |
                (mIsRedCard         ? 16777216L     : 0L);
    }
}
