/*
 * Loads the home feed as a chain of asynchronous steps: follows, then feed items for the followed
 * teams and competitions, then the matches those items reference, then videos for those matches,
 * then UI preferences, and finally a FeedItem list. Each step's callback starts the next one and
 * passes the data gathered so far as parameters, so the instance keeps no per-load state. The
 * first step runs on the background executor. Every result or failure is posted to the main thread
 * handler before it reaches the listener.
 */
package com.daltelin.home.feed.view

import android.os.Handler
import com.daltelin.dynamiclinks.inject.UrisRepository
import com.daltelin.followsfacade.FollowsFacade
import com.daltelin.home.feed.data.repository.HomeFeedRepository
import com.daltelin.home.feed.view.list.toUIM
import com.daltelin.matches.data.repository.MatchesRepository
import com.daltelin.model.FollowsDM
import com.daltelin.model.HomeFeedItemDM
import com.daltelin.model.HomeFeedUIPreferencesDM
import com.daltelin.model.MatchDM
import com.daltelin.model.VideoDM
import com.daltelin.model.ids
import com.daltelin.model.matchIds
import com.daltelin.api.factory.PreferencesRepository
import com.daltelin.videos.data.repository.VideosRepository
import java.util.concurrent.Executor

class HomeFeedInteractor(
    private val homeFeedRepository: HomeFeedRepository,
    private val followsUserRepository: FollowsFacade,
    private val matchesRepository: MatchesRepository,
    private val videosRepository: VideosRepository,
    private val userPrefsRepository: PreferencesRepository,
    private val urisRepository: UrisRepository,
    private val mainThreadHandler: Handler,
    private val backgroundExecutor: Executor
) : HomeFeedContract.Interactor {

    override fun loadFeed(listener: HomeFeedContract.Interactor.FeedListener) {
        // clearCaches submits its own task before the load task is submitted, so the repositories
        // are emptied ahead of loading only if backgroundExecutor runs tasks in submission order.
        clearCaches()
        backgroundExecutor.execute {
            followsUserRepository.loadFollows(object : FollowsFacade.FollowsListener {
                override fun onFollows(follows: FollowsDM) {
                    // The followed team and competition id sets are carried through every later
                    // step, because both loadHomeFeed and toUIM need them.
                    fetchHomeFeed(follows.teamIds, follows.competitionIds, listener)
                }
            })
        }
    }

    private fun fetchHomeFeed(
        teamIds: Set<Int>,
        competitionIds: Set<Int>,
        listener: HomeFeedContract.Interactor.FeedListener
    ) {
        homeFeedRepository.loadHomeFeed(
            teamIds,
            competitionIds,
            object : HomeFeedRepository.LoadCallback {
                override fun onSuccess(homeFeedItems: Set<HomeFeedItemDM>) {
                    fetchMatches(homeFeedItems, teamIds, competitionIds, listener)
                }

                override fun onError() {
                    mainThreadHandler.post { listener.onError() }
                }
            }
        )
    }

    private fun fetchMatches(
        homeFeedItems: Set<HomeFeedItemDM>,
        teamIds: Set<Int>,
        competitionIds: Set<Int>,
        listener: HomeFeedContract.Interactor.FeedListener
    ) {
        // Only the match ids referenced by the feed items are requested. onNoMatches fails the
        // whole load even though the feed items themselves loaded.
        matchesRepository.getMatchesByIds(
            homeFeedItems.matchIds(),
            object : MatchesRepository.MatchesCallback {
                override fun onMatches(matches: Set<MatchDM>) {
                    fetchVideos(homeFeedItems, matches, teamIds, competitionIds, listener)
                }

                override fun onNoMatches() {
                    mainThreadHandler.post { listener.onError() }
                }
            }
        )
    }

    private fun fetchVideos(
        homeFeedItems: Set<HomeFeedItemDM>,
        matches: Set<MatchDM>,
        teamIds: Set<Int>,
        competitionIds: Set<Int>,
        listener: HomeFeedContract.Interactor.FeedListener
    ) {
        // Videos are looked up by the ids of the matches actually returned, not by the ids the
        // feed asked for. Unavailable videos also fail the whole load.
        videosRepository.getVideosByMatchIds(
            matches.ids,
            object : VideosRepository.VideosCallbacks {
                override fun onVideosLoaded(videos: Set<VideoDM>) {
                    fetchUserPrefs(homeFeedItems, matches, videos, teamIds, competitionIds, listener)
                }

                override fun onVideosNotAvailable() {
                    mainThreadHandler.post { listener.onError() }
                }
            }
        )
    }

    private fun fetchUserPrefs(
        homeFeedItems: Set<HomeFeedItemDM>,
        matches: Set<MatchDM>,
        videos: Set<VideoDM>,
        teamIds: Set<Int>,
        competitionIds: Set<Int>,
        listener: HomeFeedContract.Interactor.FeedListener
    ) {
        // Settings are reloaded before the listener is added, and the feed is rebuilt on every
        // onHomeFeedPreferencesChanged call, so one loadFeed can deliver onSuccess more than once.
        userPrefsRepository.reloadSettings()
        userPrefsRepository.addPrefsListener(object : PreferencesRepository.PrefsListener {
            override fun onHomeFeedPreferencesChanged(prefs: HomeFeedUIPreferencesDM) {
                buildFeed(
                    homeFeedItems,
                    matches,
                    videos,
                    teamIds,
                    competitionIds,
                    prefs,
                    listener
                )
            }
        })
    }

    private fun buildFeed(
        homeFeedItems: Set<HomeFeedItemDM>,
        matches: Set<MatchDM>,
        videos: Set<VideoDM>,
        teamIds: Set<Int>,
        competitionIds: Set<Int>,
        prefs: HomeFeedUIPreferencesDM,
        listener: HomeFeedContract.Interactor.FeedListener
    ) {
        // urisRepository.homeFeedUrl is read at build time, not when the load started.
        val feed = homeFeedItems.toUIM(
            matches,
            videos,
            teamIds,
            competitionIds,
            prefs = prefs,
            newHomeFeedBlogPostUrl = urisRepository.homeFeedUrl
        )

        mainThreadHandler.post { listener.onSuccess(feed) }
    }

    /**
     * Returns at once and does not reload the feed.
     */
    override fun resetUserPrefs() {
        backgroundExecutor.execute {
            userPrefsRepository.resetSettings()
        }
    }

    /**
     * The clearing runs in one background task, in this order, and the caller returns before it
     * finishes.
     */
    override fun clearCaches() {
        backgroundExecutor.execute {
            followsUserRepository.clear()
            homeFeedRepository.clear()
            matchesRepository.clear()
            videosRepository.clearVideos()
            userPrefsRepository.reloadSettings()
        }
    }
}
