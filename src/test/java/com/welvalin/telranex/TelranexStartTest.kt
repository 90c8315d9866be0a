package com.welvalin.telranex

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Parcelable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telranex.common.crop.widget.CropView
import com.telranex.common.router.TelranexActivity
import com.telranex.common.router.launch.fragment.TelranexBottomSheetFragmentLauncher
import com.telranex.lib3.api.Telranex
import com.telranex.lib3.camera.contract.TelranexCamera
import com.telranex.lib3.camera.contract.TelranexCameraResult
import com.telranex.lib3.ui.scene.visit.android.widget.stripe.StripePhotoPreviewItemView
import com.telranex.lib3.ui.scene.visit.android.widget.stripe.VisitStripeContainerView
import com.welvalin.Backend
import com.welvalin.domain.repository.TelranexRepository
import com.welvalin.koin
import com.welvalin.stopApp
import com.welvalin.waitFor
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import kotlin.math.abs
import com.telranex.lib3.R as LibR

/**
 * The start of a visit as the app's TelranexRepositoryImpl runs it: the store, unknown on the device,
 * comes with the catalogs of the SDK's REST stand-in and the visit screen opens in TelranexActivity;
 * a store the portal does not know fails the start; the camera modes switch by tap, a crop-mode shot
 * is stored cropped and a panorama's shots as one photo; on a phone's screen the stripe and the modes lie
 * inside the window and a touch on the shutter takes a photo, on a mode switches it; a photo taken in a
 * scene is stored and, once the visit is completed, reaches the stand-in with its visit and scene; a photo
 * opened from its preview is deleted from the visit and the stand-in; scene types synced again are
 * written over those the visit's scenes have.
 */
