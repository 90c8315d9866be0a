/*
 * Turns a product list action into either a callback or a cart change. invoke first builds the
 * selectable packages, which are a base unit taken from the offer followed by the offer's
 * packages. It also builds a package for the unit the cart currently holds for the product. It
 * then dispatches on the action: add-to-cart and select-package pass both to callbacks,
 * change-count writes the count to the cart, remove deletes the product from the cart, and
 * show-detail passes only the product.
 */
package com.welvalin.domain.use_case

import com.welvalin.domain.interactor.CartInteractor
import com.welvalin.domain.interactor.ConfStateInteractor
import com.welvalin.domain.model.Product
import com.welvalin.domain.model.ProductItem
import com.welvalin.domain.model.ProductPackage
import com.welvalin.utils.extensions.orZero

class HandleProductItemUseCase(
    private val cartInteractor: CartInteractor,
    private val confStateInteractor: ConfStateInteractor
) {

    /**
     * Each action owns one or more negative integer codes, and CHANGE_COUNT answers to both -1 and
     * -2.
     */
    enum class HandleProductItemAction(private val value: List<Int>) {
        SHOW_DETAIL(listOf(-5)),
        ADD_TO_CART(listOf(-4)),
        CHANGE_COUNT(listOf(-1, -2)),
        SELECT_PACKAGE(listOf(-6)),
        REMOVE_FROM_CART(listOf(-3));

        companion object {
            /**
             * Returns the first entry whose code list contains value; any unmatched code, such as
             * 0 or -7, falls back to SHOW_DETAIL instead of failing.
             */
            fun getByValue(value: Int): HandleProductItemAction = entries.find { it.value.contains(value) } ?: SHOW_DETAIL
        }
    }

    operator fun invoke(
        action: HandleProductItemAction,
        productItem: ProductItem,
        kvantMultiplier: Int,
        onAddToCart: (
            product: Product,
            productPackages: List<ProductPackage>,
            productPackageSelected: ProductPackage,
            defaultCount: Float
        ) -> Unit,
        onSelectPackage: (
            product: Product,
            productPackages: List<ProductPackage>,
            productPackageSelected: ProductPackage,
            defaultCount: Float
        ) -> Unit,
        onShowDetail: (product: Product) -> Unit
    ) {
        // The base unit goes in first with capacity 1, offer kvant (0 if absent) and default
        // true. Offer packages equal to it under ProductPackage equality are not added again.
        val productPackages: MutableSet<ProductPackage> = mutableSetOf()
        productPackages.add(ProductPackage("", productItem.product.offer?.unit ?: "", productItem.product.offer?.unit ?: "", 1f, productItem.product.offer?.kvant.orZero(), true))
        productPackages.addAll(productItem.product.offer?.packages?.toMutableSet().orEmpty())

        // The result is nullable; with null every fallback below applies, which gives the offer
        // unit with capacity 1, the offer kvant and default true.
        val productCurrentUnit = cartInteractor.getProductCurrentUnitInCart(productItem.product.id)

        // Gaps in the cart unit fall back to offer values: an empty name or shortName becomes the
        // offer unit, capacity 0 becomes 1, and kvant 0 becomes the offer kvant. default is true
        // when there is no cart unit or shortName, otherwise only when shortName equals meta.unit.
        val productPackage = ProductPackage(
            name = productCurrentUnit?.name.orEmpty().ifEmpty { productItem.product.offer?.unit ?: "" },
            shortName = productCurrentUnit?.shortName.orEmpty().ifEmpty { productItem.product.offer?.unit.orEmpty() },
            capacity = if (productCurrentUnit?.capacity.orZero() == 0f) 1f else productCurrentUnit?.capacity.orZero(),
            kvant = if (productCurrentUnit?.kvant.orZero() == 0f) (productItem.product.offer?.kvant.orZero()) else productCurrentUnit?.kvant.orZero(),
            default = if (productCurrentUnit == null || productCurrentUnit.shortName.isNullOrEmpty()) true else productCurrentUnit.shortName == productItem.product.meta.unit
        )

        when (action) {
            HandleProductItemAction.ADD_TO_CART -> {
                // productItem.count becomes defaultCount, and the base unit comes first in the
                // list because mutableSetOf keeps insertion order.
                onAddToCart(productItem.product, productPackages.toList(), productPackage, productItem.count)
            }
            HandleProductItemAction.CHANGE_COUNT -> {
                // Only this branch uses kvantMultiplier, and it writes the resolved cart package,
                // not a chosen one.
                cartInteractor.addProductToCart(productItem.product, productItem.count, productPackage, kvantMultiplier)
            }
            HandleProductItemAction.REMOVE_FROM_CART -> {
                cartInteractor.removeProductFromCart(productItem.product)
            }
            HandleProductItemAction.SELECT_PACKAGE -> {
                onSelectPackage(productItem.product, productPackages.toList(), productPackage, productItem.count)
            }
            HandleProductItemAction.SHOW_DETAIL -> {
                onShowDetail(productItem.product)
            }
        }
    }

}
