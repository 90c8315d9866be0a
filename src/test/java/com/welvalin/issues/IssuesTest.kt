package com.welvalin.issues

import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welvalin.Backend
import com.welvalin.CLIENT
import com.welvalin.CLIENT_PASSWORD
import com.welvalin.R
import com.welvalin.currentScreen
import com.welvalin.data.local.database.DocumentsDao
import com.welvalin.data.local.database.mappers.IssuesMapper
import com.welvalin.databinding.FragmentIssueDetailsBinding
import com.welvalin.domain.model.Issue
import com.welvalin.domain.model.IssueState
import com.welvalin.koin
import com.welvalin.logIn
import com.welvalin.stopApp
import com.welvalin.telranex.VISIT_FRAGMENT
import com.welvalin.telranex.bindRoomInvalidationService
import com.welvalin.telranex.click
import com.welvalin.telranex.completeVisit
import com.welvalin.telranex.connectToInternet
import com.welvalin.telranex.photograph
import com.welvalin.telranex.shown
import com.welvalin.telranex.startedScreen
import com.welvalin.telranex.whileServicesRun
import com.welvalin.touch
import com.welvalin.ui.screen.cabinet.issues.details.IssueDetailsFragment
import com.welvalin.ui.screen.cabinet.issues.main.IssuesFragment
import com.welvalin.ui.screen.cabinet.issues.main.IssuesFragmentDirections
import com.welvalin.ui.screen.cabinet.main.CabinetFragment
import com.welvalin.ui.screen.main.MainFragment
import com.welvalin.waitFor
import com.welvalin.waitForScreen
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The shelf tasks of the client: a task's button opens the SDK's visit of the client's store, and
 * after a photo and the visit's finish the task takes the state of the visit's report, written
 * back to the server.
 */
@RunWith(RobolectricTestRunner::class)
class IssuesTest {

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
    fun taskTakesTheStateOfItsVisitsReport() {
        val activity = logIn<MainFragment>(CLIENT, CLIENT_PASSWORD)
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.navCabinetGraph
        click(activity.waitForScreen<CabinetFragment>().requireView(), activity.getString(R.string.cabinet_issues))
        activity.waitForScreen<IssuesFragment>()

        // The matrix of client1's store holds the juices: the juice shelf fulfils it, the water fridge does not.
        for ((issue, sceneType, state) in listOf(
            Triple("issue1", "Полка с соками", IssueState.DONE),
            Triple("issue4", "Холодильник с водой", IssueState.ERROR),
        )) {
            // The row's button passes the tap to its row, which opens the issue.
            val row = generateSequence(shown(activity.currentScreen()!!.requireView(), storedIssue(issue).title)) { it.parent as? View }.first { it.isClickable }
            generateSequence(row.findViewById<View>(R.id.clientAddYesButton)) { it.parent as? View }.first { it.isClickable }.performClick()
            val details = FragmentIssueDetailsBinding.bind(activity.waitForScreen<IssueDetailsFragment>().requireView())
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
            waitFor("report button") { details.makeReportButton.takeIf { it.isShown && it.isEnabled } }.performClick()
            val visitScreen = whileServicesRun("the visit screen") { startedScreen(VISIT_FRAGMENT) }
            completeVisit(photograph(visitScreen, waitFor("visit id stored") { storedIssue(issue).visitId }, sceneType))

            // Back in the app the task is looked at again now and then: its screen asks the SDK for the visit's report,
            // which has the photos that wait for a retry sent.
            var lookAt = 0L
            whileServicesRun("$issue $state", 90_000) {
                if (System.currentTimeMillis() > lookAt) {
                    lookAt = System.currentTimeMillis() + 5_000
                    activity.onBackPressed()
                    activity.waitForScreen<IssuesFragment>().findNavController().navigate(IssuesFragmentDirections.toIssueDetails(issue))
                    activity.waitForScreen<IssueDetailsFragment>()
                }
                storedIssue(issue).state.takeIf { it == state }
            }
            activity.onBackPressed()
            activity.waitForScreen<IssuesFragment>()
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun cameraDeniedForGoodSendsTheUserToTheAppSettings() {
        val activity = logIn<MainFragment>(CLIENT, CLIENT_PASSWORD)
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.navCabinetGraph
        click(activity.waitForScreen<CabinetFragment>().requireView(), activity.getString(R.string.cabinet_issues))
        activity.waitForScreen<IssuesFragment>().findNavController().navigate(IssuesFragmentDirections.toIssueDetails("issue4"))
        val details = FragmentIssueDetailsBinding.bind(activity.waitForScreen<IssueDetailsFragment>().requireView())
        activity.touch(waitFor("report button") { details.makeReportButton.takeIf { it.isShown && it.isEnabled } })

        // The system asks no more: the camera is refused at once, with no rationale due.
        val request = waitFor("camera asked for") { shadowOf(activity).lastRequestedPermission }
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val settings = waitFor("app settings") {
            generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }
        }
        assertEquals("package:${activity.packageName}", settings.dataString)
    }

    /** The issue as the server holds it: the documents of the subscription, before the app's own filters. */
    private fun storedIssue(id: String): Issue = waitFor(id) {
        IssuesMapper.map(runBlocking { koin<DocumentsDao>().getCollection("mars_photo_reports").first() }).firstOrNull { it.id == id }
    }
}
