/*
 * Forwards the data source's email-check outcomes unchanged to the use-case listener; both sides
 * declare only error and cancel.
 */
package com.daltelin.onboarding.repositories

import com.daltelin.onboarding.datasources.OnboardingDataSource.DaltelinDataSource

class EmailCheckAdapter(private val callbacks: OnboardingUseCase.EmailCheckListener) :
        DaltelinDataSource.EmailCheckCallback {

    override fun onError() {
        callbacks.onError()
    }

    override fun onCancel() {
        callbacks.onCancel()
    }
}
