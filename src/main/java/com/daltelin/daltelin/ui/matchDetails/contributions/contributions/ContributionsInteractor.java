/*
 * Runs the contributions screen's data work off the calling thread and reports results back
 * through a Handler. Each load or submit method hands a task to backgroundExecutor. That task
 * calls a repository, and each outcome is posted through mainHandler to the caller's callback, so
 * callbacks run on the thread that handler serves. Match loads turn a MatchDM into a
 * ContributionsViewUiModel through ContributionsVisibility before posting, and a successful
 * submission also updates statsCache. clearCaches is the only method that does its work directly
 * on the calling thread.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions;

import android.os.Handler;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.contributions.data.repository.ContributionsRepository;
import com.daltelin.currentuser.di.CurrentUserRepository;
import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.model.MatchDM;
import com.daltelin.model.StateContributionDM;

import java.util.concurrent.Executor;

public class ContributionsInteractor implements ContributionsContract.Interactor {

    /**
     * Receives contributeState() after each successful submission and is not read anywhere else in
     * this class.
     */
    private final ContributionsSheetInteractor statsCache;
    private final Handler mainHandler;
    private final Executor backgroundExecutor;
    private CurrentUserRepository currentUserRepository;
    private MatchesRepository matchesRepository;
    private ContributionsRepository contributionsRepository;


    ContributionsInteractor(ContributionsSheetInteractor statsCache, ContributionsRepository contributionsRepository, MatchesRepository matchesRepository,
                            CurrentUserRepository currentUserRepository, Handler mainHandler, Executor backgroundExecutor) {
        this.statsCache = statsCache;
        this.mainHandler = mainHandler;
        this.matchesRepository = matchesRepository;
        this.backgroundExecutor = backgroundExecutor;
        this.currentUserRepository = currentUserRepository;
        this.contributionsRepository = contributionsRepository;
    }

    @Override
    public void loadContributionsSheet(final SheetCallback callback) {
        backgroundExecutor.execute(() -> dispatchSheetResult(callback));
    }

    /**
     * Sign-in state is read on the executor thread, and exactly one of onSignedIn or onSignedOut
     * is posted for each call.
     */
    private void dispatchSheetResult(final SheetCallback callback) {
        if (currentUserRepository.isLoggedIn()) {
            mainHandler.post(callback::onSignedIn);
        } else {
            mainHandler.post(callback::onSignedOut);
        }
    }

    @Override
    public void loadMatchDetails(final int matchId, final MatchListener listener) {
        backgroundExecutor.execute(() -> fetchMatchDetails(matchId, listener));
    }

    /**
     * The listener-style repository call is used here. onMatch builds the view model on whatever
     * thread the repository calls back on, then posts it.
     */
    private void fetchMatchDetails(final int matchId, final MatchListener listener) {
        matchesRepository.getMatchWithListener(matchId, new MatchesRepository.SingleMatchListener() {
            @Override
            public void onMatch(final MatchDM match) {
                notifyMatchLoaded(match, listener);
            }

            @Override
            public void onNoMatch() {
                mainHandler.post(listener::onLoadFailed);
            }
        });
    }

    @Override
    public void loadMatchSummary(final int matchId, final MatchListener listener) {
        backgroundExecutor.execute(() -> fetchMatchSummary(matchId, listener));
    }

    /**
     * Same flow as fetchMatchDetails, but through the repository's getMatch with a
     * SingleMatchCallback. Both failure paths post onLoadFailed.
     */
    private void fetchMatchSummary(final int matchId, final MatchListener listener) {
        matchesRepository.getMatch(matchId, new MatchesRepository.SingleMatchCallback() {
            @Override
            public void onMatch(final MatchDM match) {
                notifyMatchLoaded(match, listener);
            }

            @Override
            public void onNoMatch() {
                mainHandler.post(listener::onLoadFailed);
            }
        });
    }

    /**
     * The view model is built on the calling thread and only its delivery is posted, so
     * ContributionsVisibility is evaluated when the repository answers, not when the listener
     * runs.
     */
    private void notifyMatchLoaded(final MatchDM match, final MatchListener listener) {
        final ContributionsViewUiModel view = ContributionsViewUiModel.createFromFlags(new ContributionsVisibility(match));
        mainHandler.post(() -> deliverViewModel(listener, view));
    }

    /**
     * Because this method is static, the posted lambda that calls it captures only listener and
     * view, not the interactor.
     */
    private static void deliverViewModel(MatchListener listener, ContributionsViewUiModel view) {
        listener.onSummaryLoaded(view);
    }

    @Override
    public void submitContribution(final int matchId, final int stateCode, final ContributionListener listener) {
        backgroundExecutor.execute(() -> sendContribution(matchId, stateCode, listener));
    }

    /**
     * Wraps matchId and stateCode in a StateContributionDM. On success statsCache is updated
     * before onSuccess is posted; on failure statsCache is left untouched.
     */
    private void sendContribution(final int matchId, final int stateCode, final ContributionListener listener) {
        contributionsRepository.submit(new StateContributionDM(matchId, stateCode), new ContributionsRepository.SubmitCallbacks() {
            @Override
            public void onSuccess() {
                statsCache.contributeState();
                mainHandler.post(listener::onSuccess);
            }

            @Override
            public void onFailure() {
                mainHandler.post(listener::onContributionFailed);
            }
        });
    }

    /**
     * Runs synchronously on the caller's thread, unlike the other operations. It clears the match
     * repository first and then asks the user repository to refresh.
     */
    @Override
    public void clearCaches() {
        matchesRepository.clear();
        currentUserRepository.refreshUser();
    }
}
