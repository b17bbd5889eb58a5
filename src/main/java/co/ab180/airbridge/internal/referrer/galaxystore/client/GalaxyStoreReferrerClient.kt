/*
 * Implements ReferrerClient by querying the Galaxy Store content provider through queryReferrer
 * with this app's package name. fetchReferrer returns null when the query yields no cursor or no
 * row.
 */
package co.ab180.airbridge.internal.referrer.galaxystore.client

import android.content.Context
import android.net.Uri
import co.ab180.airbridge.internal.referrer.ReferrerResponse
import co.ab180.airbridge.internal.referrer.queryReferrer
import co.ab180.airbridge.internal.util.ReferrerClient

/** Asks the Galaxy Store's content provider for this app's install referrer. */
class GalaxyStoreReferrerClient(private val context: Context) : ReferrerClient<ReferrerResponse> {
    override fun fetchReferrer() = context.queryReferrer(URI)

    companion object {
        val URI: Uri = Uri.parse("content://com.sec.android.app.samsungapps.referrer")
    }
}
