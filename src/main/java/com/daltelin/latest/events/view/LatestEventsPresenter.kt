/*
 * Drives the latest-events screen: each load asks the coordinator for events with this presenter
 * as callback, and the callbacks switch the view between loading, empty, list and error states.
 * Loads come from attaching, detaching, resuming, retrying and every AutoRefresher tick. The
 * ticker is started on resume and, when not paused, on start, and is stopped on pause and stop.
 * Clicks are tracked in analytics before the view opens the match through the navigator.
 */
package com.daltelin.latest.events.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.di.Navigator
import com.daltelin.utils.common.time.AutoRefresher

internal class LatestEventsPresenter(
  private var view: LatestEventsContract.EventsView?,
  private val coordinator: LatestEventsContract.EventsInteractor,
  private val navigator: Navigator,
  private val analytics: ContributionsSheetInteractor
) : LifecycleObserver, LatestEventsContract.EventsInteractor.EventsCallbacks,
  LatestEventsContract.EventsPresenter, AutoRefresher.OnRefreshListener {

  /**
   * Turns true after the first successful load and never goes back to false.
   */
  private var active = false

  /**
   * Starts true so the first ON_START can schedule the ticker before any onPause has run.
   */
  private var visible = true

  /**
   * Only a view that is a LifecycleOwner delivers the annotated ON_START and ON_STOP callbacks to
   * this presenter.
   */
  init {
    if (view is LifecycleOwner) {
      (view as LifecycleOwner).lifecycle.addObserver(this)
    }
  }

  private val ticker = AutoRefresher(this)

  override fun attachView(view: LatestEventsContract.EventsView) {
    this.view = view
    loadEvents()
  }

  override fun detachView() {
    view?.initView()
    loadEvents()
  }

  override fun destroy() {
    coordinator.clear()
    view = null
  }

  override fun onPause() {
    visible = false
    if (ticker.isScheduled()) {
      ticker.stop()
    }
  }

  override fun onResume() {
    visible = true
    loadEvents()
    if (!ticker.isScheduled()) {
      ticker.startWithDefaultDelay()
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  override fun onStart() {
    if (visible) {
      ticker.startWithDefaultDelay()
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  override fun onStop() {
    ticker.stop()
  }

  override fun onRetry() {
    loadEvents()
  }

  override fun onRefresh() {
    loadEvents()
  }

  private fun loadEvents() {
    // The spinner shows only until the first success, so later periodic refreshes update the list
    // without it.
    if (!active) {
      view?.showLoading()
    }

    coordinator.loadEvents(this)
  }

  override fun onSuccess(events: List<LatestEventUim>) {
    active = true
    if (events.isEmpty()) {
      view?.showEmpty()
    } else {
      view?.showEvents(events)
    }
  }

  override fun onFailure() {
    // Once a load has succeeded, failures are ignored and the last shown events or empty state
    // stay on screen.
    if (!active) {
      view?.showError()
    }
  }

  override fun onLoadingFinished() {
    view?.hideLoading()
  }

  override fun onEventClicked(matchId: Int) {
    analytics.trackLatestEventClick()
    view?.openCompetition(navigator, matchId)
  }
}
