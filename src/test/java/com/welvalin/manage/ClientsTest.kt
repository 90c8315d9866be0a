/*
 * Drives the client screens end to end under Robolectric against the test backend, which the
 * companion starts once for the class and stops after it, while each test logs in and stopApp
 * tears the app down after it. Tests reach view models through koin and wait on their LiveData
 * with await, or act on real fragments through view bindings and navigation. Every test logs in as
 * the same account, whose clients include the shop and café named in the companion, and the tests
 * check home data, switching, sharing, unlinking, linking and the three-step registration.
 */
package com.welvalin.manage

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welvalin.Backend
import com.welvalin.CLIENT
import com.welvalin.CLIENT_PASSWORD
import com.welvalin.R
import com.welvalin.await
import com.welvalin.currentScreen
import com.welvalin.databinding.FragmentClientNewStepOneBinding
import com.welvalin.databinding.FragmentClientSearchByCodeBinding
import com.welvalin.databinding.FragmentClientNewStepThreeBinding
import com.welvalin.databinding.FragmentClientNewStepTwoBinding
import com.welvalin.databinding.ItemClientTypeBinding
import com.welvalin.domain.interactor.ClientsInteractor
import com.welvalin.domain.interactor.ConfStateInteractor
import com.welvalin.domain.model.StaticPageSlug
import com.welvalin.koin
import com.welvalin.logIn
import com.welvalin.stopApp
import com.welvalin.touch
import com.welvalin.ui.screen.cabinet.main.CabinetFragment
import com.welvalin.ui.screen.cabinet.main.CabinetFragmentDirections
import com.welvalin.ui.screen.client.address.ClientAddressViewModel
import com.welvalin.ui.screen.client.clients.ClientsFragment
import com.welvalin.ui.screen.client.clients.ClientsFragmentDirections
import com.welvalin.ui.screen.client.clients.ClientsViewModel
import com.welvalin.ui.screen.client.detail.ClientDetailFragment
import com.welvalin.ui.screen.client.link.ClientLinkViewModel
import com.welvalin.ui.screen.client.new_step_one.ClientNewArgs
import com.welvalin.ui.screen.client.new_step_one.ClientNewStepOneFragment
import com.welvalin.ui.screen.client.new_step_one.ClientNewStepOneViewModel
import com.welvalin.ui.screen.client.new_step_three.ClientNewStepThreeFragment
import com.welvalin.ui.screen.client.new_step_three.ClientNewStepThreeViewModel
import com.welvalin.ui.screen.client.new_step_two.ClientNewStepTwoFragment
import com.welvalin.ui.screen.client.registration_success.ClientRegistrationSuccessFragment
import com.welvalin.ui.screen.client.search_by_code.ClientSearchByCodeFragment
import com.welvalin.ui.screen.client.search_by_code.ClientSearchByCodeViewModel
import com.welvalin.ui.screen.client.select.ClientSelectViewModel
import com.welvalin.ui.screen.main.MainFragment
import com.welvalin.ui.screen.main.MainViewModel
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

