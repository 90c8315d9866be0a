/*
 * A small grey text line showing the store address of a retail task that comes with its store.
 */
package com.telranex.lib3.ui.widget.retailTask

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskWithStore
import com.telranex.lib3.styling.R

/**
 * The address of the task's store; hidden when the store or its address is not known.
 */
class RetailTaskAddressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setModel(model: TelranexRetailTaskWithStore) {
        // A missing store or address sets null text and hides the view; a blank address also hides
        // it, even though its text is set.
        text = model.store?.address
        isVisible = !model.store?.address.isNullOrBlank()
    }

    init {
        // These run after the superclass constructor has applied the attributes, so they override
        // any size or colour set in the layout.
        textSize = 12f
        setTextColor(ContextCompat.getColor(context, R.color.at_gray_40))
    }
}
