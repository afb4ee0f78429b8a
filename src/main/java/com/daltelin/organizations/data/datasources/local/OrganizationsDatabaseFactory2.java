/*
 * Supplies the OrganizationsDatabase for dependency injection. get() reads a Context from its
 * provider, and provideDatabase builds the database through
 * OrganizationsDatabaseFactory.createDatabase, throwing a NullPointerException if that yields
 * null.
 */
package com.daltelin.organizations.data.datasources.local;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrganizationsDatabaseFactory2 implements Factory<OrganizationsDatabase> {
  private final Provider<Context> contextProvider;

  public OrganizationsDatabaseFactory2(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OrganizationsDatabase get() {
    // Calls createDatabase on every get(). Whether each call opens a new database depends on
    // createDatabase and on how this provider is scoped.
    return provideDatabase(contextProvider.get());
  }

  public static OrganizationsDatabaseFactory2 create(Provider<Context> contextProvider) {
    return new OrganizationsDatabaseFactory2(contextProvider);
  }

  public static OrganizationsDatabase provideDatabase(Context context) {
    return Preconditions.checkNotNull(OrganizationsDatabaseFactory.createDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
