/*
 * Row view for an OSA product. Assigning the model fills in the name, price, picture and
 * availability, and a tap publishes a select event through the owning view holder. The display
 * options default to off and must be set before the model is assigned, since they are read only
 * during that assignment.
 */
package com.telranex.lib3.ui.scene.report.children.osa.android.adapter.product

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.AdapterModelView
import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.photo.preview.ImagePreview
import com.telranex.lib3.R
import com.telranex.lib3.databinding.AtViewItemOsaProductBinding
import com.telranex.lib3.ui.scene.report.children.osa.ReportOsaContract.OsaProduct
import com.telranex.lib3.ui.toolkit.DefaultImageLoader

class OsaProductItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs),
    AdapterModelView<OsaProduct>,
    BindingView<AtViewItemOsaProductBinding> {

    override val boundView by ViewBindingLazy(AtViewItemOsaProductBinding::class.java) { this }
    override var viewHolder: MultiTypeViewHolder? = null

    private var viewAttributes = ViewAttributes(showFacing = false, isSourcePalomna = false)

    /**
     * The placeholder image is set first so a recycled row never keeps the previous product's
     * picture; a non-blank URL then loads over it.
     */
    override var model by later<OsaProduct> { product ->
        with(boundView) {
            name.text = product.name
            // A null price hides the field and leaves its text null.
            price.isVisible = product.price != null
            price.text = product.price?.let { resources.getString(R.string.at_price_with_template, it) }
            image.setImageResource(R.drawable.at_ic_no_photo)
            product.miniatureUrl?.takeIf { it.isNotBlank() }?.let {
                DefaultImageLoader.loadImage(ImagePreview.Remote(it)).into(image)
            }
            availability.show(product, viewAttributes.showFacing, viewAttributes.isSourcePalomna)
        }
    }

    init {
        // Without a view holder, a tap publishes nothing.
        setOnClickListener { viewHolder?.publishEvent(AdapterEvent.Select(model)) }
    }

    fun setViewAttributes(attributes: ViewAttributes) {
        viewAttributes = attributes
    }

    data class ViewAttributes(
        val showFacing: Boolean,
        val isSourcePalomna: Boolean,
    )
}
