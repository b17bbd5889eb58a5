package co.ab180.airbridge.internal.referrer

import android.content.Context
import android.net.Uri

/** A store's answer: the referrer, its click and install begin times, and a campaign where given. */
data class ReferrerResponse(
    val referrer: String?,
    val clickTime: Long,
    val installBeginTime: Long,
    val campaign: String? = null
)

/** Asks a store's content provider for this app's referrer row; null when it has none. */
fun Context.queryReferrer(uri: Uri): ReferrerResponse? =
    contentResolver.query(uri, null, null, arrayOf(packageName), null)?.use { cursor ->
        if (!cursor.moveToFirst()) return null
        /**
         * getColumnIndex gives -1 when the provider has no campaign column, which makes campaign
         * null.
         */
        val campaign = cursor.getColumnIndex("campaign")
        /**
         * These columns are required; a provider missing one makes getColumnIndexOrThrow throw
         * IllegalArgumentException.
         */
        ReferrerResponse(
            referrer = cursor.getString(cursor.getColumnIndexOrThrow("referrer")),
            clickTime = cursor.getLong(cursor.getColumnIndexOrThrow("click_time")),
            installBeginTime = cursor.getLong(cursor.getColumnIndexOrThrow("install_begin_time")),
            campaign = if (campaign < 0) null else cursor.getString(campaign)
        )
    }
