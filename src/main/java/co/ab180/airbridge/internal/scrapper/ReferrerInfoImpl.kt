/*
 * Collects app-install referrer data from Google Play, OneStore, Huawei, Galaxy Store and
 * Facebook, converting each store's response into the matching ReferrerInfo result type. Each
 * public getter moves to the IO dispatcher, calls its private fetch helper and logs the referrer
 * only when a result comes back. The Google, Huawei and Galaxy clients sit in ClientHolder
 * wrappers, the OneStore client is built with this object, and a Facebook client is created on
 * every call. close() shuts down the four held clients. Failures become null, except for Facebook,
 * which returns a result carrying the error message.
 */
package co.ab180.airbridge.internal.scrapper

import android.content.Context
import android.net.Uri
import co.ab180.airbridge.internal.Logger
import co.ab180.airbridge.internal.referrer.facebook.client.FacebookReferrerClient
import co.ab180.airbridge.internal.referrer.galaxystore.client.GalaxyStoreReferrerClient
import co.ab180.airbridge.internal.referrer.google.client.GoogleReferrerClient
import co.ab180.airbridge.internal.referrer.huawei.client.HuaweiReferrerClient
import co.ab180.airbridge.internal.referrer.onestore.client.OneStoreReferrerClient
import co.ab180.airbridge.internal.util.ClientHolder
import org.koin.java.KoinJavaComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReferrerInfoImpl : ReferrerInfo {
    /**
     * Resolved from Koin on first access, so a Context must be registered in Koin before anything
     * here touches it.
     */
    private val context: Context by KoinJavaComponent.inject<Context>(Context::class.java)
    private val googleClient = ClientHolder { GoogleReferrerClient(context) }
    /**
     * Unlike the wrapped clients, this one is built during construction, which reads the injected
     * context at once; if Koin has no Context, construction fails.
     */
    private val oneStoreClient = OneStoreReferrerClient(context)
    private val huaweiClient = ClientHolder { HuaweiReferrerClient(context) }
    private val galaxyClient = ClientHolder { GalaxyStoreReferrerClient(context) }

    /**
     * Every client is closed here.
     */
    override fun close() {
        googleClient.close()
        oneStoreClient.close()
        huaweiClient.close()
        galaxyClient.close()
    }

    /**
     * The fetch helper switches to Dispatchers.IO again, but withContext on the dispatcher already
     * in use adds no extra thread hop.
     */
    override suspend fun getOneStoreInstallReferrer(): ReferrerInfo.OneStoreReferrer? = withContext(Dispatchers.IO) {
        fetchOneStoreReferrer(oneStoreClient).also {
            if (it != null) {
                Logger.debug("One store install referrer received : ${it.referrer}")
            }
        }
    }

    override suspend fun getGalaxyStoreInstallReferrer(): ReferrerInfo.GalaxyStoreReferrer? =
        withContext(Dispatchers.IO) {
            fetchGalaxyStoreReferrer().also {
                if (it != null) {
                    Logger.debug("Galaxy store install referrer received : ${it.referrer}")
                }
            }
        }

    override suspend fun getFacebookInstallReferrer(appId: String?): ReferrerInfo.FacebookReferrer? =
        withContext(Dispatchers.IO) {
            fetchFacebookReferrer(appId).also {
                if (it != null) {
                    // When the fetch fails, the error result is still non-null, so this line also
                    // runs for failures and logs whatever referrer that error object holds.
                    Logger.debug("Facebook install referrer received : ${it.referrer}")
                }
            }
        }

    override suspend fun getGoogleInstallReferrer(): ReferrerInfo.GoogleReferrer? = withContext(Dispatchers.IO) {
        fetchGoogleReferrer().also {
            if (it != null) {
                Logger.debug("Google install referrer received : ${it.referrer}")
            }
        }
    }

    override suspend fun getHuaweiInstallReferrer(): ReferrerInfo.HuaweiReferrer? = withContext(Dispatchers.IO) {
        fetchHuaweiReferrer().also {
            if (it != null) {
                Logger.debug("Huawei install referrer received : ${it.referrer}")
            }
        }
    }

    /**
     * Called with the shared field, so every call uses the same OneStore client instance.
     */
    private suspend fun fetchOneStoreReferrer(oneStoreClient: OneStoreReferrerClient): ReferrerInfo.OneStoreReferrer? =
        withContext(Dispatchers.IO) {
            return@withContext try {
                // The OneStore client stays open for later calls; close() closes it.
                oneStoreClient.let { client ->
                    val response = client.fetchReferrer() ?: return@let null
                    // If the response, its referrer or its campaign is missing, the result is
                    // null; the two time values are passed on unchecked.
                    val referrer = response.referrer ?: return@let null
                    val campaign = response.campaign ?: return@let null
                    ReferrerInfo.OneStoreReferrer(
                        referrer = referrer,
                        campaign = campaign,
                        clickTime = response.clickTime,
                        installBeginTime = response.installBeginTime
                    )
                }
            } catch (e: Exception) {
                // Exceptions are swallowed, so callers cannot tell a failed fetch from one that
                // found no referrer.
                null
            }
        }

    private suspend fun fetchFacebookReferrer(appId: String?): ReferrerInfo.FacebookReferrer? =
        withContext(Dispatchers.IO) {
            // With no app id there is no fetch, no result and no log line.
            if (appId == null) return@withContext null
            try {
                // A new client is built for each call and is not held for close().
                val referrerDetails = FacebookReferrerClient(context, appId).fetch()

                ReferrerInfo.FacebookReferrer(
                    referrer = referrerDetails.referrer,
                    clickTime = referrerDetails.clickTime,
                    installBeginTime = referrerDetails.installBeginTime
                )
            } catch (exception: Exception) {
                // Unlike the other stores, a failure returns an object whose error holds the
                // exception message, which may itself be null.
                ReferrerInfo.FacebookReferrer(
                    error = exception.message
                )
            }
        }

    private suspend fun fetchGalaxyStoreReferrer(): ReferrerInfo.GalaxyStoreReferrer? = withContext(Dispatchers.IO) {
        return@withContext try {
            // Returning from withContext inside try exits the whole block with null, not just this
            // expression.
            val referrerDetails = galaxyClient.get() ?: return@withContext null
            // A missing referrer makes the whole result null, even when the time values are
            // present.
            ReferrerInfo.GalaxyStoreReferrer(
                referrer = referrerDetails.referrer ?: return@withContext null,
                clickTime = referrerDetails.clickTime,
                installBeginTime = referrerDetails.installBeginTime
            )
        } catch (e: Exception) {
            null
        }
    }

    private suspend fun fetchGoogleReferrer(): ReferrerInfo.GoogleReferrer? = withContext(Dispatchers.IO) {
        return@withContext try {
            val referrerDetails = googleClient.get() ?: return@withContext null
            // Only the Google result also carries the server-side times, the instant-app flag and
            // the install version.
            ReferrerInfo.GoogleReferrer(
                referrer = referrerDetails.referrer ?: return@withContext null,
                clickTime = referrerDetails.clickTime,
                installBeginTime = referrerDetails.installBeginTime,
                serverClickTime = referrerDetails.serverClickTime,
                serverInstallBeginTime = referrerDetails.serverInstallBeginTime,
                googlePlayInstant = referrerDetails.googlePlayInstant,
                installVersion = referrerDetails.installVersion
            )
        } catch (e: Exception) {
            null
        }
    }

    // Falls back to the content provider when the AIDL service yields nothing.
    private suspend fun fetchHuaweiReferrer(): ReferrerInfo.HuaweiReferrer? = withContext(Dispatchers.IO) {
        // The content provider is queried only when the AIDL path returns null, including when
        // that path threw and its catch turned the error into null.
        fetchHuaweiReferrerByAidl() ?: fetchHuaweiReferrerByContentResolver()
    }

    private suspend fun fetchHuaweiReferrerByAidl(): ReferrerInfo.HuaweiReferrer? = withContext(Dispatchers.IO) {
        return@withContext try {
            val referrerDetails = huaweiClient.get() ?: return@withContext null
            // Times are divided by 1000 using integer division, and a missing value becomes 0; for
            // example, 1234567 becomes 1234.
            ReferrerInfo.HuaweiReferrer(
                referrer = referrerDetails.referrer ?: return@withContext null,
                clickTime = (referrerDetails.clickTime ?: 0L) / 1000L,
                installBeginTime = (referrerDetails.installBeginTime ?: 0L) / 1000L
            )
        } catch (e: Exception) {
            null
        }
    }

    private suspend fun fetchHuaweiReferrerByContentResolver(): ReferrerInfo.HuaweiReferrer? =
        withContext(Dispatchers.IO) {
            // The selection is null, and the app's own package name is passed as the only
            // selection argument.
            val contentUri = Uri.parse("content://com.huawei.appmarket.commondata/item/5")
            val selectionArgs = arrayOf(context.packageName)
            return@withContext try {
                // A null cursor makes the result null; use closes the cursor when the block ends,
                // even if it throws.
                context.contentResolver.query(contentUri, null, null, selectionArgs, null)
                    ?.use { cursor ->
                        cursor.moveToFirst()
                        // The return value of moveToFirst is ignored, so an empty cursor makes
                        // getString throw, and the catch returns null. Here the times are not
                        // divided by 1000, the referrer may be null, and a non-numeric time throws
                        // NumberFormatException, which also ends in null.
                        ReferrerInfo.HuaweiReferrer(
                            referrer = cursor.getString(0),
                            clickTime = cursor.getString(1)?.toLong() ?: 0L,
                            installBeginTime = cursor.getString(2)?.toLong() ?: 0L
                        )
                    }
            } catch (e: Exception) {
                null
            }
        }
}
