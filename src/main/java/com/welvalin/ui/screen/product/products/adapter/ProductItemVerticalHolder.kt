/*
 * Binds one ProductItem into a vertical product card, shown either as a catalog entry or as a cart
 * row depending on isCartProductItem. bindView stores the item, wires the click listeners and
 * fills the parts that only change on a full bind (blur, image, badges, properties line,
 * restrictions), then calls invalidateItem. invalidateItem refreshes the parts that follow
 * quantity and price: favorite state, prices, cart buttons, package selector and out-of-stock
 * overlays. It can be called on its own to update the card without rebinding. Listeners read the
 * item property when tapped, so they report the latest data, and user actions reach the caller as
 * negative type codes through onItemClick.
 */
package com.welvalin.ui.screen.product.products.adapter

import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.welvalin.R
import com.welvalin.databinding.ItemProductItemVerticalBinding
import com.welvalin.domain.model.Product
import com.welvalin.domain.model.ProductItem
import com.welvalin.utils.extensions.DateFormats
import com.welvalin.utils.extensions.enabled
import com.welvalin.utils.extensions.formatPossibleFractional
import com.welvalin.utils.extensions.getCompatColor
import com.welvalin.utils.extensions.getNbsp
import com.welvalin.utils.extensions.loadResizeImage
import com.welvalin.utils.extensions.orFalse
import com.welvalin.utils.extensions.orZero
import com.welvalin.utils.extensions.toAmount
import com.welvalin.utils.extensions.toPrettySymbol
import com.welvalin.utils.extensions.toText
import com.welvalin.utils.extensions.withTwoDecimals
import com.welvalin.utils.toText
import java.util.Locale

