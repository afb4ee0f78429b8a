package com.daltelin.daltelin.ui.contributions

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.analytics.LocalStoreFactory
import com.daltelin.analytics.PreferencesFactory
import com.daltelin.analytics.RepositoryFactory
import com.daltelin.di.DaggerAppComponent
import com.daltelin.di.RepositoryComponent
import com.daltelin.repositories.ApiHost
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * What the contribution screens are built from, as the app component builds them: the repository
 * component against a local API host, and the analytics tracker.
 */
class ContributionHost {
    val app: Context = ApplicationProvider.getApplicationContext()
    val api = ApiHost()
    val repositories: RepositoryComponent = DaggerAppComponent.builder().context(app).build()
    val analytics: ContributionsSheetInteractor = RepositoryFactory.provideRepository(app,
            LocalStoreFactory.provideLocalStore(app), PreferencesFactory.providePreferences(app))

    /** Match [id] between home team 63 and away team 60, with the given score. */
    fun serveMatch(id: Int, homeGoals: Int = 1, awayGoals: Int = 0) {
        api.answer("GET /v2/matches/$id", """{"data":{"type":"matches","id":$id,"attributes":{"start":1797449400000,
            "score":{"home":$homeGoals,"away":$awayGoals},"first_half_mins":45,"second_half_mins":45,
            "starting_players_count":11,"bench_players_count":3},
            "relationships":{"round":{"data":{"type":"rounds","id":50}},"home":{"data":{"type":"teams","id":63}},
             "away":{"data":{"type":"teams","id":60}}}},
            "included":[{"type":"rounds","id":50,"relationships":{"competition":{"data":{"type":"competitions","id":30}}}}]}""")
    }

    /** The JSON:API data of the report posted to [path]. */
    fun posted(path: String): JSONObject {
        while (true) {
            val request = api.server.takeRequest(10, TimeUnit.SECONDS) ?: error("nothing posted to $path")
            if (request.method == "POST" && request.path == path) {
                return JSONObject(request.body.readUtf8()).getJSONObject("data")
            }
        }
    }

    fun shutdown() = api.shutdown()
}

fun JSONObject.relatedId(name: String): Int = getJSONObject("relationships").getJSONObject(name).getJSONObject("data").getInt("id")
