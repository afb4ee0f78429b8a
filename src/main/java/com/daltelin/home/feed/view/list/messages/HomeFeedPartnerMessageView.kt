/*
 * A custom ConstraintLayout that acts as the view side of the partner-message card. It inflates
 * the card layout with data binding, builds its own Dagger component to obtain a presenter, and
 * forwards button, retry and window attach/detach events to that presenter. The presenter calls
 * back to switch visibility between the progress bar, the message content and the error view, and
 * to open the message link.
 */
package com.daltelin.home.feed.view.list.messages

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.daltelin.databinding.AppResources
import com.daltelin.databinding2.MessageCardBinding
import com.daltelin.di.RepositoryComponentProvider
import com.daltelin.home.feed.view.list.HomeFeedPartnerMessagePathUIM
import com.daltelin.intents.openUrl
import com.daltelin.utils.common.android.inflate
import javax.inject.Inject

internal class HomeFeedPartnerMessageView @JvmOverloads constructor(context: Context,
                                                                    attrs: AttributeSet? = null,
                                                                    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), HomeFeedPartnerMessageContract.View {

    @Inject
    internal lateinit var presenter: HomeFeedPartnerMessageContract.Presenter

    private lateinit var viewBinding: MessageCardBinding

    init {
        // In the layout editor, the card is inflated directly, with no data binding and no Dagger
        // injection.
        if (isInEditMode) {
            inflate(AppResources.LayoutIds.home_feed_partner_message)
        } else {
            viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.LayoutIds.home_feed_partner_message, this, true)

            // Injection runs in init because the click listeners, setUim and onAttachedToWindow
            // all use presenter. The module receives this view as its constructor argument.
            DaggerHomeFeedPartnerMessageComponent.builder()
                    .setAppComponent(RepositoryComponentProvider.getRepositoryComponent(context.applicationContext))
                    .setModule(HomeFeedPartnerMessageFactory(this))
                    .build()
                    .inject(this)
        }

        bindListeners()
    }

    private fun bindListeners() {
        viewBinding.primaryButton.setOnClickListener { presenter.onPrimaryClick() }
        viewBinding.secondaryButton.setOnClickListener { presenter.onSecondaryClick() }
        viewBinding.errorView.setOnRetryClickListener { presenter.onRetry() }
    }

    fun setUim(uim: HomeFeedPartnerMessagePathUIM?) {
        // A null uim is ignored and leaves any earlier path in place. A path is only stored here;
        // loading starts on the next attach, start or retry.
        uim?.also { presenter.setMessagePath(it.path) }
    }

    override fun showLoading() {
        // INVISIBLE, unlike GONE, keeps each view's space, so the card keeps its size while the
        // spinner shows.
        viewBinding.badgeImage.visibility = View.INVISIBLE
        viewBinding.titleText.visibility = View.INVISIBLE
        viewBinding.bodyText.visibility = View.INVISIBLE
        viewBinding.primaryButton.visibility = View.INVISIBLE
        viewBinding.secondaryButton.visibility = View.INVISIBLE
        viewBinding.errorView.visibility = View.INVISIBLE
        viewBinding.progressBar.visibility = View.VISIBLE
    }

    override fun showMessage(message: HomeFeedPartnerMessageUIM) {
        viewBinding.badgeImage.visibility = View.VISIBLE
        viewBinding.titleText.visibility = View.VISIBLE
        viewBinding.bodyText.visibility = View.VISIBLE
        viewBinding.primaryButton.visibility = View.VISIBLE
        viewBinding.secondaryButton.visibility = View.VISIBLE
        // The error view and spinner become GONE here and take no space, while the message content
        // becomes visible.
        viewBinding.errorView.visibility = View.GONE
        viewBinding.progressBar.visibility = View.GONE

        // The content reaches the layout through the binding variable, wrapped in PartnerMessage.
        viewBinding.setPartnerMessage(PartnerMessage(message))
    }

    override fun showError() {
        viewBinding.badgeImage.visibility = View.INVISIBLE
        viewBinding.titleText.visibility = View.INVISIBLE
        viewBinding.bodyText.visibility = View.INVISIBLE
        viewBinding.progressBar.visibility = View.INVISIBLE
        viewBinding.primaryButton.visibility = View.INVISIBLE
        viewBinding.secondaryButton.visibility = View.INVISIBLE
        viewBinding.errorView.visibility = View.VISIBLE
    }

    override fun openUrl(url: String) {
        openUrl(context, url)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The load is triggered after super, so the view is already attached when the presenter
        // calls showLoading.
        presenter.onAttach()
    }

    override fun onDetachedFromWindow() {
        // The presenter cancels loading before super detaches the view.
        presenter.onDetach()
        super.onDetachedFromWindow()
    }
}
