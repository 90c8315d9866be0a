/*
 * Tests the sales agent's side of the app: starting, cancelling and finishing a visit, tasks, the
 * photo report, and paying clients' debts. Each test logs in on the visit screen and takes its
 * view models from Koin. visit() waits until the app has chosen the agent's client, and start()
 * waits until the visit exists. Because the Backend lives for the whole class, each test that
 * starts a visit ends it, by finishing or cancelling, so that a later test can start its own.
 * Dialogs are found by their class-name tag, and bindings are made on their views.
 */
package com.welvalin.manage

import android.Manifest
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.welvalin.AGENT
import com.welvalin.AGENT_PASSWORD
import com.welvalin.Backend
import com.welvalin.R
import com.welvalin.await
import com.welvalin.currentScreen
import com.welvalin.databinding.DialogAgentCameraBinding
import com.welvalin.databinding.DialogAgentPhotoPreviewBinding
import com.welvalin.databinding.DialogPayDebitBinding
import com.welvalin.databinding.FragmentProductDetailBinding
import com.welvalin.databinding.FragmentVisitBinding
import com.welvalin.domain.interactor.AgentTasksInteractor
import com.welvalin.koin
import com.welvalin.logIn
import com.welvalin.restoreInNewActivity
import com.welvalin.restoreInNewActivityWithoutDialog
import com.welvalin.stopApp
import com.welvalin.touch
import com.welvalin.ui.dialog.FinishVisitDialog
import com.welvalin.ui.dialog.agent.all_prices.AllPricesDialog
import com.welvalin.ui.screen.product.detail.ProductDetailArgs
import com.welvalin.ui.screen.product.detail.ProductDetailFragment
import com.welvalin.useStandInCamera
import com.welvalin.ui.dialog.agent.AgentCameraDialog
import com.welvalin.ui.dialog.agent.AgentPhotoPreviewDialog
import com.welvalin.ui.dialog.agent.PayDebitDialog
import com.welvalin.ui.root.RootActivity
import com.welvalin.ui.screen.agent.debit_docs.DebitDocsViewModel
import com.welvalin.ui.screen.agent.photo_report.PhotoItem
import com.welvalin.ui.screen.agent.photo_report.PhotoReportViewModel
import com.welvalin.ui.screen.agent.task.TaskDetailsViewModel
import com.welvalin.ui.screen.agent.tasks.TasksViewModel
import com.welvalin.ui.screen.agent.visit.VisitFragment
import com.welvalin.ui.screen.agent.visit.VisitViewModel
import com.welvalin.waitFor
import com.welvalin.waitForScreen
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The sales agent's jobs: the visit, its tasks and photo report, the clients' debts. */
@RunWith(RobolectricTestRunner::class)
class AgentTest {

    /**
     * A single Backend serves all tests in the class, so a visit or payment made by one test stays
     * for the next.
     */
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    /**
     * Closes the app after each test, so the next logIn starts anew.
     */
    @After
    fun tearDown() = stopApp()

    /** The visit screen's model, once the app has chosen the agent's client. */
    private fun visit(): VisitViewModel = koin<VisitViewModel>().also { it.client.await("agent's client") }

    /**
     * Starts the visit with fixed coordinates and returns only once the visit value is set, so
     * callers can read visit.value!! right away.
     */
    private fun VisitViewModel.start() {
        startVisit(55.81, 37.64)
        visit.await("visit started")
    }

    @Test
    fun visitIsStartedWithTheClientsTasksAndFinished() {
        logIn<VisitFragment>(AGENT, AGENT_PASSWORD)
        val visit = visit()
        visit.start()
        // The started visit belongs to the client the app chose for the agent.
        assertEquals(visit.client.value!!.id, visit.visit.value!!.clientId)
        // Only the tasks at the visit's client.
        waitFor("the client's tasks") { koin<AgentTasksInteractor>().tasksState.value.map { it.id }.toSet().takeIf { it == setOf("task1", "task2") } }

        // Finishing publishes visit_finished_and_saved and clears the visit.
        visit.finishCurrentVisit()
        assertEquals(R.string.visit_finished_and_saved, visit.showTextResId.await("finished"))
        assertNull(visit.visit.value)
    }

