/*
 * Dagger component that injects CompetitionVideosView. It combines CompetitionVideosModule with
 * RepositoryComponent, which must expose the repositories, Handler, Executor and
 * ContributionsSheetInteractor that the module's provider methods take.
 */
package com.daltelin.home.feed.view.list.videos.competition

import com.daltelin.di.RepositoryComponent
import dagger.Component

@Component(dependencies = arrayOf(RepositoryComponent::class),
           modules = arrayOf(CompetitionVideosModule::class))
internal interface CompetitionVideosComponent {

    @Component.Builder
    interface Builder {

        fun withAppComponent(repositoryComponent: RepositoryComponent): Builder

        fun withModule(eventModule: CompetitionVideosModule): Builder

        fun build(): CompetitionVideosComponent
    }

    fun inject(view: CompetitionVideosView)
}
