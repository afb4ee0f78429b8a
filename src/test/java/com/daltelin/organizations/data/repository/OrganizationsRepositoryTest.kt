/*
 * Checks OrganizationsRepository against a scripted ApiHost and its database. A single
 * organisation is fetched once, with its player contribution rules turned into required and
 * optional flags, and is then served from storage. A batch load first delivers stale stored rows,
 * then delivers what the API returns and deletes the ids the API no longer gives. The second test
 * writes rows straight through the DAO and reads them back the same way to see what the refresh
 * left.
 */
package com.daltelin.organizations.data.repository

import androidx.test.core.app.ApplicationProvider
import com.daltelin.di.DaggerAppComponent
import com.daltelin.di.RepositoryComponent
import com.daltelin.model.OrganizationDM
import com.daltelin.organizations.data.datasources.local.OrganizationRM
import com.daltelin.organizations.data.datasources.local.OrganizationsDaoFactory
import com.daltelin.organizations.data.datasources.local.OrganizationsDatabaseFactory2
import com.daltelin.repositories.Answers
import com.daltelin.repositories.ApiHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrganizationsRepositoryTest {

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
     * onEmpty is ignored, so only a loaded organisation ends the wait.
     */
    private fun organization(): OrganizationDM = Answers.first { answer ->
        component.getOrganizationsRepository().getOrganization(20, object : OrganizationsRepository.OrganizationCallback {
            override fun onLoaded(organization: OrganizationDM) = answer(organization)
            override fun onEmpty() = Unit
        })
    }

    @Test
    fun anOrganisationIsFetchedWithItsPlayerRulesKeptAndThenReadFromTheDatabase() {
        // Names and birth date are required, and email and phone are optional. Postcode is in
        // neither list, so both of its flags stay false.
        api.answer("GET /v2/organisations/20", """{"data":{"type":"organisations","id":20,"attributes":{"code":"HCFA",
            "name":"Highmoor County FA","contribution_rules":{"player":{"required_fields":["first_name","last_name","date_of_birth"],
            "optional_fields":["email","phone_number"]}}},"relationships":{}}}""")

        // Both calls must give the same flags. The second is served without a request, as the
        // count of 1 below shows.
        for (organization in listOf(organization(), organization())) {
            assertEquals(listOf("HCFA", "Highmoor County FA"), listOf(organization.code, organization.name))
            // isEmailRequired is false because email appears only in optional_fields.
            assertEquals(listOf(true, true, true, false), listOf(organization.isFirstNameRequired, organization.isLastNameRequired,
                    organization.isDateOfBirthRequired, organization.isEmailRequired))
            assertEquals(listOf(true, true, false), listOf(organization.isEmailOptional, organization.isPhoneNumberOptional,
                    organization.isPostcodeOptional))
        }
        assertEquals(1, api.requests().size)
    }

    @Test
    fun staleOrganisationsAreShownThenRefreshedAndTheOnesTheApiNoLongerGivesAreDeleted() {
        // The test uses the same DAO and database factories to seed rows and read them back.
        val dao = OrganizationsDaoFactory.provideOrganizationsDao(OrganizationsDatabaseFactory2.provideDatabase(ApplicationProvider.getApplicationContext()))
        // Two days before now, old enough that the repository asks the API again for these rows.
        val old = System.currentTimeMillis() - 2 * 86_400_000L
        Answers.offMain {
            dao.insertOrganizations(listOf(20, 21).map {
                // Seeds rows named County FA 20 and County FA 21, with every rule flag false and
                // the old time as the last argument.
                OrganizationRM(it, "CFA$it", "County FA $it", false, false, false, false, false, false, false, false, false, false,
                        false, false, false, false, false, false, old)
            })
        }
        // The API gives only organisation 20, under a new name.
        api.answer("GET /v2/organisations/", """{"data":[{"type":"organisations","id":20,"attributes":{"code":"HCFA",
            "name":"Highmoor County FA","contribution_rules":{"player":{"required_fields":[],"optional_fields":[]}}},"relationships":{}}]}""")

        // Two deliveries are expected: the stored rows first, then the refreshed set.
        val answers = Answers.collect<Set<Int>>(2) { answer ->
            component.getOrganizationsRepository().getOrganizations(setOf(20, 21), object : OrganizationsRepository.OrganizationsCallback {
                override fun onLoaded(organizations: Set<OrganizationDM>) = answer(organizations.map { it.id }.toSet())
                override fun onEmpty() = Unit
            })
        }

        // The first answer has both stale rows, and the second has only 20 once 21 was dropped.
        assertEquals(listOf(setOf(20, 21), setOf(20)), answers)
        // In the database, 21 is gone and 20 carries the API's name.
        assertEquals(mapOf(20 to "Highmoor County FA"), Answers.offMain { dao.getOrganizations(setOf(20, 21)) }.associate { it.id to it.name })
    }
}
