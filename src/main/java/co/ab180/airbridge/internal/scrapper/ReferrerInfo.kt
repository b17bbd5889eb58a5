/*
 * Declares suspend lookups for the install referrer from Google, Huawei, Galaxy Store, One Store
 * and Facebook. Each store has its own data class, built from a referrer string and timestamps.
 */
package co.ab180.airbridge.internal.scrapper

/** Each store's install referrer for this app, null where the store has none. */
interface ReferrerInfo {
    fun close()
    suspend fun getGoogleInstallReferrer(): GoogleReferrer?
    suspend fun getHuaweiInstallReferrer(): HuaweiReferrer?
    suspend fun getGalaxyStoreInstallReferrer(): GalaxyStoreReferrer?
    suspend fun getOneStoreInstallReferrer(): OneStoreReferrer?
    suspend fun getFacebookInstallReferrer(appId: String?): FacebookReferrer?

    data class GoogleReferrer(
        val referrer: String,
        val clickTime: Long,
        val installBeginTime: Long,
        val serverClickTime: Long,
        val serverInstallBeginTime: Long,
        val googlePlayInstant: Boolean,
        val installVersion: String?
    )

    /**
     * Unlike the other stores, the Huawei referrer string itself may be null.
     */
    data class HuaweiReferrer(val referrer: String?, val clickTime: Long, val installBeginTime: Long)

    data class GalaxyStoreReferrer(val referrer: String, val clickTime: Long, val installBeginTime: Long)

    data class OneStoreReferrer(
        val referrer: String,
        val campaign: String,
        val clickTime: Long,
        val installBeginTime: Long
    )

    /**
     * Every field has a default, so a lookup can return an instance with only error set and the
     * referrer left null.
     */
    data class FacebookReferrer(
        val referrer: String? = null,
        val clickTime: Long = 0L,
        val installBeginTime: Long = 0L,
        val error: String? = null
    )
}
