/*
 * Represents one player row in the contribute goal list, built from a match player and its player
 * record. Two selection flags mark the player as scorer or as assister, and their setters keep the
 * flags exclusive. Players are ordered by squad role, then position, then shirt number, through a
 * chain of private compare steps; each step defers to the next on a tie. The same chain backs both
 * compareTo and the comparator the deserializer sorts with.
 */
package com.daltelin.daltelin.model.ui.matchDetails.contributions;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltelin.daltelin.model.api.PlayerAM;
import com.daltelin.daltelin.model.other.player.MatchPlayerOld;

import java.util.Comparator;

public class ContributeGoalPlayer extends ContributeGoalListElement
        implements Parcelable, Comparable<ContributeGoalPlayer> {

    private final int mId;
    private final String mName;
    private final String mSquadRole;
    private final int mNumber;
    private final String mPosition;

    /**
     * At most one of the two flags is true, as long as they are changed only through the setters.
     */
    private boolean mIsSelectedAsScorer;
    private boolean mIsSelectedAsAssister;


    /**
     * The id comes from the match player, not from the PlayerAM; only the name is taken from the
     * PlayerAM.
     */
    ContributeGoalPlayer(MatchPlayerOld matchPlayer, PlayerAM player) {
        mId = matchPlayer.getPlayerId();
        mName = player.getName();
        mIsSelectedAsScorer = false;
        mIsSelectedAsAssister = false;
        mNumber = matchPlayer.getNumber();
        mPosition = matchPlayer.getPosition();
        mSquadRole = matchPlayer.getSquadRole();
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them: id, number, name, role,
     * position, scorer byte, assister byte.
     */
    protected ContributeGoalPlayer(Parcel in) {
        super(in);
        mId = in.readInt();
        mNumber = in.readInt();
        mName = in.readString();
        mSquadRole = in.readString();
        mPosition = in.readString();
        mIsSelectedAsScorer = in.readByte() != 0;
        mIsSelectedAsAssister = in.readByte() != 0;
    }

    public boolean isSelectedAsScorer() {
        return mIsSelectedAsScorer;
    }

    /**
     * Selecting as scorer clears the assister flag; passing false clears only the scorer flag and
     * leaves the assister flag as it is.
     */
    public void setSelectedAsScorer(boolean selectedAsScorer) {
        mIsSelectedAsScorer = selectedAsScorer;
        if (mIsSelectedAsScorer) {
            mIsSelectedAsAssister = false;
        }
    }

    public boolean isSelectedAsAssister() {
        return mIsSelectedAsAssister;
    }

    /**
     * Mirrors setSelectedAsScorer: true clears the scorer flag, and false changes nothing else.
     */
    public void setSelectedAsAssister(boolean selectedAsAssister) {
        mIsSelectedAsAssister = selectedAsAssister;
        if (mIsSelectedAsAssister) {
            mIsSelectedAsScorer = false;
        }
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    String getSquadRole() {
        return mSquadRole;
    }

    public int getNumber() {
        return mNumber;
    }

    public String getPosition() {
        return mPosition;
    }

    @Override
    public int compareTo(ContributeGoalPlayer opponentPlayer) {
        return compareBySquadRole(opponentPlayer);
    }

    /**
     * First step of the ordering; only a tie on role falls through to position, and a tie there
     * falls through to number.
     */
    private int compareBySquadRole(ContributeGoalPlayer opponentPlayer) {
        int comparisonResult = Comparators.BY_SQUAD_ROLE.compare(this, opponentPlayer);
        if (comparisonResult == 0) {
            return compareByPosition(opponentPlayer);
        } else {
            return comparisonResult;
        }
    }

    private int compareByPosition(ContributeGoalPlayer opponentPlayer) {
        int comparisonResult = Comparators.BY_POSITION.compare(this, opponentPlayer);
        if (comparisonResult == 0) {
            return compareByNumber(opponentPlayer);
        } else {
            return comparisonResult;
        }
    }

    /**
     * Last step; a tie here returns 0, so two players with the same role, position and number sort
     * as equal.
     */
    private int compareByNumber(ContributeGoalPlayer opponentPlayer) {
        int comparisonResult = Comparators.BY_NUMBER.compare(this, opponentPlayer);
        if (comparisonResult == 0) {
            return 0;
        } else {
            return comparisonResult;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes nothing, but this call keeps the layout in line with the super(in)
        // call in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeInt(mId);
        dest.writeInt(mNumber);
        dest.writeString(mName);
        dest.writeString(mSquadRole);
        dest.writeString(mPosition);
        // Each boolean is stored as one byte, 1 for true and 0 for false; any nonzero byte is read
        // back as true.
        dest.writeByte(mIsSelectedAsScorer ? (byte) 1 : (byte) 0);
        dest.writeByte(mIsSelectedAsAssister ? (byte) 1 : (byte) 0);
    }

    public static final Creator<ContributeGoalPlayer> CREATOR = new Creator<ContributeGoalPlayer>() {
        @Override
        public ContributeGoalPlayer createFromParcel(Parcel in) {
            return new ContributeGoalPlayer(in);
        }

        @Override
        public ContributeGoalPlayer[] newArray(int size) {
            return new ContributeGoalPlayer[size];
        }
    };

    public static class Comparators {
        /**
         * Gives the same ordering as compareTo, as a Comparator that Collections.sort can use.
         */
        static final Comparator<ContributeGoalPlayer> CONTRIBUTE_GOAL_PLAYER_COMPARATOR = ContributeGoalPlayer::compareBySquadRole;

        /**
         * Starting players come first, then substitutes, then any other role; equals is called on
         * both players' roles, so neither role may be null.
         */
        private static final Comparator<ContributeGoalPlayer> BY_SQUAD_ROLE = (player1, player2) -> {
            if (player1.mSquadRole.equals("starting") && !player2.mSquadRole.equals("starting")) {
                return -1;
            } else if (!player1.mSquadRole.equals("starting") && player2.mSquadRole.equals("starting")) {
                return 1;
            } else if (player1.mSquadRole.equals("sub") && !player2.mSquadRole.equals("sub")) {
                return -1;
            } else if (!player1.mSquadRole.equals("sub") && player2.mSquadRole.equals("sub")) {
                return 1;
            } else {
                return 0;
            }
        };

        /**
         * Orders FW, MF, DF, GK, then any other position; two positions that are both outside
         * these four compare as equal.
         */
        private static final Comparator<ContributeGoalPlayer> BY_POSITION = (player1, player2) -> {
            if (player1.mPosition.equals("FW") && !player2.mPosition.equals("FW")) {
                return -1;
            } else if (!player1.mPosition.equals("FW") && player2.mPosition.equals("FW")) {
                return 1;
            } else if (player1.mPosition.equals("MF") && !player2.mPosition.equals("MF")) {
                return -1;
            } else if (!player1.mPosition.equals("MF") && player2.mPosition.equals("MF")) {
                return 1;
            } else if (player1.mPosition.equals("DF") && !player2.mPosition.equals("DF")) {
                return -1;
            } else if (!player1.mPosition.equals("DF") && player2.mPosition.equals("DF")) {
                return 1;
            } else if (player1.mPosition.equals("GK") && !player2.mPosition.equals("GK")) {
                return -1;
            } else if (!player1.mPosition.equals("GK") && player2.mPosition.equals("GK")) {
                return 1;
            } else {
                return 0;
            }
        };

        /**
         * Higher shirt numbers sort first: for two starting midfielders numbered 8 and 10, number
         * 10 comes before 8.
         */
        private static final Comparator<ContributeGoalPlayer> BY_NUMBER = (player1, player2) -> {
            int player1Number = player1.mNumber;
            int player2Number = player2.mNumber;
            //Descending
            if (player1Number > player2Number) {
                return -1;
            } else if (player1Number < player2Number) {
                return 1;
            } else {
                return 0;
            }
        };
    }

}
