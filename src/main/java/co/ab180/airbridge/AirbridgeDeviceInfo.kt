package co.ab180.airbridge

/**
 * What the SDK tells of this device and install: each query in a suspend form and in a callback
 * form, and the device aliases that travel with tracked events.
 */
interface AirbridgeDeviceInfo {
    /**
     * Referrer details are nullable in the suspend forms; the callback forms deliver them through
     * onSuccess, which also allows null.
     */
    suspend fun getGoogleInstallReferrerDetails(): ReferrerDetails?
    fun getGoogleInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails>)
    suspend fun getHuaweiInstallReferrerDetails(): ReferrerDetails?
    fun getHuaweiInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails>)
    suspend fun getGalaxyStoreInstallReferrerDetails(): ReferrerDetails?
    fun getGalaxyStoreInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails>)
    suspend fun getOneStoreInstallReferrerDetails(): ReferrerDetails?
    fun getOneStoreInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails>)
    /**
     * The UUID, advertising IDs and attribution result are non-null in the suspend forms.
     */
    suspend fun getUUID(): String
    fun getUUID(callback: AirbridgeCallback<String>)
    suspend fun getGoogleAdvertisingIdInfo(): AdvertisingIdInfo
    fun getGoogleAdvertisingIdInfo(callback: AirbridgeCallback<AdvertisingIdInfo>)
    suspend fun getHuaweiAdvertisingIdInfo(): AdvertisingIdInfo
    fun getHuaweiAdvertisingIdInfo(callback: AirbridgeCallback<AdvertisingIdInfo>)
    suspend fun getAttributionResult(): Map<String, String>
    fun getAttributionResult(callback: AirbridgeCallback<Map<String, String>>)
    fun setDeviceAlias(key: String, value: String)
    fun removeDeviceAlias(key: String)
    fun clearDeviceAlias()
}
