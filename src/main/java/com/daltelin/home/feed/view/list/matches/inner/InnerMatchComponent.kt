/*
 * Dagger component that injects InnerMatchView, using the InnerMatchFactory module and a
 * RepositoryComponent dependency. The builder has to be given both before build.
 */
package com.daltelin.home.feed.view.list.matches.inner

import com.daltelin.di.RepositoryComponent
import dagger.Component

@Component(
        modules = [InnerMatchFactory::class],
        dependencies = [RepositoryComponent::class]
)
interface InnerMatchComponent2 {
    fun inject(view: InnerMatchView)

    @Component.Builder
    interface InnerMatchComponentBuilder {
        fun build(): InnerMatchComponent2
        fun appDependencies(dependencies: RepositoryComponent): InnerMatchComponentBuilder
        fun viewModule(module: InnerMatchFactory): InnerMatchComponentBuilder
    }
}
