package com.welvalin.telranex

import android.widget.ImageButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.telranex.common.router.TelranexActivity
import com.telranex.lib3.api.Telranex
import com.telranex.lib3.api.client.method.domain.getreports.TelranexMethodGetReports
import com.telranex.lib3.databinding.AtFragmentReportFilterBinding
import com.telranex.lib3.ui.scene.report.children.oos.android.view.ReportOosFragment
import com.telranex.lib3.ui.scene.report.children.osa.android.view.ReportOsaFragment
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.android.view.SosCombinedHomeFragment
import com.telranex.lib3.ui.scene.reportfilters.android.adapter.SummaryReportFilterItemView
import com.telranex.lib3.ui.scene.reportfiltersnew.android.view.ReportFiltersFragment
import com.telranex.lib3.ui.scene.reporthome.android.view.SummaryReportHomeFragment
import com.welvalin.Backend
import com.welvalin.domain.model.IssueState
import com.welvalin.domain.repository.TelranexRepository
import com.welvalin.koin
import com.welvalin.stopApp
import com.welvalin.visibleTexts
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
import org.robolectric.shadows.ShadowDialog
import com.telranex.lib3.R as LibR

private val SUMMARY_REPORT_FRAGMENT = SummaryReportHomeFragment::class.java.name
private const val REPORTS_VIEWER_FRAGMENT = "com.telranex.lib3.ui.scene.report.reportsviewer.android.view.ReportsViewerFragment"
private const val SOS_METRICS_FRAGMENT = "com.telranex.lib3.ui.scene.report.children.sos.metrics.android.view.SosMetricsFragment"
private val SOS_COMBINED_HOME_FRAGMENT = SosCombinedHomeFragment::class.java.name

