/*
 * Supplies an install UUID kept in shared preferences, and reads Google or Huawei advertising IDs
 * by calling each vendor's bound ID service with callBoundService. Both vendors share one fetch
 * path that differs only in intent and descriptor.
 */
package co.ab180.airbridge.internal.scrapper

import android.content.Context
import android.content.Intent
import android.os.Bundle
import co.ab180.airbridge.AdvertisingIdInfo
import co.ab180.airbridge.internal.util.callBoundService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

/** This install's UUID, and the advertising IDs that the device's ad-ID services give. */
class AdvertisingIdSource(private val context: Context) {

    /** Made on first use and kept in the app's preferences. */
    @Synchronized
    fun uuid(): String {
        val preferences = context.getSharedPreferences("airbridge", Context.MODE_PRIVATE)
        // The first call stores a random UUID and later calls read it back. @Synchronized keeps
        // two concurrent first calls on this instance from making different IDs, and apply writes
        // to disk in the background.
        return preferences.getString("uuid", null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString("uuid", it).apply() }
    }

    suspend fun google(): AdvertisingIdInfo? = fetch(GOOGLE_INTENT, GOOGLE_DESCRIPTOR)

    suspend fun huawei(): AdvertisingIdInfo? = fetch(HUAWEI_INTENT, HUAWEI_DESCRIPTOR)

    /**
     * Switches to Dispatchers.IO, so the service call runs off the caller's thread.
     */
    private suspend fun fetch(intent: Intent, descriptor: String): AdvertisingIdInfo? = withContext(Dispatchers.IO) {
        val answer = context.callBoundService(intent, descriptor, Bundle()) ?: return@withContext null
        // No answer, or an answer without an id, gives null; a missing limit_ad_tracking reads as
        // false.
        AdvertisingIdInfo(answer.getString("id") ?: return@withContext null, answer.getBoolean("limit_ad_tracking"))
    }

    companion object {
        const val GOOGLE_DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService"
        const val HUAWEI_DESCRIPTOR = "com.uodis.opendevice.aidl.OpenDeviceIdentifierService"
        val GOOGLE_INTENT: Intent = Intent("com.google.android.gms.ads.identifier.service.START")
            .setPackage("com.google.android.gms")
        val HUAWEI_INTENT: Intent = Intent("com.uodis.opendevice.OPENIDS_SERVICE").setPackage("com.huawei.hwid")
    }
}
