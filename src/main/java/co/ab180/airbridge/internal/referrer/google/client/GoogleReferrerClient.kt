/*
 * Fetches Google Play's install referrer by calling the Play Store's bound service with
 * callBoundService, then copies the answer bundle into Details, whose fields follow the bundle
 * keys.
 */
package co.ab180.airbridge.internal.referrer.google.client

import android.content.Context
import android.content.Intent
import android.os.Bundle
import co.ab180.airbridge.internal.util.ReferrerClient
import co.ab180.airbridge.internal.util.callBoundService

/** Asks Google Play's install referrer service for this app's install referrer. */
class GoogleReferrerClient(private val context: Context) : ReferrerClient<GoogleReferrerClient.Details> {

    data class Details(
        val referrer: String?,
        val clickTime: Long,
        val installBeginTime: Long,
        val serverClickTime: Long,
        val serverInstallBeginTime: Long,
        val googlePlayInstant: Boolean,
        val installVersion: String?
    )

    override fun fetchReferrer(): Details? {
        /**
         * The package_name key tells the service which app's referrer to return.
         */
        val request = Bundle().apply { putString("package_name", context.packageName) }
        /**
         * A null answer from callBoundService makes fetchReferrer return null.
         */
        val answer = context.callBoundService(INTENT, DESCRIPTOR, request) ?: return null
        /**
         * Bundle getters give defaults for missing keys: 0 for the times, false for
         * googlePlayInstant and null for the strings. A missing time therefore cannot be told
         * apart from zero.
         */
        return Details(
            referrer = answer.getString("install_referrer"),
            clickTime = answer.getLong("referrer_click_timestamp_seconds"),
            installBeginTime = answer.getLong("install_begin_timestamp_seconds"),
            serverClickTime = answer.getLong("referrer_click_timestamp_server_seconds"),
            serverInstallBeginTime = answer.getLong("install_begin_timestamp_server_seconds"),
            googlePlayInstant = answer.getBoolean("google_play_instant"),
            installVersion = answer.getString("install_version")
        )
    }

    companion object {
        const val DESCRIPTOR = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService"
        val INTENT: Intent = Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE")
            .setPackage("com.android.vending")
    }
}
