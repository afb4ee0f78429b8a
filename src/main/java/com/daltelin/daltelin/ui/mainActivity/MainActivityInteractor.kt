package com.daltelin.daltelin.ui.mainActivity

import android.os.Handler
import com.daltelin.daltelin.user.NavDrawerState
import com.daltelin.currentuser.di.CurrentUserRepository
import java.util.concurrent.Executor

/**
 * Repository work runs on backgroundExecutor, and every result is posted through
 * mainThreadHandler, so callbacks reach callers on the main thread.
 */
internal class MainActivityInteractor(private val currentUserRepository: CurrentUserRepository,
                                      private val mainThreadHandler: Handler,
                                      private val backgroundExecutor: Executor) :
        MainActivityContract.Interactor {

    /**
     * On the first start the drawer has not been shown yet: that is recorded and reported as
     * loaded, so the screen reveals the drawer once. Later starts report an error and leave it.
     */
    override fun loadUser(listener: MainContract.MainModel.MainModelResultListener) {
        checkUserLoggedIn(object : MainActivityContract.Interactor.LoggedInCallbacks {
            override fun onLoggedIn() {
                listener.onError()
            }

            override fun onLoggedOut() {
                clearCurrentUser()
                listener.onLoaded()
            }
        })
    }

    /**
     * Nothing is cached here, so there is nothing to reload.
     */
    override fun refresh() {
    }

    override fun addUpdateListener(listener: MainContract.MainModel.MainModelUpdateListener) {
    }

    override fun checkUserLoggedIn(callbacks: MainActivityContract.Interactor.LoggedInCallbacks) {
        if (NavDrawerState.isNavDrawerShown())
            callbacks.onLoggedIn()
        else
            callbacks.onLoggedOut()
    }

    override fun clearCurrentUser() {
        NavDrawerState.setNavDrawerShown()
    }

    /**
     * The staff check never blocks the caller. Exactly one of onStaff or onNotStaff is delivered
     * on the main thread, whichever the repository reports.
     */
    override fun loadCurrentUser(callbacks: MainActivityContract.Interactor.StaffCallbacks) {
        backgroundExecutor.execute {
            currentUserRepository.checkStaffStatus(object :
                    CurrentUserRepository.StaffCheckCallback {
                override fun onStaff() {
                    mainThreadHandler.post { callbacks.onStaff() }
                }

                override fun onNotStaff() {
                    mainThreadHandler.post { callbacks.onNotStaff() }
                }
            })
        }
    }
}
