/*
 * Drives the client's order features against a backend started once for the class, with the app
 * stopped after each test. Tests mostly take view models from koin and wait on their values. The
 * cart is read through CartInteractor with cartIds, and in one test straight from DocumentsDao's
 * stored rows. One test runs the real orders screen, then stops and restarts the activity to check
 * that a notice stays hidden.
 */
package com.welvalin.shop

import android.os.Looper
import android.view.View
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.welvalin.Backend
import com.welvalin.R
import com.welvalin.data.local.database.DocumentsDao
import com.welvalin.await
import com.welvalin.currentScreen
import com.welvalin.databinding.FragmentOrdersBinding
import com.welvalin.databinding.ItemOrderListBinding
import com.welvalin.domain.interactor.CartInteractor
import com.welvalin.domain.model.OrderState
import com.welvalin.domain.repository.OrdersRepository
import com.welvalin.domain.shared.SharedViewModel
import com.welvalin.koin
import com.welvalin.stopApp
import com.welvalin.touch
import com.welvalin.ui.dialog.OrderActionDialog
import com.welvalin.ui.screen.order.details.OrderDetailsArgs
import com.welvalin.ui.screen.order.details.OrderDetailsViewModel
import com.welvalin.ui.screen.order.filter.OrdersFilterViewModel
import com.welvalin.ui.screen.order.list.OrdersFragment
import com.welvalin.ui.screen.order.list.OrdersViewModel
import com.welvalin.ui.screen.product.products.ProductsArgs
import com.welvalin.ui.screen.product.products.ProductsViewModel
import com.welvalin.ui.screen.template.detail.TemplateDetailViewModel
import com.welvalin.ui.screen.template.list.TemplatesViewModel
import com.welvalin.waitFor
import com.welvalin.waitForScreen
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The client's orders: list, filter, details, cancel, repeat, auto-order and templates. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {

    /**
     * Starts the backend once before the class and stops it after the last test.
     */
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    /**
     * Stops the app after each test.
     */
    @After
    fun tearDown() = stopApp()

    /** The ids of the products in the cart, as the cartsOfClient subscription brings them. */
    private fun cartIds() = koin<CartInteractor>().cart.value.cartProducts().map { it.id }.sorted()

    /**
     * Lists the orders newest first and filters them to one vendor through the shared orders
     * filter. It then loads one order's rows, total and receipts.
     */
    @Test
    fun ordersListFilterAndDetails() {
        loginClient()
        val all = koin<OrdersViewModel>().allOrders.await("orders") { it.isNotEmpty() }
        assertEquals(listOf("WL-10002", "WL-10004", "WL-10001"), all.map { it.number }) // newest first

        // The vendor goes into SharedViewModel.ordersFilter, which is awaited before the orders
        // are read again.
        koin<OrdersFilterViewModel>().selectVendor("fermer")
        waitFor("filter") { koin<SharedViewModel>().ordersFilter.value?.takeIf { it.vendorSlug == "fermer" } }
        val fermer = koin<OrdersViewModel>().allOrders.await("fermer's orders") { it.isNotEmpty() }
        assertEquals(listOf("WL-10004"), fermer.map { it.number })

        val details = koin<OrderDetailsViewModel>(OrderDetailsArgs.ById("order1"))
        val order = details.order.await("order")
        assertEquals(listOf("p1", "p5", "p7"), order.rows.map { it.id })
        // The total is a Float, so it is compared within 0.001.
        assertEquals(5015.6f, order.total, 0.001f)
        assertEquals(listOf("5501"), details.orderReceipts.await("receipts").map { it.number })
    }

    /**
     * Cancelling a done order is refused and the order stays DONE. Order2, opened for editing
     * first, is cancelled, and its rows lose their link to it in the cart.
     */
    @Test
    fun onlyAnOrderNotYetInWorkIsCanceled() {
        loginClient()
        val orders = koin<OrdersViewModel>()
        // Reads one order's state by number from the loaded list. single fails if the number is
        // missing or appears twice.
        fun state(number: String) = orders.allOrders.await("orders") { it.isNotEmpty() }.single { it.number == number }.state
        orders.cancelOrder(orders.allOrders.await("orders") { it.isNotEmpty() }.single { it.number == "WL-10001" })
        assertEquals("Заказ уже в работе, отменить его нельзя", orders.error.await("refusal"))
        assertEquals(OrderState.DONE, state("WL-10001"))

        // Opened for editing, the order's rows come to the cart as rows of the order; cancelled, they stay as rows of none.
        fun cartRowsOfTheOrder() = runBlocking { koin<DocumentsDao>().getCollection("carts").first() }.filter { "\"order\":\"order2\"" in it.valueJsonString }
        // Only the first value of editOrder's flow is collected, which is enough to start the
        // edit.
        runBlocking { koin<OrdersRepository>().editOrder("order2").first() }
        waitFor("the order's rows in the cart") { cartRowsOfTheOrder().takeIf { it.isNotEmpty() } }
        // allOrders.value is read directly, since the list was already awaited above.
        orders.cancelOrder(orders.allOrders.value!!.single { it.number == "WL-10002" })
        assertSoon(OrderState.CANCELED) { state("WL-10002") }
        assertEquals(OrderState.CANCELED, koin<OrderDetailsViewModel>(OrderDetailsArgs.ById("order2")).order.await("order").state)
        // The rows naming order2 must disappear from the stored carts.
        assertSoon(emptyList()) { cartRowsOfTheOrder() }
    }

    /**
     * Repeats a done order and checks that all three of its products reach the cart.
     */
    @Test
    fun repeatedOrderFillsTheCart() {
        loginClient()
        val orders = koin<OrdersViewModel>()
        val done = orders.allOrders.await("orders") { it.isNotEmpty() }.single { it.number == "WL-10001" }
        orders.orderAction(done, -31)
        orders.updateCart.await("cart updated")
        // containsAll is used, since the cart may hold other products too.
        assertSoon(true) { cartIds().containsAll(listOf("p1", "p5", "p7")) }
    }

    /**
     * Repeats an order from the orders screen's menu. The notice must show, be hidden after two
     * seconds, and stay hidden after the activity is stopped and started again.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun repeatNoticeIsShownOnceAndNotAgainOnReturn() {
        val activity = loginClient()
        NavHostFragment.findNavController(activity.currentScreen()!!).run {
            navigate(R.id.navCabinetGraph)
            navigate(R.id.cabinetToOrdersGraph)
        }
        val screen = FragmentOrdersBinding.bind(activity.waitForScreen<OrdersFragment>().requireView())
        // Searches the bound rows of the pager's order list for the one whose number text holds
        // WL-10001, retrying until it is bound.
        val done = waitFor("WL-10001 listed") {
            screen.ordersPager.findViewById<RecyclerView>(R.id.orderListItems)?.children
                ?.map(ItemOrderListBinding::bind)?.firstOrNull { "WL-10001" in it.orderNumberView.text }
        }
        // The order's menu, then its repeat action.
        activity.touch(done.orderMoreButton)
        // The menu opens as a dialog, and the latest dialog is taken once it is an
        // OrderActionDialog.
        waitFor("order menu") { ShadowDialog.getLatestDialog() as? OrderActionDialog }.requireViewById<View>(R.id.orderActionRetry).performClick()
        waitFor("notice") { screen.repeatOrderView.takeIf { it.isShown } }
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertFalse(screen.repeatOrderView.isShown)

        // The user leaves the app and comes back to the screen.
        InstrumentationRegistry.getInstrumentation().run {
            // Stops, restarts and starts the same activity, as when the user leaves the app and
            // returns, without recreating it.
            callActivityOnStop(activity)
            callActivityOnRestart(activity)
            callActivityOnStart(activity)
        }
        // A short idle lets the restart's callbacks run before the notice is checked again.
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        assertFalse(screen.repeatOrderView.isShown)
    }

    /**
     * Takes the recent products, adds them all with clearCart set, and expects the cart to hold
     * exactly those ids.
     */
    @Test
    fun autoOrderPutsTheRecentProductsInTheCart() {
        loginClient()
        val recent = koin<ProductsViewModel>(ProductsArgs.ListBySlug(ProductsArgs.RECENT_SLUG, "Автозаказ"))
        val ids = recent.catalogProducts.await("recent products") { it.isNotEmpty() }.map { it.product.id }.sorted()
        recent.addToCartAutoOrder(clearCart = true)
        assertEquals(true, recent.succeedToCartAdding.await("added"))
        // Exact equality, not containsAll, holds only if clearCart emptied the cart first.
        assertSoon(ids) { cartIds() }
    }

    /**
     * Creates a template from order4, renames it, sends its rows to the cart and deletes it,
     * leaving only the other template.
     */
    @Test
    fun templateFromAnOrderIsListedRenamedSentToCartAndRemoved() {
        loginClient()
        koin<OrderDetailsViewModel>(OrderDetailsArgs.ById("order4")).run {
            toTemplateAction("Молочка")
            templateCreateSuccess.await("template created")
        }
        val list = koin<TemplatesViewModel>()
        // Returns the template with that name paired with its vendor, or null if no template, or
        // more than one, has that name.
        fun named(name: String) = list.templates.value.orEmpty().singleOrNull { it.first.name == name }
        // Waits until the vendor half of the pair has loaded as well.
        list.templates.await("new template") { named("Молочка")?.second != null }
        val (template, vendor) = named("Молочка")!!
        assertEquals("Фермерский двор", vendor?.name)

        list.editTemplate(template.id, "Молоко и сыр")
        waitFor("renamed") { named("Молоко и сыр") }
        val detail = koin<TemplateDetailViewModel>(template)
        assertEquals(listOf("p9", "p11"), detail.rows.await("rows").map { it.product })
        detail.toCartAction()
        assertSoon(true) { cartIds().containsAll(listOf("p11", "p9")) }

        list.deleteTemplate(named("Молоко и сыр")!!.first)
        list.deleteSuccess.await("removed")
        assertEquals(listOf("Еженедельная закупка"), list.templates.value!!.map { it.first.name })
    }
}
