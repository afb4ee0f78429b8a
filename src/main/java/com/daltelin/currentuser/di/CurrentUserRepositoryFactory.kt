/*
 * Wires CurrentUserRepositoryImpl from a local source, a remote source and the analytics
 * interactor, and returns it as the CurrentUserRepository interface. JvmStatic exposes create to
 * Java as a static method.
 */
package com.daltelin.currentuser.di

import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.currentuser.datasources.CurrentUserDataSource.LocalDataSource
import com.daltelin.currentuser.datasources.CurrentUserDataSource.RemoteDataSource

object CurrentUserRepositoryFactory {
    @JvmStatic
    fun create(localDataSource: LocalDataSource,
               remoteDataSource: RemoteDataSource,
               analytics: ContributionsSheetInteractor
    ): CurrentUserRepository = CurrentUserRepositoryImpl(localDataSource, remoteDataSource, analytics)
}
