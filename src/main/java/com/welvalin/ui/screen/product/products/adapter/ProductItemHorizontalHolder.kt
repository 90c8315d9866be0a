/*
 * Binds one ProductItem into a horizontal product card, covering the age gate, image, badges,
 * availability text, prices, unit, labels and cart controls. bindView does the full bind and wires
 * every click listener, passing integer type codes to onItemClick. invalidateItem refreshes only
 * the favorite state, the count-dependent controls and the stock overlay. bindView calls
 * invalidateItem at its end, so a full bind and a partial refresh run the same logic. Both methods
 * reassign item, and the listeners read that property when clicked, so they act on the last item
 * bound.
 */
package com.welvalin.ui.screen.product.products.adapter

import android.graphics.Paint
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.welvalin.R
import com.welvalin.databinding.ItemProductItemHorizontalBinding
import com.welvalin.domain.model.ProductItem
import com.welvalin.ui.view.LabelsChipGroup.ProductLabelType
import com.welvalin.utils.extensions.enabled
import com.welvalin.utils.extensions.formatPossibleFractional
import com.welvalin.utils.extensions.getCompatColor
import com.welvalin.utils.extensions.loadResizeImage
import com.welvalin.utils.extensions.orZero
import com.welvalin.utils.toPrice
import com.welvalin.utils.toText

class ProductItemHorizontalHolder(
    private val binding: ItemProductItemHorizontalBinding,
    private val getUserAge: () -> Int,
    private val onFavoriteClick: ((ProductItem) -> Unit)? = null,
    private val onBlurLayerClick: (age: Int) -> Unit,
) : ProductItemHolder(binding.root) {

    override lateinit var item: ProductItem

    override fun bindView(data: ProductItem, isNotLastItem: Boolean, onItemClick: ((ProductItem, type: Int) -> Unit)?) {
        with(binding) {
            item = data
            // The blur is shown only for a nonzero age limit above the user's age; for example,
            // productAge 18 with user age 16 shows it, while productAge 0 never does. getUserAge
            // is read on every bind.
            blurLayout.isVisible = item.productAge != 0 && item.productAge > getUserAge()
            blurLayout.setOnClickListener { onBlurLayerClick(item.productAge) }

            ageView.isVisible = item.productAge != 0 && item.productAge > getUserAge()
            ageView.text = root.context.getString(R.string.products_age_more_then, item.productAge)

            imageView.loadResizeImage(
                item.product.images.getOrNull(0),
                R.drawable.img_product_noimg
            )

            hitImageView.isVisible = item.product.isHit
            actionImageView.isVisible = item.product.hasAction && (item.product.offer?.action?.method == "n+1" || item.product.offer?.action?.method == "s+1")

            nameView.text = item.product.name

            // Colour order matters: an enabled product with no client is gray even if it exists,
            // an enabled existing product is green, and anything else is red.
            existView.text = root.context.getString(if (item.clientExist) item.product.existNameRes else R.string.products_no_clients)
            existView.setTextColor(root.context.getCompatColor(if (item.product.isEnabled && !item.clientExist) R.color.gray_4d4d4d
            else if (item.product.isEnabled && item.product.isExist) R.color.green_95cf5f
            else R.color.red_e61818))

            typeView.isInvisible = item.product.offer?.productType.isNullOrEmpty()
            typeView.text = item.product.offer?.productType

            // This uses item.isEnabled, not product.isEnabled as the colour above does.
            // isInvisible keeps the view's space so the layout does not shift.
            val oldPriceVisible = item.product.oldPrice?.value.orZero() > 0 && item.isEnabled
            oldPriceView.isInvisible = !oldPriceVisible
            oldPriceView.text = root.context.getString(R.string.sum_with_unit, item.product.oldPrice?.value.toPrice(), item.product.oldPrice?.display.orEmpty(), item.product.unit)
            // ORing in the flag keeps the other paint flags, so repeating it on every rebind is
            // harmless.
            oldPriceView.paintFlags = oldPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            val priceVisible = item.product.price?.value.orZero() > 0 && item.isEnabled
            priceView.isInvisible = !priceVisible
            priceView.text = item.product.price?.toText().orEmpty()

            unitView.isVisible = !item.product.unit.isNullOrEmpty() && item.isEnabled
            unitView.text = root.context.getString(R.string.products_unit, item.product.unit)

            discountLabelsChipGroup.setProductItem(item, listOf(ProductLabelType.DISCOUNT, ProductLabelType.ACTION))
            cashbackLabelsChipGroup.setProductItem(item, listOf(ProductLabelType.CASHBACK))

            invalidateItem(item)

            // The plus button sends the same code, -1, as the add-to-cart button.
            toCartButton.setOnClickListener { onItemClick?.invoke(item, -1) }
            bagLayout.countLayout.setOnClickListener { onItemClick?.invoke(item, -4) }
            bagLayout.minusButton.setOnClickListener { onItemClick?.invoke(item, -2) }
            // Plus is disabled once the count reaches 45000, for example at a count of 45000 but
            // not at 44999.
            bagLayout.plusButton.enabled(item.count < 45000)
            bagLayout.plusButton.setOnClickListener { onItemClick?.invoke(item, -1) }

            favoriteButton.isSelected = item.product.isFavorite
            // The selected state flips locally before the callback, so the button reacts at once
            // without waiting for new data.
            favoriteButton.setOnClickListener {
                favoriteButton.isSelected = !favoriteButton.isSelected
                onFavoriteClick?.invoke(item)
            }

            root.setOnClickListener { onItemClick?.invoke(item, -5) }
        }
    }

    override fun invalidateItem(data: ProductItem) {
        with(binding) {
            item = data

            favoriteButton.isSelected = item.product.isFavorite

            // At most one control shows: count 0 and enabled shows the cart button, count above 0
            // and enabled shows the bag controls, and a disabled item hides both.
            val zeroCountEnabled = data.count == 0f && data.isEnabled
            toCartButton.isInvisible = !zeroCountEnabled

            val positiveCountEnabled = data.count > 0f && data.isEnabled
            bagLayout.root.isInvisible = !positiveCountEnabled

            bagLayout.countView.text = data.count.toText()

            // A kvant of 0 hides the line, although its text is still set.
            bagLayout.kvantView.isVisible = data.kvant != 0f
            bagLayout.kvantView.text = bagLayout.root.context.getString(R.string.product_kvant, data.kvant.formatPossibleFractional(), data.shortName)

            bagLayout.stockLimitationView.isInvisible = !data.showStockLimitation
            bagLayout.stockLimitationView.text = bagLayout.root.context.getString(R.string.products_stock_limitation, data.remainsInStock.orZero().toString(), data.shortName)

            invalidateAlpha()
        }
    }

    /**
     * Reads the item property, so it must run after item is assigned.
     */
    private fun invalidateAlpha() {
        with(binding) {
            alphaLayout.isVisible = !item.product.isExist
        }
    }

    /**
     * The adapter may call this for this layout, but nothing happens.
     */
    override fun showNotification() {
        // empty
    }
}
