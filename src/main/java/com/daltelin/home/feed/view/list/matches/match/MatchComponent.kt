/*
 * Dagger component that builds MatchView's dependencies from a MatchComponentFactory module and
 * the RepositoryComponent. MatchView gives the builder both, then calls inject to fill its
 * presenter field.
 */
package com.daltelin.home.feed.view.list.matches.match

import com.daltelin.di.RepositoryComponent
import dagger.Component

@Component(
    modules = [(MatchComponentFactory::class)],
    dependencies = [(RepositoryComponent::class)]
)
internal interface MatchComponent {
    @Component.Builder
    interface Builder {

        fun presenterModule(module: MatchComponentFactory): Builder
        fun appComponent(appComponent: RepositoryComponent): Builder

        fun build(): MatchComponent

    }

    fun inject(view: MatchView)
}
