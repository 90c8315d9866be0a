package com.welvalin.telranex

import android.database.DatabaseUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.telranex.common.router.StandaloneFragmentParams
import com.telranex.common.router.TelranexActivity
import com.telranex.db.domain.sfaTask.SfaTaskActionQuestionResultRepo
import com.telranex.db.domain.sfaTask.SfaTaskActionShelfAuditResultRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.Telranex
import com.telranex.lib3.api.client.method.domain.start.TelranexMethodStart
import com.telranex.lib3.api.data.model.sfaTask.result.TelranexSfaTaskActionQuestionsResult
import com.telranex.lib3.api.data.model.sfaTask.result.TelranexSfaTaskActionShelfAuditResult
import com.telranex.lib3.api.data.model.sfaTask.result.TelranexSfaTaskAnswerVariantResult
import com.telranex.lib3.api.data.model.sfaTask.result.TelranexSfaTaskQuestionAnswerResult
import com.telranex.lib3.api.internal.TelranexInternalClient
import com.telranex.lib3.api.internal.method.domain.retailTask.RetailTaskWithNavigator
import com.telranex.lib3.api.internal.method.domain.store.StoreWithNavigator
import com.telranex.lib3.api.internal.method.domain.task.TaskWithVisitAndNavigator
import com.telranex.lib3.styling.R as StylingR
import com.welvalin.Backend
import com.welvalin.domain.repository.TelranexRepository
import com.welvalin.koin
import com.welvalin.stopApp
import com.welvalin.waitFor
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import javax.inject.Provider
import com.telranex.lib3.R as LibR

/**
 * The internal client's screens on a host's fragment stack: the store details of a seeded store
 * with its visit and tasks, a retail task's action answered and the task completed up to the SDK's
 * REST stand-in, a task's comment, the reports of a planogram KPI and a SOS KPI, and app management
 * sending the pending photos and clearing the local data; through the portal's repos, an SFA task
 * result's answers and shelf audits cleared per action, and a visit's miss data.
 */
