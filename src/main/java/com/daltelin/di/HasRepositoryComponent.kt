/*
 * Implemented by the application so RepositoryComponentProvider can reach the shared component.
 */
package com.daltelin.di

interface HasRepositoryComponent {
    fun getRepositoryComponent(): RepositoryComponent
}
