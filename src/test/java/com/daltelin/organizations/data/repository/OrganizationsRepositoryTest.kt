package com.daltelin.organizations.data.repository

import androidx.test.core.app.ApplicationProvider
import com.daltelin.model.OrganizationDM
import com.daltelin.repositories.Answers
import com.daltelin.repositories.ApiHost
import com.daltelin.repositories.DataRepositories
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrganizationsRepositoryTest {

    private lateinit var api: ApiHost
    private lateinit var repositories: DataRepositories

    @Before
    fun setUp() {
        api = ApiHost()
        repositories = DataRepositories(ApplicationProvider.getApplicationContext())
    }

    @After
    fun tearDown() = api.shutdown()

    private fun organization(): OrganizationDM = Answers.first { answer ->
        repositories.organizations().getOrganization(20, object : OrganizationsRepository.OrganizationCallback {
            override fun onLoaded(organization: OrganizationDM) = answer(organization)
            override fun onEmpty() = Unit
        })
    }

    @Test
    fun anOrganisationIsFetchedWithItsPlayerRulesKeptAndThenReadFromTheDatabase() {
        api.answer("GET /v2/organisations/20", """{"data":{"type":"organisations","id":20,"attributes":{"code":"HCFA",
            "name":"Highmoor County FA","contribution_rules":{"player":{"required_fields":["first_name","last_name","date_of_birth"],
            "optional_fields":["email","phone_number"]}}},"relationships":{}}}""")

        for (organization in listOf(organization(), organization())) {
            assertEquals(listOf("HCFA", "Highmoor County FA"), listOf(organization.code, organization.name))
            assertEquals(listOf(true, true, true, false), listOf(organization.isFirstNameRequired, organization.isLastNameRequired,
                    organization.isDateOfBirthRequired, organization.isEmailRequired))
            assertEquals(listOf(true, true, false), listOf(organization.isEmailOptional, organization.isPhoneNumberOptional,
                    organization.isPostcodeOptional))
        }
        assertEquals(1, api.requests().size)
    }
}
