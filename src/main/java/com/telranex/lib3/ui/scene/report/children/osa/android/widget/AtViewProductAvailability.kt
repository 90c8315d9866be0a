/*
 * Fills one product's availability cell: its text is either the facing count against the plan or a
 * found/absent label, and its colour grades how the product meets the plan.
 */
package com.telranex.lib3.ui.scene.report.children.osa.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.telranex.lib3.R
import com.telranex.lib3.ui.scene.report.children.osa.ReportOsaContract.OsaProduct

/**
 * Whether a product of the plan is on the shelf: found or absent by SKU, or its facings against
 * the plan.
 */
class AtViewProductAvailability @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
    }

    fun show(product: OsaProduct, showFacing: Boolean, isSourcePalomna: Boolean) {
        text = if (showFacing) {
            resources.getString(R.string.at_template_sos_fact_proportion, product.actual, product.plan)
        } else {
            resources.getString(if (product.isFound) R.string.at_l_assortment_ok else R.string.at_l_assortment_absent)
        }
        // A Palomna source always takes its own colour; otherwise a found product with actual at
        // least plan is success, a found but short one is warning (actual 2, plan 3), and a
        // product not found is error even when actual reaches plan.
        val color = when {
            isSourcePalomna -> com.telranex.lib3.styling.R.color.at_palomna_values
            product.actual >= product.plan && product.isFound -> com.telranex.lib3.styling.R.color.at_success
            product.isFound -> com.telranex.lib3.styling.R.color.at_warning
            else -> com.telranex.lib3.styling.R.color.at_error
        }
        setTextColor(ContextCompat.getColor(context, color))
    }
}
