/*
 * Creates the InnerMatchContract.InnerMatchContractCoordinator from four repositories, a Handler
 * and an Executor. The constructor only stores the module and the providers. get then reads every
 * provider and passes the values, together with the InnerMatchFactory, to the static overload.
 * That overload leaves construction to parentModule.createCoordinator.
 */
package com.daltelin.home.feed.view.list.matches.inner;

import android.os.Handler;

import com.daltelin.competitions.data.repository.CompetitionsRepository;
import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.rounds.data.repository.RoundsRepository;
import com.daltelin.teams.data.repository.TeamsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class InnerMatchPresenterFactory implements Factory<InnerMatchContract.InnerMatchContractCoordinator> {
  private InnerMatchFactory parentModule;

  private Provider<MatchesRepository> matchesRepositoryProvider;

  private Provider<TeamsRepository> teamsRepositoryProvider;

  private Provider<RoundsRepository> roundsRepositoryProvider;

  private Provider<CompetitionsRepository> competitionsRepositoryProvider;

  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  /**
   * Stores references only and reads no provider here, so a provider that would fail does so only
   * when get is called.
   */
  public InnerMatchPresenterFactory(InnerMatchFactory parentModule, Provider<MatchesRepository> matchesRepositoryProvider, Provider<TeamsRepository> teamsRepositoryProvider, Provider<RoundsRepository> roundsRepositoryProvider, Provider<CompetitionsRepository> competitionsRepositoryProvider, Provider<Handler> handlerProvider, Provider<Executor> executorProvider) {
    this.parentModule = parentModule;
    this.matchesRepositoryProvider = matchesRepositoryProvider;
    this.teamsRepositoryProvider = teamsRepositoryProvider;
    this.roundsRepositoryProvider = roundsRepositoryProvider;
    this.competitionsRepositoryProvider = competitionsRepositoryProvider;
    this.handlerProvider = handlerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public InnerMatchContract.InnerMatchContractCoordinator get() {
    return providePresenter();
  }

  public InnerMatchContract.InnerMatchContractCoordinator providePresenter() {
    // Providers are read left to right on every call, and nothing is kept between calls.
    return providePresenter(parentModule, matchesRepositoryProvider.get(), teamsRepositoryProvider.get(), roundsRepositoryProvider.get(), competitionsRepositoryProvider.get(), handlerProvider.get(), executorProvider.get());
  }

  public static InnerMatchContract.InnerMatchContractCoordinator providePresenter(InnerMatchFactory parentModule, MatchesRepository matchesRepository, TeamsRepository teamsRepository, RoundsRepository roundsRepository, CompetitionsRepository competitionsRepository, Handler handler, Executor executor) {
    // InnerMatchComponent calls this directly. The parameter order (matches, teams, rounds,
    // competitions, handler, executor) is passed unchanged to createCoordinator, and a null
    // coordinator throws NullPointerException.
    return Preconditions.checkNotNull(parentModule.createCoordinator(matchesRepository, teamsRepository, roundsRepository, competitionsRepository, handler, executor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
