/*
 * Dagger component that injects a TeamVideosView, taking repositories from RepositoryComponent and
 * view-bound bindings from a TeamVideosModule; both must be set on the builder before build.
 */
package com.daltelin.home.feed.view.list.videos.team

import com.daltelin.di.RepositoryComponent
import dagger.Component

@Component(dependencies = [RepositoryComponent::class], modules = [TeamVideosModule::class])
@HomeFeedScope
internal interface TeamVideosComponent {

    fun inject(view: TeamVideosView)

    @Component.Builder
    interface Builder {

        fun build(): TeamVideosComponent

        fun setModule(module: TeamVideosModule): Builder

        fun setAppComponent(appComponent: RepositoryComponent): Builder
    }
}
