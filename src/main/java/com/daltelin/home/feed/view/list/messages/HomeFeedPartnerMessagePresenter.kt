/*
 * Drives the partner-message card from two pairs of signals: the view's window attach and detach,
 * and the owner's lifecycle start and stop. A start or attach triggers a fresh load through the
 * coordinator, and a stop or detach cancels it. The presenter registers itself as a lifecycle
 * observer on construction and serves as the coordinator's listener. It keeps the last message's
 * URL for the primary button.
 */
package com.daltelin.home.feed.view.list.messages

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.analytics.ContributionsSheetInteractor

internal class HomeFeedPartnerMessagePresenter(private val view: HomeFeedPartnerMessageContract.View,
                                               lifecycleOwner: LifecycleOwner,
                                               private val coordinator: HomeFeedPartnerMessageContract.Coordinator,
                                               private val analytics: ContributionsSheetInteractor
) : LifecycleObserver, HomeFeedPartnerMessageContract.Coordinator.Listener, HomeFeedPartnerMessageContract.Presenter {

    private var messagePath: String? = null
    private var messageUrl: String? = null
    /**
     * Stays true until the first message arrives, so later refreshes keep the shown message
     * instead of showing the spinner. onError leaves it true, so a retry after an error shows the
     * spinner again.
     */
    private var loading = true

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun setMessagePath(messagePath: String) {
        this.messagePath = messagePath
    }

    override fun onAttach() {
        refresh()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        refresh()
    }

    private fun refresh() {
        if (loading) {
            view.showLoading()
        }
        // With no path set, nothing is requested, and the spinner stays up if loading is still
        // true.
        messagePath?.also {
            coordinator.loadMessage(it, this)
        }
    }

    override fun onDetach() {
        coordinator.cancel()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        coordinator.cancel()
    }

    override fun onLoaded(message: HomeFeedPartnerMessageUIM) {
        loading = false
        view.showMessage(message)
        messageUrl = message.websiteUrl
    }

    override fun onError() {
        view.showError()
    }

    override fun onRetry() {
        refresh()
    }

    override fun onPrimaryClick() {
        // Does nothing until a message has loaded, because messageUrl is only set in onLoaded.
        messageUrl?.also { view.openUrl(it) }
        messagePath?.also { analytics.reportComment(it) }
    }

    override fun onSecondaryClick() {
        messagePath?.also { coordinator.dismissMessage(it) }
    }
}
