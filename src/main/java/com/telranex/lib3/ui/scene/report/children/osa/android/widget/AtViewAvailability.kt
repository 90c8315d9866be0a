package com.telranex.lib3.ui.scene.report.children.osa.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * One value of a product's availability (the actual or the planned one) in
 * at_view_product_availability.
 */
class AtViewAvailability @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
    }
}
