/*
 * Row view for one error product. Assigning the model fills the name, the brand, the picture or a
 * letter placeholder, and the placement box. A click on the row publishes a Select event with that
 * model through its view holder, and the fragment turns that event into navigation.
 */
package com.telranex.lib3.ui.scene.reportplanogram.errorproducts.android.adapter

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.AdapterModelView
import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.photo.preview.ImagePreview
import com.telranex.lib3.databinding.AtViewItemReportPlanogramErrorProductBinding
import com.telranex.lib3.ui.scene.reportplanogram.errorproducts.ReportPlanogramErrorProductsContract.ErrorProduct
import com.telranex.lib3.ui.toolkit.DefaultImageLoader

internal class ReportPlanogramErrorProductItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayoutCompat(context, attrs),
    AdapterModelView<ErrorProduct>,
    BindingView<AtViewItemReportPlanogramErrorProductBinding> {

    override val boundView: AtViewItemReportPlanogramErrorProductBinding by ViewBindingLazy(
        AtViewItemReportPlanogramErrorProductBinding::class.java
    ) { this }
    override var viewHolder: MultiTypeViewHolder? = null

    override var model: ErrorProduct by later { product ->
        with(boundView) {
            productName.text = product.name
            brandName.text = product.brand
            // Without a picture the placeholder shows the product's first letter
            imagePlaceholder.isVisible = product.miniatureUrl == null
            // An empty name leaves the placeholder empty, since take(1) then returns an empty
            // string.
            imagePlaceholder.text = product.name.take(1)
            // The old picture is cleared before loading, so a reused row never shows the previous
            // product's image. It stays empty when there is no URL.
            image.setImageDrawable(null)
            product.miniatureUrl?.let { DefaultImageLoader.loadImage(ImagePreview.Remote(it)).into(image) }
            // The placement box is hidden when there is no error data and filled only when there
            // is.
            productPlaceInfoContainer.isVisible = product.errorData != null
            product.errorData?.let { productPlaceInfoContainer.setErrorData(it) }
        }
    }

    init {
        setOnClickListener {
            viewHolder?.publishEvent(AdapterEvent.Select(model))
        }
    }
}
