/*
 * Builds analytics objects through functions that Java can call as statics. Two of them create the
 * separate trackers from a Context. createAnalytics wraps both ready-made trackers in a
 * CombinedAnalyticsTracker and returns it as the ContributionsSheetInteractor interface.
 */
package com.daltelin.analytics

import android.content.Context
import com.daltelin.analytics.core.firebase.AnalyticsTracker
import com.daltelin.analytics2.AnalyticsTracker as AnalyticsTracker2

object AnalyticsFactory {

    @JvmStatic
    fun createAnalytics(
        context: Context,
        analyticsByGoogle: AnalyticsTracker2,
        analyticsByFirebase: AnalyticsTracker
    ): ContributionsSheetInteractor {

        return CombinedAnalyticsTracker(context, analyticsByGoogle, analyticsByFirebase)
    }

    @JvmStatic
    fun createFirebaseTracker(context: Context): AnalyticsTracker {
        return AnalyticsTracker(context)
    }

    @JvmStatic
    fun createGoogleTracker(context: Context): AnalyticsTracker2 {
        return AnalyticsTracker2(context)
    }
}
