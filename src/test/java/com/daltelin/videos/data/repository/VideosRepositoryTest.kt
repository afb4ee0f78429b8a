/*
 * Checks the videos repository of the real component against ApiHost, which answers or fails
 * requests by method and path prefix and records them. In each test the first read goes to the
 * API; the test then fails that prefix, so later reads can only come from the local store. It
 * compares the recorded, decoded paths to show which reads made requests. The last test writes old
 * rows straight into the database and expects two answers: the stored rows first, then the API's
 * rows, with what the API dropped deleted.
 */
package com.daltelin.videos.data.repository

import androidx.test.core.app.ApplicationProvider
import com.daltelin.di.DaggerAppComponent
import com.daltelin.di.RepositoryComponent
import com.daltelin.model.VideoDM
import com.daltelin.repositories.Answers
import com.daltelin.repositories.ApiHost
import com.daltelin.videos.data.datasources.local.VideoDaoFactory
import com.daltelin.videos.data.datasources.local.VideoRecord
import com.daltelin.videos.data.datasources.local.VideosDatabaseFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URLDecoder

@RunWith(RobolectricTestRunner::class)
class VideosRepositoryTest {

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
     * One video resource: related fills the related_to array, so "" gives none, and the title
     * defaults to "Clip <id>".
     */
    private fun video(id: Int, videoType: String, related: String, title: String = "Clip $id") = """
        {"type":"videos","id":$id,"attributes":{"source_id":"clip$id","source":"youtube","title":"$title",
         "video_type":"$videoType","published_date":1700000000000},
         "relationships":{"related_to":{"data":[$related]}}}"""

    private fun callbacks(answer: (Any) -> Unit) = object : VideosRepository.VideosCallbacks {
        // An answer is either the set of loaded ids or the string "not available", so a single
        // assertEquals tells success from failure.
        override fun onVideosLoaded(videos: Set<VideoDM>) = answer(videos.map { it.id }.toSet())
        override fun onVideosNotAvailable() = answer("not available")
    }

    /**
     * Decoded so the expected paths can show brackets, colons and commas plainly.
     */
    private fun paths() = api.requests().map { URLDecoder.decode(it.path, "UTF-8") }

    @Test
    fun videosAreFetchedByIdsKeptAndThenReadFromTheDatabase() {
        api.answer("GET /v2/videos/", """{"data":[${video(140, "all_videos", "")},${video(141, "all_videos", "")}]}""")

        val first = Answers.first<VideoDM> { answer ->
            component.getVideosRepository().getVideosByIds(setOf(140, 141), object : VideosRepository.VideosCallbacks {
                override fun onVideosLoaded(videos: Set<VideoDM>) = answer(videos.single { it.id == 140 })
                override fun onVideosNotAvailable() = Unit
            })
        }
        // From here every GET under /v2/videos/ fails, so the second read can only succeed from
        // stored videos, and paths shows a single request.
        api.fail("GET /v2/videos/")

        assertEquals(listOf("Clip 140", "youtube", "clip140"), listOf(first.title, first.source, first.videoKey))
        assertEquals(setOf(140, 141), Answers.first<Any> { component.getVideosRepository().getVideosByIds(setOf(140, 141), callbacks(it)) })
        assertEquals(listOf("/v2/videos/140,141"), paths())
    }

    @Test
    fun aTeamsVideosAreReadBackByTheWholeTeamIdNotByAPrefixOfIt() {
        api.answer("GET /v2/teams/60/videos", """{"data":[
            ${video(140, "all_videos", """{"type":"teams","id":60},{"type":"teams","id":63}""")},
            ${video(141, "all_videos", """{"type":"teams","id":60}""")}]}""")
        fun teamVideos(teamId: Int) = Answers.first<Any> { component.getVideosRepository().getVideosForMatch(teamId, callbacks(it)) }

        assertEquals(setOf(140, 141), teamVideos(60))
        api.fail("GET /v2/teams/")

        // Video 140 is stored for teams 60 and 63 and video 141 for 60 only, so team 63 answers
        // {140} from the store with no request.
        assertEquals(setOf(140), teamVideos(63))
        // 6 is a prefix of 60 and 63 but matches no stored team, so the repository asks the failed
        // API and answers "not available"; this is the second recorded path.
        assertEquals("not available", teamVideos(6))
        assertEquals(listOf("/v2/teams/60/videos?limit=10000", "/v2/teams/6/videos?limit=10000"), paths())
    }

    @Test
    fun highlightsOfMatchesAreFetchedByMatchIdsAndReadBackByMatch() {
        api.answer("GET /v2/videos?", """{"data":[
            ${video(150, "match_highlights", """{"type":"matches","id":104}""")},
            ${video(151, "match_highlights", """{"type":"matches","id":105}""")}]}""")
        fun highlights(matchIds: Set<Int>) = Answers.first<Any> { component.getVideosRepository().getVideosByMatchIds(matchIds, callbacks(it)) }

        assertEquals(setOf(150, 151), highlights(setOf(104, 105)))
        api.fail("GET /v2/videos?")

        assertEquals(setOf(151), highlights(setOf(105)))
        // One request carries both match ids in the related-to filter together with the highlights
        // type; the second read, for match 105, makes none.
        assertEquals(listOf("/v2/videos?filter[related-to.type-id--in]=matches:104,matches:105&filter[video_type]=match_highlights"), paths())
    }

    @Test
    fun staleVideosAreShownThenRefreshedAndTheOnesTheApiNoLongerGivesAreDeleted() {
        val dao = VideoDaoFactory.provideDao(VideosDatabaseFactory.provideDatabase(ApplicationProvider.getApplicationContext()))
        // Two hours before now in milliseconds (2 × 3,600,000); the rows are written with this
        // time.
        val old = System.currentTimeMillis() - 2 * 3_600_000L
        Answers.offMain {
            dao.insertVideos(listOf(140, 141).map {
                VideoRecord(it, old, "Clip $it", "youtube", "clip$it", "all_videos", 1700000000000, emptySet(), emptySet(), emptySet())
            })
        }
        api.answer("GET /v2/videos/", """{"data":[${video(140, "all_videos", "", "Clip 140, longer")}]}""")

        // Collects two answers from one call: the stored 140 and 141 first, then the refreshed set
        // holding only 140.
        val answers = Answers.collect<Any>(2) { component.getVideosRepository().getVideosByIds(setOf(140, 141), callbacks(it)) }

        assertEquals(listOf(setOf(140, 141), setOf(140)), answers)
        // After the refresh the store holds 140 with the new title and no longer holds 141.
        assertEquals(mapOf(140 to "Clip 140, longer"), Answers.offMain { dao.findByIds(listOf(140, 141)) }.associate { it.id to it.title })
    }
}
