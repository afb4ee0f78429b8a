/*
 * Supplies the view, presenter and coordinator for one PopularMatchesView. The Handler and
 * Executor for the coordinator are not provided here, so they must come from the component's
 * RepositoryComponent dependency.
 */
package com.daltelin.home.feed.view.list.matches.popular

import android.os.Handler
import androidx.lifecycle.LifecycleOwner
import com.daltelin.home.feed.view.list.matches.popular.PopularMatchesContract.ContractCoordinator
import com.daltelin.home.feed.view.list.matches.popular.PopularMatchesContract.ContractPresenter
import com.daltelin.home.feed.view.list.matches.popular.PopularMatchesContract.ContractView
import dagger.Module
import dagger.Provides
import java.util.concurrent.Executor

@Module
class PopularMatchesModule(private val matchView: PopularMatchesView) {

    @Provides
    fun getView(): ContractView {
        return matchView
    }

    @Provides
    fun createPresenter(view: ContractView, coordinator: ContractCoordinator): ContractPresenter {
        // The view's context is cast to LifecycleOwner, so the view must be inflated with a
        // lifecycle-aware context such as an activity. Any other context throws ClassCastException
        // here, during injection.
        return PopularMatchesPresenter(view, matchView.context as LifecycleOwner, coordinator)
    }

    @Provides
    fun createCoordinator(mainThreadHandler: Handler, backgroundExecutor: Executor): ContractCoordinator {
        return ThreadedCoordinator(mainThreadHandler, backgroundExecutor)
    }

}
