/*
 * Tests the client's cabinet: the cashback balance and its events, certificates bought with
 * cashback, and settlements between clients and vendors. Each test logs in as CLIENT and reads
 * view models and interactors from Koin, waiting on their values with predicates. Two tests drive
 * real screens through navigation and restore the activity, checking that pickers close while
 * their screen stays. The Backend is shared by the whole class, so a purchase made in one test
 * lowers the balance that later tests see. Tests that wait for a fresh answer count observer calls
 * rather than comparing values.
 */
package com.welvalin.manage

import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welvalin.Backend
import com.welvalin.CLIENT
import com.welvalin.CLIENT_PASSWORD
import com.welvalin.R
import com.welvalin.await
import com.welvalin.currentScreen
import com.welvalin.databinding.FragmentCertificateDetailsBinding
import com.welvalin.databinding.FragmentCertificatesBinding
import com.welvalin.databinding.FragmentSettlementsBinding
import com.welvalin.domain.interactor.CashbackInteractor
import com.welvalin.koin
import com.welvalin.logIn
import com.welvalin.restoreInNewActivityWithoutDialog
import com.welvalin.stopApp
import com.welvalin.touch
import com.welvalin.ui.dialog.DatePickerDialog
import com.welvalin.ui.dialog.select.SelectDialog
import com.welvalin.ui.screen.cabinet.cashback.CashbackFragment
import com.welvalin.ui.screen.cabinet.cashback.CashbackItem
import com.welvalin.ui.screen.cabinet.cashback.CashbackViewModel
import com.welvalin.ui.screen.cabinet.certificate.details.CertificateDetailsFragment
import com.welvalin.ui.screen.cabinet.certificate.details.CertificateDetailsViewModel
import com.welvalin.ui.screen.cabinet.certificate.list.CertificatesFragment
import com.welvalin.ui.screen.cabinet.certificate.list.CertificatesViewModel
import com.welvalin.ui.screen.cabinet.main.CabinetFragment
import com.welvalin.ui.screen.cabinet.main.CabinetFragmentDirections
import com.welvalin.ui.screen.cabinet.settlements.SettlementsFragment
import com.welvalin.ui.screen.cabinet.settlements.SettlementsViewModel
import com.welvalin.ui.screen.client.select.ClientSelectViewModel
import com.welvalin.ui.screen.main.MainFragment
import com.welvalin.ui.screen.success_action.SuccessActionFragment
import com.welvalin.waitFor
import com.welvalin.waitForScreen
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** The client's cabinet: cashback and certificates, settlements with the vendors. */
@RunWith(RobolectricTestRunner::class)
class CabinetTest {

