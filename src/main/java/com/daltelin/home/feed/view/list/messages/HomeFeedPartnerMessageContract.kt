/*
 * Splits the partner-message card into three roles. The view switches between loading, message and
 * error states and opens links. The presenter is given a message path and receives attach, click,
 * retry and detach events. The coordinator loads, dismisses or cancels a message by its path.
 */
package com.daltelin.home.feed.view.list.messages

internal interface HomeFeedPartnerMessageContract {

    interface View {
        fun showLoading()

        fun openUrl(url: String)

        fun showMessage(message: HomeFeedPartnerMessageUIM)

        fun showError()
    }

    interface Presenter {
        fun setMessagePath(messagePath: String)

        fun onAttach()

        fun onPrimaryClick()

        fun onSecondaryClick()

        fun onRetry()

        fun onDetach()
    }

    interface Coordinator {
        fun loadMessage(messagePath: String, listener: Listener)

        fun dismissMessage(messagePath: String)

        fun cancel()

        interface Listener {
            fun onLoaded(message: HomeFeedPartnerMessageUIM)

            fun onError()
        }
    }
}
