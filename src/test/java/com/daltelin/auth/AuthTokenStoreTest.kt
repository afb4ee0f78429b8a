/*
 * Robolectric tests showing that a token saved through one AuthTokenStore is seen by a new store
 * on the same application context, that clearing removes it for later stores, and that an empty
 * token counts as no token.
 */
package com.daltelin.auth

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthTokenStoreTest {

    private fun newStore() = AuthTokenStore(ApplicationProvider.getApplicationContext())

    @Test
    fun savedTokenIsKeptForLaterStoresUntilCleared() {
        newStore().saveToken("abc123")

        val store = newStore()
        assertTrue(store.hasAuthToken())
        assertEquals("abc123", store.getToken())

        store.clearToken()
        assertFalse(newStore().isAuthTokenSet())
        // After clearing, getToken returns an empty string rather than null.
        assertEquals("", newStore().getToken())
    }

    @Test
    fun anEmptyTokenCountsAsNoToken() {
        val store = newStore()
        store.saveToken("")

        assertFalse(store.hasAuthToken())
    }
}
