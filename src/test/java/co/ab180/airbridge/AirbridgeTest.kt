/*
 * Robolectric tests for the SDK's device info, store referrer lookups, device aliases and
 * JavaScript bridge. Each test registers its referrer and ad id sources, either as bound services
 * answering one bundle or as content providers answering one row. Any store left unregistered has
 * no source. Koin supplies the application Context, and tracked events go to a local server whose
 * request bodies the tests poll.
 */
package co.ab180.airbridge

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.core.os.bundleOf
import co.ab180.airbridge.event.Event
import co.ab180.airbridge.internal.AirbridgeCore
import co.ab180.airbridge.internal.AttributionSource
import co.ab180.airbridge.internal.hybrid.AirbridgeJavascriptInterface
import co.ab180.airbridge.internal.manager.user.UserManager
import co.ab180.airbridge.internal.referrer.facebook.client.FacebookReferrerClient
import co.ab180.airbridge.internal.referrer.galaxystore.client.GalaxyStoreReferrerClient
import co.ab180.airbridge.internal.referrer.google.client.GoogleReferrerClient
import co.ab180.airbridge.internal.referrer.huawei.client.HuaweiReferrerClient
import co.ab180.airbridge.internal.referrer.onestore.client.OneStoreReferrerClient
import co.ab180.airbridge.internal.scrapper.AdvertisingIdSource
import co.ab180.airbridge.internal.scrapper.ReferrerInfo
import co.ab180.airbridge.internal.scrapper.ReferrerInfoImpl
import co.ab180.airbridge.internal.tracking.model.EventCategory
import co.ab180.airbridge.internal.tracking.model.SdkSource
import hosts.StandInProvider
import hosts.StandInService
import hosts.TrackingServerStandIn
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit.SECONDS

@RunWith(RobolectricTestRunner::class)
class AirbridgeTest {
    private val app = RuntimeEnvironment.getApplication()
    private val users = UserManager()
    private val server = TrackingServerStandIn()

    /**
     * Koin must hold the Context before SDK objects are built, and bindService is made to connect
     * at once.
     */
    @Before
    fun setUp() {
        startKoin { modules(module { single<Context> { app } }) }
        shadowOf(app).setBindServiceCallsOnServiceConnectedDirectly(true)
    }

    @After
    fun tearDown() {
        // Stopping Koin lets the next test start it again.
        stopKoin()
        server.stop()
    }

