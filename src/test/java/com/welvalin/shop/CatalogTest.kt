/*
 * Drives the client's catalog features end to end under Robolectric, against a backend started
 * once for the class, with the app stopped after each test. Most tests log the seeded client in
 * with loginClient. They then either take view models from koin and wait on their observable
 * values with await and waitFor, or drive real screens through the activity, its navigation
 * controller, push-link intents and view bindings. The filter tests share state through
 * SharedViewModel.catalogFilters, which both ProductsViewModel and FiltersViewModel read, so
 * filter updates must land before products are reloaded or a chip is removed.
 */
package com.welvalin.shop

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.welvalin.Backend
import com.welvalin.R
import com.welvalin.await
import com.welvalin.currentScreen
import com.welvalin.databinding.FragmentCatalogBinding
import com.welvalin.databinding.FragmentProductDetailBinding
import com.welvalin.databinding.FragmentProductsBinding
import com.welvalin.databinding.FragmentVendorDetailBinding
import com.welvalin.databinding.FragmentVendorsBinding
import com.welvalin.databinding.ItemManagerBinding
import com.welvalin.domain.interactor.ConfStateInteractor
import com.welvalin.domain.model.CatalogFilter
import com.welvalin.domain.model.CatalogFilterType
import com.welvalin.domain.model.ProductSort
import com.welvalin.domain.model.VirtualCategory
import com.welvalin.domain.shared.SharedViewModel
import com.welvalin.domain.source.CatalogProductItemsSource
import com.welvalin.koin
import com.welvalin.restoreInNewActivityWithoutDialog
import com.welvalin.stopApp
import com.welvalin.touch
import com.welvalin.ui.dialog.scanner.ProductNotFoundDialog
import com.welvalin.ui.dialog.scanner.ScannedProductsDialog
import com.welvalin.ui.dialog.select_product_package.SelectProductPackageDialog
import com.welvalin.ui.dialog.under_categories.UnderCategoriesDialog
import com.welvalin.ui.dialog.vendor.VendorSelectDialog
import com.welvalin.ui.root.RootActivity
import com.welvalin.ui.screen.action.detail.ActionArgs
import com.welvalin.ui.screen.action.detail.ActionDetailViewModel
import com.welvalin.ui.screen.action.items.ActionItemsViewModel
import com.welvalin.ui.screen.action.product_list.ActionProductsViewModel
import com.welvalin.ui.screen.cabinet.cashback.CashbackFragment
import com.welvalin.ui.screen.cabinet.static_page.StaticPageFragment
import com.welvalin.ui.screen.main.MainFragment
import com.welvalin.ui.screen.order.details.OrderDetailsArgs
import com.welvalin.ui.screen.order.details.OrderDetailsFragment
import com.welvalin.ui.screen.product.age.ConfirmAgeViewModel
import com.welvalin.ui.screen.product.catalog.CatalogFragment
import com.welvalin.ui.screen.product.catalog.CatalogViewModel
import com.welvalin.ui.screen.product.catalog.adapter.CatalogItem
import com.welvalin.ui.screen.product.detail.ProductDetailArgs
import com.welvalin.ui.screen.product.filters.FiltersArgs
import com.welvalin.ui.screen.product.filters.FiltersViewModel
import com.welvalin.ui.screen.product.detail.ProductDetailFragment
import com.welvalin.ui.screen.product.detail.ProductDetailViewModel
import com.welvalin.ui.screen.product.products.ProductsArgs
import com.welvalin.ui.screen.product.products.ProductsFragment
import com.welvalin.ui.screen.product.products.ProductsViewModel
import com.welvalin.ui.screen.product.scanner.main.ScannerFragment
import com.welvalin.ui.screen.product.search.SearchFragment
import com.welvalin.ui.screen.product.search.SearchScreenMode
import com.welvalin.ui.screen.product.search.SearchViewModel
import com.welvalin.ui.screen.vendor.detail.VendorDetailFragment
import com.welvalin.ui.screen.vendor.vendors.VendorsFragment
import com.welvalin.ui.screen.vendor.vendors.VendorsViewModel
import com.welvalin.visibleTexts
import com.welvalin.waitFor
import com.welvalin.waitForDialog
import com.welvalin.waitForScreen
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** The client's catalog jobs: catalog, product lists, search, scan, detail, promotions, vendors, links. */
@RunWith(RobolectricTestRunner::class)
class CatalogTest {