    @Test
    fun visitCanBeCancelledAndOnlyOneRunsAtATime() {
        logIn<VisitFragment>(AGENT, AGENT_PASSWORD)
        val visit = visit()
        // Finishing with no visit running publishes an error instead of a message.
        visit.finishCurrentVisit()
        assertEquals("Визит не начат", visit.error.await("nothing to finish"))
        visit.start()
        // A second startVisit while one runs is refused with an error, and the running visit
        // stays.
        visit.startVisit(55.81, 37.64)
        visit.error.await("second visit refused") { it == "Сначала завершите текущий визит" }
        // Cancelling publishes visit_finished, not the "saved" message, and clears the visit.
        visit.cancelCurrentVisit()
        assertEquals(R.string.visit_finished, visit.showTextResId.await("cancelled"))
        assertNull(visit.visit.value)
    }

    @Test
    fun taskIsMarkedDone() {
        logIn<VisitFragment>(AGENT, AGENT_PASSWORD)
        val tasks = koin<TasksViewModel>()
        // Before the change, task1 and task2 are active and task3 is inactive.
        assertEquals(listOf("task1", "task2"), tasks.activeTasks.await("active tasks") { it.isNotEmpty() }.map { it.id })
        assertEquals(listOf("task3"), tasks.inactiveTasks.await("inactive tasks") { it.isNotEmpty() }.map { it.id })

        // The task id is passed to Koin as the view model's parameter.
        val task = koin<TaskDetailsViewModel>("task1")
        task.task.await("task")
        task.setTaskDone()
        // A TasksViewModel taken from Koin again must list task1 among the inactive tasks.
        koin<TasksViewModel>().inactiveTasks.await("task done") { list -> list.any { it.id == "task1" } }
    }

    @Test
    fun photoReportPhotoIsTakenUploadedAndDeleted() {
        val activity = logIn<VisitFragment>(AGENT, AGENT_PASSWORD)
        val visit = visit()
        visit.start()
        val report = koin<PhotoReportViewModel>()
        assertEquals(emptyList<PhotoItem>(), report.photoItems.await("photos"))

        // "Сделать фото" on a device with a camera, the camera allowed.
        useStandInCamera()
        // The permission is granted beforehand, so the camera dialog opens without a request.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        AgentCameraDialog.show(activity.supportFragmentManager)
        // Waits until the fragment with this tag has a view, which means the dialog is shown.
        fun dialog(tag: String) = waitFor(tag) { activity.supportFragmentManager.findFragmentByTag(tag)?.view }
        val camera = DialogAgentCameraBinding.bind(dialog(AgentCameraDialog::class.java.name))
        // The shutter is pressed only once the preview's controller reports camera info; until
        // then the block yields null.
        waitFor("camera bound") { camera.previewView.controller?.cameraInfo }
        camera.shutterView.performClick()
        // Accepting the preview starts the upload, and the list then holds one remote item.
        DialogAgentPhotoPreviewBinding.bind(dialog(AgentPhotoPreviewDialog::class.java.name)).okButton.performClick()
        val uploaded = report.photoItems.await("uploaded") { it.singleOrNull() is PhotoItem.Remote }.single() as PhotoItem.Remote
        assertTrue(uploaded.url, uploaded.url.endsWith(".jpg"))

        // Removing the uploaded photo empties the list, and the visit is then finished so later
        // tests start with none.
        report.removePhotoItem(uploaded)
        report.photoItems.await("deleted") { it.isEmpty() }
        visit.finishCurrentVisit()
        visit.showTextResId.await("finished")
    }

    /**
     * Waits until the debt with this number is listed, then opens the pay dialog with a callback
     * that passes the item and sum to payDebit. It returns the binding of the dialog's view.
     */
    private fun payDialog(activity: RootActivity, debts: DebitDocsViewModel, number: String): DialogPayDebitBinding {
        val doc = debts.debitDocs.await("debts") { list -> list.any { it.docNumber == number } }.first { it.docNumber == number }
        // As the debts screen opens it for a tapped row.
        PayDebitDialog.show(activity.supportFragmentManager, doc) { item, sum -> debts.payDebit(item, sum) }
        // This dialog is looked up by canonicalName, whereas the other dialogs use name.
        val dialog = waitFor("pay dialog") { activity.supportFragmentManager.findFragmentByTag(PayDebitDialog::class.java.canonicalName)?.view }
        return DialogPayDebitBinding.bind(dialog)
    }