@RunWith(RobolectricTestRunner::class)
class TelranexStartTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Before
    fun setUp() {
        bindRoomInvalidationService()
        connectToInternet()
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun startOpensTheVisitScreenOfTheStore() {
        val visit = openVisit(startVisit("client1", "V-start"))
        assertEquals(VISIT_FRAGMENT, visit.screenName())
        assertNotNull(visit.findViewById(LibR.id.shoot))
        // The first scene's type is asked on a screen of its own, with the portal's scene types.
        val types = Robolectric.buildActivity(TelranexActivity::class.java, sceneTypesScreen(visit).intent).setup().get()
        shown(types.window.decorView, "Полка с соками")
        shown(types.window.decorView, "Холодильник с водой")
    }

    @Test
    fun unknownStoreFailsTheStart() {
        assertNull(inBackground { koin<TelranexRepository>().startVisit(USER, issue("no-such-store", "V-unknown")) })
        assertNull(startedScreen(VISIT_FRAGMENT))
    }

    @Test
    fun modesSwitchByTapAndAPanoramaIsStoredAsOnePhoto() {
        // Width, height and crop flag of each photo of the visit, in the order taken.
        fun photos() = readPortalDatabase { db ->
            db.rawQuery(
                "SELECT p.original_width, p.original_height, p.is_cropped FROM photo p JOIN visit v ON v.uuid = p.visit_uuid WHERE v.external_id = ? ORDER BY p.rowid",
                arrayOf("V-modes"),
            ).use { c -> generateSequence { if (c.moveToNext()) List(3, c::getInt) else null }.toList() }
        }
        // A finger on [view]: down at the first point, through the middle ones, up at the last.
        fun touch(view: View, vararg points: Pair<Float, Float>) {
            val time = SystemClock.uptimeMillis()
            points.forEachIndexed { i, (x, y) ->
                val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
                view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
            }
        }
        val visit = photographVisit("client3", "V-modes", "Полка с соками")
        val plain = photos().single()
        val switcher = visit.requireViewById<View>(LibR.id.modeSwitcherView)
        fun tapMode(title: String) {
            val item = shown(switcher, title)
            val at = (item.parent as View).x + item.x + item.width / 2f to switcher.height / 2f
            touch(switcher, at, at)
        }
        val shoot = visit.requireViewById<View>(LibR.id.shoot)
        val completePanorama = visit.requireViewById<View>(LibR.id.completePanorama)
        assertFalse(completePanorama.isShown)

        // Crop: a frame over the middle of the preview; the shot is stored cut to it.
        tapMode("Обрезка")
        val frame = waitFor("the crop overlay") {
            visit.requireViewById<View>(LibR.id.overlayCrop).requireViewById<View>(LibR.id.crop).takeIf { it.isShown && it.width > 0 }
        }
        assertFalse(visit.requireViewById<View>(LibR.id.overlayPhoto).isShown)
        // A frame held away from its corners is dropped; once the finger lifts, the next one is drawn anew.
        val inside = frame.width * 3 / 8f to frame.height * 3 / 8f
        touch(frame, frame.width / 8f to frame.height / 8f, frame.width / 2f to frame.height / 2f, frame.width / 2f to frame.height / 2f)
        touch(frame, inside)
        waitFor("the frame dropped") { (frame as CropView).takeIf { it.getCroppedArea() == null } }
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, inside.first, inside.second, 0))
        val corner = frame.width * 3 / 4f to frame.height * 3 / 4f
        touch(frame, frame.width / 4f to frame.height / 4f, corner, corner)
        shoot.performClick()
        val cropped = waitFor("the cropped photo") { photos().getOrNull(1) }
        assertEquals(listOf(plain[1] / 2, 1), cropped.drop(1))

        // Panorama: each shot is a sample; «complete panorama» stores them joined as one photo.
        tapMode("Панорама")
        waitFor("the panorama overlay") { completePanorama.takeIf { it.isShown && visit.requireViewById<View>(LibR.id.overlayPuzzleLight).isShown } }
        val camera = visit.requireViewById<View>(LibR.id.cameraXView) as TelranexCamera
        val screen = camera.listener!!
        var shots = 0
        camera.listener = object : TelranexCamera.Listener by screen {
            override fun onCameraResult(result: TelranexCameraResult) = screen.onCameraResult(result).also { shots++ }
        }
        for (n in 1..3) {
            shoot.performClick()
            waitFor("shot $n") { shots.takeIf { it == n } }
        }
        assertEquals(2, photos().size)
        completePanorama.performClick()
        val panorama = waitFor("the panorama") { photos().getOrNull(2) }
        // Each sample spans the picture's whole height.
        assertEquals(listOf(3 * plain[1], 1), panorama.drop(1))

        tapMode("Фото")
        waitFor("the photo overlay") { visit.requireViewById<View>(LibR.id.overlayPhoto).takeIf { it.isShown && !completePanorama.isShown } }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun onAPhoneATouchOnTheShutterTakesAPhotoAndOnAModeSwitchesIt() {
        val visit = photographVisit("client1", "V-phone", "Полка с соками")
        val window = visit.window.decorView
        // Whether [view] is shown with a size, wholly inside the window.
        fun inWindow(view: View): Boolean {
            val (x, y) = IntArray(2).also(view::getLocationInWindow)
            val bounds = Rect(x, y, x + view.width, y + view.height)
            return view.isShown && !bounds.isEmpty && Rect(0, 0, window.width, window.height).contains(bounds)
        }
        fun shownInWindow(id: Int) = waitFor("${visit.resources.getResourceEntryName(id)} in the window") { visit.requireViewById<View>(id).takeIf(::inWindow) }
        // A finger down and up at the centre of [view], as the window dispatches it.
        fun touch(view: View) {
            val (x, y) = IntArray(2).also(view::getLocationInWindow)
            val time = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                window.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x + view.width / 2f, y + view.height / 2f, 0))
            }
        }
        shownInWindow(LibR.id.stripeContainer)
        touch(shownInWindow(LibR.id.shoot))
        waitFor("the photo taken by touch") { localPhotoIds("V-phone").takeIf { it.size == 2 } }
        touch(shown(shownInWindow(LibR.id.modeSwitcherView), "Панорама"))
        shownInWindow(LibR.id.completePanorama)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun onAPhoneAQuickLeftSwipeOnTheModesSelectsTheModeBroughtToTheCentre() {
        val visit = photographVisit("client1", "V-swipe", "Полка с соками")
        val window = visit.window.decorView
        val switcher = visit.requireViewById<View>(LibR.id.modeSwitcherView)
        fun centreX(view: View) = IntArray(2).also(view::getLocationInWindow)[0] + view.width / 2f
        val photo = waitFor("«Фото» in the centre") { shown(switcher, "Фото").takeIf { abs(centreX(it) - centreX(switcher)) < 1 } }
        // A finger put on «Фото» moves left until «Панорама» stands where «Фото» was, and lifts at once.
        val startX = centreX(photo)
        val endX = 2 * startX - centreX(shown(switcher, "Панорама"))
        val y = IntArray(2).also(switcher::getLocationInWindow)[1] + switcher.height / 2f
        val time = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to startX, MotionEvent.ACTION_MOVE to endX, MotionEvent.ACTION_UP to endX)) {
            window.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
        waitFor("the panorama mode") { visit.requireViewById<View>(LibR.id.completePanorama).takeIf { it.isShown } }
    }

    @Test
    fun photoIsStoredAndUploadedWithItsVisitAndScene() {
        val visit = photographVisit("client1", "V-photo", "Полка с соками")
        val photoId = localPhotoIds("V-photo").single()
        // The visit is created on the server when it is completed; the photo, queued before, goes up on a later
        // run of the queue, such as the host's executeDeferredJobs starts.
        completeVisit(visit)
        val uploaded = whileServicesRun("the photo on the stand-in") {
            inBackground { Telranex.client.executeDeferredJobs().executeBlocking() }
            standIn("api/v1/visits/V-photo")?.asJsonObject?.takeIf { v ->
                v["scenes"].asJsonArray.any { s -> s.asJsonObject["photos"].asJsonArray.any { it.asJsonObject["id"].asString == photoId } }
            }
        }
        assertEquals("client1", uploaded["external_store_id"].asString)
        // The juice shelf is scene type 1 of the seed.
        assertEquals(1, uploaded["scenes"].asJsonArray.single().asJsonObject["scene_type_id"].asInt)
    }

    @Test
    fun sceneTypesSyncedAgainAreWrittenOverTheOnesTheScenesHave() {
        photographVisit("client1", "V-resync", "Полка с соками")
        // The catalogs are fetched again on the next day's sync; the portal has renamed the type of the visit's scene.
        writePortalDatabase {
            it.execSQL("UPDATE sync_time_stamp SET time_stamp = time_stamp - ?", arrayOf(86_400_000L))
        }
        val juice = Backend.rest!!.backend.store.find("scene_types", "id", "1")!!
        juice.addProperty("name", "Соки и нектары")
        try {
            inBackground { Telranex.client.requestSyncCatalogs(isImmediate = true).executeBlocking() }
        } finally {
            juice.addProperty("name", "Полка с соками")
        }
        assertEquals("Соки и нектары", readPortalDatabase { db ->
            db.rawQuery(
                "SELECT t.name FROM scene s JOIN scene_type t ON t.uuid = s.scene_type_uuid JOIN visit v ON v.uuid = s.visit_uuid WHERE v.external_id = ?",
                arrayOf("V-resync"),
            ).use { c -> c.moveToNext(); c.getString(0) }
        })
    }

    @Test
    fun photoOpenedFromItsPreviewIsDeleted() {
        val visit = photographVisit("client3", "V-details", "Выкладка макарон")
        shoot(visit, "V-details", 2)
        visit.findViewById<View>(LibR.id.addScene)!!.performClick()
        val pick = sceneTypesScreen(visit)
        val types = Robolectric.buildActivity(TelranexActivity::class.java, pick.intent).setup().get()
        click(types.window.decorView, "Выкладка макарон")
        waitFor("scene added") { types.isFinishing.takeIf { it } }
        shadowOf(visit).receiveResult(pick.intent, shadowOf(types).resultCode, shadowOf(types).resultIntent)
        shoot(visit, "V-details", 3)
        fun previews(count: Int) = waitFor("$count previews") {
            visit.views().filterIsInstance<StripePhotoPreviewItemView>().filter { it.isShown }.toList().takeIf { it.size == count }
        }
        // Each photo has its preview in the stripe; a tap on the second opens the details at it.
        val previews = previews(3)
        previews[1].performClick()
        val details = Robolectric.buildActivity(TelranexActivity::class.java, sceneTypesScreen(visit).intent).setup().get()
        assertEquals(previews[1].model.uuid, waitFor("the photo selected") {
            details.findViewById<VisitStripeContainerView>(LibR.id.stripeContainer)!!.selectedPhotoUuid
        })
        // The visit can still be changed: its photo may be deleted, taken again or cropped.
        assertTrue(listOf(LibR.id.retake, LibR.id.crop).all { details.findViewById<View>(it)!!.isShown })
        waitFor("delete shown") { details.findViewById<View>(LibR.id.delete)?.takeIf { it.isShown } }.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val left = waitFor("the photo deleted") { localPhotoIds("V-details").takeIf { it.size == 2 } }
        // Back on the visit, its stripe shows the two photos left.
        details.finish()
        previews(2)
        completeVisit(visit)
        val uploaded = whileServicesRun("the photos on the stand-in") {
            inBackground { Telranex.client.executeDeferredJobs().executeBlocking() }
            standIn("api/v1/visits/V-details")?.asJsonObject?.get("scenes")?.asJsonArray
                ?.flatMap { s -> s.asJsonObject["photos"].asJsonArray.map { it.asJsonObject["id"].asString } }
                ?.takeIf { it.toSet() == left.toSet() }
        }
        assertEquals(2, uploaded.size)
    }

    private fun shoot(visit: TelranexActivity, externalVisitId: String, count: Int) {
        waitFor("camera") { visit.findViewById<View>(LibR.id.shoot)?.takeIf { it.isShown && it.isEnabled } }.performClick()
        waitFor("photo $count stored") { localPhotoIds(externalVisitId).takeIf { it.size == count } }
    }

    private fun TelranexActivity.views(): Sequence<View> = generateSequence(listOf(window.decorView)) { level ->
        level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.takeIf { it.isNotEmpty() }
    }.flatten()

    @Test
    fun aSheetOverTheVisitClosesWhenTheScreenIsRecreated() {
        val visit = openVisit(startVisit("client1", "V-sheet"))
        // As the visit's routers open a screen in a bottom sheet.
        TelranexBottomSheetFragmentLauncher<Parcelable, Parcelable>(null, visit.supportFragmentManager, Fragment::class.java, true).launch(null)
        waitFor("sheet") { visit.supportFragmentManager.fragments.firstOrNull { it is BottomSheetDialogFragment } }
        // The hosted screen and the flag live only in the sheet's fields: the re-created sheet closes.
        val recreated = ReflectionHelpers.getField<ActivityController<TelranexActivity>>(shadowOf(visit), "controller").recreate().get()
        waitFor("sheet closed") { recreated.supportFragmentManager.fragments.none { it is BottomSheetDialogFragment }.takeIf { it } }
        assertEquals(VISIT_FRAGMENT, recreated.screenName())
    }
}
