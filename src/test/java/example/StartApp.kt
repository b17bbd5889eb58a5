package example

import android.content.ComponentName
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Range
import android.view.accessibility.AccessibilityEvent
import accessibility.AccessibilityRecordCompat
import activitypresenter.ActivityPresenter
import androidx.core.os.bundleOf
import camera.CameraFpsRangeSelector
import co.ab180.airbridge.AirbridgeDeviceInfoImpl
import co.ab180.airbridge.internal.AttributionSource
import co.ab180.airbridge.internal.manager.user.UserManager
import co.ab180.airbridge.internal.referrer.google.client.GoogleReferrerClient
import co.ab180.airbridge.internal.scrapper.AdvertisingIdSource
import co.ab180.airbridge.internal.scrapper.ReferrerInfoImpl
import com.salesforce.android.cases.ui.internal.features.publisher.CasePublisherActivity
import hardware.CameraProperties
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
        AccessibilityRecordCompat.setMaxScrollX(record, 120)
        println("accessibility: max scroll X ${record.maxScrollX}")

        val controller = Robolectric.buildActivity(CasePublisherActivity::class.java)
        println("activitypresenter: ${ActivityPresenter.forActivity(controller.get())}")
        val presenter = TallaTiaPresenter(controller.get())
        controller.setup()
        println("tallatia: presenter ready ${presenter.isReady}")

        val cameraManager = app.getSystemService(CameraManager::class.java)!!
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES,
            arrayOf(Range(15, 30), Range(30, 60)))
        shadowOf(cameraManager).addCamera("0", characteristics)
        val selector = CameraFpsRangeSelector(CameraProperties(cameraManager.getCameraCharacteristics("0")))
        println("camera: fps range enabled ${selector.isFpsRangeEnabled}")

        val commands = Player.Commands.Builder().addCommands(1, 2).build()
        println("player: commands empty ${commands == Player.Commands.EMPTY}")

        // Airbridge: Koin holds the application Context; the Play Store's referrer service is a stand-in.
        startKoin { modules(module { single<Context> { app } }) }
        shadowOf(app).setBindServiceCallsOnServiceConnectedDirectly(true)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(GoogleReferrerClient.INTENT,
            ComponentName("com.android.vending", "StandIn"), StandInService(GoogleReferrerClient.DESCRIPTOR,
                bundleOf("install_referrer" to "utm_source=example", "referrer_click_timestamp_seconds" to 1700000000L)))
        val deviceInfo = AirbridgeDeviceInfoImpl(AdvertisingIdSource(app), ReferrerInfoImpl(), AttributionSource(), UserManager())
        println("airbridge: ${runBlocking { deviceInfo.getGoogleInstallReferrerDetails() }}")
        stopKoin()
    }
}