@RunWith(RobolectricTestRunner::class)
class TelranexInternalClientTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    private val internal: TelranexInternalClient get() = Telranex.component().exposeInternalClient()

    /** A TelranexActivity over an empty fragment: the stack the internal client pushes its screens on. */
    private val hostController by lazy {
        val intent = TelranexActivity.createIntent(
            RuntimeEnvironment.getApplication(), Fragment::class.java,
            StandaloneFragmentParams(hasBackStack = true, arguments = null, themeRes = StylingR.style.TelranexLightTheme),
        )
        Robolectric.buildActivity(TelranexActivity::class.java, intent).setup()
    }
    private val host: TelranexActivity get() = hostController.get()

    /** How many answers to retail task actions the portal's database holds. */
    private fun answersStored(): Long =
        readPortalDatabase { DatabaseUtils.queryNumEntries(it, "retail_action_question_result") }

    private fun pushed(): String? = host.fragmentStack.currentFragment?.javaClass?.name

    /** The screen of [fragment] that a router started in a TelranexActivity of its own, opened. */
    private fun opened(fragment: String): TelranexActivity =
        Robolectric.buildActivity(TelranexActivity::class.java, waitFor(fragment) { startedScreen(fragment) }).setup().get()

    /** The SDK's uuid of the visit and whether its widgets are stored, from the portal's database. */
    private fun localVisit(externalVisitId: String): Pair<String, Boolean>? =
        readPortalDatabase { db ->
            db.rawQuery("SELECT uuid, raw_widgets_uuid IS NOT NULL FROM visit WHERE external_id = ?", arrayOf(externalVisitId))
                .use { if (it.moveToNext()) it.getString(0) to (it.getInt(1) == 1) else null }
        }

    /** The repo that the signed-in portal's graph provides through [provider], for data no screen reaches. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> portalRepo(provider: String): T {
        val components = ReflectionHelpers.getStaticField<Map<String, Any>>(Telranex::class.java, "portalComponents")
        return ReflectionHelpers.getField<Provider<*>>(components.values.single(), provider).get() as T
    }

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
    fun sfaVisitStartedFromStoreDetailsShowsItsTimer() {
        // On a portal of the SFA workflow client1's store details are the SFA ones; the visit started there runs its timer.
        val app = Backend.rest!!.backend.store.settings.getAsJsonObject("app")
        app.addProperty("workflow", "sfa")
        try {
            inBackground { Telranex.client.requestSyncCatalogs(isImmediate = true).executeBlocking() }
            val storeUuid = readPortalDatabase { db ->
                db.rawQuery("SELECT uuid FROM store WHERE external_id = ?", arrayOf("client1")).use { it.moveToNext(); it.getString(0) }
            }
            internal.navigateToStoreDetails(StoreWithNavigator(storeUuid, host.fragmentStack))
            waitFor("the SFA store details") { pushed()?.takeIf { it == "com.telranex.lib3.ui.scene.storeSfaDetails.android.view.StoreSfaDetailsFragment" } }
            click(host.window.decorView, host.getString(LibR.string.at_start_visit))
            shown(host.window.decorView, host.getString(LibR.string.at_complete_visit))
            waitFor("the timer running") { host.findViewById<TextView>(LibR.id.timeCounter)!!.text.toString().takeIf { it != "00:00:00" } }
            assertNull(ShadowDialog.getLatestDialog())
        } finally {
            app.addProperty("workflow", "default")
        }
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
    fun actionResultsClearedForOneActionKeepTheOthers() {
        // A task result r1 of sfa1 holds the answers and the shelf audits of two actions; clearing one action's keeps the other's.
        inBackground { internal.syncSfaTasks().executeBlocking() }
        val questions = portalRepo<SfaTaskActionQuestionResultRepo>("provideSfaTaskActionQuestionResultRepoProvider")
        val audits = portalRepo<SfaTaskActionShelfAuditResultRepo>("provideSfaTaskActionShelfAuditResultRepoProvider")
        inBackground {
            for (action in listOf("a1", "a2")) {
                val answer = TelranexSfaTaskAnswerVariantResult("v-$action", "yes", "q-$action", "Да")
                val question = TelranexSfaTaskQuestionAnswerResult("q-$action", "q1", "r-$action", "Ценники на месте?", "single", listOf(answer), listOf(answer))
                questions.insert(TelranexSfaTaskActionQuestionsResult("r-$action", "sfa1", action, "r1", null, null, listOf(question), null))
                audits.insert(TelranexSfaTaskActionShelfAuditResult("u-$action", action, "v1", "sfa1", action, "r1", null, null, null, null))
            }
            questions.clear("r1", "sfa1", "a1")
            audits.clear("r1", "sfa1", "a1")
        }
        for (table in listOf("sfa_action_question_result", "sfa_question_answer_result", "sfa_question_answer_variant_result")) {
            assertEquals(table, listOf("a2"), readPortalDatabase { db ->
                db.rawQuery("SELECT DISTINCT sfa_task_action_id FROM $table", null)
                    .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
            })
        }
        assertNull(inBackground { audits.findBySfaTaskActionId("a1", "r1") })
        assertNotNull(inBackground { audits.findBySfaTaskActionId("a2", "r1") })
    }

    @Test
    fun missDataOfAVisitIsFoundByTheVisit() {
        inBackground { Telranex.client.start(TelranexMethodStart.StoreId.External("client1"), "V-miss").executeBlocking() }
        val visitUuid = waitFor("the visit") { localVisit("V-miss")?.first }
        writePortalDatabase {
            it.execSQL(
                "INSERT INTO miss_data (uuid, visit_uuid, assortment, reason_id, comment, created_at) VALUES (?, ?, ?, ?, ?, ?)",
                arrayOf("m1", visitUuid, "sku1", 1, null, 0),
            )
        }
        val repo = portalRepo<VisitRepo>("provideVisitRepoProvider")
        assertEquals(listOf("sku1"), inBackground { repo.findMissDataForVisit(visitUuid) }.map { it.assortment })
    }

    @Test
    fun taskCommentAndKpiReportsOpen() {
        // sfa1's comment field opens its comment screen: the comment saved there shows on the task, deleted there it is gone.
        inBackground { Telranex.client.requestSyncCatalogs(isImmediate = true).executeBlocking(); internal.syncSfaTasks().executeBlocking() }
        val task = inBackground { internal.getRetailTask("sfa1").executeBlocking() }!!
        internal.navigateToRetailTaskDetails(RetailTaskWithNavigator(task, host.fragmentStack))
        val noComment = host.getString(LibR.string.at_retail_task_details_comment_exist_not)
        click(host.window.decorView, noComment)
        val comment = opened(RETAIL_TASK_COMMENT)
        comment.findViewById<EditText>(LibR.id.inputComment)!!.setText("Ценники заменены")
        comment.findViewById<View>(LibR.id.buttonSendComment)!!.performClick()
        waitFor("the comment saved") { comment.isFinishing.takeIf { it } }
        hostController.pause().resume()
        click(host.window.decorView, "Ценники заменены")
        val saved = opened(RETAIL_TASK_COMMENT)
        assertEquals("Ценники заменены", saved.findViewById<EditText>(LibR.id.inputComment)!!.text.toString())
        val menu = saved.findViewById<Toolbar>(LibR.id.toolbar)!!.menu
        assertTrue(menu.findItem(LibR.id.actionDelete).isVisible)
        menu.performIdentifierAction(LibR.id.actionDelete, 0)
        assertEquals("", saved.findViewById<EditText>(LibR.id.inputComment)!!.text.toString())
        hostController.pause().resume()
        shown(host.window.decorView, noComment)

        // The cafe's planogram task on a visit of the juice shelf: its KPI opens the planogram report with the plan, and
        // the report the water that the plan misses.
        completeVisit(photographVisit("client2", "V-planogram", "Полка с соками"))
        val visitUuid = whileServicesRun("the widgets of the visit", 90_000) {
            inBackground { Telranex.client.executeDeferredJobs().executeBlocking() }
            localVisit("V-planogram")?.takeIf { it.second }?.first
        }
        internal.navigateToTaskDetails(TaskWithVisitAndNavigator("t3", visitUuid, startDirectly = false, navigator = host.fragmentStack))
        click(host.window.decorView, "Исполнение планограммы")
        val report = opened(PLANOGRAM_REPORT)
        shown(report.window.decorView, "${report.getString(LibR.string.at_report_planogram_plan)} 100%")
        click(report.window.decorView, "Нет в наличии")
        shown(opened(PLANOGRAM_ERROR_PRODUCTS).window.decorView, "Вода питьевая «Родник» 0,5 л")
        // Its SOS KPI, of the pasta's brand block, opens the shares at the pasta's tab, the second.
        click(host.window.decorView, "Доля полки «Паста Мия»")
        val shares = opened(SOS_SHARES)
        waitFor("the pasta's tab") { shares.findViewById<TabLayout>(LibR.id.tabs)!!.getTabAt(1)?.takeIf { it.isSelected } }
    }

    @Test
    fun appManagementSendsPendingPhotosAndClearsData() {
        // A completed visit of the cafe whose two photos wait to be sent: the job service has not run since.
        val visit = photographVisit("client2", "V-pending", "Холодильник с водой")
        visit.findViewById<View>(LibR.id.shoot)!!.performClick()
        waitFor("the second photo stored") { localPhotoIds("V-pending").takeIf { it.size == 2 } }
        completeVisit(visit)
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices()
        internal.navigateToAppManagement(host.fragmentStack)
        waitFor("app management") { pushed()?.takeIf { it == APP_MANAGEMENT } }
        click(host.window.decorView, host.getString(LibR.string.at_app_management_send_photo))
        shown(host.window.decorView, "0 из 2")
        // The tap sends what is pending, the visit and its photos, with the job service it starts.
        click(host.window.decorView, host.getString(LibR.string.at_send_photos))
        whileServicesRun("the photos on the stand-in") {
            standIn("api/v1/visits/V-pending")?.asJsonObject?.getAsJsonArray("scenes")?.flatMap { it.asJsonObject.getAsJsonArray("photos") }?.takeIf { it.size == 2 }
        }
        shown(host.findViewById(LibR.id.sendPhotosProgress)!!, "2 из 2")
        // Their reports are received while the job service runs: the sent photos end complete with the visit's widgets.
        whileServicesRun("the reports received") { host.findViewById<View>(LibR.id.receiveReportsProgress)!!.findViewById<TextView>(LibR.id.counter)!!.takeIf { it.text.toString() == "2 из 2" } }
        // Back on app management, the local visit and its photos are deleted once confirmed.
        host.onBackPressedDispatcher.onBackPressed()
        waitFor("app management") { pushed()?.takeIf { it == APP_MANAGEMENT } }
        host.findViewById<View>(LibR.id.deleteVisitsData)!!.performClick()
        click(waitFor("the question") { ShadowDialog.getLatestDialog() }.window!!.decorView, host.getString(LibR.string.at_delete))
        waitFor("the local data cleared") { (localPhotoIds("V-pending").isEmpty() && localVisit("V-pending") == null).takeIf { it } }
        shown(host.window.decorView, host.getString(LibR.string.at_app_management_memory_volume, 0f))
    }
}

private const val APP_MANAGEMENT = "com.telranex.lib3.ui.scene.appmanagement.android.view.AppManagementFragment"
private const val RETAIL_TASK_COMMENT = "com.telranex.lib3.ui.scene.retailTaskDetailComment.android.view.RetailTaskDetailCommentFragment"
private const val PLANOGRAM_REPORT = "com.telranex.lib3.ui.scene.reportplanogram.summary.android.view.ReportPlanogramSummaryFragment"
private const val SOS_SHARES = "com.telranex.lib3.ui.scene.report.children.sos.combinedhome.android.view.SosCombinedHomeFragment"
private const val PLANOGRAM_ERROR_PRODUCTS = "com.telranex.lib3.ui.scene.reportplanogram.errorproducts.android.view.ReportPlanogramErrorProductsFragment"
