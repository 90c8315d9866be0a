/*
 * Shows a store's address in up to three lines, ellipsized at the end. Setting model reformats the
 * text at once, putting the city name in front unless the address already names it.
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

class StoreAddressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), ModelView<TelranexStore> {

    override var model: TelranexStore? = null
        set(value) {
            field = value
            text = value?.let { formatAddress(it) }
        }

    init {
        textSize = 13f
        setTextColor(ContextCompat.getColor(context, R.color.at_gray_100))
        isSingleLine = false
        maxLines = 3
        ellipsize = TextUtils.TruncateAt.END
    }

    private fun formatAddress(store: TelranexStore): CharSequence? {
        // With no address, only the city name is shown; with neither, the text is null.
        val address = store.address ?: return store.city?.name
        val cityName = store.city?.name

        // The check ignores case, so "12 Main St, Springfield" with city "springfield" stays as
        // is, while "12 Main St" with city "Springfield" becomes "Springfield, 12 Main St".
        return if (cityName == null || address.lowercase().contains(cityName.lowercase())) {
            address
        } else {
            "$cityName, $address"
        }
    }
}
