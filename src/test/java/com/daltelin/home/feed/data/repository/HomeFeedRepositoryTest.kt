/*
 * Loads the home feed through a DaggerAppComponent's repository while ApiHost answers or fails by
 * request line. The first test fetches the feed for team 60 and competition 30, then fails the
 * endpoint and still gets the same items. Only one request is recorded, so that second load is
 * answered from the database. The second test keeps a feed for those follows, then asks for team
 * 61 with the endpoint failing. It expects an error and a request filtered on teams:61 only.
 */
package com.daltelin.home.feed.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.daltelin.di.DaggerAppComponent
import com.daltelin.di.RepositoryComponent
import com.daltelin.model.HomeFeedItemDM
import com.daltelin.model.HomeFeedMatchDM
import com.daltelin.model.HomeFeedVideoDM
import com.daltelin.repositories.Answers
import com.daltelin.repositories.ApiHost
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URLDecoder

@RunWith(RobolectricTestRunner::class)
class HomeFeedRepositoryTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var api: ApiHost
    private lateinit var component: RepositoryComponent

    @Before
    fun setUp() {
        // Partner items come from Remote Config, which needs the default app (the manifest's
        // init provider starts it in the app).
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").build())
        }
        api = ApiHost()
        component = DaggerAppComponent.builder().context(context).build()
    }

    @After
    fun tearDown() = api.shutdown()

    /**
     * Two items: match 104, related to team 60 and competition 30, and video 140, related to team
     * 60 and popular category 3.
     */
    private val feed = """{"data":[
        {"type":"home_feed_items","id":1,"attributes":{"timestamp":1700000000000},
         "relationships":{"target":{"data":{"type":"matches","id":104}},
          "related":{"data":[{"type":"teams","id":60},{"type":"competitions","id":30}]}}},
        {"type":"home_feed_items","id":2,"attributes":{"timestamp":1700000500000},
         "relationships":{"target":{"data":{"type":"videos","id":140}},
          "related":{"data":[{"type":"teams","id":60},{"type":"popular_home_feed_categories","id":3}]}}}]}"""

    /**
     * Each item becomes its class name and id, so a HomeFeedMatchDM with id 104 gives
     * "HomeFeedMatchDM 104", and the sets compare without relying on the model's equals.
     */
    private fun load(teamIds: Set<Int>, competitionIds: Set<Int>): Any = Answers.first { answer ->
        component.getHomeFeedRepository().loadHomeFeed(teamIds, competitionIds, object : HomeFeedRepository.LoadCallback {
            override fun onSuccess(homeFeedItems: Set<HomeFeedItemDM>) =
                    answer(homeFeedItems.map { "${it.javaClass.simpleName} ${it.id}" }.toSet())
            override fun onError() = answer("error")
        })
    }

    @Test
    fun theFeedOfTheFollowedTeamsAndCompetitionsIsFetchedKeptAndThenReadFromTheDatabase() {
        api.answer("GET /v2/home-feed-items", feed)
        val items = setOf("${HomeFeedMatchDM::class.java.simpleName} 104", "${HomeFeedVideoDM::class.java.simpleName} 140")

        assertEquals(items, load(setOf(60), setOf(30)))
        api.fail("GET /v2/home-feed-items")
        assertEquals(items, load(setOf(60), setOf(30)))

        // Decoding makes the bracketed filter readable, and a single path shows that the second
        // load made no request.
        val paths = api.requests().map { URLDecoder.decode(it.path, "UTF-8") }
        assertEquals(listOf("/v2/home-feed-items?filter[related.type-id--in]=teams:60,competitions:30"), paths)
    }

    @Test
    fun aFeedKeptForOtherFollowsIsNotShownAndAFailingFetchReportsAnError() {
        api.answer("GET /v2/home-feed-items", feed)
        load(setOf(60), setOf(30))
        api.fail("GET /v2/home-feed-items")

        assertEquals("error", load(setOf(61), setOf()))
        // The empty competition set adds nothing to the filter, and the kept feed for team 60 is
        // not offered instead.
        assertEquals("/v2/home-feed-items?filter[related.type-id--in]=teams:61",
                URLDecoder.decode(api.requests().last().path, "UTF-8"))
    }
}
