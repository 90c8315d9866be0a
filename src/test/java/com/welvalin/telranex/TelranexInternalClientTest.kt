package com.welvalin.telranex

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import androidx.fragment.app.Fragment
import com.telranex.common.router.StandaloneFragmentParams
import com.telranex.common.router.TelranexActivity
import com.telranex.lib3.api.Telranex
import com.telranex.lib3.api.client.method.domain.start.TelranexMethodStart
import com.telranex.lib3.api.internal.TelranexInternalClient
import com.telranex.lib3.api.internal.method.domain.retailTask.RetailTaskWithNavigator
import com.telranex.lib3.api.internal.method.domain.store.StoreWithNavigator
import com.telranex.lib3.styling.R as StylingR
import com.welvalin.Backend
import com.welvalin.domain.repository.TelranexRepository
import com.welvalin.koin
import com.welvalin.stopApp
import com.welvalin.waitFor
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.telranex.lib3.R as LibR

/**
 * The internal client's screens on a host's fragment stack: the store details of a seeded store
 * with its visit and tasks, a retail task's action answered and the task completed up to the SDK's
 * REST stand-in, and app management.
 */
@RunWith(RobolectricTestRunner::class)
class TelranexInternalClientTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    private val internal: TelranexInternalClient get() = Telranex.component().exposeInternalClient()

    /** A TelranexActivity over an empty fragment: the stack the internal client pushes its screens on. */
    private val host: TelranexActivity by lazy {
        val intent = TelranexActivity.createIntent(
            RuntimeEnvironment.getApplication(), Fragment::class.java,
            StandaloneFragmentParams(hasBackStack = true, arguments = null, themeRes = StylingR.style.TelranexLightTheme),
        )
        Robolectric.buildActivity(TelranexActivity::class.java, intent).setup().get()
    }

    /** How many answers to retail task actions the portal's database holds. */
    private fun answersStored(): Long =
        SQLiteDatabase.openDatabase(Telranex.component().appContext().getDatabasePath("welvalin").path, null, SQLiteDatabase.OPEN_READONLY)
            .use { DatabaseUtils.queryNumEntries(it, "retail_action_question_result") }

    private fun pushed(): String? = host.fragmentStack.currentFragment?.javaClass?.name

    @Before
    fun signIn() {
        bindRoomInvalidationService()
        connectToInternet()
        assertTrue(inBackground { koin<TelranexRepository>().initTelranex(USER) })
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun storeDetailsShowTheStoresVisitAndTasks() {
        // The cafe's segment has its own task; the visit, once finished, is the store's last one.
        val started = inBackground { Telranex.client.start(TelranexMethodStart.StoreId.External("client2"), "V-store").executeBlocking() }
        val store = (started as? TelranexMethodStart.Result.Started)?.store ?: (started as TelranexMethodStart.Result.SyncInProgress).store
        inBackground { Telranex.client.finishVisit("V-store").executeBlocking() }
        internal.navigateToStoreDetails(StoreWithNavigator(store.uuid, host.fragmentStack))
        waitFor("the store details") { pushed()?.takeIf { it == "com.telranex.lib3.ui.scene.storedetails.android.view.StoreDetailsFragment" } }
        shown(host.window.decorView, store.name!!)
        shown(host.window.decorView, "Выкладка воды")
        shown(host.window.decorView, host.getString(LibR.string.at_edit_visit))
    }

    @Test
    fun retailTaskActionAnsweredReachesTheStandIn() {
        // The host syncs the catalogs (with the portal's settings) before it shows a task.
        inBackground { Telranex.client.requestSyncCatalogs(isImmediate = true).executeBlocking(); internal.syncSfaTasks().executeBlocking() }
        val task = inBackground { internal.getRetailTask("sfa1").executeBlocking() }!!
        internal.navigateToRetailTaskDetails(RetailTaskWithNavigator(task, host.fragmentStack))
        click(host.window.decorView, host.getString(LibR.string.at_retail_task_start))
        shown(host.window.decorView, host.getString(LibR.string.at_retail_task_finish))
        // Taken, the task opens its action, whose question is answered as a touch does.
        click(host.window.decorView, "Ценники на соках")
        shown(host.window.decorView, "Да").apply { isPressed = true }.performClick()
        waitFor("the answer stored") { answersStored().takeIf { it > 0 } }
        click(host.window.decorView, host.getString(LibR.string.at_done))
        // Back on the task, its completion sends the iteration with the answer.
        click(host.window.decorView, host.getString(LibR.string.at_retail_task_finish))
        val sent = whileServicesRun("the iteration on the stand-in") {
            standIn("api/v1/sfa_tasks/sfa1/iterations")?.asJsonArray?.lastOrNull()?.asJsonObject?.getAsJsonObject("sent")
        }
        val result = sent.getAsJsonArray("actionQuestionsResult").single().asJsonObject
        assertEquals("a1", result["id"].asString)
        assertEquals("yes", result.getAsJsonArray("answers").single().asJsonObject.getAsJsonArray("answers").single().asJsonObject["id"].asString)
    }

    @Test
    fun appManagementOpens() {
        internal.navigateToAppManagement(host.fragmentStack)
        waitFor("app management") { pushed()?.takeIf { it == "com.telranex.lib3.ui.scene.appmanagement.android.view.AppManagementFragment" } }
        shown(host.window.decorView, host.getString(LibR.string.at_app_management_send_photo))
    }
}
