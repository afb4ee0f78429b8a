/*
 * fetchUris returns nothing, and its result comes back through InteractorCallback.onUriFetched. A
 * caller must therefore supply a callback and cannot rely on it having run when fetchUris returns.
 * The getWebsiteUri, getStoreUri and getShareUri methods return their String directly. View2
 * methods that take a uri receive the value to open, while the others take no argument.
 */
package com.daltelin.about.view.about

/**
 * Contract of the about screen: the view, the presenter that its rows call and the interactor
 * that supplies the links.
 */
interface ContributionsSheetContract {

    interface View2 {
        fun close()
        fun openUri(uri: String)
        fun openStoreUri(uri: String)
        fun openLegal()
        fun tellFriend(uri: String)
        fun openFeedback()
        fun openContact()
        fun openRate()
        fun openShare()
        fun openSocialUri(uri: String)
        fun openVersionInfo()
        fun showEasterEgg()
    }

    interface PlayerContributionCoordinator {
        fun onHomeClicked()
        fun onWebsiteClicked()
        fun onStoreClicked()
        fun onLegalClicked()
        fun onTellFriendClicked()
        fun onFeedbackClicked()
        fun onContactClicked()
        fun onRateClicked()
        fun onShareClicked()
        fun onVersionClicked()
        fun onSocialClicked()
        fun onVersionTapped()
    }

    interface Interactor {
        fun fetchUris(callbacks: InteractorCallback)
        fun getWebsiteUri(): String
        fun getStoreUri(): String
        fun getShareUri(): String

        interface InteractorCallback {
            fun onUriFetched(uri: String)
        }
    }
}
