/*
 * Supplies the competitions coordinator. Six providers, set once in the constructor, yield a
 * subregions repository, a competitions repository, a follows facade, an organizations repository,
 * a handler and an executor. These go, in that order, to
 * ExploreCompetitionsModule.provideCoordinator. Each get reads every provider again, so whether
 * instances are shared depends on the scopes of those providers.
 */
package com.daltelin.explore.competitions.view;

import android.os.Handler;

import com.daltelin.competitions.data.repository.CompetitionsRepository;
import com.daltelin.followsfacade.FollowsFacade;
import com.daltelin.organizations.data.repository.OrganizationsRepository;
import com.daltelin.subregions.data.di.SubRegionRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExploreCompetitionsRepositoryFactory implements Factory<ExploreCompetitionsContract.ExploreCompetitionsCoordinator> {
  private Provider<SubRegionRepository> subregionsDataProvider;

  private Provider<CompetitionsRepository> competitionsDataProvider;

  private Provider<FollowsFacade> dataSourceProvider;

  private Provider<OrganizationsRepository> organizationsDataProvider;

  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  /**
   * The providers are stored without checks, so a null provider fails only when get is first
   * called.
   */
  public ExploreCompetitionsRepositoryFactory(Provider<SubRegionRepository> subregionsDataProvider, Provider<CompetitionsRepository> competitionsDataProvider, Provider<FollowsFacade> dataSourceProvider, Provider<OrganizationsRepository> organizationsDataProvider, Provider<Handler> handlerProvider, Provider<Executor> executorProvider) {
    this.subregionsDataProvider = subregionsDataProvider;
    this.competitionsDataProvider = competitionsDataProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.organizationsDataProvider = organizationsDataProvider;
    this.handlerProvider = handlerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public ExploreCompetitionsContract.ExploreCompetitionsCoordinator get() {
    return createRepository();
  }

  public ExploreCompetitionsContract.ExploreCompetitionsCoordinator createRepository() {
    // Each call builds a new coordinator from the providers' current values, read left to right in
    // the same order as provideRepository's parameters.
    return provideRepository(subregionsDataProvider.get(), competitionsDataProvider.get(), dataSourceProvider.get(), organizationsDataProvider.get(), handlerProvider.get(), executorProvider.get());
  }

  public static ExploreCompetitionsContract.ExploreCompetitionsCoordinator provideRepository(SubRegionRepository subregionsData, CompetitionsRepository competitionsData, FollowsFacade dataSource, OrganizationsRepository organizationsData, Handler handler, Executor executor) {
    // checkNotNull throws NullPointerException with this message if provideCoordinator returns
    // null.
    return Preconditions.checkNotNull(ExploreCompetitionsModule.provideCoordinator(subregionsData, competitionsData, dataSource, organizationsData, handler, executor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
