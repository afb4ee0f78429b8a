/*
 * Dagger component that injects CompetitionMatchesView from CompetitionMatchesFactory bindings and
 * a RepositoryComponent. Its Builder needs both of these, and build() fails if either is missing.
 */
package com.daltelin.home.feed.view.list.matches.competition

import com.daltelin.di.RepositoryComponent
import dagger.Component

@Component(
    dependencies = [RepositoryComponent::class],
    modules = [CompetitionMatchesFactory::class]
)
interface CompetitionMatchesComponent {

    fun inject(view: CompetitionMatchesView)

    @Component.Builder
    interface Builder {
        fun dependencies(component: RepositoryComponent): Builder
        fun module(factory: CompetitionMatchesFactory): Builder
        fun build(): CompetitionMatchesComponent
    }
}
