package example

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Range
import android.view.accessibility.AccessibilityEvent
import accessibility.AccessibilityRecordCompat
import activitypresenter.ActivityPresenter
import androidx.core.os.bundleOf
import app.location.GeofenceParcel
import app.location.GeofencingClientImpl
import camera.CameraFpsRangeSelector
import co.ab180.airbridge.AirbridgeDeviceInfoImpl
import co.ab180.airbridge.internal.AttributionSource
import co.ab180.airbridge.internal.manager.user.UserManager
import co.ab180.airbridge.internal.referrer.google.client.GoogleReferrerClient
import co.ab180.airbridge.internal.scrapper.AdvertisingIdSource
import co.ab180.airbridge.internal.scrapper.ReferrerInfoImpl
import com.google.android.gms.location.GeofencingRequest
import com.salesforce.android.cases.ui.internal.features.publisher.CasePublisherActivity
import hardware.CameraProperties
import hosts.LocationServiceStandIn
import hosts.StandInService
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import player.Player
import tallatia.TallaTiaPresenter

/**
 * The README's example: boots the Application from the manifest under Robolectric, then makes one
 * call of each part, as their caller (and as the host, where a stand-in is needed), and prints it.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("app: started ${app.javaClass.name} (${app.packageName}), injected by ${di.Injector.getInstance().component}")

        val record = AccessibilityEvent.obtain()
        // The compat helper writes max scroll X onto the event itself, which the print reads back
        // through the record's own getter.
        AccessibilityRecordCompat.setMaxScrollX(record, 120)
        println("accessibility: max scroll X ${record.maxScrollX}")

        // buildActivity only creates the controller and the activity instance; no lifecycle
        // callback runs until setup().
        val controller = Robolectric.buildActivity(CasePublisherActivity::class.java)
        println("activitypresenter: ${ActivityPresenter.forActivity(controller.get())}")
        val presenter = TallaTiaPresenter(controller.get())
        controller.setup()
        println("tallatia: presenter ready ${presenter.isReady}")

        val cameraManager = app.getSystemService(CameraManager::class.java)!!
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        // Camera "0" advertises two target FPS ranges, 15–30 and 30–60, which the selector reads
        // through CameraProperties.
        shadowOf(characteristics).set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES,
            arrayOf(Range(15, 30), Range(30, 60)))
        shadowOf(cameraManager).addCamera("0", characteristics)
        val selector = CameraFpsRangeSelector(CameraProperties(cameraManager.getCameraCharacteristics("0")))
        println("camera: fps range enabled ${selector.isFpsRangeEnabled}")

        val commands = Player.Commands.Builder().addCommands(1, 2).build()
        // Prints false: commands 1 and 2 were added, and EMPTY equals only a set built with no
        // commands.
        println("player: commands empty ${commands == Player.Commands.EMPTY}")

        // Location: the device's location service is a stand-in, bound for the client's intent.
        shadowOf(app).setBindServiceCallsOnServiceConnectedDirectly(true)
        val locationService = LocationServiceStandIn(app)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent("com.google.android.location.internal.GoogleLocationManagerService.START").setPackage("com.google.android.gms"),
            ComponentName("com.google.android.gms", "LocationService"), locationService)
        // The PendingIntent is given FLAG_IMMUTABLE because Android requires a mutability flag
        // from API 31 on.
        val task = GeofencingClientImpl(app).addGeofences(GeofencingRequest(listOf(GeofenceParcel("home", 3, 1, 52.5, 13.4, 100f, 60000L, 0, 5000))),
            PendingIntent.getBroadcast(app, 0, Intent("geofence"), PendingIntent.FLAG_IMMUTABLE))
        println("app.location: geofences added ${task.isComplete && task.exception == null}, service holds ${locationService.geofences.keys}")

        // Airbridge: Koin holds the application Context; the Play Store's referrer service is a stand-in.
        startKoin { modules(module { single<Context> { app } }) }
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(GoogleReferrerClient.INTENT,
            ComponentName("com.android.vending", "StandIn"), StandInService(GoogleReferrerClient.DESCRIPTOR,
                bundleOf("install_referrer" to "utm_source=example", "referrer_click_timestamp_seconds" to 1700000000L)))
        val deviceInfo = AirbridgeDeviceInfoImpl(AdvertisingIdSource(app), ReferrerInfoImpl(), AttributionSource(), UserManager())
        // runBlocking blocks the test thread until the call, run as a coroutine, returns.
        println("airbridge: ${runBlocking { deviceInfo.getGoogleInstallReferrerDetails() }}")
        // Koin throws if startKoin is called while it is already running, so stopping it here lets
        // a later test start it again.
        stopKoin()
    }
}
