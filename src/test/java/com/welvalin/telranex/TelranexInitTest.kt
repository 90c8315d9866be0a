package com.welvalin.telranex

import com.telranex.common.networking.client.exceptions.BackendApiException
import com.telranex.lib3.api.Telranex
import com.welvalin.Backend
import com.welvalin.domain.repository.TelranexRepository
import com.welvalin.koin
import com.welvalin.stopApp
import com.welvalin.utils.telranex.init
import com.welvalin.utils.telranex.isInitialized
import com.welvalin.waitFor
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The SDK's init as the app's TelranexRepositoryImpl runs it: start endpoint, servers and auth of
 * the SDK's REST stand-in, then the sign-in kept by the CredentialsManager; a wrong password.
 */
@RunWith(RobolectricTestRunner::class)
class TelranexInitTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun initSignsInOnThePortalOfTheStandIn() {
        assertTrue(inBackground { koin<TelranexRepository>().initTelranex("agentUser") })
        val state = Telranex.client.environment().authState!!
        assertEquals("tenant.example", state.credentials.login)
        assertEquals("agentUser", state.credentials.externalUserId)
        assertEquals("welvalin", state.server?.portalName)
        assertTrue(state.isLoggedIn())
        assertTrue(Telranex.isInitialized())
    }

    @Test
    fun wrongPasswordAnswersTheCallsError() {
        assertFalse(inBackground { Telranex.init("tenant.example", "wrong", "agentUser") })
        var failure: Throwable? = null
        Telranex.client.init("tenant.example", "wrong", "agentUser", false, null, true)
            .execute(success = { failure = AssertionError("signed in") }, error = { failure = it })
        val error = waitFor("the call's error", 30_000) { failure }
        // The servers answer 401; the call's error carries it (wrapped by the blocking steps inside).
        assertEquals(401, generateSequence(error) { it.cause }.filterIsInstance<BackendApiException>().first().code)
        assertNull(Telranex.client.environment().authState)
    }
}
