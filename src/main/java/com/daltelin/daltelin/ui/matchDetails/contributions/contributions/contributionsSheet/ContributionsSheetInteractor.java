/*
 * Fetches a match away from the caller's thread and hands back a UI model on the handler's thread.
 * observe and load both run their repository call on the executor. A found match becomes a
 * ContributionsSheetUiModel built with its visibility rules. The model or the error is then posted
 * through the handler, so callbacks run on that handler's thread.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet;

import android.os.Handler;

import com.daltelin.daltelin.ui.matchDetails.contributions.contributions.ContributionsSheetUiModel;
import com.daltelin.daltelin.ui.matchDetails.contributions.contributions.ContributionsVisibility;
import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.model.MatchDM;

import java.util.concurrent.Executor;

public class ContributionsSheetInteractor implements ContributionsSheetContract.Interactor {
    private final MatchesRepository matchesRepository;
    private final Executor executor;
    private final Handler handler;

    ContributionsSheetInteractor(MatchesRepository matchesRepository,
                                 Executor executor,
                                 Handler handler) {
        this.handler = handler;
        this.matchesRepository = matchesRepository;
        this.executor = executor;
    }

    @Override
    public void observe(int matchId, InteractorCallback callback) {
        // Returns at once; the callback fires later through the handler.
        executor.execute(() -> observeMatch(matchId, callback));
    }

    private void observeMatch(int matchId, InteractorCallback callback) {
        matchesRepository.getMatchWithListener(matchId, new MatchesRepository.SingleMatchListener() {
            @Override
            public void onMatch(final MatchDM match) {
                onMatchLoaded(match, callback);
            }

            @Override
            public void onNoMatch() {
                handler.post(callback::onError);
            }
        });
    }

    /**
     * The model is built on whichever thread delivered the match, and only the finished model
     * crosses over to the handler's thread.
     */
    private void onMatchLoaded(MatchDM match, InteractorCallback callback) {
        ContributionsSheetUiModel uiModel =
                ContributionsSheetUiModel.createFromMatch(match, new ContributionsVisibility(match));
        handler.post(() -> deliverSuccess(callback, uiModel));
    }

    private static void deliverSuccess(InteractorCallback callback, ContributionsSheetUiModel data) {
        callback.onSuccess(data);
    }

    @Override
    public void load(int matchId, InteractorCallback callback) {
        executor.execute(() -> loadMatch(matchId, callback));
    }

    /**
     * One-shot counterpart of observeMatch that uses the repository's callback form instead of its
     * listener form.
     */
    private void loadMatch(int matchId, InteractorCallback callback) {
        matchesRepository.getMatch(matchId, new MatchesRepository.SingleMatchCallback() {
            @Override
            public void onMatch(final MatchDM match) {
                onMatchLoaded(match, callback);
            }

            @Override
            public void onNoMatch() {
                handler.post(callback::onError);
            }
        });
    }

    @Override
    public void clear() {
        matchesRepository.clear();
    }
}
