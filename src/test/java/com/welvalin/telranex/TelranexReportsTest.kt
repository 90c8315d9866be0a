package com.welvalin.telranex

import com.telranex.common.router.TelranexActivity
import com.telranex.lib3.api.Telranex
import com.telranex.lib3.ui.scene.reporthome.android.view.SummaryReportHomeFragment
import com.welvalin.Backend
import com.welvalin.domain.model.IssueState
import com.welvalin.domain.repository.TelranexRepository
import com.welvalin.koin
import com.welvalin.stopApp
import com.welvalin.utils.telranex.TELRANEX_REPORT_ACTION
import com.welvalin.utils.telranex.TelranexReport
import com.welvalin.utils.telranex.TelranexReportReceiver
import com.welvalin.waitFor
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.telranex.lib3.R as LibR

private val SUMMARY_REPORT_FRAGMENT = SummaryReportHomeFragment::class.java.name

/**
 * The SDK's report of a visit photographed through the app: the JSON of getReports as the app's
 * TelranexRepositoryImpl.getReport parses it, and the summary report screen with the visit's widgets.
 */
@RunWith(RobolectricTestRunner::class)
class TelranexReportsTest {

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

    private fun report(externalVisitId: String): TelranexReport? =
        inBackground { koin<TelranexRepository>().getReport(USER, externalVisitId) }

    /** Photographs the juice shelf of client1, whose matrix holds the juices, completes the visit and waits for its widgets. */
    private fun photographedVisit(externalVisitId: String): TelranexReport {
        completeVisit(photographVisit("client1", externalVisitId, "Полка с соками"))
        return whileServicesRun("the report of $externalVisitId", 90_000) { report(externalVisitId)?.takeIf { it.status == "RESULT_OK" } }
    }

    @Test
    fun reportCarriesTheValuesOfTheVisit() {
        val report = photographedVisit("V-report")
        assertEquals("V-report", report.result?.visitId)
        assertEquals(1, report.result?.totalPhotos)
        assertEquals(1, report.result?.sendPhotos)
        assertEquals(1.0, report.perfectStore?.tasks?.single()?.kpis?.single()?.percentage)
        assertEquals(IssueState.DONE, report.issueState)
        // Once the widgets arrive the SDK broadcasts the report's uri; the app's receiver reads the report from it.
        val app = RuntimeEnvironment.getApplication()
        val broadcast = whileServicesRun("the widgets broadcast") { shadowOf(app).broadcastIntents.lastOrNull { it.action == TELRANEX_REPORT_ACTION } }
        var received: TelranexReport? = null
        TelranexReportReceiver { received = it }.onReceive(app, broadcast)
        assertEquals("V-report", received?.result?.visitId)
    }

    @Test
    fun unknownVisitGivesNoReport() {
        assertNull(report("no-such-visit"))
    }

    @Test
    fun summaryReportShowsTheWidgetsOfTheVisit() {
        photographedVisit("V-summary")
        inBackground { Telranex.client.showSummaryReport("V-summary").executeBlocking() }
        val screen = Robolectric.buildActivity(TelranexActivity::class.java, waitFor("the summary report") { startedScreen(SUMMARY_REPORT_FRAGMENT) }).setup().get()
        assertEquals(SUMMARY_REPORT_FRAGMENT, screen.screenName())
        shown(screen.window.decorView, screen.getString(LibR.string.at_osa))
        shown(screen.window.decorView, "SKU: 2 из 2")
        shown(screen.window.decorView, screen.getString(LibR.string.at_sos))
    }
}
