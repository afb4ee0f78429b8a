/*
 * Builds an UpdateAppPresenter for a view. Constructing it registers the presenter as a lifecycle
 * observer when the view is a LifecycleOwner.
 */
package com.daltelin.update.app.view

internal abstract class UpdateAppPresenterFactory {

    companion object {
        /**
         * Creates a [Presenter] instance
         */
        @JvmStatic
        fun createPresenter(
                view: UpdateAppContract.View
        ): UpdateAppContract.Presenter {
            return UpdateAppPresenter(
                    view
            )
        }
    }
}
