/*
 * Shows the retail task's name as 16sp bold text.
 */
package com.telranex.lib3.ui.widget.retailTask

import android.content.Context
import android.util.AttributeSet
import android.graphics.Typeface
import androidx.appcompat.widget.AppCompatTextView
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskWithStore

/**
 * The name of the retail task.
 */
class RetailTaskTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setModel(model: TelranexRetailTaskWithStore) {
        text = model.retailTask.name
    }

    init {
        textSize = 16f
        // Keeps the current typeface family and only adds the bold style.
        setTypeface(typeface, Typeface.BOLD)
    }
}
