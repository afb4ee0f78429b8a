/*
 * Holds string constants for an API's field names, query fragments, side labels and relationship
 * paths. Every member is a public static final String, so the class works as a namespace of keys.
 * Dotted values join relationship names with dots, and many of the single names they join are also
 * defined here on their own. Some pairs of constants share one value, so code comparing strings
 * gets the same result from either member of the pair.
 */
package com.daltelin.daltelin.data.api2;

public class ApiKeys {
    public static final String sNEXT = "next";
    /**
     * Already ends in '=', so only the cursor value is appended: sKEY + "abc" gives
     * "page[cursor]=abc".
     */
    public static final String sKEY = "page[cursor]=";
    /**
     * Holds the same value as sSTART further down; both are the string start.
     */
    public static final String sSORTING_CHRONOLOGICALLY = "start";
    public static final String sFLAG_NAME = "flagName";

    //                          attributes
    public static final String sLIMITED_COVERAGE = "is_limited_coverage";
    public static final String sHAS_LEAGUE_TABLE = "has_league_table";
    public static final String sCURRENT_SEASON_HAS_STATS = "current_season_has_stats";
    public static final String sCURRENT_SEASON_HAS_LEAGUE_TABLE = "current_season_has_league_table";
    public static final String sWEATHER = "weather";
    public static final String sSTATE_CODE = "state_code";
    /**
     * Names the container key itself, while the constants around it name individual fields such as
     * score or weather.
     */
    public static final String sATTRIBUTES = "attributes";
    public static final String sSCORE = "score";
    public static final String sSQUAD_ROLE = "squad_role";
    public static final String sMESSAGE = "message";
    public static final String sFORBIDDEN = "forbidden";
    public static final String sFAVOURITE_TEAM = "favourite_team";
    public static final String sUSERNAME = "username";
    public static final String sPENALTY_SHOOTOUT = "penalty_shootout";
    public static final String sHAPPENED_AT = "happened_at";
    public static final String sOUTCOME = "outcome";
    public static final String sAGGREGATE_SCORE = "aggregate_score";
    public static final String sPROFILE_PICTURE = "profile_picture";
    public static final String sNUMBER = "number";
    public static final String sPOSITION = "position";
    public static final String sTYPE = "type";
    public static final String sORDERING = "ordering";
    public static final String sRECEIVED_LIKES = "received_likes";
    public static final String sBENCH_PLAYERS_COUNT = "bench_players_count";
    public static final String sSTARTING_PLAYERS_COUNT = "starting_players_count";
    public static final String sVERIFIED_STATUS = "verified_status";

    //                          meta
    public static final String sMETA = "meta";
    public static final String sCOUNT = "count";

    //                          relationships
    public static final String sCURRENT_STATE_EVENT = "current_state_event";
    /**
     * A dotted path whose last segment equals the value of sTARGET further down.
     */
    public static final String sCHOICES_TARGET = "choices.target";
    public static final String sNEXT_STATE = "next_state";
    public static final String sNOTIFICATION_MATCH_EVENT_EVENT_TYPE = "event_type";
    public static final String sPLAYER = "player";
    public static final String sUSER = "user";
    public static final String sMODERATOR_USER = "moderator";
    public static final String sVERIFIED_USER = "verified";
    public static final String sSTAFF_USER = "staff";

    //                          sides
    public static final String sSIDE_HOME = "home";
    public static final String sSIDE_AWAY = "away";
    /**
     * sSIDE_HOME and sHOME both hold "home", and sSIDE_AWAY and sAWAY both hold "away", so either
     * member of each pair matches the same string.
     */
    public static final String sHOME = "home";
    public static final String sAWAY = "away";

    //                          included
    public static final String sINCLUDED = "included";

    //                          substitutions
    public static final String sSUBSTITUTION_REPORTS = "substitution_reports";

    //                          likers
    public static final String sLIKERS = "likers";

    //                          votes
    public static final String sVOTES = "votes";

    //                          comments
    public static final String sCOMMENT_USER = "comments.user";
    /**
     * sCOMMENT_USER above is this value followed by the segment user.
     */
    public static final String sCOMMENTS = "comments";

    //                          substitution_events
    public static final String sSUBSTITUTION_EVENTS_PLAYER_ON = "substitution_events.player_on";
    /**
     * Each dotted path here starts with the value of sSUBSTITUTION_EVENTS and ends with the value
     * of sPLAYER_ON or sPLAYER_OFF, so the parts and the full paths have to be changed together.
     */
    public static final String sSUBSTITUTION_EVENTS_PLAYER_OFF = "substitution_events.player_off";
    public static final String sSUBSTITUTION_EVENTS = "substitution_events";
    public static final String sPLAYER_ON = "player_on";
    public static final String sPLAYER_OFF = "player_off";

    //                          Reports
    public static final String sREPORTS = "reports";

    public static final String sREGION = "region";
    /**
     * Starts with the value of sROUND and ends with the value of sREGION, with competition between
     * them.
     */
    public static final String sROUND_COMPETITION_REGION = "round.competition.region";
    public static final String sROUND = "round";
    public static final String sSTAGE = "stage";

    public static final String sDISMISSALS = "dismissals";
    /**
     * Holds the same value as sSORTING_CHRONOLOGICALLY.
     */
    public static final String sSTART = "start";

    //                          match_players
    public static final String sAWAY_MATCH_PLAYERS_PLAYER = "away_match_players.player";
    public static final String sAWAY_MATCH_PLAYERS = "away_match_players";
    /**
     * The home and away paths are built the same way: the list name followed by player, the value
     * of sPLAYER.
     */
    public static final String sHOME_MATCH_PLAYERS_PLAYER = "home_match_players.player";
    public static final String sHOME_MATCH_PLAYERS = "home_match_players";

    //                          goal_events
    public static final String sGOAL_EVENTS = "goal_events";
    /**
     * The values goal_events, card_events and substitution_events are the keys that
     * EventTypeMapper.indexOfEventType maps to 1, 2 and 3, but that switch uses its own literals,
     * so renaming a value here does not change it.
     */
    public static final String sGOAL_EVENTS_SCORING_PLAYER = "goal_events.scoring_player";
    public static final String sASSISTING_PLAYER ="assisting_player";
    public static final String sSCORING_PLAYER = "scoring_player";

    //                          card_events
    public static final String sCARD_EVENTS = "card_events";
    public static final String sCARD_EVENTS_PLAYER = "card_events.player";

    //                          card_reports
    public static final String sCARD_REPORTS = "card_reports";

    public static final String sPOSSIBLE_STATES = "is_state_possible";
    public static final String sTARGET = "target";

    public static final String sTAKER = "taker";

}
