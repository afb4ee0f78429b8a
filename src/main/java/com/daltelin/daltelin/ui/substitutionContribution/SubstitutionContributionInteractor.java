/*
 * Submits a substitution contribution off the caller's thread. The executor loads the match; the
 * first match delivered is mapped to a contribution and sent, and the outcome is posted to the
 * handler. A successful send is recorded with the analytics tracker before success is posted.
 */
package com.daltelin.daltelin.ui.substitutionContribution;

import android.os.Handler;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.contributions.data.repository.ContributionsRepository;
import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.model.MatchDM;
import com.daltelin.model.SubstitutionContributionDM;

import java.util.concurrent.Executor;

class SubstitutionContributionInteractor implements SubstitutionContributionContract.Interactor {

    private final Executor executor;
    private final Handler handler;
    private final ContributionsSheetInteractor analyticsTracker;
    private final MatchesRepository matchesRepository;
    private final ContributionsRepository contributionsRepository;

    SubstitutionContributionInteractor(ContributionsSheetInteractor analyticsTracker, MatchesRepository matchesRepository, ContributionsRepository contributionsRepository, Handler handler, Executor executor) {
        this.analyticsTracker = analyticsTracker;
        this.handler = handler;
        this.matchesRepository = matchesRepository;
        this.executor = executor;
        this.contributionsRepository = contributionsRepository;
    }

    @Override
    public void submit(SubstitutionContributionUIMBase uim, InteractorCallback submitCallbacks) {
        executor.execute(() -> loadAndSubmit(uim, submitCallbacks));
    }

    private void loadAndSubmit(SubstitutionContributionUIMBase uim, InteractorCallback submitCallbacks) {
        // A one-element array gives the anonymous callback a flag it can change. It limits sending
        // to the first onMatch, so a repository that reports the match again does not submit
        // twice.
        final boolean[] loaded = {false};
        matchesRepository.getMatch(uim.matchId(), new MatchesRepository.SingleMatchCallback() {
            @Override
            public void onMatch(MatchDM loadedMatch) {
                if (!loaded[0]) {
                    loaded[0] = true;
                    sendContribution(loadedMatch, uim, submitCallbacks);
                }
            }

            @Override
            public void onNoMatch() {
                // When no match is found nothing is sent, and failure is posted.
                handler.post(submitCallbacks::onFailure);
            }
        });
    }

    private void sendContribution(MatchDM loadedMatch, SubstitutionContributionUIMBase uim, InteractorCallback submitCallbacks) {
        SubstitutionContributionDM reading = SubstitutionContributionMapper.toContribution(loadedMatch, uim);
        contributionsRepository.submit(reading, new ContributionsRepository.SubmitCallbacks() {
            @Override
            public void onSuccess() {
                // Tracking runs on the repository's callback thread before success is posted,
                // whatever state the screen is in.
                analyticsTracker.contributeSubstitution();
                handler.post(submitCallbacks::onSuccess);
            }

            @Override
            public void onFailure() {
                handler.post(submitCallbacks::onFailure);
            }
        });
    }

}
