/*
 * Queries ONE store's content provider for this app's referrer row through queryReferrer. Once
 * close has been called, every later fetch fails.
 */
package co.ab180.airbridge.internal.referrer.onestore.client

import android.content.Context
import android.net.Uri
import co.ab180.airbridge.internal.referrer.ReferrerResponse
import co.ab180.airbridge.internal.referrer.queryReferrer
import co.ab180.airbridge.internal.util.ReferrerClient

/** Asks ONE store's content provider for this app's install referrer and campaign, until closed. */
class OneStoreReferrerClient(private val context: Context) : ReferrerClient<ReferrerResponse> {
    /**
     * Volatile, so a close on one thread is seen by fetches on other threads.
     */
    @Volatile
    private var closed = false

    override fun fetchReferrer(): ReferrerResponse? {
        // Once the client is closed, check throws IllegalStateException instead of returning null.
        check(!closed) { "OneStore referrer client is closed" }
        return context.queryReferrer(URI)
    }

    override fun close() {
        closed = true
    }

    companion object {
        val URI: Uri = Uri.parse("content://com.onestore.referrer")
    }
}
