/*
 * Holds one player's line-up entry for display: identity, shirt number, position, squad role, card
 * and goal flags, goal counts, and substitution state with links to the player swapped in or out.
 * Three comparators order entries. POSITION, also used by compareTo, ranks by position code alone.
 * LINE_UP_ORDERING_STARTING adds shirt number and then short name. LINE_UP_ORDERING_BENCH puts
 * players who came on first, by time. The Parcel constructor and writeToParcel share one fixed
 * field order and nest the linked players as parcelables.
 */
package com.daltelin.daltelin.model.other.player;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.daltelin.daltelin.data.api2.ApiKeys;
import com.daltelin.daltelin.model.ui.UIMatchTime;
import com.daltelin.utils.common.extensions.Strings;

import java.util.Comparator;
import java.util.HashMap;

public class PlayerLineUp extends ApiKeys implements Parcelable, Comparable<PlayerLineUp> {
    /**
     * End flags.
     */
    private Long mSubOnHappenedAt;
    private boolean mIsYellowCarded;
    private boolean mIsRedCarded;
    private boolean mIsSubOn;
    /**
     * Links to the paired player of a substitution, null when there is none; both are written into
     * the parcel with this entry.
     */
    private PlayerLineUp mSubOnPlayer;
    private PlayerLineUp mSubOffPlayer;
    private boolean mIsSubOff;

    /**
     * Common data.
     */
    private int mId;
    private String mNumber;
    private String mPosition;

    private String mShortName;
    private String mName;

    private String mFullName;
    private String mSquadRole;
    private String mPositionCode;

    private int mNumberOfRegularGoals;
    private int mNumberOfPenaltyGoals;
    private int mNumberOfOwnGoals;
    private boolean mHasScoredRegularGoal;
    private boolean mHasScoredOwnGoal;
    private boolean mHasScoredFromPenalty;

    private UIMatchTime mMatchTime;

    /**
     * Only identity and text fields are set here; flags start false, counts zero, and links and
     * match time null until their setters run.
     */
    public PlayerLineUp(
            int id,
            String number,
            String position,
            String positionCode,
            String name,
            String shortName,
            String fullName,
            String squadRole) {
        mId = id;
        mName = name;
        mNumber = number;
        mPosition = position;
        mFullName = fullName;
        mShortName = shortName;
        mSquadRole = squadRole;
        mPositionCode = positionCode;
    }


    /**
     * Accessors
     */

    public String getName() {
        return mName;
    }

    public UIMatchTime getMatchTime() {
        return mMatchTime;
    }

    public void setMatchTime(UIMatchTime matchTime) {
        mMatchTime = matchTime;
    }


    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getFullName() {
        return mFullName;
    }

    public String getNumber() {
        // Null or empty number shows as "-".
        return TextUtils.isEmpty(mNumber) ? "-" : mNumber;
    }

    public void setNumber(String nr) {
        mNumber = nr;
    }

    public String getPosition() {
        // Null becomes "" so callers can concatenate or measure without a null check.
        if (mPosition == null) {
            return "";
        }
        return mPosition;
    }

    public void setPosition(String pos) {
        mPosition = pos;
    }


    public String getShortName() {
        if (mShortName == null) {
            return "";
        }
        return mShortName;
    }

    /**
     * Matches the role exactly and case-sensitively, and throws if the role is null.
     */
    public boolean isStarting() {
        return mSquadRole.equals("starting");
    }

    public boolean isSub() {
        return mSquadRole.equals("sub");
    }

    public boolean isSubOff() {
        return mIsSubOff;
    }

    public void setIsSubOff(boolean isSubbedOut) {
        mIsSubOff = isSubbedOut;
    }

    public boolean isRedCarded() {
        return mIsRedCarded;
    }

    public PlayerLineUp getSubOnPlayer() {
        return mSubOnPlayer;
    }

    public void setSubOnPlayer(PlayerLineUp subOnPlayerLineUpPlayer) {
        mSubOnPlayer = subOnPlayerLineUpPlayer;
    }

    public boolean isYellowCarded() {
        return mIsYellowCarded;
    }

    public void setIsRedCarded(boolean redCarded) {
        mIsRedCarded = redCarded;
    }

    public void setIsYellowCarded(boolean yellowCarded) {
        mIsYellowCarded = yellowCarded;
    }

