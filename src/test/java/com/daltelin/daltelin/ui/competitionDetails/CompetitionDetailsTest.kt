/*
 * Loads a competition through CompetitionCoordinator against a local HTTP host with scripted JSON
 * answers. It checks the header state, organisation, season ids and feature count built from those
 * answers. The load helper turns the two callbacks into one returned value, so a test reads either
 * the UIM or the string "failed". The host's server is shut down after each test.
 */
package com.daltelin.daltelin.ui.competitionDetails

import com.daltelin.daltelin.data.links.sharing.ShareUriCreatorProvider
import com.daltelin.daltelin.ui.contributions.ContributionHost
import com.daltelin.di.ExecutorProviderFactory
import com.daltelin.di.HandlerProviderFactory
import com.daltelin.repositories.Answers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompetitionDetailsTest {

    private val host = ContributionHost()

    // As the competition details screen's coordinator is built; no share link is asked for here.
    private val coordinator = CompetitionCoordinator(ShareUriCreatorProvider.provide(null), host.repositories.getSubregionsRepository(),
            host.repositories.getFavouritesRepository(), host.repositories.getCompetitionsRepository(),
            host.repositories.getOrganizationsRepository(), HandlerProviderFactory.provideHandler(),
            ExecutorProviderFactory.provideExecutor())

    @After
    fun tearDown() = host.shutdown()

    /**
     * Returns Any because the result is either a CompetitionDetailsUIM or "failed". The first test
     * casts it, and the second compares it to the string.
     */
    private fun load(id: Int): Any = Answers.first { answer ->
        coordinator.loadCompetition(id, object : CompetitionDetailsContract.Coordinator.CompetitionCallbacks {
            override fun onCompetitionLoaded(uim: CompetitionDetailsUIM) = answer(uim)
            override fun onLoadFailed() = answer("failed")
        })
    }

    @Test
    fun theHeaderShowsTheCompetitionItsCountryAndOrganisation() {
        // The competition refers to region 10, organisation 20 and seasons 40 and 41. The region
        // and the organisation each get their own scripted answer below, so loading can follow
        // those relationships.
        host.api.answer("GET /v2/competitions/30", """{"data":[{"type":"competitions","id":30,"attributes":{"name":"Highmoor League",
            "ordering":1,"flag_name":"highmoor","has_stats":true,"has_league_table":false,"amateur":true,"domestic_league":true},
            "relationships":{"region":{"data":{"type":"regions","id":10}},"organisation":{"data":{"type":"organisations","id":20}},
            "current_season":{"data":{"type":"seasons","id":41}},"seasons":{"data":[{"type":"seasons","id":40},{"type":"seasons","id":41}]}}}]}""")
        host.api.answer("GET /v2/regions/10", """{"data":{"type":"regions","id":10,"attributes":{"name":"Highmoor","flag_name":"highmoor"},
            "relationships":{"region_group":{"data":{"type":"region-groups","id":1}},"competitions":{"data":[{"type":"competitions","id":30}]}}}}""")
        host.api.answer("GET /v2/organisations/20", """{"data":{"type":"organisations","id":20,"attributes":{"code":"HCFA",
            "name":"Highmoor County FA"},"relationships":{}}}""")

        val uim = load(30) as CompetitionDetailsUIM
        // CompetitionDetailsState derives the header's title, subtitle and image value from the
        // loaded UIM.
        val header = CompetitionDetailsState(uim)

        // The title is the competition's name, the subtitle is region 10's name, and the image
        // value equals the flag_name "highmoor".
        assertEquals(listOf("Highmoor League", "Highmoor", "highmoor"), listOf(header.title, header.subtitle, header.headerImageUrl))
        assertEquals("Highmoor County FA", uim.organizationName)
        // The ids come from the competition's seasons relationship, [40, 41], gathered into a set.
        assertEquals(setOf(40, 41), uim.seasonsIds)
        // Matches, videos, teams and scorers: no table tab without a league table.
        assertEquals(4, uim.featureCount)
    }

    @Test
    fun anUnknownCompetitionFailsToLoad() {
        // Nothing is scripted for competition 999, so the coordinator calls onLoadFailed.
        assertEquals("failed", load(999))
    }
}
