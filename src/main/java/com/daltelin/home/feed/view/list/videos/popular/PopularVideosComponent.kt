/*
 * Dagger component that builds the popular-videos graph from RepositoryComponent's bindings plus
 * PopularVideosModule; both must be set on the builder before build(), then inject fills
 * PopularVideosView's fields.
 */
package com.daltelin.home.feed.view.list.videos.popular

import com.daltelin.di.RepositoryComponent
import dagger.Component

@Component(dependencies = [RepositoryComponent::class], modules = [PopularVideosModule::class])
interface PopularVideosComponent {

    @Component.Builder
    interface Builder {

        fun setDependencies(dependencies: RepositoryComponent): Builder
        fun setModule(module: PopularVideosModule): Builder
        fun build(): PopularVideosComponent
    }

    fun inject(into: PopularVideosView)
}
