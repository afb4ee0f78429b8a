/*
 * Robolectric tests for JSONObject and JSONArray extension functions that read JSON:API resources.
 * One team resource holds most of the cases: a to-many players relationship mixing types, a to-one
 * venue, a meta-only comments count, a null likes entry and a related_to list.
 */
package com.daltelin.apicommon.json

import com.daltelin.apicommon.model.UserModel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonApiUtilsTest {

    private val team = JSONObject(
        """
        {"type": "teams", "id": 7,
         "attributes": {"username": "ignored"},
         "meta": {"followers": 12},
         "relationships": {
           "players": {"data": [{"type": "players", "id": 3}, {"type": "coaches", "id": 4}, {"type": "players", "id": 5}]},
           "venue": {"data": {"type": "stadiums", "id": 9}},
           "comments": {"meta": {"count": 21}},
           "likes": null,
           "related_to": {"data": [{"type": "competitions", "id": 1}, {"type": "teams", "id": 2}]}
         }}
        """
    )

    @Test
    fun relationshipIdsAreReadFromTheirDataAndFilteredByType() {
        // With no type filter all three ids come back in order as a list. With the type "players",
        // coach 4 is dropped and the result is a set.
        assertEquals(listOf(3, 4, 5), team.getDataIds("players"))
        assertEquals(setOf(3, 5), team.getDataIds("players", "players"))
        // Only the competitions entry of related_to matches; team 2 is left out.
        assertEquals(setOf(1), team.getRelatedToDataIds("competitions"))
    }

    @Test
    fun singleRelationshipGivesItsIdOrMinusOneWhenAbsent() {
        assertEquals(9, team.getDataId("venue"))
        assertEquals("stadiums", team.getDataType("venue"))
        // A relationship that is not present yields -1 instead of throwing.
        assertEquals(-1, team.getDataId("owner"))
        assertEquals(false, JSONObject("{}").hasDataId("venue"))

        // An empty to-one relationship, as JSON:API writes it: "data" is null.
        val noTarget = JSONObject("""{"relationships": {"target": {"data": null}}}""")
        assertEquals(-1, noTarget.getDataId("target"))
        assertEquals(false, noTarget.hasDataId("target"))
        assertEquals("", noTarget.getDataType("target"))
    }

    @Test
    fun countsComeFromRelationshipMetaAndNullCountsAsZero() {
        assertEquals(21, team.getCount("comments"))
        // A relationship that is JSON null counts as 0, while a meta key that is not present gives
        // -1.
        assertEquals(0, team.getCount("likes"))
        assertEquals(12, team.getMeta("followers"))
        assertEquals(-1, team.getMeta("missing"))
    }

    @Test
    fun entityTakesItsFieldsFromAttributesAndTypeAndIdFromTheResource() {
        val resource = JSONObject("""{"type": "users", "id": 42, "attributes": {"username": "kit", "first_name": "Kit"}}""")

        val user = resource.createEntity(UserModel::class.java)!!

        // id and type come from the resource root, and the other fields come from attributes, with
        // snake_case names mapped to camelCase properties.
        assertEquals(42, user.id)
        assertEquals("users", user.type)
        assertEquals("kit", user.username)
        assertEquals("Kit", user.firstName)
    }

    @Test
    fun dataMayBeAnArrayOrOneObjectAndRejectedItemsAreDropped() {
        val list = JSONObject("""{"data": [{"id": 1}, {"id": 2}, {"id": 3}]}""")
        val single = JSONObject("""{"data": {"id": 5}}""")
        val keepOdd = { item: JSONObject ->
            item.getInt("id").takeIf { it % 2 == 1 }?.let { id -> UserModel().also { it.id = id } }
        }

        // The mapper returns null for even ids and those items are dropped, so 1, 2, 3 gives 1 and
        // 3.
        assertEquals(listOf(1, 3), list.deserialize(keepOdd).map { it.id })
        assertEquals(listOf(5), single.deserialize(keepOdd).map { it.id })
        assertEquals(emptyList<UserModel>(), JSONObject("{}").deserialize(keepOdd))
    }

    @Test
    fun typeAndIdFilterFindsOnlyAUniqueMatch() {
        val included = team.getJSONObject("relationships").getJSONObject("players").getJSONArray("data")

        assertEquals(3, included.filterByTypeAndId("players", 3)!!.getInt("id"))
        // Id 4 is present but with type coaches, so nothing matches and the result is null.
        assertNull(included.filterByTypeAndId("players", 4))
    }
}
