/*
 * Supplies MatchDetailsInteractor instances by pulling one value from each of eight providers and
 * handing them to MatchDetailsModule.provideInteractor. Each call to get() asks every provider
 * again and builds a fresh MatchDetailsInteractorImpl, so nothing is cached here; any sharing
 * comes from the providers themselves. The result is checked for null, which turns a null from the
 * module into a NullPointerException with a fixed message.
 */
package com.daltelin.daltelin.ui.matchDetails;

import android.os.Handler;

import com.daltelin.competitions.data.repository.CompetitionsRepository;
import com.daltelin.daltelin.data.links.sharing.ShareUriCreator;
import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.organizations.data.repository.OrganizationsRepository;
import com.daltelin.rounds.data.repository.RoundsRepository;
import com.daltelin.teams.data.repository.TeamsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class MatchDetailsInteractorFactory implements Factory<MatchDetailsContract.MatchDetailsInteractor> {
  /**
   * Providers are held rather than resolved up front; they are asked for values only inside
   * getInteractor().
   */
  private Provider<ShareUriCreator> dataRepositoryProvider;

  private Provider<TeamsRepository> teamRepositoryProvider;

  private Provider<RoundsRepository> roundRepositoryProvider;

  private Provider<MatchesRepository> matchRepositoryProvider;

  private Provider<CompetitionsRepository> competitionRepositoryProvider;

  private Provider<OrganizationsRepository> organizationRepositoryProvider;

  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  public MatchDetailsInteractorFactory(Provider<ShareUriCreator> dataRepositoryProvider, Provider<TeamsRepository> teamRepositoryProvider, Provider<RoundsRepository> roundRepositoryProvider, Provider<MatchesRepository> matchRepositoryProvider, Provider<CompetitionsRepository> competitionRepositoryProvider, Provider<OrganizationsRepository> organizationRepositoryProvider, Provider<Handler> handlerProvider, Provider<Executor> executorProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.teamRepositoryProvider = teamRepositoryProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.matchRepositoryProvider = matchRepositoryProvider;
    this.competitionRepositoryProvider = competitionRepositoryProvider;
    this.organizationRepositoryProvider = organizationRepositoryProvider;
    this.handlerProvider = handlerProvider;
    this.executorProvider = executorProvider;
  }

  @Override public MatchDetailsContract.MatchDetailsInteractor get() {
    return getInteractor();
  }

  public MatchDetailsContract.MatchDetailsInteractor getInteractor() {
    // Each provider's get() runs on every call, in argument order; a provider that throws stops
    // the build before the module is reached.
    return provideInteractor(dataRepositoryProvider.get(), teamRepositoryProvider.get(), roundRepositoryProvider.get(), matchRepositoryProvider.get(), competitionRepositoryProvider.get(), organizationRepositoryProvider.get(), handlerProvider.get(), executorProvider.get());
  }

  /**
   * Static entry point that skips the providers, for callers that already hold the eight
   * dependencies; in the built interactor, mainHandler is where results are posted and
   * backgroundExecutor runs the loading work.
   */
  public static MatchDetailsContract.MatchDetailsInteractor provideInteractor(final ShareUriCreator dataRepository, final TeamsRepository teamRepository, final RoundsRepository roundRepository, final MatchesRepository matchRepository, final CompetitionsRepository competitionRepository, final OrganizationsRepository organizationRepository, final Handler mainHandler, final Executor backgroundExecutor) {
    return Preconditions.checkNotNull(MatchDetailsModule.provideInteractor(dataRepository, teamRepository, roundRepository, matchRepository, competitionRepository, organizationRepository, mainHandler, backgroundExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
