/*
 * Declares the three roles of the flags screen: the presenter takes retries, the coordinator
 * fetches flags and reports back through Callbacks, and the view shows one of four states.
 */
package com.daltelin.flags.showcase.view

interface FlagsShowcaseContract {

    interface Presenter {

        fun onRetry()
    }

    interface Coordinator {

        fun fetchFlags(callbacks: Callbacks)

        fun cancel()

        interface Callbacks {

            fun onFlagsLoaded(uim: List<FlagsShowcaseUiModel>)

            fun onError()
        }
    }

    interface View {

        fun showLoading()

        fun showEmpty()

        fun showError()

        fun showFlags(uim: List<FlagsShowcaseUiModel>)
    }
}
