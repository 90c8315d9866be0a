/*
 * Renders one matrix product row and reports taps on it as a selection. Binding a product sets its
 * name and shows the description only when there is one. It loads the miniature image from its
 * remote URL, or clears the image when there is no URL. A tap publishes a select event for the
 * current model through the view holder, if one is attached.
 */
package com.telranex.lib3.ui.scene.matrix.android.adapter

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.AdapterModelView
import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.photo.preview.ImagePreview
import com.telranex.lib3.databinding.AtViewItemMatrixProductBinding
import com.telranex.lib3.ui.scene.matrix.MatrixContract
import com.telranex.lib3.ui.toolkit.DefaultImageLoader

class MatrixProductItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), AdapterModelView<MatrixContract.Product>, BindingView<AtViewItemMatrixProductBinding> {

    override val boundView by ViewBindingLazy(AtViewItemMatrixProductBinding::class.java) { this }

    override var viewHolder: MultiTypeViewHolder? = null

    override var model by later<MatrixContract.Product> { matrixProduct ->
        boundView.apply {
            name.text = matrixProduct.name
            // A null description hides the field and also sets its text to null, so no text from a
            // previous product stays behind.
            description.isVisible = matrixProduct.description != null
            description.text = matrixProduct.description
            // Copied into a local value so the null check allows a smart cast for the load call.
            val imageUrl = matrixProduct.miniatureUrl
            if (imageUrl != null) {
                DefaultImageLoader.loadImage(ImagePreview.Remote(imageUrl)).into(image)
            } else {
                // Clearing the drawable stops a reused view from still showing the previous
                // product's image when this product has no miniature.
                image.setImageDrawable(null)
            }
        }
    }

    init {
        setOnClickListener {
            // Sends the product bound at tap time. Nothing is published while viewHolder is null.
            viewHolder?.publishEvent(AdapterEvent.Select(model))
        }
    }
}
