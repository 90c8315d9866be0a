/*
 * Shows a row of colored product badges inside a Material ChipGroup. Seven hidden text views are
 * built once during construction, one per label kind, and added in a fixed order. Each
 * setProductItem call then re-evaluates every label against one product, assigning its text and
 * switching it between VISIBLE and GONE. Callers can pass typesToShow to limit which kinds may
 * appear; the default allows every enum value. The nested enum holds each label's colors and
 * builds its styled view.
 */
package com.welvalin.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.widget.TextViewCompat
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textview.MaterialTextView
import com.welvalin.R
import com.welvalin.domain.model.Product
import com.welvalin.domain.model.ProductItem
import com.welvalin.utils.extensions.dp
import com.welvalin.utils.extensions.formatPossibleFractional
import com.welvalin.utils.extensions.getCompatColor
import com.welvalin.utils.extensions.orZero
import com.welvalin.utils.extensions.setCornerRadius
import com.welvalin.utils.extensions.toAmount
import kotlin.math.roundToInt

class LabelsChipGroup @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int  = 0
) : ChipGroup(context, attrs, defStyleAttr) {

    /**
     * Each label field is filled by addLabelViews during init; every invalidate method returns
     * early if its field is still null.
     */
    private var discountLabelView: MaterialTextView? = null
    private var actionLabelView: MaterialTextView? = null
    private var fromNumberLabelView: MaterialTextView? = null
    private var expirationLabelView: MaterialTextView? = null
    private var trueSignLabelView: MaterialTextView? = null
    private var mercuryLabelView: MaterialTextView? = null
    private var cashbackLabelView: MaterialTextView? = null

    init {
        initRoot()
        // Creating the label views after setting spacing means they are laid out with the 2dp gaps
        // from the first measure.
        addLabelViews()
    }

    private fun initRoot() {
        chipSpacingHorizontal = 2.dp
        chipSpacingVertical = 2.dp
    }

    /**
     * The order of addView calls sets the on-screen order: discount, action, from-number,
     * expiration, true-sign, mercury, cashback. This differs from the enum's declaration order.
     */
    private fun addLabelViews() {
        discountLabelView = ProductLabelType.DISCOUNT.getLabelView(context)
        addView(discountLabelView)
        actionLabelView = ProductLabelType.ACTION.getLabelView(context)
        addView(actionLabelView)
        fromNumberLabelView = ProductLabelType.FROM_NUMBER.getLabelView(context)
        addView(fromNumberLabelView)
        expirationLabelView = ProductLabelType.EXPIRATION.getLabelView(context)
        addView(expirationLabelView)
        trueSignLabelView = ProductLabelType.TRUE_SIGN.getLabelView(context)
        addView(trueSignLabelView)
        mercuryLabelView = ProductLabelType.MERCURY.getLabelView(context)
        addView(mercuryLabelView)
        cashbackLabelView = ProductLabelType.CASHBACK.getLabelView(context)
        addView(cashbackLabelView)
    }

    @Suppress("unused")
    fun setProductItem(item: ProductItem) {
        setProduct(item.product, item.cashBackAvailable)
    }

    /**
     * Only types listed in typesToShow can become visible, so an empty list hides every label.
     */
    fun setProductItem(item: ProductItem, typesToShow: List<ProductLabelType>) {
        setProduct(item.product, item.cashBackAvailable, typesToShow)
    }

    /**
     * Every label's text and visibility are reassigned on each call, so calling again with another
     * product fully replaces the previous product's labels.
     */
    private fun setProduct(
            product: Product,
            isCashBackAvailable: Boolean,
            typesToShow: List<ProductLabelType> = ProductLabelType.values().toList()
    ) {
        invalidateDiscountLabelView(product, typesToShow)
        invalidateActionLabelView(product, typesToShow)
        invalidateFromNumberLabelView(product, typesToShow)
        invalidateExpirationLabelView(product, typesToShow)
        invalidateTrueSignLabelView(product, typesToShow)
        invalidateMercuryLabelView(product, typesToShow)
        invalidateCashbackLabelView(product, isCashBackAvailable, typesToShow)
    }

    private fun invalidateDiscountLabelView(product: Product, typesToShow: List<ProductLabelType>) {
        val discountLabelView = discountLabelView ?: return
        val price = product.price?.value.orZero()
        val oldPrice = product.oldPrice?.value.orZero()
        // Missing prices become 0 through orZero, so there is no discount unless both prices
        // exist, the price is nonzero and the old price is higher.
        val isDiscount = price != 0f && oldPrice > price
        val text = if (isDiscount) {
            // Percent off, rounded to the nearest integer. For example, price 75 and oldPrice 100
            // give 100 - 7500/100 = 25. Price 66 and oldPrice 99 give 100 - 66.67 = 33.33, which
            // rounds to 33.
            val discount = (100f - price * 100f / oldPrice).roundToInt()
            discountLabelView.context.getString(R.string.products_action_discount_value, discount)
        }
        else {
            ""
        }
        discountLabelView.text = text
        val method = product.offer?.action?.method
        // The text is set even when the label stays hidden. Showing it also needs the offer's
        // action method to equal exactly "discount".
        val visible = typesToShow.contains(ProductLabelType.DISCOUNT) && isDiscount && method == "discount"

        discountLabelView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun invalidateActionLabelView(product: Product, typesToShow: List<ProductLabelType>) {
        val actionLabelView = actionLabelView ?: return
        val method = product.offer?.action?.method
        // The raw method string becomes the label text, so only the three literal methods below
        // ever make it visible.
        actionLabelView.text = method ?: ""
        val visible = typesToShow.contains(ProductLabelType.ACTION) && method in listOf("n+1", "n+%", "s+1")

        actionLabelView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun invalidateFromNumberLabelView(product: Product, typesToShow: List<ProductLabelType>) {
        val fromNumberLabelView = fromNumberLabelView ?: return
        val action = product.offer?.action
        // A missing action or count gives an empty quantity string, which still goes into the
        // format string along with the unit.
        val quantity = action?.rules?.count?.formatPossibleFractional() ?: ""
        val unit = product.meta.unit
        fromNumberLabelView.text = fromNumberLabelView.context.getString(R.string.products_action_from_number, quantity, unit)
        val method = action?.method
        // Allows only a subset of the action label's methods, so "s+1" shows the action label but
        // not this one.
        val visible = typesToShow.contains(ProductLabelType.FROM_NUMBER) && method in listOf("n+1", "n+%")

        fromNumberLabelView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun invalidateExpirationLabelView(product: Product, typesToShow: List<ProductLabelType>) {
        val expirationLabelView = expirationLabelView ?: return
        expirationLabelView.text = expirationLabelView.context.getString(R.string.products_expiration)
        // Only the presence of expirationDate matters. The label shows a fixed string, not the
        // date.
        val visible = typesToShow.contains(ProductLabelType.EXPIRATION)
                && product.offer?.expirationDate != null

        expirationLabelView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun invalidateTrueSignLabelView(product: Product, typesToShow: List<ProductLabelType>) {
        val trueSignLabelView = trueSignLabelView ?: return
        trueSignLabelView.text = trueSignLabelView.context.getString(R.string.products_true_sign2)
        val visible = typesToShow.contains(ProductLabelType.TRUE_SIGN)
                && product.meta.isTrueSign

        trueSignLabelView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun invalidateMercuryLabelView(product: Product, typesToShow: List<ProductLabelType>) {
        val mercuryLabelView = mercuryLabelView ?: return
        mercuryLabelView.text = mercuryLabelView.context.getString(R.string.products_action_mercury)
        val visible = typesToShow.contains(ProductLabelType.MERCURY)
                && product.meta.isMercury

        mercuryLabelView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun invalidateCashbackLabelView(
            product: Product,
            isCashBackAvailable: Boolean,
            typesToShow: List<ProductLabelType>
    ) {
        val cashbackLabelView = cashbackLabelView ?: return
        cashbackLabelView.text = "+ %s".format(product.cashBack.toAmount(true))
        // All five conditions must hold, so a zero cashback hides the label even when cashback is
        // available.
        val visible = typesToShow.contains(ProductLabelType.CASHBACK)
                && isCashBackAvailable
                && product.cashBack != 0f
                && product.isEnabled
                && product.isExist

        cashbackLabelView.visibility = if (visible) View.VISIBLE else View.GONE
    }


    /**
     * Each constant pairs a text color resource with a background color resource, and getLabelView
     * turns them into a label view.
     */
    @Suppress("unused")
    enum class ProductLabelType(
            val value: String, @ColorRes val textColorRes: Int, @ColorRes val backgroundColorRes: Int
    ) {
        DISCOUNT("0", R.color.gray_4d4d4d, R.color.yellow_fcd751),
        ACTION("1", R.color.white, R.color.red_e74537),
        FROM_NUMBER("2", R.color.white, R.color.red_e74537),
        CASHBACK("3", R.color.white, R.color.green_95cf5f),
        MERCURY("4", R.color.white, R.color.orange_ff7a00),
        TRUE_SIGN("5", R.color.white, R.color.orange_ff7a00),
        EXPIRATION("6", R.color.white, R.color.violet);

        /**
         * Returns a new view on every call. The text appearance is applied first so that the
         * explicit 12sp size and the colors set after it override any size or color from the
         * style. Views start GONE until an invalidate method shows them.
         */
        fun getLabelView(context: Context): MaterialTextView {
            val view = MaterialTextView(context)
            TextViewCompat.setTextAppearance(view, R.style.RegularText)
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            view.setTextColor(context.getCompatColor(textColorRes))
            view.setBackgroundColor(context.getCompatColor(backgroundColorRes))
            view.setCornerRadius(2.dp)
            view.setPadding(4.dp, 1.dp, 4.dp, 1.dp)
            view.visibility = View.GONE
            return view
        }
    }
}