/**
 * The SDK's report of a visit photographed through the app: the JSON of getReports as the app's
 * TelranexRepositoryImpl.getReport parses it, and the summary report screen with the visit's widgets,
 * the reports they open and those reports' filters; the summary report of a visit this device never
 * made, which the SDK downloads with its photos.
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

    /** Photographs the juice shelf (or [sceneType]) of client1, whose matrix holds the juices, completes the visit and waits for its widgets. */
    private fun photographedVisit(externalVisitId: String, sceneType: String = "Полка с соками"): TelranexReport {
        completeVisit(photographVisit("client1", externalVisitId, sceneType))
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
        // Task t1 uses all the visit's photos: its report counts the photo, though it was not shot for the task.
        val taskReport = inBackground { Telranex.client.getReports("V-report", taskId = "t1").executeBlocking() }
        val taskResult = Gson().fromJson((taskReport as TelranexMethodGetReports.Result.JsonString).json, TelranexReport::class.java).result
        assertEquals(1, taskResult?.totalPhotos)
        assertEquals(1, taskResult?.sendPhotos)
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
    fun summaryReportShowsTheWidgetsOfTheVisitAndEachOpensItsReport() {
        // An earlier visit of the store, at the water fridge: no juices and no shelf share; the reports' filters choose it by its date.
        photographedVisit("V-water", "Холодильник с водой")
        photographedVisit("V-summary")
        inBackground { Telranex.client.showSummaryReport("V-summary").executeBlocking() }
        val screen = Robolectric.buildActivity(TelranexActivity::class.java, waitFor("the summary report") { startedScreen(SUMMARY_REPORT_FRAGMENT) }).setup().get()
        assertEquals(SUMMARY_REPORT_FRAGMENT, screen.screenName())
        shown(screen.window.decorView, screen.getString(LibR.string.at_osa))
        shown(screen.window.decorView, "SKU: 2 из 2")
        shown(screen.window.decorView, screen.getString(LibR.string.at_sos))

        // Each widget (OSA, OOS, SOS, SOS KPI) opens its report; none throws.
        val grid = screen.findViewById<RecyclerView>(LibR.id.widgetsGrid)!!
        val reports = (0 until grid.childCount).map { i ->
            grid.getChildAt(i).performClick()
            val report = waitFor("the report of widget $i") {
                generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                    .firstOrNull { it.getStringExtra("target_fragment_clazz") in setOf(REPORTS_VIEWER_FRAGMENT, SOS_METRICS_FRAGMENT) }
            }
            Robolectric.buildActivity(TelranexActivity::class.java, report).setup().get()
        }
        assertEquals(listOf(REPORTS_VIEWER_FRAGMENT, REPORTS_VIEWER_FRAGMENT, SOS_METRICS_FRAGMENT, SOS_METRICS_FRAGMENT), reports.map { it.screenName() })

        // A tap on the pasta's KPI opens the shares at its tab; the juices' tab, the first, shows the juices' share.
        click(reports[2].window.decorView, "Макароны «Паста Мия»")
        val shares = Robolectric.buildActivity(TelranexActivity::class.java, waitFor("the SOS shares") { startedScreen(SOS_COMBINED_HOME_FRAGMENT) }).setup().get()
        waitFor("the pasta's tab") { shares.findViewById<TabLayout>(LibR.id.tabs)!!.getTabAt(1)?.takeIf { it.isSelected } }
        click(shares.window.decorView, "Соки «Сад»")
        val home = shares.supportFragmentManager.findFragmentById(LibR.id.telranexContainer)!!
        val juices = waitFor("the juices' page") { home.childFragmentManager.findFragmentByTag("f0")?.view?.let(::visibleTexts)?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Соки «Сад»", "План: 50%", "100%"), juices.take(3))

        // The SOS KPI screen's filters list the store's visits, newest first; the water fridge's leaves the juices no shelf share.
        val sos = reports[2]
        shown(sos.window.decorView, "100%")
        sos.findViewById<Toolbar>(LibR.id.toolbar)!!.menu.performIdentifierAction(LibR.id.action_summary_report_filter, 0)
        val pick = waitFor("the report filters") { shadowOf(sos).nextStartedActivityForResult }
        val filters = Robolectric.buildActivity(TelranexActivity::class.java, pick.intent).setup().get()
        click(filters.window.decorView, filters.getString(LibR.string.at_summary_report_filters_date))
        val visitDates = waitFor("the visit dates") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.listView }
        assertEquals(2, visitDates.adapter.count)
        visitDates.performItemClick(null, 1, 0)
        waitFor("the older visit chosen") {
            (filters.findViewById<RecyclerView>(LibR.id.list)!!.getChildAt(0) as? SummaryReportFilterItemView)?.model?.takeIf { it.selectedItem == it.items[1] }
        }
        val toolbar = filters.findViewById<Toolbar>(LibR.id.toolbar)!!
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        waitFor("filters applied") { filters.isFinishing.takeIf { it } }
        shadowOf(sos).receiveResult(pick.intent, shadowOf(filters).resultCode, shadowOf(filters).resultIntent)
        waitFor("the water fridge's shelf share") { visibleTexts(sos.window.decorView).takeIf { "Соки «Сад»" in it && "100%" !in it } }

        // The OSA page's date chip opens the filter sheet with the store's visits, oldest first; the water fridge's has no juices.
        val osa = reports[0].page<ReportOsaFragment>().requireView()
        shown(osa, "100%")
        osa.findViewById<RecyclerView>(LibR.id.filters)!!.getChildAt(0).performClick()
        val sheet = AtFragmentReportFilterBinding.bind(reports[0].page<ReportFiltersFragment>().requireView())
        waitFor("the visit dates") { (sheet.filtersView.getChildAt(0) as RadioGroup).takeIf { it.childCount == 2 } }.getChildAt(0).performClick()
        sheet.applyButton.performClick()
        shown(osa, "0%")
    }

    @Test
    fun summaryReportOfAVisitMadeElsewhereIsDownloadedWithItsPhoto() {
        // V-server (the stand-in's seed): a visit of client2 with one photo of the water fridge, never on this device.
        assertNull(report("V-server"))
        inBackground { Telranex.client.showSummaryReport("V-server").executeBlocking() }
        val screen = Robolectric.buildActivity(TelranexActivity::class.java, waitFor("the summary report") { startedScreen(SUMMARY_REPORT_FRAGMENT) }).setup().get()
        shown(screen.window.decorView, "SKU: 2 из 2")
        click(screen.window.decorView, screen.getString(LibR.string.at_summary_report_status))
        shown(screen.window.decorView, "1 фотография")
    }

    /** The shown fragment of type [F] on this screen or in a sheet over it. */
    private inline fun <reified F : Fragment> TelranexActivity.page(): F = waitFor(F::class.java.simpleName) {
        supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<F>().firstOrNull { it.view?.isShown == true }
    }
}
