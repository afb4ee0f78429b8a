/*
 * Dagger component for the team-matches scope. It is built from a TeamMatchesModule and the
 * repository-level component, which supplies the shared dependencies, and injects a
 * TeamMatchesView. Both builder setters are needed before build(), since the module has no
 * no-argument constructor.
 */
package com.daltelin.home.feed.view.list.matches.team

import com.daltelin.di.RepositoryComponent
import dagger.Component

@Component(modules = [TeamMatchesModule::class], dependencies = [RepositoryComponent::class])
@TeamMatchesScope
internal interface TeamMatchesComponent {
    @Component.Builder
    interface Builder {
        fun setModule(matchesModule: TeamMatchesModule): Builder

        fun setAppComponent(appComponent: RepositoryComponent): Builder

        fun build(): TeamMatchesComponent
    }

    fun attach(teamMatchesView: TeamMatchesView)
}
