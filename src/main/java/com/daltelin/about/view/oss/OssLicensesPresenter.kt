/*
 * Feeds the license names to the view when ON_CREATE arrives and turns up navigation into
 * closeScreen. Like LegalPresenter, it drops the view on ON_DESTROY.
 */
package com.daltelin.about.view.oss

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.about.view.oss.licenses.toUIM

class OssLicensesPresenter(view: OssLicensesContract.OssLicensesView?) :
        LifecycleObserver, OssLicensesContract.OssLicensesPresenterContract {
    private var view: OssLicensesContract.OssLicensesView? = view

    init {
        (view as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // If the presenter is added after the lifecycle has passed CREATED, addObserver replays
        // ON_CREATE at once. In either case the view's listAdapter must already be set.
        view?.showLicenses(licenses.toUIM())
    }

    override fun onNavigateUp() {
        view?.closeScreen()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        view = null
    }
}
