/*
 * Dagger module that supplies the substitution-contribution screen's presenter and interactor from
 * bindings already in the graph. The presenter is built from the bound view, the interactor and
 * two ids read from that view. The interactor is built from a ContributionsSheetInteractor
 * tracker, the matches and contributions repositories, a Handler and an Executor.
 */
package com.daltelin.daltelin.ui.substitutionContribution;

import android.os.Handler;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.contributions.data.repository.ContributionsRepository;
import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.utils.common.android.ExtrasReader;

import java.util.concurrent.Executor;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class SubstitutionContributionModule {

    @Provides
    static SubstitutionContributionContract.Listener providePresenter(SubstitutionContributionContract.View view, SubstitutionContributionContract.Interactor interactor) {
        // The bound View must be the SubstitutionContributionActivity itself, or this cast throws
        // ClassCastException. The match and team ids are then read from its extras under the keys
        // matchId and teamId, with 0 passed as the fallback argument.
        SubstitutionContributionActivity activity = (SubstitutionContributionActivity) view;
        int matchId = ExtrasReader.getIntExtra2("matchId", activity, 0);
        int teamId = ExtrasReader.getIntExtra2("teamId", activity, 0);
        return new SubstitutionContributionPresenter(matchId, teamId, view, interactor);
    }

    @Provides
    static SubstitutionContributionContract.Interactor provideInteractor(ContributionsSheetInteractor tracker, MatchesRepository matchesRepository, ContributionsRepository contributionsRepository, Handler handler, Executor executor) {
        return new SubstitutionContributionInteractor(tracker, matchesRepository, contributionsRepository, handler, executor);
    }
}
