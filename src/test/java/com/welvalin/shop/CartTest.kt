/*
 * Tests the client's cart flow under Robolectric against the test backend started once for the
 * class, with each test logging in, an ANDROID_ID set before it and the app stopped after it. Most
 * tests first empty the cart through CartViewModel, add products by the two-step path the product
 * screens take, a product action followed by the package dialog, and then check counts, sums,
 * orders or templates through view model LiveData. A few drive the real cart screens through view
 * bindings to check what they show, how a restored activity closes the order dialog and how rows
 * observe the branch time.
 */
package com.welvalin.shop

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welvalin.Backend
import com.welvalin.R
import com.welvalin.await
import com.welvalin.databinding.FragmentCartBinding
import com.welvalin.databinding.FragmentCartItemsBinding
import com.welvalin.domain.interactor.ClientsInteractor
import com.welvalin.domain.model.OrderState
import com.welvalin.domain.model.ProductItem
import com.welvalin.koin
import com.welvalin.restoreInNewActivity
import com.welvalin.stopApp
import com.welvalin.touch
import com.welvalin.ui.base.CartActionsViewModel
import com.welvalin.ui.dialog.success_order.SuccessOrderDialog
import com.welvalin.ui.screen.cart.items.CartItemsFragment
import com.welvalin.ui.screen.cart.main.CartFragment
import com.welvalin.ui.screen.cart.main.CartViewModel
import com.welvalin.ui.screen.order.list.OrdersViewModel
import com.welvalin.ui.screen.product.detail.ProductDetailArgs
import com.welvalin.ui.screen.product.detail.ProductDetailViewModel
import com.welvalin.ui.screen.product.products.ProductsArgs
import com.welvalin.ui.screen.product.products.ProductsViewModel
import com.welvalin.ui.screen.template.detail.TemplateDetailViewModel
import com.welvalin.ui.screen.template.list.TemplatesViewModel
import com.welvalin.visibleTexts
import com.welvalin.waitFor
import com.welvalin.waitForDialog
import com.welvalin.waitForDialogClosed
import com.welvalin.waitForScreen
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** The client's cart: adding and counting products, favourites, the cart and checkout, and their rules. */
@RunWith(RobolectricTestRunner::class)
class CartTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Before
    fun device() {
        // A device has an ANDROID_ID, which checkout sends as its fingerprint; Robolectric has none
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    @After
    fun tearDown() = stopApp()

    /** The cart of the logged-in client, emptied through the cart screen's "clear" action. */
    private fun emptyCart(): CartViewModel {
        val cart = koin<CartViewModel>()
        val lines = cart.cart.await("cart").cartProducts().size
        // Waits until the cars hold as many products as the cart has lines, so clearing every car
        // listed clears the whole cart, then waits for the cart to read empty.
        cart.carItems.await("cars") { it.sumOf { car -> car.car.products.size } == lines }.forEach { cart.clearCartAction(it) }
        assertSoon(emptyList()) { cart.cart.value.cartProducts() }
        return cart
    }

    /** Adds [count] units of [packageName] the way the product screens do: "add", then the package dialog. */
    private fun CartActionsViewModel.add(item: ProductItem, count: Float, packageName: String) {
        // The product action only opens the package dialog; showSetPackage hands back the product
        // and its packages, and the count is added with the package picked by short name, failing
        // if none matches.
        handleProductItem(-4, item, 1)
        val (product, packages) = showSetPackage.await("package dialog")
        addToCart(product, count, packages.first { it.shortName == packageName })
    }

    /**
     * Waits for the product to load, so callers can read productItem.value!!.
     */
    private fun detail(id: String) = koin<ProductDetailViewModel>(ProductDetailArgs(id)).also { it.productItem.await(id) }

    @Test
    fun addCountAndFavouriteFromAProductList() {
        loginClient()
        val juices = koin<ProductsViewModel>(ProductsArgs.ListBySlug("soki", "Соки"))
        // Re-read on each call, so every assertion sees the current list, which holds two juices.
        fun tomato() = juices.catalogProducts.await("juices") { it.size == 2 }.first { it.product.id == "p2" }
        assertEquals(0f, tomato().count)

        juices.add(tomato(), 3f, "шт")
        assertSoon(3f) { tomato().count }
        juices.onProductItemClick(tomato(), -1) // "+": one more kvant, sent after the clicks stop
        assertSoon(4f) { tomato().count }

        // Tapping favourite twice turns it on and then off again.
        juices.makeFavorite(tomato().product)
        assertSoon(true) { tomato().product.isFavorite }
        juices.makeFavorite(tomato().product)
        assertSoon(false) { tomato().product.isFavorite }
    }

    @Test
    fun cartShowsTheClientsCartByVendor() {
        val activity = loginClient()
        val cart = emptyCart()
        detail("p1").run { add(productItem.value!!, 2f, "кор") }
        detail("p9").run { add(productItem.value!!, 5f, "шт") }

        // Cars are keyed by vendor slug, and each vendor holds only its own product.
        val cars = cart.carItems.await("two vendors") { it.size == 2 }.associateBy { it.vendor.slug }
        val apples = cars.getValue("welvalin").car.products.single()
        assertEquals("кор", apples.currentUnit.shortName)
        assertEquals(2157.6f, apples.sum, 0.001f) // 2 boxes of 12 at 89.90
        assertEquals(listOf("p9"), cars.getValue("fermer").car.products.map { it.id })
        // The cart total is the sum of the vendors' totals, so p9's five pieces add 2617.6 −
        // 2157.6 = 460.
        assertEquals(2617.6f, cart.cart.value!!.sumOf { it.summa.toDouble() }.toFloat(), 0.001f)

        // The cart tab, then "Товаров в заказе: 1" of the vendor shown first lists its product.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.navCartGraph
        val screen = FragmentCartBinding.bind(activity.waitForScreen<CartFragment>().requireView())
        waitFor("products in order") { screen.pager.findViewById<TextView>(R.id.cartCountView) }.performClick()
        val items = FragmentCartItemsBinding.bind(activity.waitForScreen<CartItemsFragment>().requireView())
        // Polled until the list shows this vendor's product and not the other vendor's.
        waitFor("the vendor's product") { visibleTexts(items.cartItemsView).takeIf { "Сок яблочный 1 л" in it && "Молоко 3,2% 1 л" !in it } }
    }

    @Test
    fun checkoutPlacesAnOrderWithAPaymentLink() {
        loginClient()
        val cart = emptyCart()
        detail("p7").run { add(productItem.value!!, 25f, "шт") } // 3475 ₽, above the 3000 ₽ minimum
        // Waits until the single car reads valid before ordering.
        val car = cart.carItems.await("car") { it.singleOrNull()?.car?.isValid == true }.single()

        cart.applyAction(car)
        val placed = cart.orderResultData.await("order")
        // The link carries the order number and the sum, here 25 pieces at 139 = 3475.
        assertEquals("http://localhost/pay?order=${placed.cartOrder.number}&sum=3475.0", placed.paymentLink)
        // Placing the order empties the cart, and the order is then listed with state NEW.
        assertSoon(emptyList()) { cart.cart.value.cartProducts() }
        val orders = koin<OrdersViewModel>().allOrders.await("orders") { it.isNotEmpty() }
        assertEquals(OrderState.NEW, orders.single { it.number == placed.cartOrder.number }.state)
    }

    @Test
    fun countsStopAtTheLimitAndPackagesMultiply() {
        loginClient()
        val cart = emptyCart()
        val water = detail("p4")
        water.handleProductItem(-1, water.productItem.value!!.copy(count = 44_997f), 3) // kvant 2: 45 003 is past the limit
        // The count is clamped to the limit rather than refused: the cart holds 45 000.
        assertSoon(listOf(45_000f)) { cart.cart.value.cartProducts().map { it.count } }

        // Emptied again so the next sum is the only line.
        emptyCart()
        detail("p5").run { add(productItem.value!!, 3f, "кор") }
        assertSoon(listOf(3570f)) { cart.cart.value.cartProducts().map { it.sum } } // 3 boxes of 10 at 119
    }

    @Test
    fun aTemplateFromTheCartKeepsAWeighedCount() {
        loginClient()
        val cart = emptyCart()
        // A fractional count in kilograms.
        detail("p11").run { add(productItem.value!!, 1.5f, "кг") }
        val car = cart.carItems.await("car") { it.isNotEmpty() }.single()

        // The car is saved under a name, then found by that name in the templates list.
        cart.saveAsTemplateAction("Сыр на развес", car)
        cart.successTemplateAdding.await("template created")
        val template = koin<TemplatesViewModel>().templates.await("template") { list -> list.any { it.first.name == "Сыр на развес" } }
            .single { it.first.name == "Сыр на развес" }.first
        // The template row keeps the 1.5, not a rounded count.
        assertEquals(listOf(1.5f), koin<TemplateDetailViewModel>(template).rows.await("rows").map { it.count })
    }

    @Test
    fun aCartBelowTheMinimumOrEmptyIsNotSent() {
        loginClient()
        val cart = emptyCart()
        detail("p8").run { add(productItem.value!!, 1f, "шт") }
        val car = cart.carItems.await("car") { it.isNotEmpty() }.single()

        // Ordering below the vendor minimum is refused with the shortfall in the message.
        cart.applyAction(car)
        assertEquals("Добавьте товаров на 2921.0 ₽", cart.error.await("below minimum"))
        cart.clearCartAction(car)
        assertSoon(emptyList()) { cart.cart.value.cartProducts() }
        // The same car object is applied again after clearing; the refusal now reports an empty
        // cart, and no order was placed.
        cart.applyAction(car)
        // The predicate passes over the previous message, which the error LiveData may still hold.
        assertEquals("Корзина пуста", cart.error.await("empty") { it != "Добавьте товаров на 2921.0 ₽" })
        assertNull(cart.orderResultData.value)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun orderSuccessClosesWhenTheAppIsRestored() {
        // var, since restoring replaces the activity.
        var activity = loginClient()
        emptyCart()
        detail("p7").run { add(productItem.value!!, 25f, "шт") }
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.navCartGraph
        val screen = FragmentCartBinding.bind(activity.waitForScreen<CartFragment>().requireView())
        // Waits until the button is shown and enabled before touching it.
        activity.touch(waitFor("make order") { screen.pager.findViewById<View>(R.id.cartMakeOrderButton)?.takeIf { it.isShown && it.isEnabled } })
        activity.waitForDialog<SuccessOrderDialog>()
        // The restored dialog has lost its order and callbacks: it closes, the cart stays.
        activity = activity.restoreInNewActivity()
        activity.waitForDialogClosed<SuccessOrderDialog>()
        activity.waitForScreen<CartFragment>()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun cartRowsFollowTheBranchTimeOnlyWhileShown() {
        val activity = loginClient()
        val cart = emptyCart()
        detail("p1").run { add(productItem.value!!, 2f, "кор") }
        detail("p9").run { add(productItem.value!!, 5f, "шт") }
        cart.carItems.await("two vendors") { it.size == 2 }
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.navCartGraph
        val screen = FragmentCartBinding.bind(activity.waitForScreen<CartFragment>().requireView())
        waitFor("rows") { screen.pager.findViewById<TextView>(R.id.cartCountView) }
        val branchTime = koin<ClientsInteractor>().branchTime
        // Counts the branch time LiveData's registered observers by reading its private mObservers
        // map through reflection.
        fun observers() = ReflectionHelpers.callInstanceMethod<Int>(ReflectionHelpers.getField<Any>(branchTime, "mObservers"), "size")
        // The row is bound again on each change of its cart.
        for (boxes in 3..5) {
            detail("p1").run { add(productItem.value!!, boxes.toFloat(), "кор") }
            assertSoon(true) { abs(cart.cart.value.cartProducts().first { it.id == "p1" }.sum - boxes * 1078.8f) < 0.01f } // boxes of 12 at 89.90
            // Advances the main looper by a second so work posted with a delay runs before the
            // next change.
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        }
        // Three rebinds of the p1 row would add observers if a row kept its old one; two rows
        // allow at most two.
        assertTrue("${observers()} observers for two rows", observers() <= 2)

        activity.touch(waitFor("products in order") { screen.pager.findViewById<TextView>(R.id.cartCountView) })
        activity.waitForScreen<CartItemsFragment>()
        // With the items screen in front, the cart rows stop observing; going back registers them
        // again.
        assertFalse(branchTime.hasObservers())
        activity.onBackPressed()
        activity.waitForScreen<CartFragment>()
        waitFor("observed again") { branchTime.hasObservers().takeIf { it } }
    }
}
