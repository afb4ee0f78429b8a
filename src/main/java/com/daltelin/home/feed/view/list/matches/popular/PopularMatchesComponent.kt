/*
 * Dagger component built once per PopularMatchesView. It combines the repository component with a
 * module that wraps that view, and it injects the view's presenter.
 */
package com.daltelin.home.feed.view.list.matches.popular

import com.daltelin.di.RepositoryComponent
import dagger.Component

@Component(dependencies = [RepositoryComponent::class], modules = [PopularMatchesModule::class])
interface PopularMatchesComponent {

    fun inject(view: PopularMatchesView)

    @Component.Builder
    interface ComponentBuilder {

        fun setAppComponent(appComponent: RepositoryComponent): ComponentBuilder

        fun setModule(module: PopularMatchesModule): ComponentBuilder

        fun build(): PopularMatchesComponent
    }
}
