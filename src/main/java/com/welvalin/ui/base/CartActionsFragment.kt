/*
 * Base fragment that binds a product list to a CartActionsViewModel. Adapter callbacks and the
 * scroll listener forward user actions to the view model. observeViewModel subscribes to its
 * LiveData events and turns them into navigation, count or package dialogs, and an undoable
 * removal snackbar. Subclasses supply the navigation lambdas. onStop asks the view model to handle
 * all product items before the fragment stops.
 */
package com.welvalin.ui.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.welvalin.R
import com.welvalin.domain.model.ProductItem
import com.welvalin.ui.dialog.SetProductCountDialog
import com.welvalin.ui.dialog.select_product_package.SelectProductPackageDialog
import com.welvalin.ui.screen.product.detail.ProductDetailArgs
import com.welvalin.ui.screen.product.products.adapter.ProductItemsAdapter
import com.welvalin.utils.extensions.DateFormats
import com.welvalin.utils.extensions.getCompatColor
import com.welvalin.utils.extensions.getDp
import com.welvalin.utils.extensions.toText

abstract class CartActionsFragment<VB, VM : CartActionsViewModel> : BaseFragment<VB, VM> {

    /**
     * Both flags are stored here and only read later, when the lazy adapter is first built.
     */
    constructor(
        @LayoutRes layoutId: Int,
        isVerticalOrientation: Boolean,
        isCartProductItem: Boolean = false
    ) : super(layoutId) {
        this.isVerticalOrientation = isVerticalOrientation
        this.isCartProductItem = isCartProductItem
    }

    private val isVerticalOrientation: Boolean
    private val isCartProductItem: Boolean

    abstract val onGoProductDetail: (args: Bundle) -> Unit
    abstract val onGoToConfirmAge: (age: Int) -> Unit
    protected var onShowProductDetails: (() -> Unit)? = null

    /**
     * On every scroll state change, the last visible position is passed to getNext. This requires
     * a LinearLayoutManager, because any other layout manager fails the cast.
     */
    protected val scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            super.onScrollStateChanged(recyclerView, newState)
            val lastVisibleItemPosition =
                (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

            viewModel.getNext(lastVisibleItemPosition)
        }
    }

    /**
     * Built on first access. getUserAge is a lambda, so the age is read from the view model each
     * time the adapter calls it.
     */
    val productsAdapter by lazy {
        ProductItemsAdapter(
            isVerticalOrientation,
            getUserAge = {
                viewModel.getUserAge()
            },
            isCartProductItem,
            onFavoriteClick = { item ->
                viewModel.makeFavorite(item.product)
            },
            onItemClick = { item, type ->
                viewModel.onProductItemClick(item, type)
            },
            onBlurLayerClick = { age ->
                onGoToConfirmAge(age)
            }
        )
    }

    /**
     * This uses requireContext, so it must first be accessed while the fragment is attached. It
     * draws an 8 dp gap-coloured divider and leaves the last item without one.
     */
    protected val productsDividerDecoration: MaterialDividerItemDecoration by lazy {
        MaterialDividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
            dividerColor = requireContext().getCompatColor(R.color.gray_50_e5e5e5)
            dividerThickness = 8.getDp()
            isLastItemDecorated = false
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.showProductDetail.observe(viewLifecycleOwner) {
            // Null emissions are ignored, so a cleared event opens nothing.
            if (it == null) return@observe

            // The detail screen receives the product id and the offer's expiration date in short
            // format under the key "data". The date becomes an empty string when there is no offer
            // or no date.
            val args = Bundle().apply {
                putParcelable(
                    "data",
                    ProductDetailArgs(it.id, it.offer?.expirationDate?.toText(DateFormats.SHORT).orEmpty())
                )
            }

            onGoProductDetail(args)
        }

        viewModel.showSetPackage.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            // The first element of the event is the product item, and the other three are passed
            // to the dialog. On confirm, the item is added to the cart and its temporary counts
            // are updated with the chosen package.
            SetProductCountDialog(
                requireContext(),
                it.second,
                it.third,
                it.fourth
            ) { count, productPackage ->
                viewModel.addToCart(it.first, count, productPackage)
                viewModel.updateTempCounts(it.first.id, count, productPackage.kvant, productPackage.shortName)
            }.show()
        }

        viewModel.showSelectPackage.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            // The same confirm flow as the count dialog, but shown through childFragmentManager so
            // it is tied to this fragment.
            SelectProductPackageDialog.show(
                childFragmentManager,
                it.second,
                it.third,
                it.fourth
            ) { count, productPackage ->
                viewModel.addToCart(it.first, count, productPackage)
                viewModel.updateTempCounts(it.first.id, count, productPackage.kvant, productPackage.shortName)
            }
        }

        viewModel.removeProductItem.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            removeProductItem(it)
        }

        // This has no null check. It runs whatever callback a subclass assigned, and does nothing
        // if none was set.
        viewModel.onShowProductDetail.observe(viewLifecycleOwner) {
            onShowProductDetails?.invoke()
        }
    }

    // The item is removed once the snackbar is dismissed, unless the user tapped cancel
    private fun removeProductItem(productItem: ProductItem) {
        // Both the cancel action and the dismiss callback capture this flag. Tapping cancel also
        // dismisses the snackbar, so the callback must check it.
        var isCancelled = false

        // The anchor view is looked up in the activity, and requireViewById throws if
        // cartItemsRootView is absent. The duration is 1300 ms.
        Snackbar.make(
            requireActivity().requireViewById<View>(R.id.cartItemsRootView),
            R.string.cart_items_deleted,
            1300
        ).apply {
            setBackgroundTint(requireContext().getCompatColor(R.color.gray_323232))
            setTextColor(requireContext().getCompatColor(R.color.white))
            setActionTextColor(requireContext().getCompatColor(R.color.yellow_fcd751))

            setAction(R.string.button_cancel) {
                isCancelled = true
            }

            addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                // This runs for every dismissal, whether by timeout, swipe or action tap.
                override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    if (!isCancelled) {
                        viewModel.handleProductItem(-3, productItem, 0)
                    }
                }
            })

            show()
        }
    }

    override fun onStop() {
        // Called before super.onStop, so the view model handles pending items while the fragment
        // is still in its stopping state.
        viewModel.handleAllProductItems()
        super.onStop()
    }
}
