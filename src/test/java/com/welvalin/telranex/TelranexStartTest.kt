package com.welvalin.telranex

import com.telranex.common.router.TelranexActivity
import com.telranex.lib3.api.Telranex
import com.welvalin.Backend
import com.welvalin.domain.repository.TelranexRepository
import com.welvalin.koin
import com.welvalin.stopApp
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.telranex.lib3.R as LibR

/**
 * The start of a visit as the app's TelranexRepositoryImpl runs it: the store, unknown on the device,
 * comes with the catalogs of the SDK's REST stand-in and the visit screen opens in TelranexActivity;
 * a store the portal does not know fails the start; a photo taken in a scene is stored and, once the
 * visit is completed, reaches the stand-in with its visit and scene.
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
}