    /**
     * Started once for the class, so balances and statements changed by one test remain for the
     * next.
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

    @Test
    fun cashbackEventsAndACertificateBoughtWithThem() {
        val activity = logIn<MainFragment>(CLIENT, CLIENT_PASSWORD)
        // The list starts with the balance of 1000.0, then the events title, then the events. The
        // predicate waits for that shape before indexing into it.
        val items = koin<CashbackViewModel>().items.await("cashback and its events") { it.size > 2 && it[0] == CashbackItem.CashbackValue(1000.0) }
        assertEquals(CashbackItem.EventsTitle, items[1])
        assertEquals(3, items.drop(2).size)

        // Only the group with a certificate the balance covers can be chosen.
        val groups = koin<CertificatesViewModel>().groupedCertificates.await("certificates") { it.size == 2 }
        // Only the first of the two groups is enabled, since only its certificate is within the
        // balance.
        assertEquals(listOf(true, false), groups.map { it.isEnabled })

        // Cashback, its certificates, the first group; "Купить" with the user's e-mail.
        val nav = NavHostFragment.findNavController(activity.currentScreen()!!)
        nav.navigate(R.id.mainToCashbackGraph)
        activity.waitForScreen<CashbackFragment>()
        nav.navigate(R.id.cashbackToCertificatesGraph)
        val list = FragmentCertificatesBinding.bind(activity.waitForScreen<CertificatesFragment>().requireView())
        // Adapter position 1 holds the first group, as the wait's label says, so position 0 is
        // some other row.
        waitFor("first group") { list.certificatesView.findViewHolderForAdapterPosition(1) }.itemView.performClick()
        val details = FragmentCertificateDetailsBinding.bind(activity.waitForScreen<CertificateDetailsFragment>().requireView())
        // The e-mail field is filled in from CLIENT, the login address.
        assertEquals(CLIENT, details.emailEditText.text.toString())
        details.buyButton.performClick()
        activity.waitForScreen<SuccessActionFragment>()
        // Buying lowers the balance from 1000.0 to 550.0, so the certificate cost 450.
        koin<CashbackInteractor>().availableCashback.await("balance spent") { it == 550.0 }
    }

    @Test
    fun cashbackEventsStayListedWhenTheBalanceComesAgain() {
        logIn<MainFragment>(CLIENT, CLIENT_PASSWORD)
        val items = koin<CashbackViewModel>().items
        val listed = items.await("cashback and its events") { it.size > 2 && it[0] is CashbackItem.CashbackValue }
        val cashback = koin<CashbackInteractor>()
        var updates = 0
        // observeForever calls the observer at once if a value is already set. Reading seen after
        // registering means only a later delivery counts.
        cashback.availableCashback.observeForever(Observer { updates++ })
        val seen = updates
        // Asks for the balance again, and the wait ends on the next delivery.
        cashback.getCashback()
        waitFor("balance again") { (updates > seen).takeIf { it } }
        // Everything after the balance, the title and the events, must be the same list as before.
        // Index 0 is left out because the balance may change.
        assertEquals(listed.drop(1), items.value!!.drop(1))
    }

    @Test
    fun certificateAboveTheBalanceIsNotBought() {
        logIn<MainFragment>(CLIENT, CLIENT_PASSWORD)
        val cashback = koin<CashbackInteractor>().availableCashback
        val balance = cashback.await("balance") { it > 0 }
        var updates = 0
        cashback.observeForever(Observer { updates++ })
        val seen = updates
        val details = koin<CertificateDetailsViewModel>()
        // The fuel2000 certificate costs more than the balance.
        details.buyCert(details.email, "fuel2000")
        // The balance is asked for again once the answer is in.
        waitFor("answer") { (updates > seen).takeIf { it } }
        // No success is published, and the balance is unchanged.
        assertNull(details.buySucceed.value)
        assertEquals(balance, cashback.value)
    }

    @Test
    fun certificateGroupsFollowTheCashbackWhenItChanges() {
        logIn<MainFragment>(CLIENT, CLIENT_PASSWORD)
        koin<CashbackInteractor>().availableCashback.await("balance") { it > 0 }
        val groups = koin<CertificatesViewModel>().groupedCertificates
        // First, wait for a state in which some group is enabled, so the change below is seen.
        groups.await("a group the balance covers") { list -> list.size == 2 && list.any { it.isEnabled } }

        // The café has no cashback, so no group can be chosen for it.
        val select = koin<ClientSelectViewModel>()
        // Selecting the café client, whose balance has no cashback, must leave every group
        // disabled.
        select.selectClient(select.allClients.await("clients") { list -> list.any { it.name == "ООО «Кафе Уют»" } }.first { it.name == "ООО «Кафе Уют»" })
        waitFor("no group enabled") { groups.value?.takeIf { list -> list.none { it.isEnabled } } }
    }

    @Test
    fun settlementOfAClientWithAVendorAndAMonthStatement() {
        logIn<MainFragment>(CLIENT, CLIENT_PASSWORD)
        val settlements = koin<SettlementsViewModel>()
        // The client and vendor are chosen from the loaded lists, waiting until the wanted entries
        // exist.
        settlements.setClient(settlements.clients.await("clients") { list -> list.any { it.id == "client1" } }.first { it.id == "client1" })
        settlements.setVendor(settlements.vendors.await("vendors") { it.size == 2 }.first { it.slug == "welvalin" })
        // The balance for client1 with welvalin must be exactly 12500.5, with a delta of 0.0.
        assertEquals(12500.5, settlements.settlement.await("settlement").balance, 0.0)
        val before = settlements.documents.await("documents") { it.isNotEmpty() }
        assertEquals(listOf("Велвалин"), before.map { it.vendorName }.distinct())

        // month is zero-based here: 0 with 2025 gives the period 2025-01-01 to 2025-01-31.
        settlements.setDate(month = 0, year = 2025)
        settlements.isDocumentMade.await("statement requested")
        val after = settlements.documents.await("statement") { it.size == before.size + 1 }
        // Subtracting the earlier documents leaves just the new statement, whose period is
        // checked.
        assertEquals(listOf("2025-01-01", "2025-01-31"), (after - before.toSet()).single().period)
    }

    @Test
    fun settlementDocumentsFollowTheChosenClientAndVendor() {
        logIn<MainFragment>(CLIENT, CLIENT_PASSWORD)
        val settlements = koin<SettlementsViewModel>()
        // At least two clients are needed, since the test switches from client1 to client2.
        val clients = settlements.clients.await("clients") { it.size >= 2 }
        settlements.documents.await("all documents") { it.isNotEmpty() }
        settlements.setClient(clients.first { it.id == "client1" })
        settlements.setVendor(settlements.vendors.await("vendors") { it.size == 2 }.first { it.slug == "fermer" })
        // client1 has nothing with fermer: the balance is 0.0 and the document list is empty.
        assertEquals(0.0, settlements.settlement.await("settlement") { it.vendorSlug == "fermer" }.balance, 0.0)
        settlements.documents.await("no fermer documents") { it.isEmpty() }

        // The café buys from one vendor only: the other one is no longer chosen.
        settlements.setClient(clients.first { it.id == "client2" })
        // Switching to client2 clears the chosen vendor, because that client does not buy from it.
        waitFor("vendor reset") { (settlements.client.value?.id == "client2" && settlements.vendor.value == null).takeIf { it } }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun settlementsWithNoVendorChosenNameAllVendors() {
        val activity = logIn<MainFragment>(CLIENT, CLIENT_PASSWORD)
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.navCabinetGraph
        activity.waitForScreen<CabinetFragment>().findNavController().navigate(CabinetFragmentDirections.toSettlements())
        val screen = FragmentSettlementsBinding.bind(activity.waitForScreen<SettlementsFragment>().requireView())
        // The vendor label is empty until it loads, so the wait ends on the first non-empty text
        // before comparing.
        waitFor("client and vendor labels") { screen.vendorView.text?.toString()?.takeIf { it.isNotEmpty() } }
        // With nothing chosen, both labels show the "all" strings.
        assertEquals(activity.getString(R.string.settlements_all_clients), screen.clientView.text.toString())
        assertEquals(activity.getString(R.string.settlements_all_vendors), screen.vendorView.text.toString())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun settlementPickersCloseWhenTheAppIsRestored() {
        var activity = logIn<MainFragment>(CLIENT, CLIENT_PASSWORD)
        // Goes to the cabinet and then to settlements by id, through the current screen's
        // controller.
        NavHostFragment.findNavController(activity.currentScreen()!!).run {
            navigate(R.id.navCabinetGraph)
            navigate(R.id.toSettlements)
        }
        // Binds again on each call, so that after a restore it reads the SettlementsFragment of
        // the current activity.
        fun screen() = FragmentSettlementsBinding.bind(activity.waitForScreen<SettlementsFragment>().requireView())
        // A restored picker has lost its values and callback: it closes, the screen stays.
        activity.touch(waitFor("client picker") { screen().clientView.takeIf { it.isShown && it.width > 0 } })
        activity = activity.restoreInNewActivityWithoutDialog<SelectDialog>()
        // The client and vendor the user then picks in the pickers: a statement can be asked for.
        val picks = ReflectionHelpers.callInstanceMethod<SettlementsViewModel>(activity.waitForScreen<SettlementsFragment>(), "getViewModel")
        picks.setClient(picks.clients.await("clients") { list -> list.any { it.id == "client1" } }.first { it.id == "client1" })
        picks.setVendor(picks.vendors.await("vendors") { it.size == 2 }.first { it.slug == "welvalin" })
        // The request button opens DatePickerDialog, which must also close on restore.
        activity.touch(waitFor("statement request") { screen().makeRequestButton.takeIf { it.isShown && it.width > 0 } })
        activity = activity.restoreInNewActivityWithoutDialog<DatePickerDialog>()
        // The settlements screen must still be shown after the last restore.
        screen()
    }
}
