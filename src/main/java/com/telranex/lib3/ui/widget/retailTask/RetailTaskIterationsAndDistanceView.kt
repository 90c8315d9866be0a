/*
 * Builds one line of text from the attempts made out of the allowed maximum and, when present, the
 * distance to the store, with the parts joined by a middle dot.
 */
package com.telranex.lib3.ui.widget.retailTask

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTask

/**
 * The attempts made of the allowed ones and, when known, the distance to the store.
 */
class RetailTaskIterationsAndDistanceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setModel(model: TelranexRetailTask) {
        // Takes the larger of the size of the iterations list and the model's stored count; for
        // example, 2 listed iterations and a count of 3 show 3.
        val iterations = maxOf(model.iterations.size, model.iterationsСount)
        // A missing maximum is shown as 0.
        val parts = mutableListOf(
            "${resources.getString(R.string.at_iterations)}: $iterations " +
                "${resources.getString(R.string.at_iterations_from)} ${model.maxIterations ?: 0}"
        )
        // With no distance, only the iterations part remains and no separator is added.
        model.distanceToStore?.let { parts.add(resources.getString(R.string.at_template_distance_km, it)) }
        text = parts.joinToString(" · ")
    }

    init {
        textSize = 12f
        setTextColor(ContextCompat.getColor(context, com.telranex.lib3.styling.R.color.at_gray_40))
    }
}
