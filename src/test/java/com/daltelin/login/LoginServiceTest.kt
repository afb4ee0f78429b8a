/*
 * Before each test, points TestApiHost at the goalpost URL of a freshly started ApiServer. Each
 * sign-in goes through the notifications repository of a newly built component, and awaitCallback
 * turns each LoginCallbacks outcome into a string. The first test also checks, on yet another new
 * component, that the sign-in is remembered.
 */
package com.daltelin.login

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.daltelin.di.DaggerAppComponent
import com.daltelin.di.awaitCallback
import com.daltelin.di.startFirebase
import com.daltelin.repositories.TestApiHost
import com.daltelin.stubs.api.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Signing in through the login service the app's component builds, against the local API
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LoginServiceTest {

    private val context: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        TestApiHost.use(ApiServer.start(0).goalpost + "/")
        startFirebase(context)
    }

    @After
    fun tearDown() {
        ApiServer.stop()
    }

    private fun login(user: String, password: String): String {
        // A new component is built for each call, so whatever the sign-in stores must outlive the
        // component that made it.
        val repositories = DaggerAppComponent.builder().context(context).build()
        return awaitCallback { deliver ->
            repositories.getNotificationsRepository().login(user, password, object : LoginService.LoginCallbacks {
                override fun onSuccess() = deliver("signed in")
                override fun onInvalidCredentials() = deliver("invalid")
                override fun onError() = deliver("error")
            })
        }
    }

    @Test
    fun theRightPasswordSignsInAndKeepsTheUser() {
        assertEquals("signed in", login("sam", "kickoff-sam"))
        assertTrue(DaggerAppComponent.builder().context(context).build().getCurrentUserRepository().isLoggedIn())
    }

    @Test
    fun aWrongPasswordIsToldApartFromAnError() {
        // A wrong password must reach onInvalidCredentials and not onError, so the two failures
        // stay distinct.
        assertEquals("invalid", login("sam", "kickoff-alex"))
    }
}
