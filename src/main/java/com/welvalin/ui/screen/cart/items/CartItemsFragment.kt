/*
 * Shows the cart's products and a separate list of bonus products, both fed by CartItemsViewModel,
 * which is built from the navigation argument data. initView sets up the toolbar and both
 * RecyclerViews. observeViewModel then pushes LiveData updates into the adapters and hides the
 * whole bonus section when its list is empty. Tapping a bonus product opens product detail with
 * its id and the offer's short-format expiry date.
 */
package com.welvalin.ui.screen.cart.items

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentCartItemsBinding
import com.welvalin.databinding.ItemBonusProductBinding
import com.welvalin.domain.model.Product
import com.welvalin.ui.base.BaseAdapter
import com.welvalin.ui.base.CartActionsFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.ui.screen.product.detail.ProductDetailArgs
import com.welvalin.utils.extensions.DateFormats
import com.welvalin.utils.extensions.toText
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CartItemsFragment : CartActionsFragment<FragmentCartItemsBinding, CartItemsViewModel>(
	R.layout.fragment_cart_items,
	true,
	true
) {

	override val withBottomNavigation = false
	override val binding by viewBinding(FragmentCartItemsBinding::bind)
	/**
	 * Koin passes args.data to the view model's constructor, so the navigation arguments must be
	 * available before viewModel is first read.
	 */
	override val viewModel by viewModel<CartItemsViewModel> { parametersOf(args.data) }
	override val onGoToConfirmAge: (Int) -> Unit = { age -> navigateSafe(CartItemsFragmentDirections.toConfirmAge(age)) }
	override val onGoProductDetail: (Bundle) -> Unit = { args -> navigateSafe(R.id.cartItemsToProductDetailGraph, args) }

	private val args by navArgs<CartItemsFragmentArgs>()
	/**
	 * Built once on first access, then reused each time the fragment's view is recreated.
	 */
	private val bonusProductsAdapter: BaseAdapter<Product, ItemBonusProductBinding> by lazy {
		BaseAdapter(
			inflate = { inflater, parent -> ItemBonusProductBinding.inflate(inflater, parent, false) },
			holderFactory = { BonusProductHolder(it) },
			onItemClick = { item, _ ->
				val expiredAt = item.offer?.expirationDate?.let { it.toText(DateFormats.SHORT) }.orEmpty()
				val args = Bundle().apply {
					putParcelable("data", ProductDetailArgs(productId = item.id, expirationDate = expiredAt))
				}
				navigateSafe(R.id.cartItemsToProductDetailGraph, args)
			}
		)
	}

	override fun FragmentCartItemsBinding.initView(view: View, savedInstanceState: Bundle?) {
		val toolbar = appbar.toolbar
		initToolbar(toolbar, HomeIcon.CLOSE, R.string.cart_items_title)
		cartItemsView.addItemDecoration(productsDividerDecoration)
		cartItemsView.adapter = productsAdapter

		bonusProductsView.adapter = bonusProductsAdapter
	}

	override fun observeViewModel() {
		super.observeViewModel()
		viewModel.products.observe(viewLifecycleOwner) { items -> productsAdapter.submitList(items) }
		viewModel.bonusProducts.observe(viewLifecycleOwner) { items ->
			bonusProductsAdapter.items(items)

			// The divider, title, limitation notice and list are shown or hidden together, so an
			// empty bonus list leaves no stray header.
			val show = items.isNotEmpty()
			binding.bonusProductsDividerView.isVisible = show
			binding.bonusProductsTitleView.isVisible = show
			binding.giftsLimitationView.isVisible = show
			binding.bonusProductsView.isVisible = show
		}
	}
}