    /**
     * Binds the intent's package to a StandInService built from the descriptor and the answer
     * pairs; the intent must name a package, or !! throws.
     */
    private fun service(intent: Intent, descriptor: String, vararg answer: Pair<String, Any?>) =
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(intent.`package`!!, "StandIn"), StandInService(descriptor, bundleOf(*answer)))

    /**
     * Registers a provider under the uri's authority that answers one referrer row; campaign
     * defaults to null.
     */
    private fun provider(uri: Uri, referrer: String, click: Long, begin: Long, campaign: String? = null) =
        Robolectric.setupContentProvider(StandInProvider::class.java, uri.authority).answer(referrer, click, begin, campaign)

    /**
     * Each call makes a new device info object; only the test's UserManager is shared between
     * them.
     */
    private fun deviceInfo(attribution: AttributionSource = AttributionSource()) =
        AirbridgeDeviceInfoImpl(AdvertisingIdSource(app), ReferrerInfoImpl(), attribution, users)

    /**
     * Stores each result paired with whether it arrived on the main looper, and the string
     * complete for each completion.
     */
    private fun <T> recorder(events: MutableList<Any?>) = object : AirbridgeCallback<T> {
        override fun onSuccess(result: T?) {
            events.add(listOf(result, Looper.myLooper() == Looper.getMainLooper()))
        }

        override fun onComplete() {
            events += "complete"
        }
    }

    @Test
    fun referrerDetailsInSuspendAndCallbackForms() {
        // The Google timestamps are given in seconds.
        service(GoogleReferrerClient.INTENT, GoogleReferrerClient.DESCRIPTOR, "install_referrer" to "utm=google",
            "referrer_click_timestamp_seconds" to 10L, "install_begin_timestamp_seconds" to 20L)
        provider(GalaxyStoreReferrerClient.URI, "galaxy", 3, 4)
        provider(OneStoreReferrerClient.URI, "one", 5, 6, "spring")
        val info = deviceInfo()
        runBlocking {
            assertEquals(ReferrerDetails("galaxy", 3, 4), info.getGalaxyStoreInstallReferrerDetails())
            assertEquals(ReferrerDetails("one", 5, 6), info.getOneStoreInstallReferrerDetails())
            // No Huawei source is registered, so the lookup gives null.
            assertNull(info.getHuaweiInstallReferrerDetails())
        }
        val events = mutableListOf<Any?>()
        info.getGoogleInstallReferrerDetails(recorder(events))
        info.getHuaweiInstallReferrerDetails(recorder(events))
        // Results are posted to the main looper, so the looper is idled up to 500 times, 10 ms
        // apart, until both calls have delivered a result and a completion.
        repeat(500) { if (events.size < 4) shadowOf(Looper.getMainLooper()).idle().also { Thread.sleep(10) } }
        assertEquals(4, events.size)
        // Both results, the Google details and Huawei's null, arrived on the main looper; their
        // order is not fixed, hence containsAll.
        assertTrue(events.containsAll(listOf(listOf(ReferrerDetails("utm=google", 10, 20), true), listOf(null, true))))
        // Whichever call answers first reports its completion directly after its result.
        assertEquals("complete", events[1])
    }

    @Test
    fun uuidAdIdsAndAttribution() = runBlocking {
        service(AdvertisingIdSource.GOOGLE_INTENT, AdvertisingIdSource.GOOGLE_DESCRIPTOR, "id" to "gaid", "limit_ad_tracking" to true)
        val info = deviceInfo(AttributionSource().apply { result = mapOf("campaign" to "spring") })
        // Separate device info objects give the same UUID.
        assertEquals(info.getUUID(), deviceInfo().getUUID())
        assertEquals(AdvertisingIdInfo("gaid", true), info.getGoogleAdvertisingIdInfo())
        // Without a Huawei service, the ad id info is an empty id with limit off, not null.
        assertEquals(AdvertisingIdInfo("", false), info.getHuaweiAdvertisingIdInfo())
        assertEquals(mapOf("campaign" to "spring"), info.getAttributionResult())
        // With no attribution result set, an empty map comes back.
        assertEquals(emptyMap<String, String>(), deviceInfo().getAttributionResult())
    }

    @Test
    fun deviceAliasesTravelWithNextEvent() {
        val info = deviceInfo()
        val core = AirbridgeCore(users, server.url())
        // Aliases set on info reach events tracked by core, even though the two objects are built
        // separately.
        info.setDeviceAlias("a", "1")
        info.setDeviceAlias("b", "2")
        info.removeDeviceAlias("a")
        core.track(EventCategory.UNDEFINED, SdkSource.WEB_SDK, Event("open"))
        // Waits up to 5 s for the request; after removing a, only b is sent.
        assertEquals("{\"b\":\"2\"}", JSONObject(server.bodies.poll(5, SECONDS)!!).getJSONObject("deviceAlias").toString())
        info.clearDeviceAlias()
        core.track(EventCategory.UNDEFINED, SdkSource.WEB_SDK, Event("open"))
        // After clearDeviceAlias, the next event still carries a deviceAlias object, now empty.
        assertEquals(0, JSONObject(server.bodies.poll(5, SECONDS)!!).getJSONObject("deviceAlias").length())
    }

    @Test
    fun referrerInfoAnswersAgainOnSecondCall() = runBlocking {
        provider(OneStoreReferrerClient.URI, "one", 5, 6, "spring")
        provider(Uri.parse(FacebookReferrerClient.AUTHORITY), "fb", 7, 8)
        service(HuaweiReferrerClient.INTENT, HuaweiReferrerClient.DESCRIPTOR, "referrer" to "hw", "click_time" to 1_700_000_000_123L)
        val referrers = ReferrerInfoImpl()
        // Each lookup gives the same answer on a second call to the same ReferrerInfoImpl.
        repeat(2) {
            assertEquals(ReferrerInfo.OneStoreReferrer("one", "spring", 5, 6), referrers.getOneStoreInstallReferrer())
            // click_time 1700000000123 comes back divided by 1000 with the fraction dropped, and
            // the install time, absent from the answer, comes back as 0.
            assertEquals(ReferrerInfo.HuaweiReferrer("hw", 1_700_000_000, 0), referrers.getHuaweiInstallReferrer())
        }
        // With an app id the Facebook provider row is read; with a null id the result is null.
        assertEquals(ReferrerInfo.FacebookReferrer("fb", 7, 8), referrers.getFacebookInstallReferrer("123"))
        assertNull(referrers.getFacebookInstallReferrer(null))
    }

    @Test
    fun referrerInfoFallbacksAndErrors() = runBlocking {
        // Only a Huawei app market content provider is registered here, with no bound service.
        provider(Uri.parse("content://com.huawei.appmarket.commondata/item/5"), "hw-provider", 9, 10)
        val referrers = ReferrerInfoImpl()
        // With no bound Huawei service, the provider's row supplies the referrer.
        assertEquals(ReferrerInfo.HuaweiReferrer("hw-provider", 9, 10), referrers.getHuaweiInstallReferrer())
        // A missing Facebook provider gives a result carrying only an error message, not null.
        assertEquals("Facebook install referrer is not available", referrers.getFacebookInstallReferrer("123")!!.error)
        // Google and One Store have no source here, so both give null.
        assertNull(referrers.getGoogleInstallReferrer())
        assertNull(referrers.getOneStoreInstallReferrer())
    }

    @Test
    fun javascriptInterfaceSetsUserAndTracksWebEvents() {
        val bridge = AirbridgeJavascriptInterface("token", users, AirbridgeCore(users, server.url()))
        // The bridge reports schema version 4, the SDK version string and the token it was built
        // with.
        assertEquals(listOf(4, "M_A_v2.22.2", "token"), listOf(bridge.jsonSchemaVersion, bridge.sdkVersion, bridge.webToken))
        users.email = "old@example.com"
        users.setAlias("old", "1")
        // The first setUser sets the id and replaces the old alias with k, keeping the email. The
        // second, with attributes only, leaves the id and aliases as they were.
        bridge.setUser("""{"id":"u1","alias":{"k":"v"}}""")
        bridge.setUser("""{"attributes":{"n":1}}""")
        assertEquals(listOf("u1", "old@example.com", mapOf("k" to "v"), mapOf("n" to 1)),
            listOf(users.id, users.email, users.aliases, users.attributes))
        // An event without a category is not sent; the purchase event produces the only body.
        bridge.trackEvent("""{"action":"no category"}""")
        bridge.trackEvent("""{"category":"purchase","value":3}""")
        val body = JSONObject(server.bodies.poll(5, SECONDS)!!)
        // The envelope has category UNDEFINED and source WEB_SDK, the web category sits inside
        // event, and user carries id u1.
        assertEquals(listOf("UNDEFINED", "WEB_SDK", "purchase", "u1"), listOf(body["category"], body["source"],
            body.getJSONObject("event")["category"], body.getJSONObject("user")["id"]))
        assertTrue(server.bodies.isEmpty())
        bridge.clearUser()
        // clearUser empties the id, email and aliases.
        assertEquals(listOf(null, null, emptyMap<String, String>()), listOf(users.id, users.email, users.aliases))
    }
}
