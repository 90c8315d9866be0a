package com.welvalin.telranex

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.telranex.contract.domain.exception.TelranexException
import com.telranex.lib3.api.Telranex
import com.telranex.lib3.domain.service.TelranexService
import com.telranex.lib3.queue.service.TelranexDeferredJobService
import com.welvalin.Backend
import com.welvalin.domain.repository.TelranexRepository
import com.welvalin.koin
import com.welvalin.stopApp
import com.welvalin.waitFor
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The portal-bound methods of Telranex.client after the app's init, against the SDK's REST
 * stand-in: choosing a portal, running the queued jobs in the job service, signing out.
 */
@RunWith(RobolectricTestRunner::class)
class TelranexPortalMethodsTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Before
    fun setUp() = bindRoomInvalidationService()

    @After
    fun tearDown() = stopApp()

    @Test
    fun portalMethodsWorkWithTheSignedInPortal() {
        assertTrue(inBackground { koin<TelranexRepository>().initTelranex("agentUser") })
        val client = Telranex.client

        inBackground { client.setPortal("welvalin").executeBlocking() }
        assertEquals("welvalin", client.environment().authState?.server?.portalName)
        // runCatching inside inBackground hands the failure back as a Result instead of throwing
        // it on the background thread.
        val unknown = inBackground { runCatching { client.setPortal("unknown").executeBlocking() } }
        assertTrue(unknown.exceptionOrNull() is TelranexException)
        assertEquals("welvalin", client.environment().authState?.server?.portalName)

        // A queued catalogs sync is run by the job service that executeDeferredJobs starts.
        inBackground { client.requestSyncCatalogs().executeBlocking() }
        val jobs = Telranex.component().exposeMultiportalJobsCounter()
        assertEquals(setOf("welvalin"), jobs.portalsWithPendingJobs)
        // executeDeferredJobs only asks for the service to start. With just a catalogs sync
        // queued, it reports that no photos need uploading.
        assertFalse(inBackground { client.executeDeferredJobs().executeBlocking() }.shouldUploadPhotos)
        val application = ApplicationProvider.getApplicationContext<Application>()
        // Robolectric records started services without running them, so the test takes them one by
        // one until it finds TelranexService's intent and starts that service by hand.
        val started = generateSequence { shadowOf(application).nextStartedService }
            .first { it.component?.className == TelranexService::class.java.name }
        Robolectric.buildService(TelranexService::class.java, started).create().startCommand(0, 1)
        // The queue counts as done only when no portal has pending jobs and the job service has
        // stopped running.
        waitFor("the queue run", 30_000) { jobs.portalsWithPendingJobs.isEmpty().takeIf { it && !TelranexDeferredJobService.isRunning } }

        inBackground { client.logout().executeBlocking() }
        assertNull(client.environment().authState)
        // Logout drops the auth state, but the credentials manager still lists the portal's
        // server.
        assertEquals(listOf("welvalin"), Telranex.component().credentialsManager().getServers().map { it.portalName })
    }
}
