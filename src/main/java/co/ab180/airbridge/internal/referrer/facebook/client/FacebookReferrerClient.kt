package co.ab180.airbridge.internal.referrer.facebook.client

import android.content.Context
import android.net.Uri
import co.ab180.airbridge.internal.referrer.ReferrerResponse
import co.ab180.airbridge.internal.referrer.queryReferrer

/** Asks the Facebook app's content provider for the install referrer of one Facebook app id. */
class FacebookReferrerClient(private val context: Context, private val appId: String) {
    /**
     * The app id is the last path segment; no cursor or no row throws instead of returning null.
     */
    fun fetch(): ReferrerResponse = context.queryReferrer(Uri.parse("$AUTHORITY/$appId"))
        ?: throw IllegalStateException("Facebook install referrer is not available")

    companion object {
        const val AUTHORITY = "content://com.facebook.katana.provider.InstallReferrerProvider"
    }
}
