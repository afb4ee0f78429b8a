/*
 * Holds the library display names for the license screen. OssLicensesPresenter maps this list with
 * toUIM on ON_CREATE.
 */
package com.daltelin.about.view.oss

/**
 * Order here is the order toUIM receives, and no sorting or deduplication happens in these files.
 */
val licenses = listOf(
        "Androidx and Jetpack",
        "AutoValue Parcel",
        "AutoValue",
        "Circle Image View",
        "Crashlytics",
        "Dagger",
        "Espresso",
        "Eventbus",
        "Facebook",
        "Firebase",
        "Gag",
        "Gravity Snap Helper",
        "GreenRobot EventBus",
        "Gson",
        "Guava",
        "Joda Time Android",
        "Junit",
        "Leak Canary",
        "Mockito",
        "Mockk",
        "Moshi",
        "NumberPicker (sample-dev)",
        "OkHttp",
        "Okio",
        "Open Weather Map",
        "OptionRoundCardview",
        "Picasso",
        "Powermock",
        "Retrofit",
        "Sliding Up Panel",
        "Timber"
)
