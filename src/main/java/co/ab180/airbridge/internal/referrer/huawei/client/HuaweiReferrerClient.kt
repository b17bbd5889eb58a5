/*
 * Fetches the install referrer from Huawei AppGallery's referrer service through callBoundService,
 * passing this app's package name. It maps the answer bundle into Details, or returns null when
 * there is no answer.
 */
package co.ab180.airbridge.internal.referrer.huawei.client

import android.content.Context
import android.content.Intent
import android.os.Bundle
import co.ab180.airbridge.internal.util.ReferrerClient
import co.ab180.airbridge.internal.util.callBoundService

/** Asks Huawei AppGallery's referrer service (AIDL) for this app's install referrer, times in ms. */
class HuaweiReferrerClient(private val context: Context) : ReferrerClient<HuaweiReferrerClient.Details> {

    data class Details(val referrer: String?, val clickTime: Long?, val installBeginTime: Long?)

    override fun fetchReferrer(): Details? {
        val request = Bundle().apply { putString("package_name", context.packageName) }
        val answer = context.callBoundService(INTENT, DESCRIPTOR, request) ?: return null
        /**
         * Unlike GoogleReferrerClient, the times here are nullable. getLong gives 0 for a missing
         * key, so takeIf with containsKey turns a missing time into null instead of 0.
         */
        return Details(
            referrer = answer.getString("referrer"),
            clickTime = answer.getLong("click_time").takeIf { answer.containsKey("click_time") },
            installBeginTime = answer.getLong("install_begin_time").takeIf { answer.containsKey("install_begin_time") }
        )
    }

    companion object {
        const val DESCRIPTOR = "com.huawei.appmarket.referrer.IReferrerService"
        val INTENT: Intent = Intent("com.huawei.appmarket.referrer.BIND").setPackage("com.huawei.appmarket")
    }
}
