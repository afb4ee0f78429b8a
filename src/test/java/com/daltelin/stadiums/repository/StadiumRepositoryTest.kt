/*
 * Loads stadiums through the app component's repository from a MockWebServer that GoalpostServer
 * starts, with Firebase started first. load wraps loadPage in awaitCallback and returns the
 * stadium, or null when the repository reports onNotFound. Queued responses are used in the order
 * the loads are made. The tests check the venue path, the mapping of name, capacity and
 * coordinates, and the not-found case.
 */
package com.daltelin.stadiums.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.daltelin.di.DaggerAppComponent
import com.daltelin.di.GoalpostServer
import com.daltelin.di.awaitCallback
import com.daltelin.di.json
import com.daltelin.di.nextRequest
import com.daltelin.di.startFirebase
import com.daltelin.model.StadiumDM
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StadiumRepositoryTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var server: MockWebServer
    private lateinit var stadiums: StadiumRepository

    @Before
    fun setUp() {
        server = GoalpostServer.start()
        startFirebase(context)
        stadiums = DaggerAppComponent.builder().context(context).build().getStadiumsRepository()
    }

    @After
    fun tearDown() {
        GoalpostServer.stop(server)
    }

    /**
     * A null result can only come from onNotFound, since onStadiumLoaded always passes a stadium.
     */
    private fun load(id: Int): StadiumDM? = awaitCallback { deliver ->
        stadiums.loadPage(id, object : StadiumRepository.StadiumRepositoryCallback {
            override fun onStadiumLoaded(stadium: StadiumDM) = deliver(stadium)
            override fun onNotFound() = deliver(null)
        })
    }

    @Test
    fun aStadiumIsLoadedWithItsLocationOnlyWhenBothCoordinatesAreSet() {
        // Park Lane has a capacity and two non-zero coordinates. Mill Field has no capacity and a
        // longitude of 0.0, which the assertions below expect to count as having no location.
        server.enqueue(json("""
            {"data": {"type": "venues", "id": 40,
              "attributes": {"name": "Park Lane", "capacity": "3,000", "geolocation": {"latitude": 51.5, "longitude": -0.12}}}}
            """))
        server.enqueue(json("""
            {"data": {"type": "venues", "id": 41,
              "attributes": {"name": "Mill Field", "geolocation": {"latitude": 51.5, "longitude": 0.0}}}}
            """))

        val parkLane = load(40)!!
        val millField = load(41)!!

        // Only the first request is read; it asks for the venue by id under /v2/venues.
        assertEquals("/v2/venues/40", server.nextRequest().path)
        assertEquals("Park Lane", parkLane.name)
        assertEquals("3,000", parkLane.capacity)
        assertTrue(parkLane.hasGeolocation)
        assertEquals(-0.12, parkLane.longitude, 0.0)
        // A missing capacity comes back as an empty string, not as null.
        assertEquals("", millField.capacity)
        assertFalse(millField.hasGeolocation)
    }

    @Test
    fun anUnknownStadiumIsNotFound() {
        // A bare 404 with no body is expected to end in onNotFound.
        server.enqueue(MockResponse().setResponseCode(404))

        assertNull(load(99))
    }
}
