package com.daltelin.utils.common.extensions

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

fun <T> LiveData<T>.observeForeverFromBackgroundThread(emit: (T) -> Unit): Observer<T> {
    val observer = object : Observer<T> {
        // One queue per observer, so the changes reach emit in the order LiveData gave them; its
        // thread ends once the queue has been idle for a second.
        private val executorService = ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, LinkedBlockingQueue())
                .apply { allowCoreThreadTimeOut(true) }

        override fun onChanged(t: T) {
            executorService.execute {
                //Execute in background here
                emit(t)
            }
        }
    }

    // observeForever must run on the main thread. Posting lets this be called from any thread, but
    // registration happens after the return.
    Handler(Looper.getMainLooper()).post {
        observeForever(observer)
    }

    return observer
}

/**
 * A null observer is ignored. The main looper runs posts in order, so a removal posted after
 * registration runs after it.
 */
fun <T> LiveData<T>.removeObserverFromBackgroundThread(observer: Observer<T>?) {
    Handler(Looper.getMainLooper()).post {
        observer?.let {
            removeObserver(it)
        }
    }
}
