/*
 * Shows a store's external ID through a string template, in small light-gray text.
 */
package com.telranex.lib3.ui.widget.store

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.telranex.common.adapter.ModelView
import com.telranex.lib3.api.data.model.store.TelranexStore
import com.telranex.lib3.styling.R

class StoreIdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), ModelView<TelranexStore> {
    override var model: TelranexStore? = null
        set(value) {
            field = value
            // A null model or a null externalId leaves the text null, so nothing is shown.
            text = value
                ?.externalId
                ?.let {
                    // The template is loaded without arguments and filled by String.format with
                    // the default locale, so a template needing more than this one argument would
                    // throw.
                    resources.getString(com.telranex.lib3.R.string.at_template_store_external_id).format(it)
                }
        }

    init {
        textSize = 12f
        setTextColor(ContextCompat.getColor(context, R.color.at_gray_40))
    }
}
