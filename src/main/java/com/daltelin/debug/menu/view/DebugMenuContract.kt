/*
 * Splits the debug menu into three roles. The coordinator loads data and reports through
 * Callbacks, the presenter reacts to taps, and the view renders and performs the actions it is
 * told to.
 */
package com.daltelin.debug.menu.view

interface DebugMenuContract {

    interface Coordinator {

        interface Callbacks {
            fun onTokenLoaded(uim: DebugMenuUIM)
        }

        fun fetchToken(callbacks: Callbacks)
    }

    interface Presenter {
        fun onCopyTokenClicked()
        fun onCopyDeviceIdClicked()
        fun onFlagsClicked()
    }


    interface View {
        fun showUim(uim: DebugMenuUIM)
        fun copyToken()
        fun copyDeviceId()
        fun showTokenCopiedMessage()
        fun showDeviceIdCopiedMessage()
        fun openFlagsShowcase()
    }
}
