/*
 * Holds an availability flag read from JSON under available, defaulting to false.
 */
package com.daltelin.onboarding.api

import com.squareup.moshi.Json

class Availability {
    @Json(name = "available")
    var available: Boolean = false
        private set

}
