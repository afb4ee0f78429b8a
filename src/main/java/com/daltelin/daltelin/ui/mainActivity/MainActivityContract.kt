package com.daltelin.daltelin.ui.mainActivity

/**
 * The main screen's interactor: the first-run drawer state and the current user's staff status.
 * It is the model the main presenter loads through.
 */
interface MainActivityContract {

    interface Interactor : MainContract.MainModel {
        fun checkUserLoggedIn(callbacks: LoggedInCallbacks)
        fun clearCurrentUser()
        fun loadCurrentUser(callbacks: StaffCallbacks)

        interface LoggedInCallbacks {
            fun onLoggedIn()
            fun onLoggedOut()
        }

        interface StaffCallbacks {
            fun onStaff()
            fun onNotStaff()
        }
    }
}