/** The client's home, client choice, linking and registration of clients. */
@RunWith(RobolectricTestRunner::class)
class ClientsTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()

        /**
         * The shop is the client current right after login, as the home test checks; the café is
         * another client of the same account, used for switching and unlinking.
         */
        const val SHOP = "ИП Петров, магазин «Ромашка»"
        const val CAFE = "ООО «Кафе Уют»"
    }

    @After
    fun tearDown() = stopApp()

    /**
     * takeIf turns false into null, so waitFor gets a value only once isEnabled is true, and the
     * click then lands after the screen has accepted its input.
     */
    private fun click(button: Button) {
        waitFor("${button.text} enabled") { button.isEnabled.takeIf { it } }
        button.performClick()
    }

    @Test
    fun homeShowsTheClientBannersPromosAndStaticPages() {
        val activity = logIn<MainFragment>(CLIENT, CLIENT_PASSWORD)
        val home = koin<MainViewModel>()
        assertEquals(SHOP, home.client.await("client").name)
        // Polled rather than read once, since the title may appear later than the view model's
        // client; takeIf keeps waitFor going until the title equals the shop's name.
        waitFor("client in the toolbar") { activity.supportActionBar?.title?.takeIf { it == SHOP } }
        // The café's banner is for cafés only.
        assertEquals(listOf("Томатный сок −15%", "Спагетти 2+1"), home.banners.await("banners").map { it.title })
        // Promos are compared as a set since their order is not checked, and the predicate passes
        // over an empty first value.
        assertEquals(setOf("Томатный сок −15%", "Спагетти 2+1"), home.actions.await("promos") { it.isNotEmpty() }.map { it.name }.toSet())
        // showStaticPage is called with a slug, then its LiveData of the same name carries the
        // loaded page, checked by its title.
        home.showStaticPage(StaticPageSlug.DELIVERY)
        assertEquals("Доставка", home.showStaticPage.await("static page").title)
    }

    @Test
    fun selectingAnotherClientLoadsItsData() {
        logIn<MainFragment>(CLIENT, CLIENT_PASSWORD)
        val select = koin<ClientSelectViewModel>()
        // Awaited until the list holds the café, since an earlier value may lack it.
        val clients = select.allClients.await("clients") { list -> list.any { it.name == CAFE } }
        // The client already chosen is not loaded again.
        val same = select.selectClient(koin<ConfStateInteractor>().client.value!!)
        // selectClient returns a job; once it completes, idling the main looper runs what it
        // posted, so a null clientChanged means no change was announced rather than one not yet
        // delivered.
        waitFor("same client") { same.isCompleted.takeIf { it } }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(select.clientChanged.value)

        val cafe = clients.first { it.name == CAFE }
        // Choosing the café must both announce the change and store it as the current client in
        // ConfStateInteractor.
        select.selectClient(cafe)
        select.clientChanged.await("client changed")
        assertEquals(cafe.id, koin<ConfStateInteractor>().client.value?.id)
        // The home banners then reload for the new client, and the café-only banner, absent for
        // the shop, appears.
        koin<MainViewModel>().banners.await("the café's banners") { list -> list.any { it.title == "Кофе для кафе" } }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun clientWithAShortIdIsSharedAsText() {
        // The phone-sized screen from the qualifiers is what the detail toolbar, and its share
        // item checked with isShown, is laid out on.
        val activity = logIn<MainFragment>(CLIENT, CLIENT_PASSWORD)
        val shop = koin<ClientsViewModel>().clients.await("clients") { list -> list.any { it.name == SHOP } }.first { it.name == SHOP }
        // The detail is reached as a user would: cabinet tab, then its clients graph, then the
        // shop's detail.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.navCabinetGraph
        activity.waitForScreen<CabinetFragment>().findNavController().navigate(CabinetFragmentDirections.cabinetToClientsGraph())
        // The shop is passed with its id replaced by "c1", so the detail screen works with a
        // two-character id.
        activity.waitForScreen<ClientsFragment>().findNavController().navigate(ClientsFragmentDirections.toClientDetail(shop.copy(id = "c1")))
        activity.waitForScreen<ClientDetailFragment>()

        // No PDF can be named after an id this short: the card goes as text.
        activity.touch(waitFor("share button") { activity.findViewById<View>(R.id.menu_item_share)?.takeIf { it.isShown } })
        // The first started activity is the chooser; the share intent itself sits inside it under
        // EXTRA_INTENT.
        val share = waitFor("chooser") { shadowOf(activity).nextStartedActivity }.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("text/plain", share.type)
        // The text form puts the client's name on its first line.
        assertEquals(SHOP, share.getStringExtra(Intent.EXTRA_TEXT)!!.lines().first())
    }

    @Test
    fun clientIsUnlinkedAndLinkedAgainByCodeOrInn() {
        val activity = logIn<MainFragment>(CLIENT, CLIENT_PASSWORD)
        val list = koin<ClientsViewModel>()
        val cafe = list.clients.await("clients") { clients -> clients.any { it.name == CAFE } }.first { it.name == CAFE }
        // Unlinking is checked in the list itself: once successfulRemoval fires, the café's id is
        // gone from clients.
        list.removeClient(cafe)
        list.successfulRemoval.await("unlinked")
        assertTrue(list.clients.value!!.none { it.id == cafe.id })

        // The home screen's "Поиск по коду", the code typed into its masked field.
        NavHostFragment.findNavController(activity.currentScreen()!!).navigate(R.id.toClientSearchByCode)
        val byCode = FragmentClientSearchByCodeBinding.bind(activity.waitForScreen<ClientSearchByCodeFragment>().requireView())
        "10000000002".forEach { byCode.codeView.append(it.toString()) }
        assertEquals("100-0000-0002", byCode.codeView.text.toString())
        // The further button links the client found by the code; the list is then polled until the
        // café's id is back.
        click(byCode.furtherButton)
        list.clients.await("café back") { clients -> clients.any { it.id == cafe.id } }

        // Linking by INN is started only after the user is loaded into ConfStateInteractor.
        koin<ConfStateInteractor>().user.asLiveData.await("user")
        val byInn = koin<ClientLinkViewModel>()
        // The INN of a shop not yet linked; after linking, the list gains that shop by name.
        byInn.data = "5001112223"
        byInn.linkClient()
        byInn.clientLinkingSucceed.await("linked by INN")
        list.clients.await("linked shop") { clients -> clients.any { it.name == "Магазин «Колосок»" } }
    }

    @Test
    fun linkingRefusesShortUnknownAndLinkedCodes() {
        logIn<MainFragment>(CLIENT, CLIENT_PASSWORD)
        val byCode = koin<ClientSearchByCodeViewModel>()
        // Length counts the dashes: 12 characters keep the button disabled, the full 13-character
        // code enables it.
        byCode.code = "100-0000-000"
        assertFalse(byCode.isButtonEnabled.await("12 characters"))
        byCode.code = "100-0000-0001"
        assertTrue(byCode.isButtonEnabled.await("13 characters") { it })
        // This code belongs to the shop, already linked, so the search error names it.
        byCode.addClient()
        val linked = byCode.clientSearchError.await("already linked")
        assertTrue(linked, linked.contains("$SHOP уже привязан к аккаунту"))

        // A fresh view model is taken from koin for the next code; a code matching no client ends
        // with isClientSearchSucceed false.
        val unknown = koin<ClientSearchByCodeViewModel>()
        unknown.code = "999-9999-9999"
        unknown.addClient()
        assertFalse(unknown.isClientSearchSucceed.await("unknown code"))

        koin<ConfStateInteractor>().user.asLiveData.await("user")
        val byInn = koin<ClientLinkViewModel>()
        // An INN that matches no shop is refused with the not-found message.
        byInn.data = "0000000000"
        byInn.linkClient()
        assertEquals("Торговая точка не найдена", byInn.clientLinkingError.await("unknown INN"))
    }

    @Test
    fun newClientIsRegisteredInThreeSteps() {
        val activity = logIn<MainFragment>(CLIENT, CLIENT_PASSWORD)
        // As the home screen's "add a client without a code" does.
        (activity.supportFragmentManager.findFragmentById(R.id.containerView) as NavHostFragment).navController
            .navigate(R.id.mainToNewClientGraph, bundleOf("data" to ClientNewArgs()))
        val one = FragmentClientNewStepOneBinding.bind(activity.waitForScreen<ClientNewStepOneFragment>().requireView())
        // A 10-digit INN is accepted here, while the next test shows 11 digits refused and 12
        // accepted.
        one.innView.setText("7701234567")
        click(one.furtherButton)

        val two = FragmentClientNewStepTwoBinding.bind(activity.waitForScreen<ClientNewStepTwoFragment>().requireView())
        val address = koin<ClientAddressViewModel>()
        // The address goes through the same ClientAddressViewModel the address screen uses: a
        // query, its single suggestion, then saveAddress asking to navigate up, whose event is
        // awaited as the sign the delivery check passed.
        address.getAddress("Мира 101")
        address.selectAddressBySuggestion(address.suggestions.await("suggestions").single().first)
        address.saveAddress("", needNavigateUp = true)
        address.navigateUp.await("delivery checked")
        // Step two's field shows the suggestion's full formatted address, not the typed query.
        waitFor("address") { two.addressView.text.toString().takeIf { it == "г Москва, пр-кт Мира, д 101" } }
        // The floor ends up in logisticAddress2, as the final asserts show.
        two.floorView.setText("2 этаж")
        click(two.furtherButton)

        val three = FragmentClientNewStepThreeBinding.bind(activity.waitForScreen<ClientNewStepThreeFragment>().requireView())
        three.nameView.setText("Кафе «Ландыш»")
        // Waits until the type list is bound; the item at position 1 is the type stored as "Кафе"
        // below.
        val cafe = waitFor("client types") { three.businessAreaListView.findViewHolderForAdapterPosition(1) }
        ItemClientTypeBinding.bind(cafe.itemView).businessAreaNameRadio.performClick()
        click(three.addButton)
        activity.waitForScreen<ClientRegistrationSuccessFragment>()

        // The new client is looked up by name in ClientsInteractor, and its fields trace each
        // step: INN from one, floor and location from two, with coordinates longitude first, and
        // type from three.
        val created = waitFor("new client") { koin<ClientsInteractor>().clients.value.find { it.name == "Кафе «Ландыш»" } }
        assertEquals("7701234567", created.inn)
        assertEquals("2 этаж", created.logisticAddress2)
        assertEquals("Кафе", created.clientType)
        assertEquals(listOf(37.64, 55.81), created.location.coordinates)
    }

    @Test
    fun newClientStepsCheckInnAddressNameAndType() {
        logIn<MainFragment>(CLIENT, CLIENT_PASSWORD)
        val one = koin<ClientNewStepOneViewModel>()
        // INN length decides the button: 11 digits keep it disabled, 12 enable it.
        one.inn = "77012345678"
        assertFalse(one.isButtonEnabled.await("11 digits"))
        one.inn = "770123456789"
        assertTrue(one.isButtonEnabled.await("12 digits"))

        // An address outside the delivery zone is refused, typed or picked from the suggestions.
        val typed = koin<ClientAddressViewModel>()
        // A typed address goes straight to saveAddress; showResult carries the check, false for a
        // city outside the zone.
        typed.saveAddress("г Тверь, ул Советская", needNavigateUp = false)
        assertFalse(typed.showResult.await("typed address checked").result)
        val picked = koin<ClientAddressViewModel>()
        picked.getAddress("Тверь")
        picked.selectAddressBySuggestion(picked.suggestions.await("suggestions").single().first)
        picked.saveAddress("", needNavigateUp = false)
        assertFalse(picked.showResult.await("picked address checked").result)

        // Step three is built with args holding the too-short INN "123" and a ready address, so
        // only the name and type are set here.
        val three = koin<ClientNewStepThreeViewModel>(ClientNewArgs("123", "г Москва, ул Ленина, д 10", 37.61, 55.75))
        three.clientsTypes.await("client types") { it.isNotEmpty() }
        three.name = "Ларёк"
        // A name alone leaves the button disabled until a type is chosen.
        assertFalse(three.isButtonEnabled.await("no type"))
        three.selectClientType("Магазин")
        // Registration is still sent, and the INN from the args is what gets refused.
        three.registerClient()
        assertEquals("ИНН должен содержать 10 или 12 цифр", three.clientRegistrationError.await("refused"))
    }
}
