/*
 * Vertical list that shows camera errors, with one inflated TextView row per item holding a title
 * and an optional start icon. setErrors replaces whatever was shown before, and clear empties the
 * list.
 */
package com.telranex.lib3.ui.scene.visit.android.widget.camera

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes

import com.telranex.common.general.ui.view.setDrawableStart
import com.telranex.lib3.R

class CameraErrorsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    fun clear() {
        removeAllViews()
    }

    fun setErrors(vararg errors: ErrorItem) {
        clear()

        // Each row is inflated without being attached, so the cast applies to the row itself
        // before it is added. With no errors passed, the view is simply left empty.
        errors.forEach { errorItem ->
            val view = LayoutInflater.from(context).inflate(
                R.layout.at_view_camera_errors_item,
                this,
                false,
            ) as TextView

            view.text = errorItem.title
            view.setDrawableStart(errorItem.icon)
            addView(view)
        }
    }

    /**
     * icon defaults to null and is passed as it is to setDrawableStart.
     */
    data class ErrorItem(
        val title: CharSequence,
        @DrawableRes
        val icon: Int? = null,
    )
}
