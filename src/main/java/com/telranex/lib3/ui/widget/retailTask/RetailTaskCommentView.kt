/*
 * Shows the comment padded on all sides, or a fixed placeholder string when there is no comment.
 */
package com.telranex.lib3.ui.widget.retailTask

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.telranex.common.adapter.ModelView
import com.telranex.lib3.R

/**
 * The comment of the task's iteration, or the hint that there is none yet.
 */
class RetailTaskCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs), ModelView<String> {

    override var model: String? = null
        set(value) {
            field = value
            // A null, empty or whitespace-only comment shows the placeholder, while the field
            // keeps the raw value.
            text = if (value.isNullOrBlank()) {
                resources.getString(R.string.at_retail_task_details_comment_exist_not)
            } else {
                value
            }
        }

    init {
        // Converts 16 density-independent pixels to pixels; for example, a density of 2.625 gives
        // 42 px.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        // Runs the setter once, so the placeholder shows before any model is bound.
        model = null
    }
}
