/*
 * Callback contract for building shareable links: a LinkCreator takes an entity id, a tab index
 * and display text, and later hands the finished link string to a UriLoadedListener.
 */
package com.daltelin.daltelin.data.links.firebase;

public interface DynamicLinks {

    /** Creates shareable dynamic links for players, teams, competitions and matches. **/
    interface LinkCreator {
        /**
         * tabId is an index, not a name; the implementation turns it into a name with the matching
         * DeepLinkRouter method.
         */
        void createPlayerLink(int playerId, int tabId, String playerName, UriLoadedListener listener);
        void createTeamLink(int teamId, int tabId, String teamName, String teamBadgeUrl, UriLoadedListener listener);
        void createCompetitionLink(int competitionId, int tabId, String competitionName, UriLoadedListener listener);
        void createMatchLink(int matchId, int tabId, String teamOneName, String teamTwoName, UriLoadedListener listener);
    }

    /** Receives the created link. **/
    interface UriLoadedListener {
        void onUriLoaded(String link);
    }
}
