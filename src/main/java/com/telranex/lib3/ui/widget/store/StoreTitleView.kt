/*
 * Shows a store's name as one line of larger text, ellipsized at the end when it does not fit.
 */
package com.telranex.lib3.ui.widget.store

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.telranex.common.adapter.ModelView
import com.telranex.lib3.api.data.model.store.TelranexStore
import com.telranex.lib3.styling.R

class StoreTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), ModelView<TelranexStore> {

    override var model: TelranexStore? = null
        set(value) {
            field = value
            // A store with no name shows "-", while a null model leaves the text null and the view
            // blank.
            text = value?.let { it.name ?: "-" }
        }

    init {
        textSize = 16f
        setTextColor(ContextCompat.getColor(context, R.color.at_gray_100))
        ellipsize = TextUtils.TruncateAt.END
        textAlignment = TEXT_ALIGNMENT_VIEW_START
        // setLines fixes the height at exactly one line, even when the text is null.
        setLines(1)
    }
}
