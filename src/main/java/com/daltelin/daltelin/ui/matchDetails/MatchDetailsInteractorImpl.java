/*
 * Loads everything the match details screen shows by chaining repository lookups: the match, then
 * its teams, then its round, then the round's competition, and finally the competition's
 * organization if it has one. Each step runs inside the callback of the previous one, so after
 * loadMatch moves the chain onto the background executor it continues on whatever thread the
 * repositories call back on. The finished MatchDetailsUiModel, or an error if any step reports no
 * data, is posted to the main handler. Share links follow the same pattern, and clear() resets the
 * repositories in the background.
 */
package com.daltelin.daltelin.ui.matchDetails;

import android.os.Handler;
import android.util.SparseArray;

import com.daltelin.competitions.data.repository.CompetitionsRepository;
import com.daltelin.daltelin.data.links.sharing.ShareUriCreator;
import com.daltelin.daltelin.notifications.NotificationSettingsManager;
import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.model.CompetitionDM;
import com.daltelin.model.MatchDM;
import com.daltelin.model.OrganizationDM;
import com.daltelin.model.RoundDM;
import com.daltelin.model.TeamDM;
import com.daltelin.model.base.IdentifiableKt;
import com.daltelin.organizations.data.repository.OrganizationsRepository;
import com.daltelin.rounds.data.repository.RoundsRepository;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public class MatchDetailsInteractorImpl implements MatchDetailsContract.MatchDetailsInteractor {

    private final ShareUriCreator dataRepository;
    private final TeamsRepository teamRepository;
    private final RoundsRepository roundRepository;
    private final MatchesRepository matchRepository;
    /**
     * Every result for the caller goes through this handler, so callbacks run on its looper
     * whatever thread the repositories use.
     */
    private final Handler mainHandler;
    private final Executor backgroundExecutor;
    private final CompetitionsRepository competitionRepository;
    private final OrganizationsRepository organizationRepository;

    MatchDetailsInteractorImpl(ShareUriCreator dataRepository, TeamsRepository teamRepository,
                               RoundsRepository roundRepository, MatchesRepository matchRepository, CompetitionsRepository competitionRepository, OrganizationsRepository organizationRepository, Handler mainHandler,
                               Executor backgroundExecutor) {
        this.dataRepository = dataRepository;
        this.teamRepository = teamRepository;
        this.roundRepository = roundRepository;
        this.matchRepository = matchRepository;
        this.mainHandler = mainHandler;
        this.backgroundExecutor = backgroundExecutor;
        this.competitionRepository = competitionRepository;
        this.organizationRepository = organizationRepository;
    }

    @Override
    public void loadMatch(int matchId, MatchCallback matchCallback) {
        // Returns immediately; the whole lookup chain starts on the executor, so the first
        // repository call happens off the calling thread.
        backgroundExecutor.execute(() -> fetchMatch(matchId, matchCallback));
    }

    private void fetchMatch(int matchId, MatchCallback matchCallback) {
        // If no match is found for the id, the chain ends with onError and the later steps never
        // run.
        matchRepository.getMatch(matchId, new MatchesRepository.SingleMatchCallback() {
            @Override
            public void onMatch(MatchDM match) {
                MatchDetailsInteractorImpl.this.loadTeams(match, matchCallback);
            }

            @Override
            public void onNoMatch() {
                MatchDetailsInteractorImpl.this.postError(matchCallback);
            }
        });
    }

    private void loadTeams(MatchDM match, MatchCallback matchCallback) {
        // All of the match's team ids are requested in one call. The resulting set becomes a
        // SparseArray that is later indexed by the home and away team ids.
        teamRepository.getTeamsByIds(match.getTeamIds(), new TeamsRepository.TeamsCallbacks() {
            @Override
            public void onTeamsLoaded(Set<TeamDM> teams) {
                MatchDetailsInteractorImpl.this.loadRounds(IdentifiableKt.toSparseArray(teams), match, matchCallback);
            }

            @Override
            public void onNoData() {
                MatchDetailsInteractorImpl.this.postError(matchCallback);
            }
        });
    }

    private void loadRounds(final SparseArray<TeamDM> teams, final MatchDM match, final MatchCallback matchCallback) {
        // Only the match's own round is needed, so the set holds a single id and is sized to 1.
        Set<Integer> roundIds = new HashSet<>(1);
        roundIds.add(match.getRoundId());
        roundRepository.loadRoundsByIds(roundIds, new RoundsRepository.RoundsCallback() {
            @Override
            public void onRounds(Set<RoundDM> rounds) {
                MatchDetailsInteractorImpl.this.loadCompetition(IdentifiableKt.toSparseArray(rounds), match, teams, matchCallback);
            }

            @Override
            public void onEmpty() {
                MatchDetailsInteractorImpl.this.postError(matchCallback);
            }
        });
    }

    private void loadCompetition(final SparseArray<RoundDM> rounds, final MatchDM match, final SparseArray<TeamDM> teams, final MatchCallback matchCallback) {
        // The round is picked out of the loaded array by the match's round id, and its competition
        // id drives the next request.
        RoundDM round = rounds.get(match.getRoundId());
        competitionRepository.getCompetition(round.getCompetitionId(), new CompetitionsRepository.CompetitionCallback() {
            @Override
            public void onSuccess(CompetitionDM competitionDM) {
                MatchDetailsInteractorImpl.this.loadOrganization(competitionDM, match, teams, rounds, matchCallback);
            }

            @Override
            public void onFailure() {
                MatchDetailsInteractorImpl.this.postError(matchCallback);
            }
        });
    }

    private void loadOrganization(CompetitionDM competitionDM, MatchDM match, SparseArray<TeamDM> teams, SparseArray<RoundDM> rounds, MatchCallback matchCallback) {
        // Only a competition flagged as having an organisation triggers a lookup; otherwise the
        // model is built at once with no organization.
        if (competitionDM.getHasOrganisation()) {
            organizationRepository.getOrganization(competitionDM.getOrganisationId(),
                    new OrganizationsRepository.OrganizationCallback() {
                        @Override
                        public void onLoaded(OrganizationDM organization) {
                            MatchDetailsUiModel matchDetailsUiModel = MatchDetailsUiModel.create(match,
                                    teams.get(match.getHomeTeamId()),
                                    teams.get(match.getAwayTeamId()),
                                    rounds.get(match.getRoundId()),
                                    competitionDM,
                                    organization);
                            // The model is built on the repository's callback thread; only its
                            // delivery moves to the main thread.
                            mainHandler.post(() -> deliverModel(matchCallback, matchDetailsUiModel));
                        }

                        // An empty organization result is not an error: the model is still
                        // delivered with a null organization, which MatchDetailsUiModel.create
                        // turns into an empty organization name.
                        @Override
                        public void onEmpty() {
                            MatchDetailsUiModel matchDetailsUiModel = MatchDetailsUiModel.create(match,
                                    teams.get(match.getHomeTeamId()),
                                    teams.get(match.getAwayTeamId()),
                                    rounds.get(match.getRoundId()),
                                    competitionDM,
                                    null);
                            mainHandler.post(() -> deliverModel(matchCallback, matchDetailsUiModel));
                        }
                    });
        } else {
            MatchDetailsUiModel matchDetailsUiModel = MatchDetailsUiModel.create(match,
                    teams.get(match.getHomeTeamId()),
                    teams.get(match.getAwayTeamId()),
                    rounds.get(match.getRoundId()),
                    competitionDM,
                    null);
            mainHandler.post(() -> deliverModel(matchCallback, matchDetailsUiModel));
        }
    }

    /**
     * Runs on the main handler's thread and hands the model to onSuccess.
     */
    private static void deliverModel(MatchCallback matchCallback, MatchDetailsUiModel matchDetailsUiModel) {
        matchCallback.onSuccess(matchDetailsUiModel);
    }

    @Override
    public void loadShareUrl(int matchId, int tabType, String homeTeamName, String awayTeamName, StringCallback stringCallback) {
        // Like loadMatch, returns at once and lets the executor call the ShareUriCreator.
        backgroundExecutor.execute(() -> fetchShareUrl(matchId, tabType, homeTeamName, awayTeamName, stringCallback));
    }

    private void fetchShareUrl(int matchId, int tabType, String homeTeamName, String awayTeamName, StringCallback stringCallback) {
        // The url arrives through this lambda and is posted to the main handler again before
        // stringCallback sees it.
        dataRepository.createMatchUri(matchId, tabType, homeTeamName, awayTeamName,
                url -> postShareUrl(stringCallback, url));
    }

    private void postShareUrl(StringCallback stringCallback, String url) {
        mainHandler.post(() -> deliverShareUrl(stringCallback, url));
    }

    private static void deliverShareUrl(StringCallback stringCallback, String url) {
        stringCallback.onResult(url);
    }

    /**
     * Used by every failure branch of the chain, so onError runs on the main handler's thread, as
     * onSuccess does.
     */
    private void postError(MatchCallback matchCallback) {
        mainHandler.post(matchCallback::onError);
    }

    @Override
    public boolean isNetworkAvailable() {
        return NotificationSettingsManager.areNotificationsEnabled();
    }

    @Override
    public void clear() {
        // Clearing is queued on the background executor, so it has not necessarily finished when
        // clear() returns.
        backgroundExecutor.execute(this::clearRepositories);
    }

    private void clearRepositories() {
        // Each repository is reset through its own method; competitions and organizations use
        // their refresh calls rather than a clear.
        teamRepository.clearCache();
        roundRepository.clear();
        matchRepository.clear();
        competitionRepository.refreshCompetitions();
        organizationRepository.refresh();
    }


}
