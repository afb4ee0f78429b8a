package com.daltelin.daltelin.model.other.team;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * League table row for one team, with stats kept as the strings the API sends.
 */
public class TeamLeagueTableOld extends TeamV1 {

    private boolean isNational;

    //Stats
    private String gamesPlayed;
    private String position;
    private String points;
    private String wins;
    private String draws;
    private String losses;
    private String goalDiff;

    //Points adjustments
    private String pointsAdjustments;

    //League table class
    private String leagueTableClass;
    /**
     * Filled by TeamTableDeserializer: "top7" gives 7, "bottom3" gives 12, and no class gives 0.
     */
    private int leagueTableClassInt;        //For when the deserializer transforms the "top9" to an int value

    public int getLeagueTableClassInt() {
        return leagueTableClassInt;
    }

    public void setLeagueTableClassInt(int leagueTableClassInt) {
        this.leagueTableClassInt = leagueTableClassInt;
    }

    public String getGamesPlayed() {
        return gamesPlayed;
    }

    public String getLeagueTableClass() {
        return leagueTableClass;
    }

    public String getPosition() {
        return position;
    }

    public String getPoints() {
        return points;
    }

    public String getWins() {
        return wins;
    }

    public String getDraws() {
        return draws;
    }

    public String getLosses() {
        return losses;
    }

    public String getGoalDiff() {
        return goalDiff;
    }

    //Checks if a table has any points adjustment(s)
    public boolean hasPointsAdjustments() {
        return pointsAdjustments != null;
    }

    //Returns number in string
    public int getAdjustmentPoints() {
        String subStr;

        //Extracts number with possible leading minus
        Pattern pat = Pattern.compile("-?\\d+");
        Matcher matcher = pat.matcher(pointsAdjustments);

        //If finds some kind of number in string
        if (matcher.find()) {
            subStr = matcher.group();
            return Integer.valueOf(subStr);
        } else {
            return 0;
        }
    }
}
