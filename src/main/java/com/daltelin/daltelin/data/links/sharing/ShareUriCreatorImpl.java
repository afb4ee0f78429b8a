/*
 * Adapts LinkCreator to the ShareUriCreator contract. Each method forwards its arguments unchanged
 * and passes listener::onUriCreated as the UriLoadedListener, so the link string reaches the
 * caller's listener as is. Competition tabs are the only input that is translated, from the enum
 * to the index the link creator expects.
 */
package com.daltelin.daltelin.data.links.sharing;

import com.daltelin.daltelin.data.links.firebase.DynamicLinks;
import com.daltelin.daltelin.ui.competitionDetails.CompetitionDetailsContract;

public class ShareUriCreatorImpl implements ShareUriCreator {

    private final DynamicLinks.LinkCreator linkCreator;

    ShareUriCreatorImpl(DynamicLinks.LinkCreator linkCreator) {
        this.linkCreator = linkCreator;
    }

    @Override
    public void createPlayerUri(int playerId, int tabId, String playerName, UriCreatedListener listener) {
        // A bound method reference evaluates listener at once, so a null listener throws
        // NullPointerException here rather than when the link arrives.
        linkCreator.createPlayerLink(playerId, tabId, playerName, listener::onUriCreated);
    }

    @Override
    public void createMatchUri(int matchId, int tabId, String teamOneName, String teamTwoName, UriCreatedListener listener) {
        linkCreator.createMatchLink(matchId, tabId, teamOneName, teamTwoName, listener::onUriCreated);
    }

    @Override
    public void createTabUri(int competitionId, CompetitionDetailsContract.Tabs.Tab tab, String competitionName, UriCreatedListener listener) {
        // Competition tab index passed on to the link creator
        int tabId = -1;
        // For example, SCORERS becomes 3 and the link creator turns it into a tab name; a constant
        // not listed keeps -1, and a null tab throws NullPointerException.
        switch (tab) {
            case TABLE:
                tabId = 4;
                break;
            case MATCHES:
                tabId = 0;
                break;
            case VIDEOS:
                tabId = 1;
                break;
            case TEAMS:
                tabId = 2;
                break;
            case SCORERS:
                tabId = 3;
                break;
        }
        createCompetitionUri(competitionId, tabId, competitionName, listener);
    }

    public void createCompetitionUri(int competitionId, int tabId, String competitionName, UriCreatedListener listener) {
        linkCreator.createCompetitionLink(competitionId, tabId, competitionName, listener::onUriCreated);
    }

    @Override
    public void createTeamUri(int teamId, int tabId, String teamName, String teamBadgeUrl, UriCreatedListener listener) {
        linkCreator.createTeamLink(teamId, tabId, teamName, teamBadgeUrl, listener::onUriCreated);
    }
}
