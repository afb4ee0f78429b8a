/*
 * Supplies the UserDao: provide() takes the database from its provider and asks
 * UsersDatabaseProvider.provideDao for the DAO, rejecting a null result with an exception;
 * create() is a static shorthand for the constructor.
 */
package com.daltelin.users.data.datasources.local;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsersDaoFactory implements Factory {

    private final Provider<UsersDatabase> databaseProvider;

    @Override
    public Object get() {
        return provide();
    }

    public UsersDaoFactory(final Provider<UsersDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public UserDao provide() {
        return provideUsersDao(databaseProvider.get());
    }

    public static UsersDaoFactory create(Provider<UsersDatabase> databaseProvider) {
        return new UsersDaoFactory(databaseProvider);
    }

    /**
     * Usable without a provider when the database is already at hand.
     */
    public static UserDao provideUsersDao(UsersDatabase database) {
        return dagger.internal.Preconditions.checkNotNull(UsersDatabaseProvider.provideDao(database), "Cannot return null from a non-@Nullable @Provides method");
    }

}
