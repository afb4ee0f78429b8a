package com.daltelin.matches.data.datasources.realtime

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Hands every Firebase callback over to a single background thread.
 */
abstract class AsyncValueListener : ValueEventListener {

    protected abstract fun handleDataChange(dataSnapshot: DataSnapshot)
    protected abstract fun handleCancelled(databaseError: DatabaseError)

    /**
     * At most one thread per listener, started on demand and ended once idle, so callbacks never run on the calling thread and
     * each listener handles them one at a time, in arrival order.
     */
    private val executor: ExecutorService by lazy {
        ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>())
    }

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        // Subclass handlers therefore run later, on the executor thread.
        executor.execute { handleDataChange(dataSnapshot) }
    }

    override fun onCancelled(databaseError: DatabaseError) {
        executor.execute { handleCancelled(databaseError) }
    }
}
