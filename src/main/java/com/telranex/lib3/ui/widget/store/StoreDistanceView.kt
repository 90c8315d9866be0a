/*
 * Shows a store's precomputed distance in kilometres with a leading distance icon, and hides
 * itself when the store has no distance.
 */
package com.telranex.lib3.ui.widget.store

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.telranex.common.adapter.ModelView
import com.telranex.common.general.ui.view.setDrawableStart
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.store.TelranexStore

class StoreDistanceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), ModelView<TelranexStore> {

    private val iconRes: Int = R.drawable.at_ic_distance

    override var model: TelranexStore? = null
        set(value) {
            field = value
            // The icon is attached and the string built only when calculatedDistance is non-null.
            // A null model or a null distance gives a null text, which sets the view to GONE so it
            // takes no layout space.
            val distance = value?.calculatedDistance?.let {
                setDrawableStart(iconRes)
                resources.getString(R.string.at_template_distance_km, it)
            }
            text = distance
            visibility = if (distance == null) View.GONE else View.VISIBLE
        }

    init {
        gravity = Gravity.CENTER_VERTICAL
        textSize = 12f
        setTextColor(ContextCompat.getColor(context, com.telranex.lib3.styling.R.color.at_gray_100))
        // compoundDrawablePadding is in pixels, so this gap does not scale with screen density.
        compoundDrawablePadding = 2
    }
}
