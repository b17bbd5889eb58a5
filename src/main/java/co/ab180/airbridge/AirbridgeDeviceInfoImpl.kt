/*
 * Exposes device and install data through one interface, backed by four injected collaborators: a
 * referrer source, an advertising-ID source, an attribution source and a user manager. Each lookup
 * comes in two forms: a suspend function that reads from its source and maps the result, and a
 * callback overload that launches that suspend function in GlobalScope on Dispatchers.Main and
 * reports through the callback. The device-alias methods forward synchronously to the user
 * manager. The class keeps no state beyond the injected references.
 */
package co.ab180.airbridge

import co.ab180.airbridge.internal.AttributionSource
import co.ab180.airbridge.internal.manager.user.UserManager
import co.ab180.airbridge.internal.scrapper.AdvertisingIdSource
import co.ab180.airbridge.internal.scrapper.ReferrerInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The constructor parameters are private vals that are never reassigned, so every call reads from
 * the same source instances.
 */
class AirbridgeDeviceInfoImpl(
    private val advertisingIdSource: AdvertisingIdSource,
    private val installReferrerSource: ReferrerInfo,
    private val attributionSource: AttributionSource,
    private val deviceAliasManager: UserManager
) : AirbridgeDeviceInfo {
    /**
     * Returns null when the source has no Google referrer. Otherwise it copies referrer, clickTime
     * and installBeginTime into ReferrerDetails under its seconds-based field names. The Huawei,
     * Galaxy Store and One Store variants below use the same mapping.
     */
    override suspend fun getGoogleInstallReferrerDetails(): ReferrerDetails? {
        val installReferrer = installReferrerSource.getGoogleInstallReferrer() ?: return null
        return ReferrerDetails(
            installReferrer = installReferrer.referrer,
            clickTimestampSeconds = installReferrer.clickTime,
            installBeginTimestampSeconds = installReferrer.installBeginTime
        )
    }

    /**
     * The coroutine runs in GlobalScope, so it is not tied to any caller's lifecycle. onSuccess
     * and then onComplete run on the main dispatcher, and onSuccess receives null when no referrer
     * exists. The other callback overloads share this shape.
     */
    override fun getGoogleInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getGoogleInstallReferrerDetails())
            callback.onComplete()
        }
    }

    override suspend fun getHuaweiInstallReferrerDetails(): ReferrerDetails? {
        val installReferrer = installReferrerSource.getHuaweiInstallReferrer() ?: return null
        return ReferrerDetails(
            installReferrer = installReferrer.referrer,
            clickTimestampSeconds = installReferrer.clickTime,
            installBeginTimestampSeconds = installReferrer.installBeginTime
        )
    }

    override fun getHuaweiInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getHuaweiInstallReferrerDetails())
            callback.onComplete()
        }
    }

    override suspend fun getGalaxyStoreInstallReferrerDetails(): ReferrerDetails? {
        val installReferrer = installReferrerSource.getGalaxyStoreInstallReferrer() ?: return null
        return ReferrerDetails(
            installReferrer = installReferrer.referrer,
            clickTimestampSeconds = installReferrer.clickTime,
            installBeginTimestampSeconds = installReferrer.installBeginTime
        )
    }

    override fun getGalaxyStoreInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getGalaxyStoreInstallReferrerDetails())
            callback.onComplete()
        }
    }

    override suspend fun getOneStoreInstallReferrerDetails(): ReferrerDetails? {
        val installReferrer = installReferrerSource.getOneStoreInstallReferrer() ?: return null
        return ReferrerDetails(
            installReferrer = installReferrer.referrer,
            clickTimestampSeconds = installReferrer.clickTime,
            installBeginTimestampSeconds = installReferrer.installBeginTime
        )
    }

    override fun getOneStoreInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getOneStoreInstallReferrerDetails())
            callback.onComplete()
        }
    }

    override suspend fun getUUID(): String {
        return advertisingIdSource.uuid()
    }

    override fun getUUID(callback: AirbridgeCallback<String>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getUUID())
            callback.onComplete()
        }
    }

    /**
     * A missing Google result becomes an empty id with limitAdTracking false rather than null. For
     * example, a null source result yields AdvertisingIdInfo("", false), which looks the same to
     * callers as an empty id from the source.
     */
    override suspend fun getGoogleAdvertisingIdInfo(): AdvertisingIdInfo {
        val info = advertisingIdSource.google()
        return AdvertisingIdInfo(
            info?.id ?: "",
            info?.limitAdTracking ?: false
        )
    }

    override fun getGoogleAdvertisingIdInfo(callback: AirbridgeCallback<AdvertisingIdInfo>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getGoogleAdvertisingIdInfo())
            callback.onComplete()
        }
    }

    /**
     * Applies the same empty-id and false fallback as the Google variant, but to the Huawei
     * result.
     */
    override suspend fun getHuaweiAdvertisingIdInfo(): AdvertisingIdInfo {
        val info = advertisingIdSource.huawei()
        return AdvertisingIdInfo(
            info?.id ?: "",
            info?.limitAdTracking ?: false
        )
    }

    override fun getHuaweiAdvertisingIdInfo(callback: AirbridgeCallback<AdvertisingIdInfo>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getHuaweiAdvertisingIdInfo())
            callback.onComplete()
        }
    }

    /**
     * Returns the attribution source's map as given, with no copying or filtering here.
     */
    override suspend fun getAttributionResult(): Map<String, String> {
        return attributionSource.getAttributionResult()
    }

    override fun getAttributionResult(callback: AirbridgeCallback<Map<String, String>>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getAttributionResult())
            callback.onComplete()
        }
    }

    /**
     * Forwards straight to the user manager with no checks on key or value here, and runs on the
     * caller's thread.
     */
    override fun setDeviceAlias(key: String, value: String) {
        deviceAliasManager.setDeviceAlias(key, value)
    }

    override fun removeDeviceAlias(key: String) {
        deviceAliasManager.removeDeviceAlias(key)
    }

    /**
     * Delegates removal of every alias to the manager, whereas removeDeviceAlias drops only the
     * given key.
     */
    override fun clearDeviceAlias() {
        deviceAliasManager.clearDeviceAlias()
    }
}
