/*
 * Pairs two LineUpReportResponseObject reports: getHomeTeam reads the team-one slot and
 * getAwayTeam reads the team-two slot. Either slot stays null until it is set.
 */
package com.daltelin.daltelin.dataModel.postResponses;

public class LineUpReportResponseArray {

    /**
     * Filled by setTeamOne. LineUpReportResponseArrayDeserializer puts JSON array index 0 here and
     * index 1 into mTeamTwo.
     */
    private LineUpReportResponseObject mTeamOne;
    private LineUpReportResponseObject mTeamTwo;

    public LineUpReportResponseArray(){}

    //----------------------------------------------------------------------------------------------
    // GETTERS & SETTERS
    //----------------------------------------------------------------------------------------------
    public LineUpReportResponseObject getHomeTeam() {
        return mTeamOne;
    }

    public void setTeamOne(LineUpReportResponseObject homeTeam) {
        this.mTeamOne = homeTeam;
    }

    public LineUpReportResponseObject getAwayTeam() {
        return mTeamTwo;
    }

    public void setTeamTwo(LineUpReportResponseObject awayTeam) {
        this.mTeamTwo = awayTeam;
    }
}
