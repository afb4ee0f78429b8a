package com.daltelin.apicommon.json

import com.squareup.moshi.Moshi

/**
 * Built once on first access and shared. By default, lazy is synchronized, so concurrent first use
 * creates only one instance.
 */
val moshi: Moshi by lazy { Moshi.Builder().build() }
