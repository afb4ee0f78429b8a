/*
 * Subscribes to the "matches" node of the Firebase Realtime Database and passes results to the
 * caller's callbacks as domain objects, logging timing and counts through the logger. Every watch
 * method first calls clear(), which removes the stored listeners and resets the update timestamps.
 * The one-shot range load is not stored, so clear() cannot detach it. Listeners are
 * AsyncValueListener subclasses, so callbacks and the timestamp writes in them run on each
 * listener's own background thread, while clear() runs on the caller's thread.
 */
package com.daltelin.matches.data.datasources.realtime

import com.daltelin.datasource.DatasourceType.FIREBASE
import com.daltelin.matches.data.datasources.DataSources.RealtimeMatchesDataSource
import com.daltelin.matches.data.datasources.firebaseSnapshotToDomain
import com.daltelin.matches.data.datasources.firebaseToDomain
import com.daltelin.matches.data.logging.MatchesLogger
import com.daltelin.utils.common.time.nowMillis
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class FirebaseMatchesDataSource(val logger: MatchesLogger) : RealtimeMatchesDataSource {

    private val firebaseDatabase: FirebaseDatabase
    private val matchesReference: DatabaseReference
    private val connectedReference: DatabaseReference
    private val orderKey: String
    /**
     * The child reference the single-match listener was added to, kept so clear() can remove the
     * listener from that same reference.
     */
    private var activeQuery: DatabaseReference? = null
    private var matchListener: AsyncValueListener? = null
    private var rangeListener: AsyncValueListener? = null
    private var connectedListener: ValueEventListener? = null

    /**
     * -1 means no update has arrived since the last clear(). The listeners hand the previous value
     * to the logger before overwriting it.
     */
    private var lastMatchTime: Long = -1
    private var lastRangeTime: Long = -1

    init {
        // Child field that both range queries order by and filter on.
        orderKey = "start"
        firebaseDatabase = FirebaseDatabase.getInstance()
        matchesReference = firebaseDatabase.getReference("matches")
        connectedReference = firebaseDatabase.getReference(".info/connected")
    }

    /**
     * One-shot load of matches whose start lies between the two bounds, both included. For
     * example, 1000..2000 returns starts of 1000, 1500 and 2000. Bounds become Double because
     * startAt/endAt take numbers that way. If min > max, no query is made and onNoMatches runs at
     * once on the calling thread.
     */
    override fun watchMatchesInRange(minStartTime: Long, maxStartTime: Long, callbacks: RealtimeMatchesDataSource.MatchesCallback) {
        clear()

        if (minStartTime <= maxStartTime) {
            // Marks when the request began, so the logger can measure how long the load took.
            val trackingStart = nowMillis()

            matchesReference
                    .orderByChild(orderKey)
                    .startAt(minStartTime.toDouble())
                    .endAt(maxStartTime.toDouble())
                    .addListenerForSingleValueEvent(createSnapshotsListener(callbacks, trackingStart))

        } else {
            callbacks.onNoMatches()
        }
    }

    private fun createSnapshotsListener(callbacks: RealtimeMatchesDataSource.MatchesCallback,
                                        trackingStart: Long): AsyncValueListener {
        // The result is logged with its child count before being converted. A cancelled query is
        // reported as having no matches.
        return object : AsyncValueListener() {
            override fun handleDataChange(dataSnapshot: DataSnapshot) {
                logger.onSuccessLoadingMatches(FIREBASE, trackingStart, dataSnapshot.childrenCount.toInt())
                callbacks.onMatches(dataSnapshot.firebaseSnapshotToDomain())
            }

            override fun handleCancelled(databaseError: DatabaseError) {
                logger.onSubscribingToMatchesFailed(FIREBASE, trackingStart)
                callbacks.onNoMatches()
            }
        }
    }

    /**
     * Persistent listener on "matches/<id>", e.g. id 42 watches "matches/42". It fires on every
     * change until clear() or the next watch call.
     */
    override fun watchMatchById(id: Int, listener: RealtimeMatchesDataSource.MatchCallback) {
        clear()
        val trackingStart = nowMillis()
        val matchListener = createMatchListener(listener, trackingStart)
        val databaseReference = matchesReference.child(id.toString())
        databaseReference.addValueEventListener(matchListener)

        activeQuery = databaseReference
        this.matchListener = matchListener
    }

    private fun createMatchListener(callbacks: RealtimeMatchesDataSource.MatchCallback, trackingStart: Long): AsyncValueListener {
        return object : AsyncValueListener() {
            override fun handleDataChange(dataSnapshot: DataSnapshot) {
                // getValue gives null when the path holds no data, so a missing match is reported
                // through onNoMatch, like a failure.
                val matchFM = dataSnapshot.getValue(MatchFM::class.java)

                if (matchFM != null) {
                    // The first update after clear() logs -1 as the previous time; later updates
                    // log the time of the one before.
                    logger.onMatchesUpdate(FIREBASE, trackingStart, lastMatchTime)
                    lastMatchTime = nowMillis()
                    callbacks.onMatch(matchFM.firebaseToDomain())
                } else {
                    logger.onSubscribingToMatchesFailed(FIREBASE, trackingStart)
                    callbacks.onNoMatch()
                }
            }

            override fun handleCancelled(databaseError: DatabaseError) {
                logger.onSubscribingToMatchesFailed(FIREBASE, trackingStart)
                callbacks.onNoMatch()
            }
        }
    }

    /**
     * Same range and bounds check as watchMatchesInRange, but the listener stays attached and
     * reports every change until clear().
     */
    override fun watchMatchesByDate(minStartTime: Long, maxStartTime: Long, listener: RealtimeMatchesDataSource.MatchesRangeCallback) {
        clear()

        if (minStartTime <= maxStartTime) {
            val trackingStart = nowMillis()
            val valueListener = createRangeListener(listener, trackingStart)
            matchesReference
                    .orderByChild(orderKey)
                    .startAt(minStartTime.toDouble())
                    .endAt(maxStartTime.toDouble())
                    .addValueEventListener(valueListener)

            rangeListener = valueListener
        } else {
            listener.onNoMatches()
        }
    }

    private fun createRangeListener(callbacks: RealtimeMatchesDataSource.MatchesRangeCallback, trackingStart: Long): AsyncValueListener {
        return object : AsyncValueListener() {
            override fun handleDataChange(dataSnapshot: DataSnapshot) {
                logger.onMatchesUpdate(FIREBASE, trackingStart, lastRangeTime, dataSnapshot.childrenCount.toInt())
                lastRangeTime = nowMillis()
                callbacks.onMatches(dataSnapshot.firebaseSnapshotToDomain())
            }

            override fun handleCancelled(databaseError: DatabaseError) {
                logger.onSubscribingToMatchesFailed(FIREBASE, trackingStart)
                callbacks.onNoMatches()
            }
        }
    }

    /**
     * Detaches each stored listener from where it was registered, then drops the references and
     * resets both timestamps to -1. Callbacks already queued on a listener's thread can still run.
     */
    override fun clear() {
        if (matchListener != null && activeQuery != null) {
            activeQuery!!.removeEventListener(matchListener!!)
        }
        matchListener = null

        if (rangeListener != null) {
            matchesReference.removeEventListener(rangeListener!!)
        }
        rangeListener = null

        if (connectedListener != null) {
            connectedReference.removeEventListener(connectedListener!!)
        }
        connectedListener = null

        lastRangeTime = -1
        lastMatchTime = -1
    }
}
