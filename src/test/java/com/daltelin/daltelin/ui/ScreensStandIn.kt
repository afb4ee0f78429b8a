package com.daltelin.daltelin.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.daltelin.analytics.CombinedAnalyticsTracker
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.auth.AuthTokenStore
import com.daltelin.currentuser.di.CurrentUserRepository
import com.daltelin.di.DaggerAppComponent
import com.daltelin.di.RepositoryComponent
import com.daltelin.di.awaitCallback
import com.daltelin.di.startFirebase
import com.daltelin.model.UserDM
import com.daltelin.onboarding.repositories.OnboardingUseCase
import com.daltelin.repositories.DataRepositories
import com.daltelin.repositories.TestApiHost
import com.daltelin.stubs.api.ApiServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The screens' tests run against the API stand-in (its data set: teams, players, competitions and
 * the sample accounts), with the repositories DaggerAppComponent builds, as the app's modules are
 * given them.
 */
object ScreensStandIn {

    lateinit var urls: ApiServer.Urls

    fun start(context: Context): RepositoryComponent {
        urls = ApiServer.start(0)
        TestApiHost.use(urls.goalpost)
        startFirebase(context)
        DataRepositories.keepLanguage(context)
        return DaggerAppComponent.builder().context(context).build()
    }

    fun stop(context: Context) {
        AuthTokenStore(context).clearToken()
        ApiServer.stop()
        // A new thread for the next test, so that a call of this one still blocked holds up none of its.
        background.shutdown()
        background = Executors.newSingleThreadExecutor()
    }

    /** Signs in as a sample account and keeps the token and the user, as the sign-in screens do. */
    fun signIn(component: RepositoryComponent, username: String): UserDM {
        val user = awaitCallback<UserDM?> { deliver ->
            component.getOnboardingRepository().signIn(username, "kickoff-$username", object : OnboardingUseCase.SignInListener {
                override fun onSuccess(user: UserDM) = deliver(user)
                override fun onCancel() = deliver(null)
                override fun onError() = deliver(null)
            })
        } ?: error("$username could not sign in")
        val currentUser: CurrentUserRepository = component.getCurrentUserRepository()
        currentUser.saveToken(user.authToken, user.id)
        currentUser.saveUser(user)
        return user
    }

    /** The teams the stand-in keeps as followed by the user signed in with the token. */
    fun teamsFollowedOnTheServer(token: String): Set<Int> {
        val request = Request.Builder().url("${urls.goalpost}/v2/current_user").header("Authorization", "Token $token").build()
        val user = OkHttpClient().newCall(request).execute().use { JSONObject(it.body()!!.string()) }
        val teams = user.getJSONObject("data").getJSONObject("relationships").getJSONObject("followed_teams").getJSONArray("data")
        return (0 until teams.length()).map { teams.getJSONObject(it).getInt("id") }.toSet()
    }

    val mainHandler: Handler get() = Handler(Looper.getMainLooper())

    var background: ExecutorService = Executors.newSingleThreadExecutor()
        private set

    fun analytics(context: Context): ContributionsSheetInteractor = CombinedAnalyticsTracker(context,
            com.daltelin.analytics2.AnalyticsTracker(context), com.daltelin.analytics.core.firebase.AnalyticsTracker(context))
}

/**
 * Stands in for a screen behind its contract: every call the presenter makes on the view is kept
 * with its arguments. The screens themselves come into the build with the app shell.
 */
class ViewCalls<T>(type: Class<T>) {
    val calls = CopyOnWriteArrayList<Pair<String, List<Any?>>>()

    @Suppress("UNCHECKED_CAST")
    val view: T = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
        calls.add(method.name to (args?.toList() ?: emptyList()))
        when (method.returnType) {
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            else -> null
        }
    } as T

    fun has(name: String) = calls.any { it.first == name }

    fun last(name: String): List<Any?> = calls.last { it.first == name }.second

    fun names() = calls.map { it.first }
}
