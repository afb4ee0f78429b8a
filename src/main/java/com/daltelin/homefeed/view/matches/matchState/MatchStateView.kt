/*
 * Shows one match's state either as a fixed result or as live updates, depending on whether
 * StateCodes.isAvailable accepts the item's stateCode. Setting stateUIM and each ON_START call
 * renderState, which either opens a StateSubscription or maps the item once with a null event.
 * Each subscription event is mapped with MatchStateMapper and passed to applyState, which switches
 * between hidden, a spinner and coloured text. The view registers itself as a lifecycle observer
 * while attached, and both ON_STOP and detach cancel any live subscription.
 */
package com.daltelin.homefeed.view.matches.matchState

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.feedui.databinding.MatchStateViewBinding
import com.daltelin.subscription.StateSubscription
import com.daltelin.states.StateCodes

class MatchStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), LifecycleObserver {

    private lateinit var viewBinding: MatchStateViewBinding
    /**
     * At most one subscription is live, because every path that opens one or switches to a fixed
     * state cancels the old one first.
     */
    private var subscription: StateSubscription? = null

    var stateUIM: ScorerItem? = null
        set(value) {
            field = value
            // Assigning null leaves the current display and subscription as they are.
            value?.let { renderState(it) }
        }

    init {
        // In edit mode viewBinding stays uninitialised, so no render path may run there.
        if (!isInEditMode) {
            viewBinding = MatchStateViewBinding.inflate(LayoutInflater.from(context), this, true)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Renders again after ON_STOP cancelled the subscription, so updates resume on return.
        stateUIM?.let { renderState(it) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        subscription?.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (context as LifecycleOwner).lifecycle.addObserver(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (context as LifecycleOwner).lifecycle.removeObserver(this)
        subscription?.cancel()
    }

    private fun renderState(scorerItem: ScorerItem) {
        if (StateCodes.isAvailable(scorerItem.stateCode)) {
            subscribeState(scorerItem)
        } else {
            subscription?.cancel()
            val state = MatchStateMapper(context).map(scorerItem, subscriptionEvent = null)
            applyState(state)
        }
    }

    private fun applyState(state: MatchStateMapper.State) {
        when (state) {
            is MatchStateMapper.State.Hidden -> {
                // Hidden and Loading both end the live subscription, so no more events arrive
                // until renderState runs again.
                subscription?.cancel()
                visibility = View.GONE
            }
            is MatchStateMapper.State.Loading -> {
                subscription?.cancel()
                visibility = View.VISIBLE
                viewBinding.progressBar.visibility = View.VISIBLE
                viewBinding.state.visibility = View.GONE
            }
            is MatchStateMapper.State.Content -> {
                visibility = View.VISIBLE
                viewBinding.state.visibility = View.VISIBLE
                viewBinding.progressBar.visibility = View.GONE
                viewBinding.state.setTextColor(state.color)
                viewBinding.state.text = state.text
            }
        }
    }

    private fun subscribeState(scorerItem: ScorerItem) {
        subscription?.cancel()
        val stateUpdates = MatchStateUpdates.create(scorerItem)
        subscription = StateSubscription(stateUpdates)
        subscription?.listen { subscriptionEvent -> handleEvent(subscriptionEvent) }
    }

    private fun handleEvent(event: StateSubscription.Event) {
        // Events are mapped against the current stateUIM, and they are dropped once it is null.
        stateUIM?.let {
            val state = MatchStateMapper(context).map(it, event)
            applyState(state)
        }
    }
}
