/*
 * UI-facing contract for building share links for players, matches, competition tabs and teams,
 * with the result handed to a UriCreatedListener.
 */
package com.daltelin.daltelin.data.links.sharing;

import com.daltelin.daltelin.ui.competitionDetails.CompetitionDetailsContract;

public interface ShareUriCreator {
    void createPlayerUri(int playerId, int tabId, String playerName, UriCreatedListener listener);
    void createMatchUri(int matchId, int tabId, String teamOneName, String teamTwoName, UriCreatedListener listener);
    /**
     * Competitions take a tab enum value rather than an index; the implementation maps it to an
     * index.
     */
    void createTabUri(int competitionId, CompetitionDetailsContract.Tabs.Tab tab, String competitionName, UriCreatedListener listener);
    void createTeamUri(int teamId, int tabId, String teamName, String teamBadgeUrl, UriCreatedListener listener);

    interface UriCreatedListener {
        void onUriCreated(String uri);
    }
}