    @Test
    fun debtIsPaid() {
        val activity = logIn<VisitFragment>(AGENT, AGENT_PASSWORD)
        val debts = koin<DebitDocsViewModel>("client3", "")
        // The debt before payment is kept so the lowered debt can be compared by docId.
        val before = debts.debitDocs.await("debts") { it.isNotEmpty() }.first { it.docNumber == "WL-9870" }
        val pay = payDialog(activity, debts, "WL-9870")
        pay.amountView.setText("2200")
        waitFor("pay enabled") { pay.payButton.isEnabled.takeIf { it } }
        pay.payButton.performClick()
        assertEquals("WL-9870", debts.payedDocNumber.await("paid"))
        // The same document's debt must drop by exactly the sum paid, for example 5000 becomes
        // 2800.
        debts.debitDocs.await("debt lowered") { list -> list.first { it.docId == before.docId }.debit == before.debit - 2200 }
    }

    @Test
    fun debtsOfAnUnknownClientReportTheError() {
        logIn<VisitFragment>(AGENT, AGENT_PASSWORD)
        val debts = koin<DebitDocsViewModel>("client404", "")
        assertEquals("Клиент не найден", debts.error.await("load error"))
    }

    @Test
    fun paymentIsLimitedToTheDebtOfTheOrder() {
        val activity = logIn<VisitFragment>(AGENT, AGENT_PASSWORD)
        // With an order number as second parameter, the list holds only that order's debt.
        val debts = koin<DebitDocsViewModel>("client3", "WL-10003")
        val doc = debts.debitDocs.await("the order's debt") { it.isNotEmpty() }.single()
        assertEquals("WL-10003", doc.docNumber)
        val pay = payDialog(activity, debts, "WL-10003")
        // The amount takes a comma as decimal sign. 30000,01 keeps the button disabled while 30000
        // enables it, so the limit itself can be paid.
        pay.amountView.setText("30000,01")
        assertFalse(pay.payButton.isEnabled)
        pay.amountView.setText("30000")
        assertTrue(pay.payButton.isEnabled)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun visitAndPriceSheetsCloseWhenTheAppIsRestored() {
        // activity is reassigned after each restore, because later calls must go to the new
        // activity.
        var activity = logIn<VisitFragment>(AGENT, AGENT_PASSWORD)
        val visit = visit()
        visit.start()
        // The finally block ends the visit even if a step fails, so the next test does not meet a
        // visit already running.
        try {
            // The visit screen shows the started visit once it loads again.
            activity = activity.restoreInNewActivity()
            // A restored sheet has lost its values and callbacks: it closes, the screen stays.
            val visitScreen = FragmentVisitBinding.bind(activity.waitForScreen<VisitFragment>().requireView())
            // The end-visit button opens FinishVisitDialog, which the restore below must not bring
            // back.
            activity.touch(waitFor("end visit") { visitScreen.endVisitButton.takeIf { it.isShown } })
            activity = activity.restoreInNewActivityWithoutDialog<FinishVisitDialog>()
            activity.waitForScreen<VisitFragment>()

            // The product page is opened by graph id, with ProductDetailArgs for "p2" under the
            // "data" key.
            NavHostFragment.findNavController(activity.currentScreen()!!)
                .navigate(R.id.navProductDetailGraph, Bundle().apply { putParcelable("data", ProductDetailArgs("p2")) })
            val page = FragmentProductDetailBinding.bind(activity.waitForScreen<ProductDetailFragment>().requireView())
            // This button opens AllPricesDialog, which must close when the app is restored while
            // the product page stays.
            activity.touch(waitFor("all prices") { page.showAllPricesView.takeIf { it.isShown } })
            activity = activity.restoreInNewActivityWithoutDialog<AllPricesDialog>()
            activity.waitForScreen<ProductDetailFragment>()
        } finally {
            // The next case starts with no visit.
            visit.finishCurrentVisit()
            // Waits for the finish message, so the visit has ended before the next test runs.
            visit.showTextResId.await("finished")
        }
    }
}