    /**
     * Starts the backend before the first test of the class and stops it after the last, so every
     * test in the class talks to the same backend.
     */
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    /**
     * Stops the app after each test so the next loginClient starts from a new activity.
     */
    @After
    fun tearDown() = stopApp()

    /**
     * Keeps only real categories from a catalog list, dropping the virtual entries, and unwraps
     * each one to its category in the order given.
     */
    private fun regular(items: List<CatalogItem>) = items.filterIsInstance<CatalogItem.Regular>().map { it.category }

    /**
     * Waits for the full catalog, checks that virtual categories lead and real ones follow, then
     * switches to the second vendor and checks that both the catalog list and ConfStateInteractor
     * follow.
     */
    @Test
    fun catalogListsCategoriesOfTheChosenVendor() {
        loginClient()
        val vm = koin<CatalogViewModel>()
        // Ten is the whole list: the seven virtual entries plus the three real categories asserted
        // below.
        val items = vm.catalogItems.await("categories") { it.size == 10 }
        // client1 has a matrix and posters, so all seven virtual categories come first
        assertEquals(VirtualCategory.entries, items.filterIsInstance<CatalogItem.Virtual>().map { it.category })
        assertEquals(listOf("Напитки", "Бакалея", "Молочные продукты"), regular(items).map { it.name })
        // The first real category is Напитки, and these are its sub-categories in the order the
        // catalog gives them.
        assertEquals(listOf("Вода", "Соки"), regular(items).first().children.map { it.name })

        // getClientVendors only starts the load, so clientVendors is awaited separately for its
        // result.
        vm.getClientVendors()
        val vendors = vm.clientVendors.await("vendors")
        assertEquals(listOf("welvalin", "fermer"), vendors.map { it.slug })
        // Both setVendor and subscribeCatalog are called. The test then waits on catalogItems for
        // fermer's single category, and separately on ConfStateInteractor for the chosen vendor.
        vm.setVendor(vendors[1])
        vm.subscribeCatalog("fermer")
        vm.catalogItems.await("fermer's categories") { regular(it).map { c -> c.name } == listOf("Молочные продукты") }
        waitFor("vendor chosen") { koin<ConfStateInteractor>().vendor.value?.takeIf { it.slug == "fermer" } }
    }

    /**
     * Checks the default and the low-cost order of the first category's five products. It then
     * narrows them to two brands in stock through the shared filters, followed by a reload.
     */
    @Test
    fun productListSortsAndFiltersByLoadedFilters() {
        loginClient()
        // The first real category, Напитки, is passed whole to ProductsViewModel as the list
        // argument.
        val drinks = regular(koin<CatalogViewModel>().catalogItems.await("categories") { regular(it).isNotEmpty() }).first()
        val vm = koin<ProductsViewModel>(ProductsArgs.ListDefault(drinks))
        // Reads the current list on every call, so assertSoon can keep polling it after a sort or
        // filter change.
        fun ids() = vm.catalogProducts.value.orEmpty().map { it.product.id }
        vm.catalogProducts.await("drinks") { it.size == 5 }
        assertEquals(listOf("p1", "p3", "p2", "p13", "p4"), ids()) // popular: by rating

        // The sort is applied asynchronously, so the new order is polled with assertSoon rather
        // than read at once.
        vm.setSort(ProductSort.LOW_COST)
        assertSoon(listOf("p3", "p13", "p2", "p1", "p4")) { ids() } // p2 costs 80.75 in its promotion

        // catalogFilters is shared state: the filters loaded for the product list land here, and
        // the list reads them back when it reloads.
        val filters = koin<SharedViewModel>().catalogFilters
        val brand = waitFor("filters") { filters.getCatalogFilters().find { it.key == "brand" } }
        assertEquals(listOf("Ессентуки", "Жигулёвское", "Родник", "Сады Придонья"), brand.data.map { it.first })
        // check marks only the named values as chosen, so two of the four brands are selected and
        // the other two are cleared.
        filters.update(brand.check("Сады Придонья", "Ессентуки"))
        filters.changeStockValue()
        // needReloadFilters is false here, and the result below holds only if the reload applies
        // the brand and stock choices just made.
        vm.getProducts(needReloadFilters = false)
        assertSoon(listOf("p2", "p1")) { ids() } // p3 has none in stock
    }

