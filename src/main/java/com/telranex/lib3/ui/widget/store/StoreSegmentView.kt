/*
 * Binds a store segment model and shows its name as small grey text.
 */
package com.telranex.lib3.ui.widget.store

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.telranex.common.adapter.ModelView
import com.telranex.lib3.api.data.model.store.TelranexStoreSegment
import com.telranex.lib3.styling.R

/**
 * The store's segment by name; hidden when the store has none.
 */
class StoreSegmentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), ModelView<TelranexStoreSegment> {

    override var model: TelranexStoreSegment? = null
        set(value) {
            field = value
            // A null model or name clears the text; the view is hidden while the name is null or
            // blank and shown again when a non-blank name arrives.
            text = value?.name
            isVisible = !value?.name.isNullOrBlank()
        }

    init {
        textSize = 12f
        // Set after the superclass constructor, so this size and colour override the layout's
        // values.
        setTextColor(ContextCompat.getColor(context, R.color.at_gray_40))
    }
}
