/*
 * Runs the search repository from the app's component against a MockWebServer that GoalpostServer
 * starts, with Firebase started before the component is built. Responses are queued in the order
 * the searches are made, one per search. searchHits wraps the callback in awaitCallback, so each
 * outcome comes back as a value a test can compare. One test checks the request path, the mapping
 * of hit types and ordering, and the recent-hit mark after a save. The other tells an empty answer
 * apart from a failed one.
 */
package com.daltelin.search.data.repositories

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.daltelin.di.DaggerAppComponent
import com.daltelin.di.GoalpostServer
import com.daltelin.di.awaitCallback
import com.daltelin.di.json
import com.daltelin.di.nextRequest
import com.daltelin.di.offMainThread
import com.daltelin.di.startFirebase
import com.daltelin.search.model.SearchResult
import com.daltelin.search.model.SearchResultCompetitionDM
import com.daltelin.search.model.SearchResultPlayerDM
import com.daltelin.search.model.SearchResultTeamDM
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchRepositoryTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var server: MockWebServer
    private lateinit var search: SearchRepository

    @Before
    fun setUp() {
        server = GoalpostServer.start()
        startFirebase(context)
        search = DaggerAppComponent.builder().context(context).build().getSearchRepository()
    }

    @After
    fun tearDown() {
        GoalpostServer.stop(server)
    }

    /**
     * Builds one search-results item with ordering in both attributes and meta. The target
     * relationship carries the entity type and id, which the assertions expect to map to the
     * matching result class; for example, hit("teams", 12, 1) becomes a team result with teamId 12
     * and ordering 1.
     */
    private fun hit(type: String, id: Int, ordering: Int) = """
        {"type": "search-results", "id": "$type-$id", "attributes": {"ordering": $ordering},
         "meta": {"ordering": $ordering}, "relationships": {"target": {"data": {"type": "$type", "id": $id}}}}
        """

    /**
     * Delivers the hits from onHitsLoaded, null from onCancelled and an empty list from onError.
     */
    private fun searchHits(query: String): List<SearchResult>? = awaitCallback { deliver ->
        search.searchHits(query, object : SearchRepository.SearchHitsCallback {
            override fun onHitsLoaded(hits: List<SearchResult>) = deliver(hits)
            override fun onCancelled() = deliver(null)
            override fun onError() = deliver(emptyList())
        })
    }

    @Test
    fun aTextSearchFindsTeamsPlayersAndCompetitionsAndMarksRecentHits() {
        val results = """{"data": [${hit("teams", 12, 1)}, ${hit("players", 8, 2)}, ${hit("competitions", 6, 3)}]}"""
        // The same response is queued twice, once for each of the two searches below.
        server.enqueue(json(results))
        server.enqueue(json(results))

        val hits = searchHits("ash")!!
        // The team hit is saved between the two searches, off the main thread, so the second
        // answer can mark it as recent.
        offMainThread { search.saveSearchHit(hits.first { it is SearchResultTeamDM }) }
        val again = searchHits("ash")!!

        // Only the first request is read. The query goes out as typed, and the type filter's
        // brackets and commas are percent-encoded.
        assertEquals("/v2/search?query=ash&filter%5Btarget--type--in%5D=teams%2Cplayers%2Ccompetitions", server.nextRequest().path)
        assertEquals(12, (hits[0] as SearchResultTeamDM).teamId)
        assertEquals(8, (hits[1] as SearchResultPlayerDM).playerId)
        assertEquals(6, (hits[2] as SearchResultCompetitionDM).competitionId)
        // Ordering keeps the values from the response, in response order.
        assertEquals(listOf(1, 2, 3), hits.map { it.ordering })
        assertFalse(hits.any { it.isRecentHit })
        // Only the saved team hit comes back marked as recent; the player hit from the same
        // response does not.
        assertTrue(again.single { it is SearchResultTeamDM }.isRecentHit)
        assertFalse(again.single { it is SearchResultPlayerDM }.isRecentHit)
    }

    @Test
    fun aSearchWithoutResultsIsToldApartFromAFailedOne() {
        // An empty data list comes first and a 500 second; the two searches below expect an empty
        // list and null, in that order.
        server.enqueue(json("""{"data": []}"""))
        server.enqueue(json("", code = 500))

        assertEquals(emptyList<SearchResult>(), searchHits("zzz"))
        assertEquals(null, searchHits("zzz"))
    }
}
