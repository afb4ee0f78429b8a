/*
 * Builds the debug menu presenter and coordinator behind their contract interfaces.
 * createPresenter needs a coordinator, so createCoordinator is called first.
 */
package com.daltelin.debug.menu.view

import android.content.Context
import android.os.Handler
import com.daltelin.di.resources.components.TokenRepository
import java.util.concurrent.Executor

abstract class DebugMenuFactory {

    companion object {
        @JvmStatic
        fun createPresenter(view: DebugMenuContract.View, coordinator: DebugMenuContract.Coordinator): DebugMenuContract.Presenter {
            return DebugMenuPresenter(view, coordinator)
        }

        @JvmStatic
        fun createCoordinator(firebaseRepository: TokenRepository, mainThreadHandler: Handler, backgroundExecutor: Executor, context: Context): DebugMenuContract.Coordinator {
            // Token work runs on backgroundExecutor, and results are posted through
            // mainThreadHandler to the callbacks.
            return FirebaseTokenCoordinator(
                firebaseRepository,
                mainThreadHandler,
                backgroundExecutor,
                context
            )
        }
    }

}
