/*
 * Binds one cart entry (a CarItem) into a list row showing totals, cashback, weight, vendor
 * contact, the pickup or delivery choice with its date, a comment, agent-only firm and payment
 * controls, warnings and a horizontal list of related products. bindView fills every view and
 * installs listeners, and most of those listeners write straight back into the bound CarItem, so
 * that object is mutable state shared with whoever owns the list. validate,
 * invalidateWarningsAndRules and invalidateDeliveryNote are re-run from those listeners to keep
 * the order button, warning block and delivery note in step with the item. Host-level actions go
 * out through onItemClick with negative codes (-10 delete, -11 order, -12 refresh, -13 save as
 * template); other events use the constructor callbacks. updateClientBranchTime and
 * updateBuyWithProducts are called from outside after binding.
 */
package com.welvalin.ui.screen.cart.main

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.welvalin.R
import com.welvalin.databinding.ItemCarItemBinding
import com.welvalin.domain.model.CarItem
import com.welvalin.domain.model.PaymentType
import com.welvalin.domain.model.ProductItem
import com.welvalin.ui.base.BaseViewHolder
import com.welvalin.ui.dialog.DateSelectionDialog
import com.welvalin.ui.screen.product.products.adapter.ProductItemsAdapter
import com.welvalin.utils.toText
import com.welvalin.utils.extensions.DateFormats
import com.welvalin.utils.extensions.enabled
import com.welvalin.utils.extensions.getCompatColor
import com.welvalin.utils.extensions.orZero
import com.welvalin.utils.extensions.setHighlightedPart
import com.welvalin.utils.extensions.toAmount
import com.welvalin.utils.extensions.toText
import com.welvalin.utils.listeners.SimpleTextWatcher
import java.util.Calendar
import java.util.Date
import kotlin.math.round

/**
 * The constructor lambdas are the only links back to the host; fm is used only to show the date
 * dialog, and getUserAge and the three product callbacks are passed on to the related-products
 * adapter.
 */
