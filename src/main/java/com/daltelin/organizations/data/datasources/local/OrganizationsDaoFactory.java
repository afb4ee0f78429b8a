/*
 * Supplies the OrganizationsDao for dependency injection. get() takes an OrganizationsDatabase
 * from its provider, and provideOrganizationsDao obtains the DAO from it through
 * OrganizationsDatabaseFactory.getOrganizationsDao, throwing a NullPointerException if that
 * returns null.
 */
package com.daltelin.organizations.data.datasources.local;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrganizationsDaoFactory implements Factory<OrganizationsDao> {
  private final Provider<OrganizationsDatabase> databaseProvider;

  public OrganizationsDaoFactory(Provider<OrganizationsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OrganizationsDao get() {
    return provideOrganizationsDao(databaseProvider.get());
  }

  /**
   * Same as calling the constructor; the database is not read until get() is called.
   */
  public static OrganizationsDaoFactory create(Provider<OrganizationsDatabase> databaseProvider) {
    return new OrganizationsDaoFactory(databaseProvider);
  }

  public static OrganizationsDao provideOrganizationsDao(OrganizationsDatabase database) {
    return Preconditions.checkNotNull(OrganizationsDatabaseFactory.getOrganizationsDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
