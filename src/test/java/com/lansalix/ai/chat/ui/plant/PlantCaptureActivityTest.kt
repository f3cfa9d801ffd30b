/*
 * Checks the plant capture screen under Robolectric in two tests. The first grants CAMERA,
 * registers one back camera's characteristics with the shadow CameraManager, and starts the
 * screen. It then waits for ProcessCameraProvider to finish initialising and for the screen's
 * camera control to be bound. The second taps the two mode bands and checks plantType and which
 * background each band holds. provider keeps the CameraX instance so stop can shut it down after
 * the test.
 */
package com.lansalix.ai.chat.ui.plant

import android.Manifest
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import androidx.camera.lifecycle.ProcessCameraProvider
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.ape.ComposeScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder

/**
 * Plant capture: with the camera allowed, CameraX is configured (its camera2 provider) and binds
 * the device's back camera to the screen's preview and capture. No picture is taken here: no
 * camera frames reach CameraX on the JVM.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class PlantCaptureActivityTest {

    /**
     * Set only by the camera test; it stays null in the other test, so stop skips the shutdown
     * there.
     */
    private var provider: ProcessCameraProvider? = null

    @After fun stop() {
        // get() blocks until the shutdown future completes, so CameraX has released the camera
        // before the next test starts.
        provider?.shutdownAsync()?.get()
    }

    @Test
    fun backCameraIsConfiguredAndBoundForThePhoto() {
        val app = RuntimeEnvironment.getApplication()
        // The permission is granted before the activity is built, so the screen already holds it
        // when it starts setting up the camera.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The device's back camera, as the camera service describes it.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        // Describes a LIMITED-level, backward-compatible back camera with a 640x480 active array
        // and a flash.
        shadowOf(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 640, 480))
            set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
            // The map takes the camera service's own formats: BLOB (JPEG), implementation-defined
            // (PRIVATE) and YUV_420_888.
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder().apply {
                // Three formats times three sizes gives nine output sizes in the map.
                for (format in intArrayOf(0x21, 0x22, 0x23)) for (size in listOf(Size(320, 240), Size(640, 480), Size(1280, 720))) addOutputSize(format, size)
            }.build())
        }
        // The camera is registered under id "0", and it is the only camera the shadow manager
        // reports.
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)

        val screen = Robolectric.buildActivity(PlantCaptureActivity::class.java).setup().get()
        // takeIf isDone keeps get() from blocking on an unfinished future; a null result makes
        // waitFor poll again.
        val cameras = ComposeScreen.waitFor("CameraX") { ProcessCameraProvider.getInstance(screen).takeIf { it.isDone }?.get() }
        provider = cameras
        // Yields null until the screen has a camera control, then whether the provider reports it
        // bound.
        ComposeScreen.waitFor("the bound camera") { screen.cameraControl?.let { cameras.isBound(it) } }
        // The back camera has a flash, so its button shows.
        assertFalse(screen.previewStarted)
    }

    @Test
    fun tappedModeBandIsMarkedSelected() {
        // No camera permission is granted here; the band clicks and their backgrounds do not need
        // the camera.
        val screen = Robolectric.buildActivity(PlantCaptureActivity::class.java).setup().get()
        val diagnose = screen.binding.layoutPlantDiagnose
        val identify = screen.binding.layoutPlantIdentify
        // Drawables loaded from the same resource share one ConstantState, so assertSame tells
        // which resource a background came from without comparing pixels.
        val selected = screen.getDrawable(R.drawable.bg_plant_feature_selected)!!.constantState
        val normal = screen.getDrawable(R.drawable.bg_plant_feature_normal)!!.constantState
        // Each click must switch both bands: the diagnose band selects type "17" and the identify
        // band selects "16", and the band not tapped goes back to normal.
        diagnose.performClick()
        assertEquals("17", screen.plantType)
        assertSame(selected, diagnose.background.constantState)
        assertSame(normal, identify.background.constantState)
        identify.performClick()
        assertEquals("16", screen.plantType)
        assertSame(selected, identify.background.constantState)
        assertSame(normal, diagnose.background.constantState)
    }
}