// Click types passed to onItemClick:
// -1 add, -2 remove one, -3 remove from cart, -4 show keyboard, -5 open item, -6 select package
class ProductItemVerticalHolder(
    private val binding: ItemProductItemVerticalBinding,
    private val getUserAge: () -> Int,
    private val isCartProductItem: Boolean,
    private val onFavoriteClick: ((item: ProductItem) -> Unit)? = null,
    private val onBlurLayerClick: (age: Int) -> Unit,
) : ProductItemHolder(binding.root) {

    /**
     * Set first by bindView or invalidateItem; reading it before either runs throws, and every
     * click listener reads this property at tap time rather than a captured copy.
     */
    override lateinit var item: ProductItem

    override fun bindView(
        data: ProductItem,
        isNotLastItem: Boolean,
        onItemClick: ((item: ProductItem, type: Int) -> Unit)?
    ) {
        // Must be assigned before the init calls below, since each of them reads item.
        item = data
        initBlur()
        initImage()
        initImageLabels()
        initRemoveButton(onItemClick)
        initDescription(onItemClick)
        initLabels()
        initCartActions(onItemClick)
        initSelectPackage(onItemClick)
        initRestrictions()
        // Passes the same data again, so the price, cart and overlay views are filled on every
        // bind as well as on partial updates.
        invalidateItem(item)
    }

    /**
     * The blur layer and age badge appear only when the product has a nonzero age limit above the
     * user's age; for example, productAge 18 with user age 16 shows both, while productAge 0
     * always hides them.
     */
    private fun initBlur() {
        binding.apply {
            blurLayout.visibility =
                if (item.productAge != 0 && item.productAge > getUserAge()) View.VISIBLE
                else View.GONE
            // Hands the product's age limit to the caller, which decides what a tap on the blurred
            // card does.
            blurLayout.setOnClickListener {
                onBlurLayerClick.invoke(
                    item.productAge
                )
            }
            ageView.visibility =
                if (item.productAge != 0 && item.productAge > getUserAge()) View.VISIBLE
                else View.GONE
            // The badge text is set even when the badge is hidden.
            ageView.text = root.context
                .getString(R.string.products_age_more_then, item.productAge)
        }
    }

    private fun initImage() {
        // Uses the first image, or the placeholder drawable when the image list is empty.
        binding.imageView.loadResizeImage(
            item.product.images.getOrNull(0),
            R.drawable.img_product_noimg
        )
    }

    private fun initImageLabels() {
        binding.apply {
            hitImageView.visibility = if (item.product.isHit) View.VISIBLE else View.GONE
            // The action badge needs both hasAction and an offer action method of exactly "n+1" or
            // "s+1"; a null offer or any other method hides it.
            actionImageView.visibility =
                if (item.product.hasAction && (item.product.offer?.action?.method == "n+1" || item.product.offer?.action?.method == "s+1")) {
                    View.VISIBLE
                } else View.GONE
        }
    }

    private fun initRemoveButton(onItemClick: ((item: ProductItem, type: Int) -> Unit)?) {
        binding.apply {
            // The remove button exists only on cart rows, and a tap reports type -3.
            removeButton.visibility = if (isCartProductItem) View.VISIBLE else View.GONE
            removeButton.setOnClickListener {
                onItemClick?.invoke(
                    item,
                    -3
                )
            }
        }
    }

    /**
     * Builds the gray properties line under the name: cart rows show code and package info, and
     * catalog rows show colored availability, an optional arrival note and the product type.
     */
    private fun initDescription(onItemClick: ((item: ProductItem, type: Int) -> Unit)?) {
        binding.apply {
            nameView.text = item.product.name
            val spannable = SpannableStringBuilder()
            if (isCartProductItem) {
                // Without packages only the product's own code is shown; otherwise the offer's
                // code is used, followed by one or two package descriptions.
                val codeInPackage =
                    if (item.product.offer?.packages.isNullOrEmpty()) {
                        root.context.getString(R.string.cart_item_code, item.product.productCode)
                    } else {
                        // Each package reads as "kvant shortName capacity unit"; when a second
                        // package exists the two are joined with "; ", and any further packages
                        // are left out.
                        var firstPackage = getInfoProduct(item.product, 0)
                        val secondPackage =
                            if (item.product.offer?.packages?.size.orZero() > 1)
                                getInfoProduct(item.product, 1)
                    else ""
                if (secondPackage.isNotEmpty()) {
                    firstPackage += "; $secondPackage"
                }
                root.context.getString(
                    R.string.cart_item_code_unit,
                    item.product.offer?.productCode,
                    firstPackage
                )
                }
                spannable.append(codeInPackage)
                // The product type follows a bullet and passes through getNbsp before it is
                // appended.
                if (!item.product.offer?.productType.isNullOrEmpty()) {
                    spannable.append(" • ")
                    spannable.append((item.product.offer?.productType ?: "").getNbsp())
                }
            } else {
                // Branches are checked in order: an enabled product the client cannot get is gray
                // even if in stock, an enabled product in stock is green, and anything else is
                // red.
                val colorExistValue =
                    if (item.product.isEnabled && !item.clientExist) R.color.gray_4d4d4d
                    else if (item.product.isEnabled && item.product.isExist) R.color.green_95cf5f
                    else R.color.red_e61818

                // When the client cannot get the product, the "no clients" text replaces the
                // product's availability text.
                val existValue =
                    if (item.clientExist) item.product.existNameRes else R.string.products_no_clients

                // The start offset is recorded before appending so that the color span covers only
                // the newly added text.
                var spannableLength = spannable.length

                spannable.append(root.context.getString(existValue))
                spannable.setSpan(
                    ForegroundColorSpan(root.context.getCompatColor(colorExistValue)),
                    spannableLength,
                    spannable.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                val offer = item.product.offer
                val transit = offer?.transit
                // The arrival note appears only for products out of stock whose offer carries
                // transit data.
                if (offer != null && !item.product.isExist && transit != null) {
                    // The arrival date is formatted as day and month, then lowercased with
                    // Locale.ROOT.
                    val date =
                        transit.date.toText(DateFormats.DAY_MONTH)
                            .toLowerCase(Locale.ROOT)
                    val count = transit.count.toString()
                    val unit = offer.unit
                    val colorArrivedValue = R.color.gray_4d4d4d
                    spannableLength = spannable.length
                    // The separator is colored gray and the arrival text blue, each through its
                    // own span over just the appended range.
                    spannable.append(" • ")
                    spannable.setSpan(
                        ForegroundColorSpan(root.context.getCompatColor(colorArrivedValue)),
                        spannableLength,
                        spannable.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    val arrivedValue =
                        R.color.blue_3d799b
                    spannableLength = spannable.length
                    spannable.append(
                        root.context.getString(R.string.detail_will_be_arrive, date, count, unit)
                            .getNbsp()
                    )
                    spannable.setSpan(
                        ForegroundColorSpan(root.context.getCompatColor(arrivedValue)),
                        spannableLength,
                        spannable.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                if (!item.product.offer?.productType.isNullOrEmpty()) {
                    spannable.append(" • ")
                    spannable.append((item.product.offer?.productType ?: "").getNbsp())
                }
            }

            // Wrapping the builder in SpannedString gives the view an immutable snapshot of the
            // text and its color spans.
            propertiesView.text = SpannedString(spannable)
            // A tap anywhere on the card reports type -5.
            root.setOnClickListener {
                onItemClick?.invoke(
                    item,
                    -5
                )
            }
        }
    }

    private fun initLabels() {
        binding.labelsChipGroup.setProductItem(item)
    }

    private fun initCartActions(onItemClick: ((item: ProductItem, type: Int) -> Unit)?) {
        binding.apply {
            bagLayout.apply {
                // The cart button and the plus button both report -1, so adding the first unit and
                // incrementing share one code; minus reports -2 and a tap on the count reports -4.
                toCartButton.setOnClickListener {
                    onItemClick?.invoke(
                        item,
                        -1
                    )
                }
                plusMinusLayout.apply {
                    minusButton.setOnClickListener {
                        onItemClick?.invoke(
                            item,
                            -2
                        )
                    }
                    countView.setOnClickListener {
                        onItemClick?.invoke(
                            item,
                            -4
                        )
                    }
                    // Upper limit for the quantity of one item
                    plusButton.enabled(item.count < 45000f)
                    // The plus button's enabled state is computed only here, at bind time;
                    // invalidateItem does not recheck the 45000 limit, so it stays as is until the
                    // next bindView.
                    plusButton.setOnClickListener {
                        onItemClick?.invoke(
                            item,
                            -1
                        )
                    }
                }
            }
        }
    }

    private fun initSelectPackage(onItemClick: ((item: ProductItem, type: Int) -> Unit)?) {
        binding.apply {
            // Reports -6; invalidateSelectKvant disables this view when the offer's package list
            // is empty.
            bagLayout.packageView.setOnClickListener {
                onItemClick?.invoke(
                    item, -6
                )
            }
        }
    }

    private fun initRestrictions() {
        binding.apply {
            val restriction = item.product.offer?.action?.rules?.restrictions
            // The restriction row appears only on cart rows whose offer action rules restrict by
            // count or by sum.
            bagLayout.restrictionsLayout.visibility =
                if (isCartProductItem && (restriction?.byCount.orFalse() || restriction?.bySum.orFalse())) View.VISIBLE else View.GONE
            // A sum restriction wins over a count restriction, so with both set only the price
            // message shows; the count message inserts the restriction count (0 when missing) and
            // the offer's unit.
            val restrictionsValue = if (restriction?.bySum.orFalse()) {
                bagLayout.root.context.getString(R.string.products_price_limitation)
            } else if (restriction?.byCount.orFalse()) {
                bagLayout.root.context.getString(
                    R.string.products_count_limitation,
                    restriction?.count.orZero().toString(),
                    item.product.offer?.unit.orEmpty()
                )
            } else ""
            bagLayout.restrictionsView.text = restrictionsValue
        }
    }

    /**
     * Refreshes everything that depends on count, price and stock, without touching the listeners
     * set in bindView.
     */
    override fun invalidateItem(data: ProductItem) {
        item = data
        invalidateFavorite()
        invalidateExpiration()
        invalidateDescription()
        invalidateActionDeadline()
        invalidateTotalOldPrice()
        invalidateTotalPrice()
        invalidateCartActions()
        invalidateSelectKvant()
        invalidateAlpha()
    }

    private fun invalidateFavorite() {
        binding.apply {
            // The favorite button is hidden on cart rows.
            favoriteButton.visibility = if (!isCartProductItem) View.VISIBLE else View.GONE
            favoriteButton.isSelected = item.product.isFavorite
            favoriteButton.setOnClickListener {
                // The selection flips locally before the callback, so the button responds at once;
                // the next invalidate resets it from product.isFavorite.
                favoriteButton.isSelected = !favoriteButton.isSelected
                onFavoriteClick?.invoke(item)
            }
        }
    }

    private fun invalidateExpiration() {
        binding.apply {
            val valueExpiration = item.getProductExpirationDate(binding.root.context)
            // A null expiration text hides the view.
            expirationView.visibility = if (valueExpiration != null) View.VISIBLE else View.GONE
            expirationView.text = valueExpiration
        }
    }

    private fun invalidateDescription() {
        binding.apply {
            descriptionView.text = item.getProductDescription(binding.root.context)
        }
    }

    private fun invalidateActionDeadline() {
        binding.apply {
            // A null deadline hides the view.
            val value = item.getActionDeadline(binding.root.context)
            binding.actionDeadlineView.visibility = if (value != null) View.VISIBLE else View.GONE
            binding.actionDeadlineView.text = value
        }
    }

    private fun invalidateTotalOldPrice() {
        binding.apply {
            val oldPrice = item.product.oldPrice?.value.orZero()
            val currency = item.product.oldPrice?.display.toPrettySymbol()
            val unit = item.product.unit
            val count = item.countInPiece
            val isEnabled = item.isEnabled

            // With nothing in the cart, the per-unit old price is shown with its unit through
            // R.string.sum; otherwise it is the total, for example oldPrice 100 and countInPiece 3
            // give 300.
            val value = if (count == 0f) {
                bagLayout.root.context
                    .getString(R.string.sum, oldPrice.toAmount(true, currency), unit)
            } else {
                (count * oldPrice).toAmount(true, currency)
            }

            // Shown only for a positive old price on an enabled item.
            bagLayout.oldPriceView.visibility =
                if (oldPrice > 0f && isEnabled) View.VISIBLE else View.GONE
            bagLayout.oldPriceView.text = value
            // The strike-through flag is OR-ed in, so other paint flags are kept and repeated
            // calls change nothing further.
            bagLayout.oldPriceView.paintFlags = bagLayout.oldPriceView.paintFlags or
                    Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    private fun invalidateTotalPrice() {
        binding.apply {
            val price = item.product.price?.value.orZero()
            val currency = item.product.price?.display.toPrettySymbol()
            val unit = item.product.unit
            val weight = item.weight
            val count = item.countInPiece
            val isEnabled = item.isEnabled

            // Same rule as the old price: price 50 shows 50 at count 0 and 100 at countInPiece 2.
            val value = if (count == 0f) {
                price.toAmount(true, currency)
            } else {
                (count * price).toAmount(true, currency)
            }

            bagLayout.priceView.visibility =
                if (price > 0f && isEnabled) View.VISIBLE else View.GONE
            bagLayout.priceView.text = value

            // The unit label goes with the per-unit price, so it shows only at count 0 with a
            // positive price and a non-empty unit.
            bagLayout.unitView.visibility =
                if (price > 0f && !unit.isNullOrEmpty() && count == 0f && isEnabled) View.VISIBLE
                else View.GONE
            bagLayout.unitView.text = bagLayout.root.context
                .getString(R.string.products_unit, item.product.unit)

            // Weight shows only once something is in the cart and the item's weight is positive.
            bagLayout.weightView.visibility =
                if (weight > 0f && count > 0f && isEnabled) View.VISIBLE
                else View.GONE
            bagLayout.weightView.text = bagLayout.root.context
                .getString(R.string.products_weight, weight.withTwoDecimals())
        }
    }

    private fun invalidateCartActions() {
        binding.apply {
            // At most one of the add button and the plus-minus block is visible, chosen by whether
            // count is zero, and a disabled item shows neither; INVISIBLE keeps their space in the
            // layout.
            val isAddVisible = (item.count == 0f) && item.isEnabled
            val isSubtractVisible = (item.count > 0f) && item.isEnabled

            bagLayout.toCartButton.visibility =
                if (isAddVisible) View.VISIBLE else View.INVISIBLE
            bagLayout.plusMinusLayout.root.visibility =
                if (isSubtractVisible) View.VISIBLE else View.INVISIBLE

            bagLayout.plusMinusLayout.countView.text = item.count.toText()

            bagLayout.plusMinusLayout.stockLimitationView.visibility =
                if (item.showStockLimitation) View.VISIBLE
                else View.INVISIBLE

            // The text is filled even when hidden, with 0 when the remaining stock is unknown.
            bagLayout.plusMinusLayout.stockLimitationView.text =
                bagLayout.root.context.getString(
                    R.string.products_stock_limitation,
                    item.remainsInStock.orZero().toString(),
                    item.shortName
                )
        }
    }

    private fun invalidateSelectKvant() {
        binding.apply {
            // The package selector appears only for enabled items already in the cart.
            bagLayout.packageView.visibility =
                if (item.count > 0f && item.isEnabled) View.VISIBLE
                else View.GONE
            bagLayout.packageView.text = item.shortName

            // Only an existing but empty package list counts as hidden; a null list compares as
            // not equal to 0, so the drop-down arrow stays and the view stays enabled.
            val isHide = item.product.offer?.packages?.size == 0
            bagLayout.packageView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (isHide) 0 else R.drawable.ic_drop_down,
                0
            )
            bagLayout.packageView.enabled(!isHide)
        }
    }

    private fun invalidateAlpha() {
        binding.apply {
            // Both fade overlays are shown exactly when the product is out of stock.
            alphaLayout.visibility = if (!item.product.isExist) View.VISIBLE else View.GONE
            bagLayout.pricesAlphaLayout.visibility =
                if (item.product.isExist) View.GONE else View.VISIBLE
        }
    }

    override fun showNotification() {
        binding.bagLayout.apply {
            notificationView.visibility = View.VISIBLE
            // The notification hides itself after 6000 ms on the main thread, and each call posts
            // its own hide.
            Handler(Looper.getMainLooper()).postDelayed({
                notificationView.visibility = View.GONE
            }, 6000)
        }
    }

    /**
     * Builds "kvant shortName capacity unit" for the package at the given position, with single
     * spaces between parts.
     */
    private fun getInfoProduct(product: Product, position: Int): String {
        val sb = StringBuilder()
        sb.append(product.offer?.packages?.getOrNull(position)?.kvant?.formatPossibleFractional())
            .append(' ').append(product.offer?.packages?.getOrNull(position)?.shortName)
            .append(' ')
            .append(product.offer?.packages?.getOrNull(position)?.capacity?.formatPossibleFractional())
            .append(' ').append(product.offer?.unit)
        return sb.toString()
    }
}