    /**
     * Sets a number filter to one value and two brands, removes one brand through the filters
     * screen's view model, and checks that nothing else changed.
     */
    @Test
    fun removingABrandKeepsTheOneWeightSelected() {
        loginClient()
        val drinks = regular(koin<CatalogViewModel>().catalogItems.await("categories") { regular(it).isNotEmpty() }).first()
        koin<ProductsViewModel>(ProductsArgs.ListDefault(drinks)).catalogProducts.await("drinks") { it.size == 5 }
        val filters = koin<SharedViewModel>().catalogFilters
        val brand = waitFor("filters") { filters.getCatalogFilters().find { it.key == "brand" } }
        // Takes the first filter of NUMBER type, whose data pairs are rewritten below.
        val number = filters.getCatalogFilters().first { it.type == CatalogFilterType.NUMBER }
        // "from" and "to" the same value: one weight.
        val oneWeight = number.copy(data = number.data.map { it.first to number.data.last().first })
        filters.update(oneWeight)
        filters.update(brand.check("Родник", "Ессентуки"))

        // The chip "Родник" closed on the filters screen.
        koin<FiltersViewModel>(FiltersArgs(drinks)).deleteFilterValue(filters.getCatalogFilters().first { it.key == "brand" }, "Родник" to true)
        // Only Ессентуки stays chosen in the brand filter, while the number filter must equal
        // exactly what was set, so the removal touched only the brand.
        assertEquals(brand.check("Ессентуки"), filters.getCatalogFilters().first { it.key == "brand" })
        assertEquals(oneWeight, filters.getCatalogFilters().first { it.key == number.key })
    }

    /** The app opens [link] as it opens a tapped push notification's link. */
    private fun RootActivity.push(link: String) {
        // The link travels in the EXTRA_PUSH_LINK extra. onNewIntent is called through
        // ReflectionHelpers because Activity declares it protected.
        val push = Intent().putExtra("EXTRA_PUSH_LINK", link)
        ReflectionHelpers.callInstanceMethod<Unit>(this, "onNewIntent", ClassParameter.from(Intent::class.java, push))
    }

    /**
     * Returns a copy where each value is chosen only when it is among values. Names not in the
     * filter are ignored, and calling with none clears every value.
     */
    private fun CatalogFilter.check(vararg values: String) = copy(data = data.map { it.first to (it.first in values) })

    /**
     * Pages the category's products two at a time: 2 after the first page, then 4, then 5, the
     * last page adding only one product.
     */
    @Test
    fun productPagesAppendUpToTheLastPartialPage() {
        loginClient()
        // Takes the source registered under the CATALOG_PRODUCTS qualifier straight from Koin,
        // with no view model in between.
        val source = GlobalContext.get().get<CatalogProductItemsSource>(named("CATALOG_PRODUCTS"))
        fun ids() = source.items.value.orEmpty().map { it.product.id }
        // init and next are launched on MainScope, and the test waits on items rather than joining
        // the jobs.
        MainScope().launch { source.init(categorySlug = "napitki", pageSize = 2) }
        source.items.await("page 1") { it.size == 2 }
        for (size in listOf(4, 5)) {
            // next gets the index of the last loaded item: 1 after the first page, then 3 after
            // the second.
            MainScope().launch { source.next(ids().size - 1) }
            source.items.await("$size items") { it.size == size }
        }
        // The joined pages keep the same order as the default sort in
        // productListSortsAndFiltersByLoadedFilters.
        assertEquals(listOf("p1", "p3", "p2", "p13", "p4"), ids())
    }

