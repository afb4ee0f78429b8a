/*
 * Dagger factory for the notifications coordinator. NotificationsModule builds it from
 * competitions, teams, matches and organizations repositories plus a Handler and an Executor. Each
 * dependency is held as a Provider and resolved only when get runs, once per call.
 * DaggerNotificationsViewComponent bypasses the instance and calls the static
 * provideRepositoryFactory with values it already holds.
 */
package com.daltelin.daltelin.ui.customViews.notifications;

import android.os.Handler;

import com.daltelin.competitions.data.repository.CompetitionsRepository;
import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.organizations.data.repository.OrganizationsRepository;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactoryProvider implements Factory<NotificationsContract.NotificationsCoordinator> {
  private NotificationsModule module;

  private Provider<CompetitionsRepository> competitionsDataSource;

  private Provider<TeamsRepository> teamsDataSource;

  private Provider<MatchesRepository> matchesDataSource;

  private Provider<OrganizationsRepository> organizationsDataSource;

  private Provider<Handler> handler;

  private Provider<Executor> executor;

  public RepositoryFactoryProvider(NotificationsModule module, Provider<CompetitionsRepository> competitionsDataSource, Provider<TeamsRepository> teamsDataSource, Provider<MatchesRepository> matchesDataSource, Provider<OrganizationsRepository> organizationsDataSource, Provider<Handler> handler, Provider<Executor> executor) {
    this.module = module;
    this.competitionsDataSource = competitionsDataSource;
    this.teamsDataSource = teamsDataSource;
    this.matchesDataSource = matchesDataSource;
    this.organizationsDataSource = organizationsDataSource;
    this.handler = handler;
    this.executor = executor;
  }

  /**
   * Static creator that does the same as the constructor.
   */
  public static RepositoryFactoryProvider create(NotificationsModule module, Provider<CompetitionsRepository> competitionsDataSource, Provider<TeamsRepository> teamsDataSource, Provider<MatchesRepository> matchesDataSource, Provider<OrganizationsRepository> organizationsDataSource, Provider<Handler> handler, Provider<Executor> executor) {
    return new RepositoryFactoryProvider(module, competitionsDataSource, teamsDataSource, matchesDataSource, organizationsDataSource, handler, executor);
  }

  @Override
  public NotificationsContract.NotificationsCoordinator get() {
    return provideRepositoryFactory();
  }

  /**
   * Resolves all six providers in parameter order on each call, so every get may receive new
   * dependency instances.
   */
  public NotificationsContract.NotificationsCoordinator provideRepositoryFactory() {
    return provideRepositoryFactory(module, competitionsDataSource.get(), teamsDataSource.get(), matchesDataSource.get(), organizationsDataSource.get(), handler.get(), executor.get());
  }

  /**
   * Forwards to the module's provideCoordinator and throws NullPointerException if it returns
   * null, since the binding is non-nullable.
   */
  public static NotificationsContract.NotificationsCoordinator provideRepositoryFactory(NotificationsModule instance, CompetitionsRepository competitionsDataSource, TeamsRepository teamsDataSource, MatchesRepository matchesDataSource, OrganizationsRepository organizationsDataSource, Handler handler, Executor executor) {
    return Preconditions.checkNotNull(instance.provideCoordinator(competitionsDataSource, teamsDataSource, matchesDataSource, organizationsDataSource, handler, executor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