    public void setHasScoredRegularGoal(boolean hasScoredGoal) {
            mHasScoredRegularGoal = hasScoredGoal;
    }

    public void setHasScoredOwnGoal(boolean hasScoredOwnGoal) {
            mHasScoredOwnGoal = hasScoredOwnGoal;
    }

    public void setHasScoredFromPenalty(boolean hasScoredOnPenalty) {
            mHasScoredFromPenalty = hasScoredOnPenalty;
    }

    public boolean hasScoredRegularGoal() {
        return mHasScoredRegularGoal;
    }

    public boolean hasScoredOwnGoal() {
        return mHasScoredOwnGoal;
    }

    public boolean hasScoredFromPenalty() {
        return mHasScoredFromPenalty;
    }


    /**
     * Rank of each position code for sorting, goalkeepers first and the empty code last. A code
     * outside these five keys, null included, makes get return null, and unboxing it in a
     * comparator throws NullPointerException.
     */
    private static final HashMap<String, Integer> playerPosition = new HashMap<String, Integer>() {
        {
            put("GK", 0);
            put("DF", 1);
            put("MF", 2);
            put("FW", 3);
            put("", 4);
        }
    };

    /**
     * Gives the numeric shirt number, e.g. "10" gives 10, or -1 when Strings.isNumeric rejects the
     * text. Such players sort before numbered ones within the same position.
     */
    private int getNumberInt() {
        if (Strings.isNumeric(mNumber)) {
            return Integer.valueOf(mNumber);
        } else {
            return -1;
        }
    }

    public int getNumberOfRegularGoals() {
        return mNumberOfRegularGoals;
    }

    public void setNumberOfRegularGoals(int goals) {
        mNumberOfRegularGoals = goals;
    }

    public int getNumberOfPenaltyGoals() {
        return mNumberOfPenaltyGoals;
    }

    public void setNumberOfPenaltyGoals(int goals) {
        mNumberOfPenaltyGoals = goals;
    }

    public int getNumberOfOwnGoals() {
        return mNumberOfOwnGoals;
    }

    public void setNumberOfOwnGoals(int goals) {
        mNumberOfOwnGoals = goals;
    }

    /**
     * Comparable implementation.
     */
    @Override
    public int compareTo(PlayerLineUp o) {
        // Only the position rank decides, so players with equal codes compare 0, and a stable
        // List.sort keeps their input order.
        return Comparators.POSITION.compare(this, o);
    }

    /**
     * Comparators.
     */
    public static class Comparators {
        /**
         * Players who came on sort before those who did not. Among those who came on, the earlier
         * time sorts first, e.g. 1000 before 3000. Any other tie falls back to starting order.
         */
        public static final Comparator<PlayerLineUp> LINE_UP_ORDERING_BENCH = (o1, o2) -> {
            boolean o1SubOn = o1.isSubOn();
            boolean o2SubOn = o2.isSubOn();
            if (o1SubOn && !o2SubOn) {
                return -1;
            }
            if (!o1SubOn && o2SubOn) {
                return 1;
            }
            // Both players came on here, since the mixed cases already returned.
            if (o1SubOn) {
                if (o1.getSubOnHappenedAt() > o2.getSubOnHappenedAt()) {
                    return 1;
                }else if (o1.getSubOnHappenedAt() < o2.getSubOnHappenedAt()) {
                    return -1;
                }
            }

            return Comparators.LINE_UP_ORDERING_STARTING.compare(o1, o2);
        };
        /**
         * Orders by position rank, then numeric shirt number, then short name ignoring case. E.g.
         * GK (0) against FW (3) gives -3, so -1; two DF players numbered 4 and 2 put 2 first;
         * equal numbers compare by name.
         */
        public static final Comparator<PlayerLineUp> LINE_UP_ORDERING_STARTING = (o1, o2) -> {
            long result;
            // Ranks lie between 0 and 4, so the difference stays between -4 and 4.
            result = playerPosition.get(o1.mPositionCode) - playerPosition.get(o2.mPositionCode);
            if (result > 0) {
                return 1;
            }
            if (result < 0) {
                return -1;
            }
            if (o1.getNumberInt() > o2.getNumberInt()) {
                return 1;
            }
            if (o1.getNumberInt() < o2.getNumberInt()) {
                return -1;
            }
            return o1.getShortName().compareToIgnoreCase(o2.getShortName());
        };
        /**
         * Ranks by the position code, as the rank map is keyed by codes. The empty code ranks last.
         */
        final static Comparator<PlayerLineUp> POSITION = (o1, o2) -> {
            long result;
            result = playerPosition.get(o1.mPositionCode) - playerPosition.get(o2.mPositionCode);
            if (result > 0) {
                return 1;
            }
            if (result < 0) {
                return -1;
            }

            // Equal codes leave number and name unordered, unlike the starting comparator.
            return 0;
        };
    }


