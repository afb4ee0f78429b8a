/*
 * Dagger component for one partner-message card. It takes HomeFeedPartnerMessageFactory as its
 * module and the repository component as a dependency. It fills the @Inject presenter field of a
 * HomeFeedPartnerMessageView.
 */
package com.daltelin.home.feed.view.list.messages

import com.daltelin.di.RepositoryComponent
import dagger.Component

@Component(modules = [HomeFeedPartnerMessageFactory::class], dependencies = [RepositoryComponent::class])
@HomeFeedPartnerMessageScope
internal interface HomeFeedPartnerMessageComponent {
    @Component.Builder
    interface Builder {
        fun setModule(partnerMessageModule: HomeFeedPartnerMessageFactory): Builder

        fun setAppComponent(appComponent: RepositoryComponent): Builder

        fun build(): HomeFeedPartnerMessageComponent
    }

    fun inject(partnerMessageCardView: HomeFeedPartnerMessageView)
}
