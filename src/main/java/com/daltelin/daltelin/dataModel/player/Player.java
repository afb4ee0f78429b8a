/*
 * Base player record shared by the lineup, goal-scorer, competition and team-information subtypes.
 * Natural order is by position through a fixed rank table, and Comparators offers that order and
 * its reverse.
 */
package com.daltelin.daltelin.dataModel.player;

import android.support.annotation.NonNull;

import java.util.Comparator;
import java.util.HashMap;

@SuppressWarnings("unused")
public class Player implements Comparable<Player> {

    private int dbid;
    private String name;
    private String shortName;
    private String position;
    private int number;
    /**
     * Ranks positions for sorting: GK 0, DF 1, MF 2, FW 3 and the empty string 4. The empty string
     * is what PlayerCompetitionDeserializer and the empty-player factories store, so those players
     * sort last. The table is filled once in the static block and only read after that.
     */
    private static final HashMap<String, Integer> hashMap_PlayerPosition;

    static {
        hashMap_PlayerPosition = new HashMap<String, Integer>() {{
            put("GK", 0);
            put("DF", 1);
            put("MF", 2);
            put("FW", 3);
            put("", 4);
        }};
    }

    public int compareTo(@NonNull Player anotherPlayer) {
        return Comparators.POSITION.compare(this, anotherPlayer);
    }

    public int getDbid() {
        return dbid;
    }

    public void setDbid(int dbid) {
        this.dbid = dbid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public static class Comparators {

        public static final Comparator<Player> POSITION = new Comparator<Player>() {
            @Override
            public int compare(Player playerOne, Player playerTwo) {
                // Both positions must be keys of the rank table. The rank difference is reduced to
                // its sign: GK against FW gives 0 - 3 = -3, so -1, and the goalkeeper sorts first.
                long i = hashMap_PlayerPosition.get(playerOne.position) - hashMap_PlayerPosition.get(playerTwo.position);
                return (i > 0 ? 1 : (i < 0 ? -1 : 0));
            }
        };

        public static final Comparator<Player> POSITION_INVERSE = new Comparator<Player>() {
            @Override
            public int compare(Player playerOne, Player playerTwo) {
                long i = hashMap_PlayerPosition.get(playerOne.position) - hashMap_PlayerPosition.get(playerTwo.position);
                // Same difference with the signs swapped, so FW sorts before GK.
                return (i > 0 ? -1 : (i < 0 ? 1 : 0));
            }
        };
    }

}