    /**
     * Walks the search screen's modes. It starts empty, shows quick suggestions for a query, then
     * full results, and is empty again once the query is shortened.
     */
    @Test
    fun searchSuggestsThenListsFoundProducts() {
        loginClient()
        val vm = koin<SearchViewModel>()
        vm.mode.await("empty") { it is SearchScreenMode.Empty }
        // Setting query alone changes the mode, and the test waits for QuickSearch without calling
        // anything else.
        vm.query = "сок"
        val quick = vm.mode.await("suggestions") { it is SearchScreenMode.QuickSearch } as SearchScreenMode.QuickSearch
        assertEquals(listOf("Соки"), quick.categories.map { it.name })
        assertEquals(listOf("Сок яблочный 1 л", "Сок томатный 1 л"), quick.products.map { it.name })

        // getProducts moves from suggestions to the full results for the same query.
        vm.getProducts()
        val result = vm.mode.await("results") { it is SearchScreenMode.SearchResult } as SearchScreenMode.SearchResult
        assertEquals(2, result.total)
        assertEquals(listOf("p1", "p2"), result.items.map { it.product.id })

        vm.query = "со" // two letters are too few for suggestions
        vm.mode.await("empty again") { it is SearchScreenMode.Empty }
    }

    /**
     * Opens the scanner from the search tab and passes decoded results straight to its code
     * scanner. A known code must bring the found dialog with its product, and an unknown one the
     * not-found dialog.
     */
    @Test
    fun scannedBarcodeShowsItsProductOrNotFound() {
        val activity = loginClient()
        // The camera permission is granted before the scanner screen is opened below.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        activity.requireViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navSearchGraph
        activity.waitForScreen<SearchFragment>().requireView().requireViewById<View>(R.id.barcodeImageView).performClick()
        val scanner = activity.waitForScreen<ScannerFragment>().codeScanner

        // decode is called directly with a built Result, so no camera frames are involved.
        scanner.decode(Result("4600000000011", null, null, BarcodeFormat.EAN_13))
        val found = activity.waitForDialog<ScannedProductsDialog>()
        waitFor("scanned product") { visibleTexts(found.requireView()).takeIf { "Сок яблочный 1 л" in it } }

        // The first dialog is closed, so the second scan starts with no dialog open.
        found.dismiss()
        scanner.decode(Result("0000000000000", null, null, BarcodeFormat.EAN_13))
        activity.waitForDialog<ProductNotFoundDialog>()
    }

    /**
     * Reads product p2 through its detail view model: its prices, stock prices, buy-with products
     * and vendor.
     */
    @Test
    fun productDetailShowsPricesAndBuyWith() {
        loginClient()
        val vm = koin<ProductDetailViewModel>(ProductDetailArgs("p2"))
        val product = vm.productItem.await("product").product
        assertEquals("Сок томатный 1 л", product.name)
        // The price of 80.75 against an old price of 95 is 15 percent off, since 95 × 0.85 =
        // 80.75.
        assertEquals(80.75f, product.price?.value)
        assertEquals(95f, product.oldPrice?.value)
        assertEquals(listOf(80.75), product.stock?.prices?.map { it.price })
        assertEquals(listOf("p1"), vm.buyWithProducts.await("buy with").map { it.product.id })
        assertEquals("welvalin", vm.productVendor.await("vendor").slug)
    }

