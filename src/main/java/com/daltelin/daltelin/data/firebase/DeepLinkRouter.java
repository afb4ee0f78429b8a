/*
 * Turns routing inputs into details screens for matches, teams, players and competitions. The
 * inputs are plural link segments, extra keys such as "team_id" and landing-tab names.
 * DynamicLinkHandler and NotificationRouter hand it a type string, an id parsed with parseId and a
 * tab name. openDetails then maps the name to that screen's tab index and starts the activity.
 * Each screen has a FromName/ToName pair that invert each other for the listed names. Unknown tab
 * names map to -1 and unknown tab ids to "". A target id of -1 marks a missing or non-numeric id.
 */
package com.daltelin.daltelin.data.firebase;

import android.content.Context;
import android.content.Intent;

import com.daltelin.daltelin.ui.competitionDetails.CompetitionDetailsActivity;
import com.daltelin.daltelin.ui.competitionDetails.CompetitionDetailsContract;
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsActivity;
import com.daltelin.daltelin.ui.playerDetails.PlayerDetailsActivity;
import com.daltelin.daltelin.ui.teamDetails.TeamDetailsActivity;
import com.daltelin.utils.common.extensions.Strings;

public class DeepLinkRouter {
    /**
     * Team tab indexes passed to TeamDetailsActivity.start as the landing tab; teamTabFromName and
     * teamTabToName convert them to and from names such as "squad".
     */
    private static final int TEAM_TAB_ID_INFO = 0;
    private static final int TEAM_TAB_ID_MATCHES = 1;
    private static final int TEAM_TAB_ID_SCORERS = 2;
    private static final int TEAM_TAB_ID_VIDEOS = 3;
    private static final int TEAM_TAB_ID_TABLE = 4;
    private static final int TEAM_TAB_ID_SQUAD = 5;

    /**
     * Competition ids are declared out of numeric order (videos is 1, table is 4). The numbers,
     * not the declaration order, are what Tabs.tabFromIndex receives.
     */
    private static final int COMPETITION_TAB_ID_MATCHES = 0;
    private static final int COMPETITION_TAB_ID_TABLE = 4;
    private static final int COMPETITION_TAB_ID_TEAMS = 2;
    private static final int COMPETITION_TAB_ID_SCORERS = 3;
    private static final int COMPETITION_TAB_ID_VIDEOS = 1;

    /**
     * Match tab indexes passed to MatchDetailsActivity.createIntentWithTab; "info" is 0 and
     * "timeline" is 2, even though timeline is declared first.
     */
    private static final int MATCH_TAB_ID_TIMELINE = 2;
    private static final int MATCH_TAB_ID_INFO = 0;
    private static final int MATCH_TAB_ID_LINEUPS = 1;
    private static final int MATCH_TAB_ID_TABLE = 3;
    private static final int MATCH_TAB_ID_COMMENTS = 4;

    /**
     * Player tab indexes passed to PlayerDetailsActivity.createIntent.
     */
    private static final int PLAYER_TAB_ID_PROFILE = 0;
    private static final int PLAYER_TAB_ID_STATS = 1;

    /**
     * Unknown-tab marker; the match, team and competition FromName methods return a literal -1,
     * which has the same value.
     */
    private static final int LANDING_TAB_UNKNOWN = -1;

    /**
     * Returns the equivalent sub-details reference of a plural type
     */
    public static String detailTypeFromPlural(String pluralName) {
        // A switch on a null String throws NullPointerException. Any other unrecognised value,
        // including singular forms such as "team", gives "", which openDetails rejects.
        switch (pluralName) {
            case "matches":
                return "match";
            case "teams":
                return "team";
            case "players":
                return "player";
            case "competitions":
                return "competition";
            default:
                return "";
        }
    }

    /**
     * Works on toString(), so it accepts both String path segments and Bundle extras of other
     * types. "42" gives 42, while null or text that Strings.isNumeric rejects gives -1, the "no
     * id" value that openDetails checks.
     */
    public static int parseId(Object idObj) {
        if (idObj != null) {
            String idString = idObj.toString();
            if (Strings.isNumeric(idString)) {
                return Integer.parseInt(idString);
            }
        }
        return -1;
    }

    public static boolean openDetails(Context context, String dataPath, int targetId, String landingTab) {
        // A -1 id, or a type outside the four cases, falls through to false so callers can report
        // an invalid link. landingTab must be non-null because each tab lookup switches on it. An
        // unknown name becomes -1 and reaches the screen unchanged.
        if (targetId != -1) {
            switch (dataPath) {
                case "match": {
                    int landingTabId = matchTabFromName(landingTab);
                    Intent intent = MatchDetailsActivity.createIntentWithTab(context, targetId, landingTabId);
                    // With SINGLE_TOP and CLEAR_TOP, if a match details screen is already in the
                    // task, the activities above it are finished and that instance receives the
                    // intent instead of a second copy being stacked.
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    return true;
                }
                case "team": {
                    // For example "squad" resolves to TEAM_TAB_ID_SQUAD, 5, and an empty name
                    // resolves to -1.
                    int landingTabId = teamTabFromName(landingTab);
                    Intent intent = TeamDetailsActivity.start(context, targetId, landingTabId);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    return true;
                }
                case "player": {
                    int landingTabId = playerTabFromName(landingTab);
                    Intent intent = PlayerDetailsActivity.createIntent(context, targetId, landingTabId);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    return true;
                }
                case "competition": {
                    int landingTabId = competitionTabFromName(landingTab);
                    // The competition screen takes a Tab value rather than a raw index. An unknown
                    // tab name reaches tabFromIndex as -1.
                    Intent intent = CompetitionDetailsActivity.createIntent(context, targetId, CompetitionDetailsContract.Tabs.tabFromIndex(landingTabId));
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    return true;
                }
            }
        }
        return false;
    }

