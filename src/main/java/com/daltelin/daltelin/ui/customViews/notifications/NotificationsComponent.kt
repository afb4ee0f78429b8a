/*
 * Dagger subcomponent that injects a NotificationsView; callers give its builder a
 * NotificationsModule and a RepositoryComponent, then call build() to get the graph.
 */
package com.daltelin.daltelin.ui.customViews.notifications

import com.daltelin.di.RepositoryComponent
import dagger.Subcomponent

@Subcomponent(modules = arrayOf(NotificationsModule::class))
interface NotificationsComponent {

    fun inject(notificationsView: NotificationsView)

    @Subcomponent.Builder
    interface Builder {

        fun notificationsModule(notificationsModule: NotificationsModule): Builder
        fun appComponent(repositoryComponent: RepositoryComponent): Builder
        fun build(): NotificationsComponent
    }
}
