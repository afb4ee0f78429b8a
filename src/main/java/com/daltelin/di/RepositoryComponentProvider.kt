/*
 * Casts the given context to HasRepositoryComponent and returns its component; any other context
 * fails with IllegalStateException, so pass the application context.
 */
package com.daltelin.di

import android.content.Context

object RepositoryComponentProvider {

    @JvmStatic
    fun getRepositoryComponent(context: Context) : RepositoryComponent {
        val repositoryProvider = context as? HasRepositoryComponent
        return repositoryProvider?.getRepositoryComponent() ?: throw IllegalStateException("Application must implement HasRepositoryComponent interface.")
    }
}