class CarItemHolder(
    private val fm: FragmentManager,
    private val binding: ItemCarItemBinding,
    private val getUserAge: () -> Int,
    private val onDateSelect: () -> Unit,
    private val onCancel: () -> Unit,
    private val onVendorCatalogSelect: (String) -> Unit,
    private val onProductItemFavoriteClick: (ProductItem) -> Unit,
    private val onProductItemClick: (ProductItem, Int) -> Unit,
    private val onProductItemLayerClick: (Int) -> Unit,
    private val onSelectFirmClick: (CarItem) -> Unit,
    private val onPaymentTypeClick: (CarItem, PaymentType) -> Unit
) : BaseViewHolder<CarItem, ItemCarItemBinding>(binding) {

    /**
     * Recreated on every bindView, so any list submitted through updateBuyWithProducts before a
     * rebind goes away with the old adapter and has to be submitted again.
     */
    private var buyWithProductsAdapter: ProductItemsAdapter? = null

    /**
     * Kept between binds so the previous watcher can be removed; otherwise watchers from earlier
     * bindings would stay attached and keep writing the text into items this row no longer shows.
     */
    private var commentWatcher: SimpleTextWatcher? = null

    override fun bindView(
        data: CarItem,
        isNotLastItem: Boolean,
        onItemClick: ((CarItem, Int) -> Unit)?
    ) = with(binding) {
        cartSummaryView.text = data.car.displaySumma.toText()
        cartCountView.text = root.context.getString(
            R.string.cart_products_in_order,
            data.car.run {
                // Counts the plain products plus the items in every bonus group, e.g. 3 products
                // and bonus groups of 2 and 1 items give "6".
                products.size + bonus.sumBy { it.items.size.orZero() }.orZero()
            }.toString()
        )
        cartCountView.setOnClickListener {
            onItemClick?.invoke(data, absoluteAdapterPosition)
        }
        // Cashback is rounded per product before summing: round(sum * cashBack) / 100, e.g. sum
        // 199.9 and cashBack 3 give round(599.7) = 600, so 6.0 is added; products without an offer
        // add 0.
        var cashbackSum = 0f
        data.car.products.forEach {
            cashbackSum += round(it.sum.orZero().times(it.offer?.cashBack?.cashBack.orZero()))
                .div(100)
        }
        // The cashback row is hidden only when the total is exactly zero, which includes a cart
        // where no product has an offer.
        cartCashbackLayout.isVisible = cashbackSum != 0f
        cartCashbackView.text = cashbackSum.toAmount(false)
        cartOutOfStockLayout.isVisible = data.showStockLimitation
        trueSignLayout.isVisible = data.isCarHaveTrueSignProduct
        val formattedWeight = data.car.weight.toText()
        val weightMessage = root.context.getString(R.string.cart_weight_summary, formattedWeight)
        // The first span stops one character before the weight so the separator before it keeps
        // neither colour; both spans rely on the formatted weight appearing inside the resource
        // text.
        SpannableString(weightMessage).also {
            it.setSpan(
                ForegroundColorSpan(root.context.getCompatColor(R.color.gray_4d4d4d)),
                0,
                weightMessage.indexOf(formattedWeight) - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            it.setSpan(
                ForegroundColorSpan(root.context.getCompatColor(R.color.gray_9c9c9c)),
                weightMessage.indexOf(formattedWeight),
                weightMessage.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }.also {
            cartWeightView.text = it
        }
        cartDeleteButton.setOnClickListener {
            // -10 is the delete code the host distinguishes from a real adapter position.
            onItemClick?.invoke(data, -10)
        }
        val vendor = data.vendor
        // Vendor contact is shown only when both name and phone are present.
        cartVendorInfoLayout.isVisible =
            vendor.name.isNotEmpty() && vendor.phone.isNotEmpty()
        cartVendorInfoTitleView.text = root.resources.getString(
            R.string.cart_vendor_info_title,
            vendor.name
        )
        // Non-breaking spaces keep the displayed number on one line; the dial intent below still
        // uses the raw phone string.
        val vendorPhone = vendor.phone.replace(" ", "\u00A0")
        goToCatalogView.setOnClickListener {
            onVendorCatalogSelect(vendor.slug)
        }
        // With no phone the description is left untouched, but in that case the whole vendor block
        // is hidden anyway.
        if (vendor.phone.isNotEmpty()) {
            cartVendorInfoDescriptionView.setHighlightedPart(
                root.resources.getString(R.string.cart_vendor_info_description, vendorPhone),
                vendorPhone,
                root.context.getCompatColor(R.color.blue)
            ) {
                root.context.startActivity(
                    Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse(String.format("tel:%s", vendor.phone))
                    )
                )
            }
        }
        // Listeners are detached before the checked states are set so that restoring the saved
        // mode does not run the handlers below, which would overwrite the chosen delivery date
        // with the first available one.
        cartPickupButton.setOnCheckedChangeListener(null)
        cartDeliveryButton.setOnCheckedChangeListener(null)
        cartPickupButton.isChecked = data.isPickup
        cartDeliveryButton.isChecked = !data.isPickup
        updatePickupGroup(data.isPickup)

        // Switching to delivery picks the earliest available delivery slot (sortedBy puts entries
        // with a null rawDate first) and makes it the date; validate runs only when such a slot
        // has a date, while the delivery note is refreshed either way.
        cartDeliveryButton.setOnCheckedChangeListener { _, it ->
            data.isPickup = !it
            updatePickupGroup(data.isPickup)
            if (it) data.car.deliveryDates.deliverySchedule.sortedBy { delivery -> delivery.rawDate?.time }
                .find { schedule -> schedule.available }
                ?.let { first ->
                    first.date?.let { date ->
                        data.deliveryDate = date
                        cartDeliveryDateView.setText(
                            data.deliveryDate.toText(DateFormats.SIMPLE))
                        validate(data)
                    }
                }
            invalidateDeliveryNote(data)
        }

        // Pickup also rebuilds the warnings, because the minimum price used and whether rules are
        // listed both depend on isPickup.
        cartPickupButton.setOnCheckedChangeListener { _, it ->
            data.isPickup = it
            updatePickupGroup(data.isPickup)
            invalidateWarningsAndRules(data)
            if (it) data.car.deliveryDates.pickupSchedule.sortedBy { delivery -> delivery.rawDate?.time }
                .find { schedule -> schedule.available }
                ?.let { first ->
                    first.date?.let { date ->
                        data.deliveryDate = date
                        cartDeliveryDateView.setText(
                            data.deliveryDate.toText(DateFormats.SIMPLE))
                        validate(data)
                    }
                }
            invalidateDeliveryNote(data)
        }

        // Shows the saved date and makes the field open the picker instead of taking typed input.
        cartDeliveryDateView.setText(data.deliveryDate.toText(DateFormats.SIMPLE))
        cartDeliveryDateView.setOnClickListener {
            showDateSelectionDialog(data)
        }
        invalidateDeliveryNote(data)

        // Must happen before setText, or the old watcher would fire for the new text and write it
        // into the previously bound item.
        commentWatcher?.let { cartCommentView.removeTextChangedListener(it) }
        cartCommentView.setText(data.comment)
        // The helper shows the current length against a limit of 120 characters.
        cartCommentHelperView.text = "${data.comment.length}/120"
        cartCommentView.addTextChangedListener(
            SimpleTextWatcher {
                // Every edit is stored in the item and re-validated, so a comment of only spaces
                // disables ordering as soon as it is typed.
                data.comment = cartCommentView.text?.toString().orEmpty()
                cartCommentHelperView.text = "${data.comment.length}/120"
                validate(data)
            }.also { commentWatcher = it }
        )
        // Runs after the comment is restored so the button state reflects the saved comment and
        // firm.
        validate(data)

        // Firm selection exists only for agents; the text turns gray and shows a prompt until a
        // firm is chosen.
        firmLabelView.isVisible = data.isAgent
        firmView.isVisible = data.isAgent
        firmDividerView.isVisible = data.isAgent

        firmView.setTextColor(
            root.context.getCompatColor(
                when (data.firm) {
                    null -> R.color.gray
                    else -> R.color.dark
                }
            )
        )
        firmView.text = data.firm?.title ?: root.context.getString(R.string.cart_select_firm)
        firmView.setOnClickListener {
            onSelectFirmClick(data)
        }

        paymentTypeLabelView.isVisible = data.isAgent
        paymentTypeRadioGroup.isVisible = data.isAgent
        if (data.isAgent) {
            paymentTypeRadioGroup.setOnCheckedChangeListener(null)
            // Any payment type other than CASH is shown as the cashless button.
            paymentTypeRadioGroup.check(if (data.paymentType == PaymentType.CASH) R.id.cashButton else R.id.cashlessButton)
            // The choice is handed to the host rather than written into data here, so paymentType
            // changes only if the host applies it.
            paymentTypeRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == R.id.cashButton) {
                    onPaymentTypeClick(data, PaymentType.CASH)
                } else {
                    onPaymentTypeClick(data, PaymentType.CASHLESS)
                }
            }
        }

        // Non-agents get a single cash checkbox instead of the radio group; unchecking it reports
        // CASHLESS.
        cashPaymentCheckBox.isVisible = !data.isAgent
        if (!data.isAgent) {
            cashPaymentCheckBox.setOnCheckedChangeListener(null)
            cashPaymentCheckBox.isChecked = data.paymentType == PaymentType.CASH
            cashPaymentCheckBox.setOnCheckedChangeListener { _, isChecked ->
                onPaymentTypeClick(
                    data,
                    if (isChecked) PaymentType.CASH else PaymentType.CASHLESS
                )
            }
        }

        // These three checkboxes follow the same pattern: detach, restore from the item, then
        // write changes straight back into it.
        cartCertNeedCheckBox.setOnCheckedChangeListener(null)
        cartCertNeedCheckBox.isChecked = data.needCerts
        cartCertNeedCheckBox.setOnCheckedChangeListener { _, isChecked ->
            data.needCerts = isChecked
        }

        shipAfterPaymentCheckBox.isVisible = data.isAgent
        shipAfterPaymentCheckBox.setOnCheckedChangeListener(null)
        shipAfterPaymentCheckBox.isChecked = data.shipAfterPayment
        shipAfterPaymentCheckBox.setOnCheckedChangeListener { _, isChecked ->
            data.shipAfterPayment = isChecked
        }

        powerAttorneyCheckBox.isVisible = data.isAgent
        powerAttorneyCheckBox.setOnCheckedChangeListener(null)
        powerAttorneyCheckBox.isChecked = data.powerAttorney
        powerAttorneyCheckBox.setOnCheckedChangeListener { _, isChecked ->
            data.powerAttorney = isChecked
        }

        cartMakeOrderButton.setOnClickListener {
            // The comment is copied once more right before ordering so the host receives the text
            // exactly as it is on screen.
            data.comment = cartCommentView.text?.toString().orEmpty()
            onItemClick?.invoke(data, -11)
        }
        cartSaveAsTemplateButton.setOnClickListener {
            onItemClick?.invoke(data, -13)
        }
        // Runs after the pickup mode is restored, since the minimum price and rule list depend on
        // it.
        invalidateWarningsAndRules(data)
        cartRefreshLayout.setOnRefreshListener {
            onItemClick?.invoke(data, -12)
        }

        // A new horizontal adapter is made on each bind; updateBuyWithProducts fills it later.
        buyWithProductsAdapter = ProductItemsAdapter(
            isVerticalOrientation = false,
            getUserAge = getUserAge,
            onFavoriteClick = onProductItemFavoriteClick,
            onItemClick = onProductItemClick,
            onBlurLayerClick = onProductItemLayerClick
        )
        cartBuyWithProductsView.adapter = buyWithProductsAdapter
    }

    /**
     * Ordering is allowed only when there are no current rules or pickup is chosen, the comment is
     * empty or has some non-space character, and a non-agent is ordering or a firm is set; e.g. a
     * comment of "   " disables the button.
     */
    internal fun validate(data: CarItem) = with(binding) {
        cartMakeOrderButton.enabled(
            (data.car.getCurrentRules(root.context).isNullOrEmpty() || data.isPickup)
                    && (data.comment.isEmpty() || data.comment.isNotBlank())
                    && (!data.isAgent || data.firm != null)
        )
    }

    /**
     * Collects one line per vendor warning, unmet minimum and delivery rule, then shows them in
     * red with an attention icon on each line, or hides the view when nothing applies.
     */
    private fun invalidateWarningsAndRules(data: CarItem) = with(binding) {
        val warningsAndRules = ArrayList<String>()
        // Warnings missing a title or message are dropped; the rest become lines like "* Title -
        // Message".
        warningsAndRules.addAll(data.vendor.warnings.filter {
            it.title.isNotEmpty() && it.message.isNotEmpty()
        }
            .map { it.title + " - " + it.message }
            .map { "* $it" })

        val sum = data.car.displaySumma.value.orZero()
        // Pickup carts are measured against the pickup minimum, all others against the delivery
        // minimum.
        val minPrice =
            if (data.isPickup) data.car.displayPickupMinPrice else data.car.displayMinPrice
        val minSum = minPrice?.value.orZero()

        // The line is added only when the cart is under the minimum and is not already marked
        // valid; e.g. minimum 1000 and sum 750 report a shortfall of 250, with the currency label
        // always taken from the delivery minimum price.
        if (minSum > sum && !data.car.isValid) {
            val text = root.context.getString(
                R.string.cart_car_warning,
                data.car.name,
                minPrice?.toText().orEmpty(),
                (minSum - sum).toAmount(true, data.car.displayMinPrice?.display.orEmpty())
            )
            warningsAndRules.add(text)
        }

        val rules = data.car.getCurrentRules(root.context).orEmpty()
        // Rules are listed only for delivery; each reports its own shortfall as its minimum price
        // minus its current price, and a rule with an empty type is labelled with the cart name.
        if (!data.isPickup && rules.isNotEmpty()) {
            rules.forEach {
                val text = root.context.getString(
                    R.string.cart_rule,
                    it.type.ifEmpty { data.car.name },
                    it.displayMinPrice?.toText().orEmpty(),
                    (it.displayMinPrice?.value.orZero() - it.displayPrice?.value.orZero()).toAmount(
                        true, it.displayMinPrice?.display.orEmpty()
                    )
                )
                warningsAndRules.add(text)
            }
        }

        if (warningsAndRules.isNotEmpty()) {
            val tempText = warningsAndRules.joinToString("\n")
            // The whole block is red; the icons are placed on top of this span afterwards.
            val mTempSpannastring = SpannableString(tempText).apply {
                setSpan(
                    ForegroundColorSpan(root.context.getCompatColor(R.color.red_e61818)),
                    0,
                    tempText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            val vectorDrawable =
                ContextCompat.getDrawable(
                    binding.root.context, R.drawable.ic_attention
                )
            vectorDrawable?.let {
                it.setBounds(
                    0,
                    0,
                    it.intrinsicWidth,
                    it.intrinsicHeight
                )
                // Replace the first character of every line with the attention icon
                var start = 0
                for (string in warningsAndRules) {
                    val imageSpan = ImageSpan(it)
                    mTempSpannastring.setSpan(
                        imageSpan,
                        start,
                        start + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Moves past the line and the "\n" added by joinToString, e.g. a first line of
                    // 7 characters puts the next icon at index 8.
                    start += string.length + 1
                }
            }
            cartWarningView.text = mTempSpannastring
            binding.cartWarningView.isVisible = true
        } else {
            binding.cartWarningView.isVisible = false
        }
    }

    /**
     * Only the labels change with the mode; the date value is updated by the callers.
     */
    private fun updatePickupGroup(isPickup: Boolean) {
        binding.cartDeliveryDateGroup.text =
            binding.root.context.getString(if (isPickup) R.string.cart_pickup_days_get else R.string.cart_delivery_days_get)
        binding.cartDeliveryDateLayout.hint =
            binding.root.context.getString(if (isPickup) R.string.cart_pickup_date else R.string.cart_delivery_date)
    }

    /**
     * The picker offers only available schedule dates and highlights the client's own days,
     * starting from the current delivery date.
     */
    private fun showDateSelectionDialog(data: CarItem) = with(binding) {
        val enabledDates: List<Date> =
            data.schedule.filter { it.available }.mapNotNull { it.date }
        val selectedPeriodDates =
            data.schedule.filter { it.clientDay }.mapNotNull { it.date }
        val mCurrentDate = data.deliveryDate
        DateSelectionDialog.show(
            fm,
            enabledDates,
            selectedPeriodDates,
            mCurrentDate,
            onDateSelect,
            { year, monthOfYear, dayOfMonth ->
                val calendar = Calendar.getInstance()
                calendar.apply {
                    set(Calendar.YEAR, year)
                    set(Calendar.MONTH, monthOfYear)
                    set(Calendar.DAY_OF_MONTH, dayOfMonth)
                }
                data.deliveryDate = calendar.time
                cartDeliveryDateView.setText(data.deliveryDate.toText(DateFormats.SIMPLE))
                invalidateDeliveryNote(data)
            },
            { onCancel() }
        )
    }

    /**
     * Builds a three-part note: the date in red bold, then a second date with the vendor time in
     * red bold, then the branch note in bold.
     */
    internal fun invalidateDeliveryNote(data: CarItem) = with(binding) {
        val date = data.deliveryDate.toText(DateFormats.SIMPLE_DAY_MONTH)
        // Calendar.add rolls back across month and year boundaries, so the first of a month gives
        // the last day of the previous month.
        val dayBeforeDate = Calendar.getInstance()
            .apply {
                time = data.deliveryDate
                add(Calendar.DAY_OF_MONTH, -1)
            }
            .time
            .toText(DateFormats.SIMPLE_DAY_MONTH)
        val mainPart1 = if (data.isPickup) R.string.cart_pick_up_note_part_1
        else R.string.cart_delivery_note_part_1

        val vendorTime =
            if (data.isPickup) data.vendor.pickupTimeX else data.vendor.timeX
        // Delivery orders show the day before the delivery date in the second part
        val displayedDate = if (data.isPickup) date else dayBeforeDate
        binding.cartDeliveryNoteView.text =
            SpannableStringBuilder()
                .apply {
                    append(root.context.getString(mainPart1))
                    // Each span starts at the length measured before the append, so only the newly
                    // appended text is styled.
                    val start = length
                    val boldSpan = StyleSpan(Typeface.BOLD)
                    val colorSpan = ForegroundColorSpan(
                        root.context.getCompatColor(R.color.red_e61818)
                    )
                    append(" $date ").let { sBuilder ->
                        sBuilder.setSpan(
                            colorSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        sBuilder.setSpan(
                            boldSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    append(root.context.getString(R.string.cart_delivery_note_part_2))
                    val start2 = length
                    val boldSpan2 = StyleSpan(Typeface.BOLD)
                    val colorSpan2 = ForegroundColorSpan(
                        root.context.getCompatColor(R.color.red_e61818)
                    )
                    // The non-breaking space keeps date and time together; the red bold span also
                    // covers the two trailing newlines that leave a blank line before the branch
                    // note.
                    append(" $displayedDate\u00A0$vendorTime\n").append('\n').let { sBuilder ->
                        sBuilder.setSpan(
                            colorSpan2, start2, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        sBuilder.setSpan(
                            boldSpan2, start2, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    val start3 = length
                    val boldSpan3 = StyleSpan(Typeface.BOLD)
                    append(root.context.getString(R.string.cart_branch_time_note)).let { sBuilder ->
                        sBuilder.setSpan(
                            boldSpan3, start3, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                .let { SpannedString(it) }
    }

    /**
     * A null time leaves the previous text in place.
     */
    fun updateClientBranchTime(time: String?) = with(binding) {
        time ?: return@with
        cartBranchTimeView.text = root.context.getString(R.string.cart_branch_time, time)
    }

    /**
     * Both the label and the list hide when there are no items; the list is submitted only if
     * bindView has already created the adapter.
     */
    fun updateBuyWithProducts(items: List<ProductItem>) = with(binding) {
        cartBuyWithProductsLabelView.isVisible = items.isNotEmpty()
        cartBuyWithProductsView.isVisible = items.isNotEmpty()
        buyWithProductsAdapter?.submitList(items)
    }
}