    public static String typeFromIdKey(String key) {
        // Used with intent extra keys; anything but the four "_id" keys gives "", which makes
        // openDetails return false.
        switch (key) {
            case "match_id":
                return "match";
            case "team_id":
                return "team";
            case "player_id":
                return "player";
            case "competition_id":
                return "competition";
            default:
                return "";
        }
    }

    public static String matchTabToName(int matchTabId) {
        // Inverse of matchTabFromName: "timeline" maps to 2 and 2 maps back to "timeline"; an
        // index without a name gives "".
        switch (matchTabId) {
            case MATCH_TAB_ID_INFO:
                return "info";
            case MATCH_TAB_ID_TIMELINE:
                return "timeline";
            case MATCH_TAB_ID_LINEUPS:
                return "lineups";
            case MATCH_TAB_ID_COMMENTS:
                return "comments";
            case MATCH_TAB_ID_TABLE:
                return "table";
            default:
                return "";
        }
    }

    public static int matchTabFromName(String tabName) {
        switch (tabName) {
            case "info":
                return MATCH_TAB_ID_INFO;
            case "timeline":
                return MATCH_TAB_ID_TIMELINE;
            case "lineups":
                return MATCH_TAB_ID_LINEUPS;
            case "comments":
                return MATCH_TAB_ID_COMMENTS;
            case "table":
                return MATCH_TAB_ID_TABLE;
            default:
                // This -1 equals LANDING_TAB_UNKNOWN and is handed to the match screen as its
                // landing index.
                return -1;
        }
    }

    /**
     * "squad" is produced here, and teamTabFromName maps that name back to TEAM_TAB_ID_SQUAD.
     */
    public static String teamTabToName(int teamTabId) {
        switch (teamTabId) {
            case TEAM_TAB_ID_INFO:
                return "info";
            case TEAM_TAB_ID_MATCHES:
                return "matches";
            case TEAM_TAB_ID_SCORERS:
                return "scorers";
            case TEAM_TAB_ID_SQUAD:
                return "squad";
            case TEAM_TAB_ID_TABLE:
                return "table";
            case TEAM_TAB_ID_VIDEOS:
                return "videos";
            // The unknown marker returns the same "" as the default branch.
            case LANDING_TAB_UNKNOWN:
                return "";
            default:
                return "";
        }
    }

    public static int teamTabFromName(String tabName) {
        switch (tabName) {
            case "info":
                return TEAM_TAB_ID_INFO;
            case "matches":
                return TEAM_TAB_ID_MATCHES;
            case "scorers":
                return TEAM_TAB_ID_SCORERS;
            case "videos":
                return TEAM_TAB_ID_VIDEOS;
            case "table":
                return TEAM_TAB_ID_TABLE;
            case "squad":
                return TEAM_TAB_ID_SQUAD;
            default:
                return -1;
        }
    }

    public static String competitionTabToName(int competitionTabId) {
        // The ids are not in declaration order, so trace by value: 4 gives "table" and 1 gives
        // "videos".
        switch (competitionTabId) {
            case COMPETITION_TAB_ID_MATCHES:
                return "matches";
            case COMPETITION_TAB_ID_TABLE:
                return "table";
            case COMPETITION_TAB_ID_TEAMS:
                return "teams";
            case COMPETITION_TAB_ID_SCORERS:
                return "scorers";
            case COMPETITION_TAB_ID_VIDEOS:
                return "videos";
            case LANDING_TAB_UNKNOWN:
            default:
                return "";
        }
    }

    public static int competitionTabFromName(String tabName) {
        switch (tabName) {
            case "matches":
                return COMPETITION_TAB_ID_MATCHES;
            case "table":
                return COMPETITION_TAB_ID_TABLE;
            case "teams":
                return COMPETITION_TAB_ID_TEAMS;
            case "scorers":
                return COMPETITION_TAB_ID_SCORERS;
            case "videos":
                return COMPETITION_TAB_ID_VIDEOS;
            default:
                // Unknown names give -1, which openDetails and NotificationRouter pass to
                // Tabs.tabFromIndex.
                return -1;
        }
    }

    public static int playerTabFromName(String tabName) {
        switch (tabName) {
            case "profile":
                return PLAYER_TAB_ID_PROFILE;
            case "stats":
                return PLAYER_TAB_ID_STATS;
            default:
                // Unlike the other FromName methods, this default names LANDING_TAB_UNKNOWN
                // directly; the value is still -1.
                return LANDING_TAB_UNKNOWN;
        }
    }

    public static String playerTabToName(int playerTabId) {
        switch (playerTabId) {
            case PLAYER_TAB_ID_PROFILE:
                return "profile";
            case PLAYER_TAB_ID_STATS:
                return "stats";
            case LANDING_TAB_UNKNOWN:
            default:
                return "";
        }
    }
}