    /**
     * Parcelable implementation.
     */
    protected PlayerLineUp(Parcel in) {
        // Must read in exactly the order writeToParcel writes; adding or moving a field on one
        // side only misaligns every later read.
        mId = in.readInt();
        mIsSubOn = in.readByte() != 0;
        mIsSubOff = in.readByte() != 0;
        mPositionCode = in.readString();
        // writeValue and readValue keep a null Long as null, which writeLong and readLong could
        // not.
        mSubOnHappenedAt = (Long) in.readValue(Long.class.getClassLoader());
        mMatchTime = in.readParcelable(UIMatchTime.class.getClassLoader());
        mIsRedCarded = in.readByte() != 0;
        mIsYellowCarded = in.readByte() != 0;
        // Linked players are rebuilt through CREATOR as separate PlayerLineUp objects; a null link
        // comes back as null.
        mSubOnPlayer = in.readParcelable(PlayerLineUp.class.getClassLoader());
        mSubOffPlayer = in.readParcelable(PlayerLineUp.class.getClassLoader());
        mNumber = in.readString();
        mPosition = in.readString();
        mShortName = in.readString();
        mName = in.readString();
        mFullName = in.readString();
        mSquadRole = in.readString();
        mNumberOfRegularGoals = in.readInt();
        mNumberOfPenaltyGoals = in.readInt();
        mNumberOfOwnGoals = in.readInt();
        mHasScoredRegularGoal = in.readByte() != 0;
        mHasScoredOwnGoal = in.readByte() != 0;
        mHasScoredFromPenalty = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeByte((byte) (mIsSubOn ? 1 : 0));
        dest.writeByte((byte) (mIsSubOff ? 1 : 0));
        dest.writeString(mPositionCode);
        dest.writeValue(mSubOnHappenedAt);
        dest.writeParcelable(mMatchTime, flags);
        dest.writeByte((byte) (mIsRedCarded ? 1 : 0));
        dest.writeByte((byte) (mIsYellowCarded ? 1 : 0));
        dest.writeParcelable(mSubOnPlayer, flags);
        dest.writeParcelable(mSubOffPlayer, flags);
        dest.writeString(mNumber);
        dest.writeString(mPosition);
        dest.writeString(mShortName);
        dest.writeString(mName);
        dest.writeString(mFullName);
        dest.writeString(mSquadRole);
        dest.writeInt(mNumberOfRegularGoals);
        dest.writeInt(mNumberOfPenaltyGoals);
        dest.writeInt(mNumberOfOwnGoals);
        dest.writeByte((byte) (mHasScoredRegularGoal ? 1 : 0));
        dest.writeByte((byte) (mHasScoredOwnGoal ? 1 : 0));
        dest.writeByte((byte) (mHasScoredFromPenalty ? 1 : 0));
    }

    public static final Creator<PlayerLineUp> CREATOR = new Creator<PlayerLineUp>() {
        @Override
        public PlayerLineUp createFromParcel(Parcel source) {
            return new PlayerLineUp(source);
        }

        @Override
        public PlayerLineUp[] newArray(int size) {
            return new PlayerLineUp[size];
        }
    };

    public boolean isSubOn() {
        return mIsSubOn;
    }

    public void setIsSubOn(boolean isSubOn) {
        mIsSubOn = isSubOn;
    }

    public PlayerLineUp getSubOffPlayer() {
        return mSubOffPlayer;
    }

    public void setSubOffPlayer(PlayerLineUp subOffPlayerPlayer) {
        mSubOffPlayer = subOffPlayerPlayer;
    }

    /**
     * Returns the boxed value; the > and < comparisons in the bench comparator unbox it.
     */
    private Long getSubOnHappenedAt() {
        return mSubOnHappenedAt;
    }

    public void setSubOnHappenedAt(Long subOnHappenedAt) {
        mSubOnHappenedAt = subOnHappenedAt;
    }

}
