/*
 * Delivers partner messages for the home feed in two steps. subscribe fetches and activates Remote
 * Config, parses a JSON array of Firestore paths from one key and reports them as domain paths. It
 * reports onError if the fetch fails or the value is missing or malformed. subscribeToPath then
 * listens to one document under a fixed prefix and reports each valid message or an error.
 * Firebase results arrive on one lazily created single-thread executor, apart from a bad path,
 * which subscribeToPath rejects synchronously.
 */
package com.daltelin.home.feed.data.datasources.real.time

import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.home.feed.data.R
import com.daltelin.home.feed.data.datasources.HomeFeedDataSources
import com.daltelin.home.feed.data.datasources.partnerMessageToDomain
import com.daltelin.home.feed.data.datasources.realTimeToDomain
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import org.json.JSONArray
import org.json.JSONException
import java.util.concurrent.Executors

class HomeFeedPartnerMessageRemoteDataSource(private val logger: DatasourceLogger) : HomeFeedDataSources.RealTimeDataSource {

    companion object {
        /**
         * Passed as the minimum fetch interval in seconds: for 3600 s after a fetch,
         * fetchAndActivate serves the cached values instead of asking the server.
         */
        private const val FIREBASE_REMOTE_CONFIG_FETCH_TIMEOUT = 3600L
        /**
         * Remote Config key whose string value is parsed as a JSON array of document paths.
         */
        private const val FIREBASE_REMOTE_CONFIG_FIREBASE_KEY = "home_feed_items_from_partners"

        /**
         * Two-segment prefix ending in a slash; a path is appended verbatim, so "x/y" yields
         * home_feed_items/from_partners/x/y, and the full path needs an even number of segments to
         * name a document.
         */
        private const val FIRESTORE_DOCUMENT_PATH = "home_feed_items/from_partners/"
    }


    /**
     * Holds only the latest registration, because each subscribeToPath call overwrites it.
     */
    private var listenerRegistration: ListenerRegistration? = null


    /**
     * One thread runs every Remote Config completion and snapshot event, so they are handled one
     * at a time and in order.
     */
    private val executor by lazy {
        Executors.newSingleThreadExecutor()
    }


    /**
     * Settings and defaults are applied through tasks that are not awaited before the instance is
     * returned; keys with no fetched value fall back to R.xml.remote_config_defaults.
     */
    private val remoteConfig by lazy {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(FIREBASE_REMOTE_CONFIG_FETCH_TIMEOUT)
                .build()

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig
    }


    private val firestore by lazy {
        FirebaseFirestore.getInstance()
    }


    override fun subscribe(callbacks: HomeFeedDataSources.RealTimeDataSource.RealTimeCallback) {
        // Completion runs on this data source's single-thread executor, so callbacks arrive off
        // the calling thread.
        remoteConfig.fetchAndActivate().addOnCompleteListener(executor, OnCompleteListener<Boolean> { task ->
            onRemoteConfigFetched(task, callbacks)
        })
    }


    /**
     * Reports one outcome per fetch: onSuccess with the parsed paths, or onError on a failed
     * fetch, a missing value or invalid JSON.
     */
    private fun onRemoteConfigFetched(task: Task<Boolean>, callbacks: HomeFeedDataSources.RealTimeDataSource.RealTimeCallback) {
        if (task.isSuccessful) {
            // The Boolean result is true only when newly fetched values were activated.
            logger.logInfo("Firebase Remote Config: Home Feed Partner Messages params updated: ${task.result}")
            logger.logInfo("Firebase Remote Config: Home Feed Partner Messages fetch and activate succeeded")

            val firestorePaths = remoteConfig.getString(FIREBASE_REMOTE_CONFIG_FIREBASE_KEY)
            // Both an empty string and the literal "no_value" count as no paths configured.
            if (firestorePaths.isEmpty() || firestorePaths == "no_value") {
                logger.logError("Firebase Remote Config: No paths found for Home Feed Partner Messages")
                callbacks.onError()
            } else {
                val paths = try {
                    parsePaths(firestorePaths)
                } catch (exception: JSONException) {
                    logger.logError("Firebase Remote Config: Invalid paths for Home Feed Partner Messages")
                    callbacks.onError()
                    return
                }
                logger.logInfo("Firebase Remote Config: Success retrieving Home Feed partner message paths")
                for (path in paths) {
                    logger.logInfo(path.path)
                }
                callbacks.onSuccess(paths.realTimeToDomain())
            }
        } else {
            logger.logError("Firebase Remote Config: Home Feed Partner Messages fetch failed")
            callbacks.onError()
        }
    }


    /**
     * Example: ["a/b","a/b","c/d"] yields two paths because equal strings collapse in the set.
     * "[]" yields an empty set, which is still reported as success. Text that is not a JSON array
     * throws JSONException.
     */
    private fun parsePaths(resultPaths: String): Set<HomeFeedPartnerPath> {
        val returnSet = mutableSetOf<HomeFeedPartnerPath>()
        val rawJsonArray = JSONArray(resultPaths)
        for (index in 0 until rawJsonArray.length()) {
            val rawPath = rawJsonArray.getString(index)
            returnSet.add(HomeFeedPartnerPath(rawPath))
        }

        return returnSet
    }


    override fun subscribeToPath(path: String, listener: HomeFeedDataSources.RealTimeDataSource.RealTimeListener) {
        try {
            listenerRegistration = firestore.document(
                    FIRESTORE_DOCUMENT_PATH + path
            ).addSnapshotListener(executor, createMessageListener(listener))
        } catch (exception: IllegalArgumentException) {
            // Firestore rejects an invalid document path here, and the error reaches the listener
            // on the caller's thread rather than on the executor.
            listener.onError()
        }
    }


    /**
     * The listener may fire many times, once per document change. It checks in order for a
     * Firestore error, then a missing or deleted document, then a message that fails
     * isValidMessage, and reports each of these through onError.
     */
    private fun createMessageListener(listener: HomeFeedDataSources.RealTimeDataSource.RealTimeListener): EventListener<DocumentSnapshot> =
            EventListener { snapshot: DocumentSnapshot?, firebaseException: FirebaseFirestoreException? ->
                if (firebaseException != null) {
                    logger.logInfo("Firebase Firestore: Failure subscribing to Home Feed Partner Message")
                    listener.onError()
                } else if (snapshot != null && snapshot.exists()) {
                    val homeFeedPartnerMessage = snapshot.toObject(HomeFeedPartnerMessageFM::class.java)
                    if (homeFeedPartnerMessage != null && homeFeedPartnerMessage.isValidMessage()) {
                        logger.logInfo("Firebase Firestore: Success reading Home Feed Partner Messages")
                        listener.onMessage(homeFeedPartnerMessage.partnerMessageToDomain())
                    } else {
                        logger.logInfo("Firebase Firestore: Error reading Home Feed Partner Message")
                        listener.onError()
                    }
                } else {
                    logger.logInfo("Firebase Firestore: Home Feed Partner Messages document doesn't exist")
                    listener.onError()
                }
            }


}
