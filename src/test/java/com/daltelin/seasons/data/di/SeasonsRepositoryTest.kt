/*
 * Tests the seasons repository from the app's component against an ApiHost. Seasons 40 and 41 are
 * fetched in a single request and then asked for again after the API is made to fail. seasons()
 * turns the callback into a map from id to name, or into "error", through Answers.first.
 */
package com.daltelin.seasons.data.di

import androidx.test.core.app.ApplicationProvider
import com.daltelin.di.DaggerAppComponent
import com.daltelin.di.RepositoryComponent
import com.daltelin.model.SeasonDM
import com.daltelin.repositories.Answers
import com.daltelin.repositories.ApiHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SeasonsRepositoryTest {

    private lateinit var api: ApiHost
    private lateinit var component: RepositoryComponent

    @Before
    fun setUp() {
        api = ApiHost()
        component = DaggerAppComponent.builder().context(ApplicationProvider.getApplicationContext()).build()
    }

    @After
    fun tearDown() = api.shutdown()

    /**
     * Dates are derived from the id: id 40 gives start_date 40000 and end_date 40999, and id 41
     * gives 41000 and 41999. This keeps the two seasons distinct and in order.
     */
    private fun season(id: Int, name: String) = """{"type":"seasons","id":$id,"attributes":{"name":"$name",
        "start_date":${id}000,"end_date":${id}999},"relationships":{"competition":{"data":{"type":"competitions","id":30}}}}"""

    private fun seasons(): Any = Answers.first { answer ->
        component.getSeasonsRepository().fetchSeasons(setOf(40, 41), object : SeasonsRepository.SeasonsCallback {
            override fun onSuccess(values: Set<SeasonDM>) = answer(values.associate { it.id to it.name })
            override fun onError() = answer("error")
        })
    }

    @Test
    fun seasonsAreFetchedByIdsKeptAndThenReadFromTheDatabase() {
        // Both ids go in one path, separated by a comma, and the answer holds both seasons in one
        // data list.
        api.answer("GET /v2/seasons/40,41", """{"data":[${season(40, "2025/26")},${season(41, "2026/27")}]}""")

        assertEquals(mapOf(40 to "2025/26", 41 to "2026/27"), seasons())
        // With the API failing, the same map is expected, and only one request is recorded, so the
        // second read comes from what the first one stored.
        api.fail("GET /v2/seasons/")
        assertEquals(mapOf(40 to "2025/26", 41 to "2026/27"), seasons())
        assertEquals(1, api.requests().size)
    }

    @Test
    fun seasonsTheApiCannotGiveAreAnError() {
        // With no stored seasons and a failing API, the callback's onError answers "error".
        api.fail("GET /v2/seasons/")

        assertEquals("error", seasons())
    }
}
