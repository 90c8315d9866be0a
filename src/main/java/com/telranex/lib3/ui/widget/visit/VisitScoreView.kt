/*
 * A text view that shows a visit score through a string template next to a start drawable, and
 * stays hidden until it gets a score that is neither null nor empty.
 */
package com.telranex.lib3.ui.widget.visit

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.telranex.common.adapter.ModelView
import com.telranex.common.general.ui.view.setDrawableStart
import com.telranex.lib3.R

class VisitScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr), ModelView<String> {

    init {
        setDrawableStart(R.drawable.at_ic_star)
        // Hidden from the start, so the view takes no space before a model is set.
        isVisible = false
    }

    override var model: String? = null
        set(value) {
            field = value
            text = value?.let { resources.getString(R.string.at_template_visit_score, it) }
            // An empty string still gets formatted into the text but leaves the view hidden; null
            // also clears the text.
            isVisible = value.isNullOrEmpty().not()
        }
}