    /**
     * Adds a product to the cart from its page and leaves while the first-add notice is still up.
     * The main looper then runs past the notice's timer, and the test fails only if something
     * throws once the page is gone.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun leavingTheProductSoonAfterItsFirstAddToCart() {
        val activity = loginClient()
        activity.push("product/p1")
        val page = FragmentProductDetailBinding.bind(activity.waitForScreen<ProductDetailFragment>().requireView())
        // Waits until the button is shown before touching it.
        activity.touch(waitFor("add to cart") { page.toCartButton.takeIf { it.isShown } })
        waitFor("first-add notice") { page.notificationView.takeIf { it.isShown } }
        activity.onBackPressed()
        activity.waitForScreen<MainFragment>()
        // The notice hides itself six seconds after it was shown, when the page is gone.
        shadowOf(Looper.getMainLooper()).idleFor(7, TimeUnit.SECONDS)
    }

    /**
     * Saves age 16 and then 18, opening the same product each time. The gate value is the required
     * age while the user is younger, and null once the user is old enough.
     */
    @Test
    fun ageGateAsksUntilTheUserConfirmsTheAge() {
        loginClient()
        val user = koin<ConfStateInteractor>().user
        val confirm = koin<ConfirmAgeViewModel>()
        // The saved age reaches ConfStateInteractor.user asynchronously, so it is awaited before a
        // detail view model is taken.
        confirm.saveUserAge(16)
        waitFor("age 16") { user.value?.takeIf { it.age == 16 } }
        // A fresh ProductDetailViewModel is taken after each age change, and only that one is
        // checked.
        val under = koin<ProductDetailViewModel>(ProductDetailArgs("p13"))
        // With age 16 saved, the gate reports 18 as the age the product requires.
        assertEquals(18, under.needConfirmAge.await("age gate"))

        confirm.saveUserAge(18)
        waitFor("age 18") { user.value?.takeIf { it.age == 18 } }
        val adult = koin<ProductDetailViewModel>(ProductDetailArgs("p13"))
        // productItem is awaited first, so needConfirmAge is read after the product has loaded.
        adult.productItem.await("beer")
        assertNull(adult.needConfirmAge.value)
    }

    /**
     * Lists the promotions, opens one by id, then lists its products.
     */
    @Test
    fun promotionsListDetailAndProducts() {
        loginClient()
        val list = koin<ActionItemsViewModel>()
        list.initActionsList()
        val actions = list.actions.await("promotions") { it.isNotEmpty() }
        assertEquals(listOf("Спагетти 2+1", "Томатный сок −15%"), actions.map { it.name }) // ending first

        val detail = koin<ActionDetailViewModel>(ActionArgs(null, "promoTomato"))
        val action = detail.action.await("promotion")
        assertEquals("Томатный сок −15%", action.name)
        // ActionProductsViewModel is built from the loaded promotion, so the detail has to be
        // awaited first.
        val products = koin<ActionProductsViewModel>(action).actionProducts.await("promotion products")
        assertEquals(listOf("p2"), products.map { it.product.id })
    }

