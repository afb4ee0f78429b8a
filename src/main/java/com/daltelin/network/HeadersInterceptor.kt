/*
 * Adds a device description, the default locale's language and, when a token is stored, an
 * Authorization header to each request, then passes the request on. The device description is
 * built once, when the interceptor is created, and reused for every request. When the response has
 * status 410, the update screen is started, and the response is returned either way.
 */
package com.daltelin.network

import android.content.Context
import android.os.Build
import com.daltelin.auth.AuthTokenStore
import com.daltelin.update.app.view.UpdateAppActivity
import com.daltelin.util.DeviceInfo
import com.daltelin.util.InstallationId
import com.daltelin.util.Screen
import com.daltelin.util.versionCode
import com.daltelin.util.versionName
import com.daltelin.utils.common.extensions.convertToASCII
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.HashMap
import java.util.Locale

/**
 * Interceptor to add headers to each request
 * - Build info
 * - Accept language
 * - Authorization
 */
class HeadersInterceptor(private val context: Context) : Interceptor {
    /* Properties */
    private val acceptLanguageHeader = "Accept-Language"
    private val authorizationHeader = "Authorization"
    private val deviceHeader = "X-Goalpost-Device"

    /**
     * The store is asked about the token on every request rather than once, so each call reflects
     * what the store reports at that moment.
     */
    private val sessionManager = AuthTokenStore(context)
    private val deviceInfo = buildDeviceInfo(context).convertToASCII()

    /* Interceptor implementation */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val originalRequestBuilder = request.newBuilder()

        // Device info
        originalRequestBuilder.addHeader(deviceHeader, deviceInfo)

        // Accept language
        originalRequestBuilder.addHeader(acceptLanguageHeader, Locale.getDefault().language)

        // Add session header
        if (sessionManager.isAuthTokenSet()) {
            // The header value is the word Token, a space and the stored token.
            originalRequestBuilder.addHeader(authorizationHeader, "Token " + sessionManager.getToken())
        }

        // Do the request
        val response = chain.proceed(originalRequestBuilder.build())

        // Show version update screen if backend tells client to do so
        if (response.code() == 410) {
            UpdateAppActivity.start(context)
        }

        return response
    }

    /* Helper methods */
    private fun buildDeviceInfo(context: Context): String {
        val appName = context.packageManager.getApplicationLabel(context.applicationInfo)
        // Any package name that contains ref anywhere in it selects the referee label.
        val isRefereeApp = context.applicationInfo.packageName.contains("ref")
        // HashMap order is unspecified, so the order of keys in the header can vary. Each entry is
        // written as key, colon, space, value and "; ", which leaves a trailing separator, as in
        // "OS: Android; Make: X; ".
        return HashMap<String, String>().apply {
            appName?.let { this["App"] = if (isRefereeApp) "Goalpost-referee" else "Goalpost" }
            this["App-version"] = versionName(context)
            this["App-build"] = versionCode(context).toString()
            this["ID"] = InstallationId.getInstallationId(context)
            this["OS"] = "Android"
            this["OS-version"] = Build.VERSION.RELEASE
            this["Make"] = Build.MANUFACTURER
            this["Model"] = DeviceInfo.deviceModel
            this["Screen"] = Screen.getResolution()
            this["Density"] = Screen.getDensity(context)
        }.let { map ->
            buildString {
                for (key in map.keys) {
                    append(key).append(": ").append(map[key]).append("; ")
                }
            }
        }
    }
}
