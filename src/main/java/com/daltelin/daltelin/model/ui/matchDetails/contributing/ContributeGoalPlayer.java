package com.daltelin.daltelin.model.ui.matchDetails.contributing;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltelin.daltelin.model.api.PlayerAM;
import com.daltelin.daltelin.model.other.player.MatchPlayer;

import java.util.Comparator;

/**
 * Class that holds the data for a player that will be displayed as an item within our layout. Many
 * of the fields in this class are transferred from the PlayerAM and MatchPlayer objects, but we need
 * to store some additional ones, such as if the player was nominated as a scorer etc.
 */
public class ContributeGoalPlayer extends ContributeGoalListElement implements Parcelable,
        Comparable<ContributeGoalPlayer> {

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

    private String mName;
    private String mSquadRole;
    private String mPosition;
    private int mId;
    private int mNumber;
    private boolean mIsSelectedAsScorer;
    private boolean mIsSelectedAsAssister;

    /**
     * mId comes from the match player's player id, the same id the deserializer used to look up
     * the PlayerAM. Both selection flags start false.
     */
    ContributeGoalPlayer(MatchPlayer matchPlayer, PlayerAM player) {
        super();

        mId = matchPlayer.getPlayerId();
        mName = player.getName();
        mIsSelectedAsScorer = false;
        mIsSelectedAsAssister = false;

        mNumber = matchPlayer.getNumber();
        mPosition = matchPlayer.getPosition();
        mSquadRole = matchPlayer.getSquadRole();
    }

    /**
     * Order must match writeToParcel: base, id, number, name, role, position, scorer byte,
     * assister byte. Each boolean is one byte, and any nonzero byte reads as true.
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

    /**
     * Whether or not this player has been selected to be marked as the scorer
     *
     * @return True if this player has been marked as the scorer
     */
    public boolean isSelectedAsScorer() {
        return mIsSelectedAsScorer;
    }

    /**
     * Sets whether or not this player has been selected to be marked as the scorer. We unset the
     * value for 'marked as assister' so that a player cannot be the assister and the scorer on the
     * same goal
     *
     * @param isScorer true if the player is selected and marked as the scorer
     */
    public void setSelectedAsScorer(boolean isScorer) {
        // Passing false leaves the assister flag alone, so both flags may be false, but these
        // setters never leave both true.
        mIsSelectedAsScorer = isScorer;
        if (mIsSelectedAsScorer) {
            mIsSelectedAsAssister = false;
        }
    }

    /**
     * Whether or not this player has been selected to be marked as the assister
     *
     * @return True if the player has been marked as the assister
     */
    public boolean isSelectedAsAssister() {
        return mIsSelectedAsAssister;
    }

    /**
     * Sets whether or not this player has been selected to be marked as the assister. We unset the
     * value for 'marked as scorer' so that a player cannot be the assister and the scorer on the
     * same goal
     *
     * @param isAssister true if the player is selected and marked as the assister
     */
    public void setSelectedAsAssister(boolean isAssister) {
        // Passing false leaves the scorer flag alone. Passing true clears the scorer flag, the
        // mirror of setSelectedAsScorer.
        mIsSelectedAsAssister = isAssister;
        if (mIsSelectedAsAssister) {
            mIsSelectedAsScorer = false;
        }
    }

    /**
     * Get the id of the player
     *
     * @return the id of the player
     */
    public int getId() {
        return mId;
    }

    /**
     * Get the name of the player
     *
     * @return the name of the player
     */
    public String getName() {
        return mName;
    }

    /**
     * Get the player's squad role in the team for this match, such as starting, sub, or squad.
     *
     * @return The player's position in the squad
     */
    String getSquadRole() {
        // Package-private because the deserializer compares roles of neighbouring players to
        // decide where headers go.
        return mSquadRole;
    }

    /**
     * Get the number that the player is wearing in the game
     *
     * @return the player's number
     */
    public int getNumber() {
        return mNumber;
    }

    /**
     * Get the player's position
     *
     * @return the player's position
     */
    public String getPosition() {
        return mPosition;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part goes first, matching super(in) being called first in the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeInt(mId);
        dest.writeInt(mNumber);
        dest.writeString(mName);
        dest.writeString(mSquadRole);
        dest.writeString(mPosition);
        dest.writeByte((byte) (mIsSelectedAsScorer ? 1 : 0));
        dest.writeByte((byte) (mIsSelectedAsAssister ? 1 : 0));
    }

    /**
     * Orders by squad role, then position, then shirt number with higher numbers first, and
     * returns 0 on a full tie. This is the same chain as CONTRIBUTE_GOAL_PLAYER_COMPARATOR, so
     * natural order and the deserializer's sort agree.
     */
    @Override
    public int compareTo(ContributeGoalPlayer other) {
        int rolePositionNumberId;

        //Role Comparison ([starting] > [sub] > [squad])
        rolePositionNumberId = compareBySquadRole(other);

        return rolePositionNumberId;
    }

    private int compareBySquadRole(ContributeGoalPlayer other) {
        int positionOrder = Comparators.BY_SQUAD_ROLE.compare(this, other);
        if (positionOrder != 0) {
            return positionOrder;
        } else {
            return compareByPosition(other);
        }
    }

    private int compareByPosition(ContributeGoalPlayer other) {
        int positionOrder = Comparators.BY_POSITION.compare(this, other);
        if (positionOrder != 0) {
            return positionOrder;
        } else {
            return compareByNumber(other);
        }
    }

    private int compareByNumber(ContributeGoalPlayer other) {
        int numberOrder = Comparators.BY_NUMBER.compare(this, other);
        // Players equal in role, position and number compare as 0. Because Collections.sort is
        // stable, they keep the order in which they were given, the key order of playerIds.
        if (numberOrder != 0) {
            return numberOrder;
        } else {
            //No further ordering beyond the number
            return 0;
        }
    }

    /**
     * Static class that holds our comparators for this class
     */
    public static class Comparators {

        /**
         * The deserializer's sort uses this comparator. It starts the full role, position and
         * number chain, not just the role comparison.
         */
        static final Comparator<ContributeGoalPlayer> CONTRIBUTE_GOAL_PLAYER_COMPARATOR = new Comparator<ContributeGoalPlayer>() {
            @Override
            public int compare(ContributeGoalPlayer lhs, ContributeGoalPlayer rhs) {
                return lhs.compareBySquadRole(rhs);
            }
        };

        //Squad role comparator - for the position of the player in the squad ([starting] > [sub] > [squad])
        private static final Comparator<ContributeGoalPlayer> BY_SQUAD_ROLE = new Comparator<ContributeGoalPlayer>() {
            @Override
            public int compare(ContributeGoalPlayer lhs, ContributeGoalPlayer rhs) {
                // Order is starting, then sub, then every other role, and all other roles tie with
                // each other. The "starting" checks must come before the "sub" checks. Example:
                // "starting" vs "squad" gives -1, and "squad" vs any other non-starting, non-sub
                // role gives 0. Roles must be non-null.
                int positionOrder = 0;
                if (lhs.mSquadRole.equals("starting") && !rhs.mSquadRole.equals("starting")) {
                    //Current position is listed as starting, swapping position is not
                    positionOrder = -1;
                } else if (!lhs.mSquadRole.equals("starting") && rhs.mSquadRole.equals("starting")) {
                    //Current position is not listed as starting, swapping position is
                    positionOrder = 1;
                } else if (lhs.mSquadRole.equals("sub") && !rhs.mSquadRole.equals("sub")) {
                    //Current position is listed as sub, swapping position is not
                    positionOrder = -1;
                } else if (!lhs.mSquadRole.equals("sub") && rhs.mSquadRole.equals("sub")) {
                    //Current position is not listed as sub, swapping position is - swap it
                    positionOrder = 1;
                }

                return positionOrder;
            }
        };

        //Position comparator - for the position of the player in the team (FW > MF > DF > GK)
        private static final Comparator<ContributeGoalPlayer> BY_POSITION = new Comparator<ContributeGoalPlayer>() {
            @Override
            public int compare(ContributeGoalPlayer lhs, ContributeGoalPlayer rhs) {
                // Order is FW, MF, DF, GK, then any other position, and unrecognised positions tie
                // with each other. Each pair of checks only runs if neither player matched an
                // earlier code. Example: "MF" vs "GK" gives -1, and "FW" vs "FW" gives 0, so the
                // number decides. Positions must be non-null.
                int positionOrder = 0;

                if (lhs.mPosition.equals("FW") && !rhs.mPosition.equals("FW")) {
                    //Current position is forward, swapping position is not
                    positionOrder = -1;
                } else if (!lhs.mPosition.equals("FW") && rhs.mPosition.equals("FW")) {
                    //Current position is not forward, swapping position is
                    positionOrder = 1;
                } else if (lhs.mPosition.equals("MF") && !rhs.mPosition.equals("MF")) {
                    //Current position is midfielder, swapping position is not
                    positionOrder = -1;
                } else if (!lhs.mPosition.equals("MF") && rhs.mPosition.equals("MF")) {
                    //Current position is not midfielder, swapping position is
                    positionOrder = 1;
                } else if (lhs.mPosition.equals("DF") && !rhs.mPosition.equals("DF")) {
                    //Current position is defender, swapping position is not
                    positionOrder = -1;
                } else if (!lhs.mPosition.equals("DF") && rhs.mPosition.equals("DF")) {
                    //Current position is not defender, swapping position is
                    positionOrder = 1;
                } else if (lhs.mPosition.equals("GK") && !rhs.mPosition.equals("GK")) {
                    //Current position is keeper, swapping position is not
                    positionOrder = -1;
                } else if (!lhs.mPosition.equals("GK") && rhs.mPosition.equals("GK")) {
                    //Current position is not keeper, swapping position is
                    positionOrder = 1;
                }

                return positionOrder;
            }
        };

        //Number comparator - for the players number in the team - higher numbers first
        private static final Comparator<ContributeGoalPlayer> BY_NUMBER = new Comparator<ContributeGoalPlayer>() {
            @Override
            public int compare(ContributeGoalPlayer lhs, ContributeGoalPlayer rhs) {
                int numberOrder = 0;

                // Higher number sorts first. Example: 10 vs 7 gives -1, so 10 comes before 7.
                // Comparing instead of subtracting avoids int overflow for extreme values.
                if (lhs.mNumber > rhs.mNumber) {
                    // current player is a higher number
                    numberOrder = -1;
                } else if (lhs.mNumber < rhs.mNumber) {
                    // current player is a lower number
                    numberOrder = 1;
                }

                return numberOrder;
            }
        };
    }
}