    /**
     * Lists the vendors, then opens the cabinet's vendor list and taps the first vendor. It checks
     * that vendor's first manager and debt warning, then picks it for the catalog.
     */
    @Test
    fun vendorsAndVendorPage() {
        val activity = loginClient()
        val vendors = koin<VendorsViewModel>().vendors.await("vendors")
        assertEquals(listOf("Велвалин", "Фермерский двор"), vendors.map { it.name })
        // The cabinet's vendors, the first one tapped.
        NavHostFragment.findNavController(activity.currentScreen()!!).run {
            navigate(R.id.navCabinetGraph)
            navigate(R.id.cabinetToVendorsGraph)
        }
        val list = FragmentVendorsBinding.bind(activity.waitForScreen<VendorsFragment>().requireView())
        // Position 0 is Велвалин, the first vendor, and the vendor chosen at the end is expected
        // to be welvalin.
        waitFor("vendors listed") { list.vendorsView.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        val page = FragmentVendorDetailBinding.bind(activity.waitForScreen<VendorDetailFragment>().requireView())
        val manager = ItemManagerBinding.bind(waitFor("managers") { page.managersList.findViewHolderForAdapterPosition(0) }.itemView)
        // Name and phone of the first manager row, read through its item binding.
        assertEquals(listOf("Анна Кузнецова", "+7(900)000-00-10"), listOf(manager.managerName.text.toString(), manager.managerPhone.text.toString()))
        // The displayed warning is passed as the failure message, so a mismatch shows what was on
        // screen.
        assertTrue(page.warningView.text.toString(), page.warningView.text.endsWith("Задолженность: 12500.5"))
        // The chosen vendor reaches ConfStateInteractor asynchronously and is awaited below.
        page.vendorToCatalogButton.performClick()
        waitFor("vendor chosen") { koin<ConfStateInteractor>().vendor.value?.takeIf { it.slug == "welvalin" } }
    }

    @Test
    fun pushLinksOpenTheirScreens() {
        val activity = loginClient()
        // Waits for any screen other than MainFragment, so each link has to start from the home
        // screen, which back restores.
        fun open(link: String): Fragment {
            activity.push(link)
            return waitFor(link) { activity.currentScreen()?.takeIf { it !is MainFragment } }
        }
        fun back() {
            NavHostFragment.findNavController(activity.currentScreen()!!).popBackStack()
            activity.waitForScreen<MainFragment>()
        }
        // Screens read their arguments from the data key of their bundle.
        fun data(screen: Fragment): Any? = screen.requireArguments().get("data")

        val detail = open("product/p1")
        assertTrue(detail is ProductDetailFragment)
        assertEquals(ProductDetailArgs("p1"), data(detail))
        back()
        // A catalog link with a category slug opens that category's product list, while top maps
        // to the TOP virtual category.
        assertEquals("soki", ((data(open("catalog/soki")) as ProductsArgs.ListDefault).category.slug))
        back()
        assertEquals(ProductsArgs.ListVirtual(VirtualCategory.TOP), data(open("catalog/top")))
        back()
        // A web order link carries the order id in its o query parameter, which comes out as
        // OrderDetailsArgs.ById.
        val order = open("https://shop.example/OrderView?o=order1")
        assertTrue(order is OrderDetailsFragment)
        assertEquals(OrderDetailsArgs.ById("order1"), data(order))
        back()
        assertTrue(open("cashbacks") is CashbackFragment)
        back()
        assertTrue(open("pages/delivery") is StaticPageFragment)
    }

    /**
     * Opens three pickers in turn: a product's package, a category's sub-categories and the vendor
     * choice. After each, the activity is recreated, and the picker must be gone while its screen
     * remains.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun catalogPickersCloseWhenTheAppIsRestored() {
        var activity = loginClient()
        // A restored picker has lost its values and callback: it closes, the screen stays.
        activity.push("product/p5")
        val page = FragmentProductDetailBinding.bind(activity.waitForScreen<ProductDetailFragment>().requireView())
        // The client's cart holds this product, so its package can be chosen.
        activity.touch(waitFor("package") { page.productInCartLayout.packageView.takeIf { it.isShown } })
        // The restore swaps in a new activity, so the variable is reassigned and later steps use
        // the new one.
        activity = activity.restoreInNewActivityWithoutDialog<SelectProductPackageDialog>()
        activity.waitForScreen<ProductDetailFragment>()

        activity.requireViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navCatalogGraph
        activity.waitForScreen<CatalogFragment>()
        // A category with sub-categories, opened as the catalog opens it.
        val drinks = regular(koin<CatalogViewModel>().catalogItems.await("categories") { regular(it).isNotEmpty() }).first()
        // Passes the category as a ListDefault under the data key, as the catalog does.
        NavHostFragment.findNavController(activity.currentScreen()!!)
            .navigate(R.id.catalogToProductsGraph, Bundle().apply { putParcelable("data", ProductsArgs.ListDefault(drinks)) })
        val list = FragmentProductsBinding.bind(activity.waitForScreen<ProductsFragment>().requireView())
        // The toolbar title is touched only once it shows Напитки, the category that was opened.
        activity.touch(waitFor("sub-categories") { list.toolbarTitleView.takeIf { it.isShown && it.text == "Напитки" } })
        activity = activity.restoreInNewActivityWithoutDialog<UnderCategoriesDialog>()
        activity.waitForScreen<ProductsFragment>()

        // Pops back to the catalog, where the vendor choice is opened next.
        NavHostFragment.findNavController(activity.currentScreen()!!).popBackStack()
        val catalog = FragmentCatalogBinding.bind(activity.waitForScreen<CatalogFragment>().requireView())
        // Requires a width above zero as well as being shown, so the touch lands on a laid-out
        // view.
        activity.touch(waitFor("vendor choice") { catalog.choiceLayout.takeIf { it.isShown && it.width > 0 } })
        activity = activity.restoreInNewActivityWithoutDialog<VendorSelectDialog>()
        activity.waitForScreen<CatalogFragment>()
    }
}
