package com.daltelin.apicommon.model

import okio.Buffer
import com.squareup.moshi.JsonReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserJsonAdapterTest {

    private fun read(json: String) = UserJsonAdapter().fromJson(JsonReader.of(Buffer().writeUtf8(json)))

    @Test
    fun userIsBuiltFromTheDataObjectWithCountsFromItsRelationships() {
        val user = read(
            """
            {"data": {"type": "users", "id": 8,
              "attributes": {"username": "kit", "email": "kit@example.org", "date_joined": 1500,
                             "profile_picture": {"original": "o.png", "small": "s.png", "medium": "m.png", "large": "l.png"}},
              "relationships": {
                "favourite_team": {"data": {"type": "teams", "id": 31}},
                "reports": {"meta": {"count": 4}},
                "received_likes": {"meta": {"count": 17}},
                "comments": {"meta": {"count": 2}}}}}
            """
        )!!

        assertEquals(8, user.id)
        assertEquals("kit@example.org", user.email)
        assertEquals(31, user.favouriteTeamId)
        // The reports count feeds contributionsCount.
        assertEquals(4, user.contributionsCount)
        assertEquals(17, user.receivedLikesCount)
        assertEquals(2, user.commentsCount)

        val domain = user.toDomainModel()
        assertEquals(17, domain.receivedLikesCount)
        assertEquals(4, domain.contributionsCount)
        assertEquals(true, domain.hasFavouriteTeam)
        // The large and small picture URLs map directly from the profile_picture object.
        assertEquals("l.png", domain.profilePictures.largeUrl)
        assertEquals("s.png", domain.profilePictures.smallUrl)
    }

    @Test
    fun userWithoutAFavouriteTeamLinkHasNone() {
        val user = read("""{"data": {"type": "users", "id": 9, "attributes": {"username": "jo"}, "relationships": {}}}""")!!

        // With no favourite_team relationship the id stays 0, and the domain model reports no
        // favourite team.
        assertEquals(0, user.favouriteTeamId)
        assertEquals(false, user.toDomainModel().hasFavouriteTeam)
    }

    @Test
    fun payloadWithoutDataGivesNoUser() {
        assertNull(read("""{"errors": []}"""))
    }
}
