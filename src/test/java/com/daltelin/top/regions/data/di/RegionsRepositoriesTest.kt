/*
 * Runs the real repository component against a local mock server to check that region groups and
 * their regions are fetched, mapped and then kept. The test queues two JSON answers and two 500
 * errors, then loads the groups, the regions of group 1, region 11 by id and the groups again.
 * Only after that does it read the recorded requests in order. The final request count of 2 shows
 * that the last two reads were served without the network.
 */
package com.daltelin.top.regions.data.di

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.daltelin.di.DaggerAppComponent
import com.daltelin.di.GoalpostServer
import com.daltelin.di.RepositoryComponent
import com.daltelin.di.awaitCallback
import com.daltelin.di.json
import com.daltelin.di.nextRequest
import com.daltelin.di.startFirebase
import com.daltelin.model.SubRegionDM
import com.daltelin.model.TopRegionDM
import com.daltelin.repositories.DataRepositories
import com.daltelin.subregions.data.di.SubRegionRepository
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Region groups (top regions) and the regions (sub-regions) within them. */
@RunWith(RobolectricTestRunner::class)
class RegionsRepositoriesTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var server: MockWebServer
    private lateinit var component: RepositoryComponent

    @Before
    fun setUp() {
        // The server starts before the component is built, and tearDown stops it after each test.
        server = GoalpostServer.start()
        startFirebase(context)
        DataRepositories.keepLanguage(context)
        component = DaggerAppComponent.builder().context(context).build()
    }

    @After
    fun tearDown() {
        GoalpostServer.stop(server)
    }

    /**
     * One JSON:API region resource, always in group 1 with competition 6; region(11, "Wales")
     * gives flag "flag-11", which the Wales asserts read back.
     */
    private fun region(id: Int, name: String) = """
        {"type": "regions", "id": $id, "attributes": {"name": "$name", "flag_name": "flag-$id"},
         "relationships": {"region_group": {"data": {"type": "region-groups", "id": 1}},
                           "competitions": {"data": [{"type": "competitions", "id": 6}]}}}
        """

    /**
     * Loads the groups through the top regions repository and returns them, or null when it
     * reports no data; it is called twice so the second call shows the stored result.
     */
    private fun groups(): Set<TopRegionDM>? = awaitCallback { deliver ->
        component.getTopRegionsRepository().load(object : RegionsRepository.RegionsCallback {
            override fun onSuccess(topRegions: Set<TopRegionDM>) = deliver(topRegions)
            override fun onNoData() = deliver(null)
        })
    }

    @Test
    fun regionGroupsAreListedAndTheirRegionsLoadedByGroupThenKeptAndReadById() {
        server.enqueue(json("""
            {"data": [{"type": "region-groups", "id": 1, "attributes": {"name": "Europe", "flag_name": "eu", "federation": "UEFA"}},
                      {"type": "region-groups", "id": 2, "attributes": {"name": "Africa", "flag_name": "af", "federation": "CAF"}}]}
            """))
        server.enqueue(json("""{"data": [${region(10, "England")}, ${region(11, "Wales")}]}"""))
        // Spare error answers: a request beyond the two expected would receive one of these
        // instead of data.
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setResponseCode(500))

        val groups = groups()!!
        val subRegions = component.getSubregionsRepository()
        // Regions of group 1; the server answers its queue in order, so this request gets the
        // second, regions answer.
        val inEurope = awaitCallback<Set<SubRegionDM>?> { deliver ->
            subRegions.getSubRegions(1, object : SubRegionRepository.SubRegionsCallback {
                override fun onSuccess(subRegions: Set<SubRegionDM>) = deliver(subRegions)
                override fun onFailure() = deliver(null)
            })
        }!!
        // Region 11 is read after the group's regions were loaded, and no third request is made
        // for it, so it comes from what that load kept.
        val wales = awaitCallback<SubRegionDM?> { deliver ->
            subRegions.getSubRegion(11, object : SubRegionRepository.SingleSubRegionCallback {
                override fun onSuccess(subRegion: SubRegionDM) = deliver(subRegion)
                override fun onFailure() = deliver(null)
            })
        }!!
        val storedGroups = groups()!!

        assertEquals("/v2/region-groups", server.nextRequest().path)
        // Federation is mapped from each group's attributes: 1 to UEFA, 2 to CAF.
        assertEquals(mapOf(1 to "UEFA", 2 to "CAF"), groups.associate { it.id to it.federation })
        // The regions request filters by group id; %5B and %5D are the encoded brackets of
        // filter[region-group]=1.
        assertEquals("/v2/regions?filter%5Bregion-group%5D=1", server.nextRequest().path)
        assertEquals(setOf("England", "Wales"), inEurope.map { it.name }.toSet())
        assertEquals("flag-11", wales.flagName)
        assertEquals(1, wales.topRegionId)
        assertEquals(setOf(6), wales.competitionIds)
        // Equal sets show the second load returned the same groups without a request of its own.
        assertEquals(groups, storedGroups)
        assertEquals(2, server.requestCount)
    }
}
