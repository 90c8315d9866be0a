/*
 * Shows one product's detail screen: navigation args carry the product data into the Koin view
 * model, and the view model's LiveData drive every visible section. initView wires the click
 * listeners and adapters once. observeViewModel then redraws the screen on each emission, and the
 * productItem observer fills the header, prices and labels before calling the invalidate helpers
 * for properties, description, documents and the cart block. User actions go back to the view
 * model (makeFavorite, onProductItemClick, setVendor) or navigate away, and the resulting state
 * comes back through the same observers. The favorite menu item is stored when the menu is built
 * so that the observer can switch its icon later.
 */
package com.welvalin.ui.screen.product.detail

import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.welvalin.R
import com.welvalin.databinding.FragmentProductDetailBinding
import com.welvalin.databinding.ItemImageBinding
import com.welvalin.databinding.ItemProductCertBinding
import com.welvalin.databinding.ItemProductDetailPropertyBinding
import com.welvalin.domain.model.ProductItem
import com.welvalin.domain.model.VirtualCategory
import com.welvalin.ui.base.BaseAdapter
import com.welvalin.ui.base.CartActionsFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.ui.dialog.agent.all_prices.AllPricesDialog
import com.welvalin.ui.screen.action.detail.ActionArgs
import com.welvalin.ui.screen.product.images.ProductImagesArgs
import com.welvalin.ui.screen.product.products.ProductsArgs
import com.welvalin.ui.screen.product.products.adapter.ProductItemsAdapter
import com.welvalin.ui.screen.web.WebViewArgs
import com.welvalin.utils.toPrice
import com.welvalin.utils.toText
import com.welvalin.utils.extensions.alert
import com.welvalin.utils.extensions.getCompatColor
import com.welvalin.utils.extensions.DateFormats
import com.welvalin.utils.extensions.toText
import com.welvalin.utils.extensions.dp
import com.welvalin.utils.extensions.orZero
import com.welvalin.utils.extensions.toAmount
import com.welvalin.utils.extensions.toPrettySymbol
import com.welvalin.utils.extensions.withTwoDecimals
import com.welvalin.utils.extensions.setCornerRadius
import com.welvalin.utils.extensions.enabled
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ProductDetailFragment : CartActionsFragment<FragmentProductDetailBinding, ProductDetailViewModel>(
    R.layout.fragment_product_detail,
    false
) {
    private val args: ProductDetailFragmentArgs by navArgs()
    override val binding by viewBinding(FragmentProductDetailBinding::bind)
    /**
     * Created lazily with args.data as its constructor parameter, so the navigation arguments must
     * be present before the view model is first touched.
     */
    override val viewModel: ProductDetailViewModel by viewModel { parametersOf(args.data) }

    /**
     * A getter that always returns true, so the screen keeps the bottom navigation.
     */
    override val withBottomNavigation get() = true

    /**
     * Null until onCreateOptionsMenu runs. The observer uses a safe call, so an emission that
     * arrives before the menu exists leaves the icon untouched.
     */
    private var favoriteMenuItem: MenuItem? = null
    /**
     * Kept so that onDestroy can dismiss the error alert. Each showError emission replaces the
     * reference.
     */
    private var noInfoDialog: AlertDialog? = null

    /**
     * Tapping an image opens the full image viewer at the tapped position for the current product.
     * If no product has loaded yet, the tap does nothing.
     */
    private val imagesAdapter by lazy {
        BaseAdapter(
            { inflater, parent -> ItemImageBinding.inflate(inflater, parent, false) },
            { ImageHolder(it) },
            onItemClick = { _, position ->
                viewModel.productItem.value?.product?.let {
                    navigateSafe(ProductDetailFragmentDirections.toProductImages(ProductImagesArgs(it, position)))
                }
            }
        )
    }

    private val propertiesAdapter by lazy {
        BaseAdapter(
            { inflater, parent -> ItemProductDetailPropertyBinding.inflate(inflater, parent, false) },
            { ProductPropertyHolder(it) }
        )
    }

    /**
     * Tapping a certificate opens its href in the web view screen, passing the filename and
     * turning on sharing.
     */
    private val certsAdapter by lazy {
        BaseAdapter(
            { inflater, parent -> ItemProductCertBinding.inflate(inflater, parent, false) },
            { ProductCertHolder(it) },
            onItemClick = { item, _ ->
                navigateSafe(ProductDetailFragmentDirections.toWebView(WebViewArgs(item.href, item.filename, canShare = true)))
            }
        )
    }

    /**
     * Age is passed as a lambda, so every call reads the view model's current value instead of one
     * captured when the adapter was built. Favorite and item clicks go to the view model, and a
     * tap on the blur layer leads to age confirmation.
     */
    private val topProductsAdapter by lazy {
        ProductItemsAdapter(
            false,
            { viewModel.getUserAge() },
            onFavoriteClick = { this.viewModel.makeFavorite(it.product) },
            onItemClick = { productItem, position -> this.viewModel.onProductItemClick(productItem, position) },
            onBlurLayerClick = { onGoToConfirmAge(it) }
        )
    }

    override val onGoToConfirmAge = { age: Int ->
        navigateSafe(ProductDetailFragmentDirections.toConfirmAge(age))
    }
    override val onGoProductDetail = { bundle: Bundle ->
        navigateSafe(R.id.toProductDetail, bundle)
    }

    /**
     * Stores the like item before calling super, so the product observer can set its active or
     * inactive icon.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_like, menu)
        favoriteMenuItem = menu.findItem(R.id.menu_item_like)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Sends the loaded product to makeFavorite. It returns true and consumes the tap even when no
     * product has loaded yet.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_item_like) {
            viewModel.productItem.value?.product?.let(viewModel::makeFavorite)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only wires listeners and adapters here. Each listener reads view model values when it is
     * clicked, so it works once data has arrived.
     */
    override fun FragmentProductDetailBinding.initView(view: View, savedInstanceState: Bundle?) {
        initToolbar(toolbar, HomeIcon.BACK, R.string.detail_title)

        initImagesPager()
        initGiftButton()
        vendorLayout()
        initAllProductsByVendorButton()
        initBuyWithProductsView()
        initTopProductsView()
        initShowAllPricesView()
    }

    private fun initImagesPager() {
        binding.imagesPager.adapter = imagesAdapter
        // The tab configuration callback is empty, so the indicator tabs get no text and act only
        // as page dots that stay in step with the pager.
        TabLayoutMediator(binding.imagesIndicator, binding.imagesPager) { _, _ -> }.attach()
    }

    private fun initGiftButton() {
        binding.giftButton.setOnClickListener {
            // Acts only when the product has an offer with an action id. That id is wrapped in
            // ActionArgs under the key "data" for the nested action graph.
            viewModel.productItem.value?.product?.offer?.action?.id?.let {
                val bundle = Bundle().apply { putParcelable("data", ActionArgs(null, it)) }
                navigateToGraph(R.navigation.nav_action_detail_without_detail, args = bundle)
            }
        }
    }

    private fun vendorLayout() {
        // Navigates only after productVendor has emitted a vendor. Before that, the tap is
        // ignored.
        binding.vendorNameView.setOnClickListener {
            viewModel.productVendor.value?.let {
                navigateSafe(ProductDetailFragmentDirections.toVendorDetail(it))
            }
        }
    }

    private fun initAllProductsByVendorButton() {
        // Gives no direct feedback. When the view model emits on vendorChanged, that observer
        // switches to the catalog tab.
        binding.allProductsByVendorButton.setOnClickListener { viewModel.setVendor() }
    }

    private fun initBuyWithProductsView() {
        binding.buyWithProductsView.addItemDecoration(productsDividerDecoration)
        binding.buyWithProductsView.adapter = productsAdapter
    }

    private fun initTopProductsView() {
        // Opens the nested products graph with the TOP virtual category as its "data" argument.
        binding.topProductsAllButton.setOnClickListener {
            val bundle = Bundle().apply {
                putParcelable("data", ProductsArgs.ListVirtual(VirtualCategory.TOP))
            }
            navigateToGraph(R.navigation.nav_products_without_detail, args = bundle)
        }
        binding.topProductsView.adapter = topProductsAdapter
    }

    private fun initShowAllPricesView() {
        binding.showAllPricesView.setCornerRadius(10.dp)
        // Falls back to an empty list when there is no product, stock or price list. The observer
        // shows this button only for agents whose product has prices.
        binding.showAllPricesView.setOnClickListener {
            val prices = viewModel.productItem.value?.product?.stock?.prices ?: emptyList()
            AllPricesDialog.show(requireActivity().supportFragmentManager, prices)
        }
    }

    /**
     * The cart buttons show only when getSelectedClient returns a non-null, non-empty value and
     * the product is enabled. A null selection hides them.
     */
    private fun invalidateCartLayout(data: ProductItem) {
        val selectedCart = viewModel.getSelectedClient()
        binding.cartButtonsLayout.isVisible = selectedCart?.isEmpty() == false && data.product.isEnabled

        binding.productInCartLayout.bagWrapperDividerView.isGone = true

        invalidateTotalOldPrice(data)
        invalidateTotalPrice(data)
        invalidateCartActions(data)
        invalidateSelectKvant(data)

        // All cart listeners are set again on every emission, so each click sends the latest item.
        // The add and plus buttons share code -1, while minus, count and package send -2, -4 and
        // -6.
        binding.toCartButton.setOnClickListener {
            viewModel.onProductItemClick(
                item = data,
                action = -1
            )
        }
        binding.productInCartLayout.plusMinusLayout.minusButton.setOnClickListener {
            viewModel.onProductItemClick(
                item = data,
                action = -2
            )
        }
        binding.productInCartLayout.plusMinusLayout.countView.setOnClickListener {
            viewModel.onProductItemClick(
                item = data,
                action = -4
            )
        }
        binding.productInCartLayout.plusMinusLayout.plusButton.setOnClickListener {
            viewModel.onProductItemClick(
                item = data,
                action = -1
            )
        }
        binding.productInCartLayout.packageView.setOnClickListener {
            viewModel.onProductItemClick(
                item = data,
                action = -6
            )
        }
    }

    /**
     * In piece mode (countInPiece 0) the per-unit old price is shown with its unit. Otherwise it
     * is multiplied, so an old price of 120 with countInPiece 2.5 shows 300. A missing old price
     * counts as 0 and hides the view.
     */
    private fun invalidateTotalOldPrice(item: ProductItem) {
        val oldPrice = item.product.oldPrice
        val oldPriceValue = oldPrice?.value.orZero()
        val currencySymbol = oldPrice?.display.toPrettySymbol()
        val unit = item.product.unit
        val weight = item.countInPiece
        val isEnabled = item.isEnabled
        val totalOldPrice = if (weight == 0f) {
            getString(R.string.sum, oldPriceValue.toAmount(true, currencySymbol), unit)
        } else {
            (oldPriceValue * weight).toAmount(true, currencySymbol)
        }

        binding.productInCartLayout.oldPriceView.run {
            isVisible = oldPriceValue > 0f && isEnabled
            text = totalOldPrice
            // The strike-through flag is OR-ed in so that the paint flags already set are kept.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    /**
     * Works the same way as the old price. A price of 80 with countInPiece 3 shows 240, and
     * countInPiece 0 shows just 80.
     */
    private fun invalidateTotalPrice(item: ProductItem) {
        val price = item.product.price
        val priceValue = price?.value.orZero()
        val currencySymbol = price?.display.toPrettySymbol()
        val unit = item.product.unit
        val remains = item.weight
        val weight = item.countInPiece
        val isEnabled = item.isEnabled
        val totalPrice = if (weight == 0f) {
            priceValue.toAmount(true, currencySymbol)
        } else {
            (priceValue * weight).toAmount(true, currencySymbol)
        }

        binding.productInCartLayout.priceView.run {
            isVisible = priceValue > 0f && isEnabled
        }
        binding.productInCartLayout.priceView.text = totalPrice
        binding.productInCartLayout.unitView.run {
            // The unit label appears only in per-unit mode (countInPiece 0), when a price and a
            // unit exist and the item is enabled.
            isVisible = priceValue > 0f && !unit.isNullOrEmpty() && weight == 0f && isEnabled
        }
        binding.productInCartLayout.unitView.text = getString(R.string.products_unit, item.product.unit)
        binding.productInCartLayout.weightView.run {
            // Shows item.weight with two decimals, and only when both weight and countInPiece are
            // positive.
            isVisible = remains > 0f && weight > 0f && isEnabled
        }
        binding.productInCartLayout.weightView.text = getString(R.string.products_weight, remains.withTwoDecimals())
    }

    /**
     * An enabled item with count 0 shows the add button. An enabled item with count above 0 shows
     * the in-cart block. A disabled item shows neither.
     */
    private fun invalidateCartActions(item: ProductItem) {
        val isAdd = item.count == 0f && item.isEnabled
        binding.toCartButton.isVisible = isAdd

        val isPlusMinus = item.count > 0f && item.isEnabled
        // isInvisible keeps the block's space reserved when it is hidden, so the layout does not
        // jump when the count changes.
        binding.productInCartLayout.root.isInvisible = isPlusMinus.not()

        binding.productInCartLayout.plusMinusLayout.root.isVisible = true
        binding.productInCartLayout.toCartButton.isGone = true
        binding.productInCartLayout.plusMinusLayout.countView.text = item.count.toText()

        binding.productInCartLayout.plusMinusLayout.stockLimitationView.run {
            // Hidden unless showStockLimitation is exactly true, and a null counts as false.
            // Invisible rather than gone, so the row height stays.
            isInvisible = item.showStockLimitation != true
        }
        binding.productInCartLayout.plusMinusLayout.stockLimitationView.text = getString(
            R.string.products_stock_limitation,
            item.remainsInStock.orZero().toString(),
            item.shortName
        )

    }

    /**
     * A null packages list leaves the drop-down icon shown and the view enabled. Only an empty
     * list removes the icon and disables the package selector.
     */
    private fun invalidateSelectKvant(item: ProductItem) {
        val shortName = item.shortName
        binding.productInCartLayout.packageView.isVisible = item.count > 0f && item.isEnabled
        binding.productInCartLayout.packageView.text = shortName

        val packages = item.product.offer?.packages
        val isDisabledSelectKvant = packages?.isEmpty() == true
        val dropDownIcon = if (isDisabledSelectKvant) 0 else R.drawable.ic_drop_down
        binding.productInCartLayout.packageView.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, dropDownIcon, 0
        )
        binding.productInCartLayout.packageView.enabled(!isDisabledSelectKvant)
    }

    /**
     * Brand is added only when it is non-empty, but the country pair is always added. The list
     * therefore always has at least one entry, so propertiesLayout is shown on every call.
     */
    private fun invalidatePropertiesLayout(productItem: ProductItem) {
        val properties = mutableListOf<Pair<String, String>>().apply {
            if (productItem.product.brand.isNotEmpty()) {
                add(getString(R.string.detail_brand) to productItem.product.brand)
            }
            add(getString(R.string.detail_country) to viewModel.getCountryName())
            addAll(productItem.product.getProperties(requireContext()))
        }.toList()
        binding.propertiesLayout.run {
            isVisible = properties.isNotEmpty()
        }
        propertiesAdapter.items(properties)
        binding.propertiesItems.adapter = propertiesAdapter
    }


    /**
     * isBlank treats whitespace-only text as empty, so the divider and the layout both hide for
     * such a description.
     */
    private fun invalidateDescriptionLayout(productItem: ProductItem) {
        val description = productItem.product.description
        binding.descriptionDividerView.isVisible = description.isNotBlank()
        binding.descriptionLayout.isGone = description.isBlank()
        binding.descriptionView.text = description
    }

    /**
     * Documents follow the same pattern: an empty certificate list hides the divider and the
     * section, and the adapter is reset with the new list.
     */
    private fun invalidateDocumentsLayout(productItem: ProductItem) {
        val certs = productItem.product.certs
        binding.documentsDividerView.isVisible = certs.isNotEmpty()
        binding.documentsLayout.isGone = certs.isEmpty()
        certsAdapter.items(certs)
        binding.documentsView.adapter = certsAdapter
    }

    override fun observeViewModel() {
        // Called first so that the base class observers are registered before this screen's own.
        super.observeViewModel()

        viewModel.vendorChanged.observe(viewLifecycleOwner) {
            // A null value is ignored. Any non-null value switches to the catalog tab and clears
            // the back stack.
            it?.let { navigateToTabAndClearBackStack(R.id.navCatalogGraph) }
        }

        viewModel.needConfirmAge.observe(viewLifecycleOwner) {
            it?.let { navigateSafe(ProductDetailFragmentDirections.toConfirmAge(it)) }
        }

        // Every emission opens a new alert that cannot be cancelled. Pressing OK pops this screen.
        viewModel.showError.observe(viewLifecycleOwner) {
            noInfoDialog = requireContext().alert(
                getString(R.string.error_title),
                getString(R.string.detail_no_info),
                positive = { findNavController().popBackStack() },
                positiveButtonResId = R.string.button_ok,
                cancelable = false
            )
        }

        viewModel.productVendor.observe(viewLifecycleOwner) {
            // A null vendor leaves the vendor views in their previous state.
            it?.let { vendor ->
                binding.vendorLayout.isVisible = true
                binding.vendorNameView.text = vendor.name
                binding.allProductsByVendorButton.isVisible = true
                binding.allProductsByVendorButton.text = getString(R.string.vendor_all_vendors_product, vendor.name)
            }
        }

        viewModel.buyWithProducts.observe(viewLifecycleOwner) {
            // The list is submitted as received, and a null or empty list hides both the label and
            // the list.
            productsAdapter.submitList(it)
            val isBuyWithProductsVisible = !it.isNullOrEmpty()
            binding.buyWithProductsLabelView.isVisible = isBuyWithProductsVisible
            binding.buyWithProductsView.isVisible = isBuyWithProductsVisible
        }

        viewModel.topProducts.observe(viewLifecycleOwner) {
            // Null or empty hides all three views: the label, the "all" button and the list.
            topProductsAdapter.submitList(it)
            val isTopProductsVisible = !it.isNullOrEmpty()
            binding.topProductsLabelView.isVisible = isTopProductsVisible
            binding.topProductsAllButton.isVisible = isTopProductsVisible
            binding.topProductsView.isVisible = isTopProductsVisible
        }

        viewModel.productItem.observe(viewLifecycleOwner) { productItem ->
            productItem?.let {
                imagesAdapter.items(productItem.product.images)
                favoriteMenuItem?.setIcon(if (productItem.product.isFavorite) R.drawable.ic_like_active else R.drawable.ic_like)
                binding.nameView.text = productItem.product.name
                // Reset to gone first, so that a product without full transit data never shows
                // text left over from an earlier emission.
                binding.transitView.isGone = true
                // The text is set only when the offer has a transit with a date. It becomes
                // visible only while the product is not in stock.
                productItem.product.offer?.transit?.date?.let { date ->
                    productItem.product.offer?.transit?.let { transit ->
                        productItem.product.offer?.let { offer ->
                            val dayMonth = date.toText(DateFormats.DAY_MONTH).lowercase()
                            val transitCount = transit.count.toString()
                            val unit = offer.unit
                            binding.transitView.isVisible = productItem.product.isExist.not()
                            binding.transitView.text = context?.getString(R.string.detail_will_be_arrive, dayMonth, transitCount, unit)
                        }
                    }
                }

                // With at least one client the product's own availability string is used. With
                // none, the no-clients text replaces it.
                val existName = if (viewModel.clients.value?.isNotEmpty() == true) {
                    getString(productItem.product.existNameRes)
                } else getString(R.string.products_no_clients)
                binding.isExistView.text = existName
                // For an enabled product, having no clients gives gray. Otherwise the color is
                // green when the product exists and red when it does not. A disabled product
                // always ends up red, because the isEnabled check fails.
                val colorId = if (productItem.product.isEnabled) {
                    when (viewModel.clients.value.isNullOrEmpty()) {
                        true -> R.color.gray_4d4d4d
                        false -> if (productItem.product.isEnabled && productItem.product.isExist) R.color.green_95cf5f else R.color.red_e61818
                    }
                } else {
                    if (productItem.product.isEnabled && productItem.product.isExist) R.color.green_95cf5f else R.color.red_e61818
                }
                binding.isExistView.setTextColor(requireContext().getCompatColor(colorId))

                val oldPrice = productItem.product.oldPrice
                // The header old price appears only when its value is above 0, and the
                // strike-through flag is added to the existing ones.
                binding.oldPriceView.isVisible = oldPrice?.value.orZero() > 0f
                binding.oldPriceView.text = getString(R.string.sum_with_unit, oldPrice?.value.toPrice(), oldPrice?.display.orEmpty(), productItem.product.unit)
                binding.oldPriceView.paintFlags = binding.oldPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                val price = productItem.product.price
                val isPriceVisible = price?.value.orZero() > 0f
                binding.priceView.isVisible = isPriceVisible
                binding.priceView.text = price?.toText().orEmpty()

                binding.codeView.isVisible = productItem.product.currentProductCode != null
                binding.codeView.text = getString(R.string.detail_code, productItem.product.currentProductCode)

                val actionDeadline = productItem.getActionDeadline(requireContext())
                binding.actionDeadlineView.isVisible = actionDeadline != null
                binding.actionDeadlineView.text = actionDeadline

                // Visible only for agents whose product has a non-empty stock price list.
                binding.showAllPricesView.isVisible = if (viewModel.isAgent) {
                    val prices = productItem.product.stock?.prices
                    if (prices.isNullOrEmpty()) false else true
                } else false

                val expirationDate = productItem.getProductExpirationDate(requireContext())
                binding.expirationView.isVisible = expirationDate != null
                binding.expirationView.text = expirationDate

                val pack = productItem.product.getProductPack(requireContext())
                binding.packView.isVisible = pack.isNullOrEmpty().not()
                binding.packView.text = pack

                binding.unitView.isVisible = productItem.product.unit.isNullOrEmpty().not()
                binding.unitView.text = getString(R.string.products_unit, productItem.product.unit)

                binding.hitImageView.isVisible = productItem.product.isHit
                // Counts as a gift only when the product has an action whose method is exactly
                // "n+1" or "s+1".
                val hasGift = if (productItem.product.hasAction) {
                    productItem.product.offer?.action?.method == "n+1" || productItem.product.offer?.action?.method == "s+1"
                } else false
                binding.actionImageView.isVisible = hasGift

                binding.labelsChipGroup.setProductItem(productItem)

                binding.giftButton.isVisible = hasGift
                // Applied after isVisible, so without a gift the button ends up invisible with its
                // space kept, and with a gift it ends up visible.
                binding.giftButton.isInvisible = !hasGift

                // The notification shows only once: the flag is cleared after the first emission
                // that has a positive count.
                if (viewModel.isFirstAddingToCartInDetail && productItem.count.orZero() > 0f) {
                    binding.notificationView.isVisible = true
                    // Hide the first-add notification after six seconds
                    val notificationView = binding.notificationView
                    Handler(Looper.getMainLooper()).postDelayed({ notificationView.isGone = true }, 6000L)
                    viewModel.isFirstAddingToCartInDetail = false
                }

                // Disabled products hide the whole price block.
                binding.priceLayout.isVisible = productItem.product.isEnabled

                // The section helpers run after the header fields. The cart block is filled last.
                invalidatePropertiesLayout(productItem)
                invalidateDescriptionLayout(productItem)
                invalidateDocumentsLayout(productItem)
                invalidateCartLayout(productItem)
            }
        }
    }

    /**
     * Dismisses the error alert if it is still open.
     */
    override fun onDestroy() {
        super.onDestroy()
        noInfoDialog?.dismiss()
    }
}
