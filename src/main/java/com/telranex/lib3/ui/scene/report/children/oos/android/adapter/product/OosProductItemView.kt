/*
 * Draws one missing-product row and turns taps into adapter events. Binding a model rewrites the
 * name, facings, miss reason, photo and selector. A tap on the row publishes Select; a tap on the
 * selector flips the product's checked state and publishes SelectThirdly.
 */
package com.telranex.lib3.ui.scene.report.children.oos.android.adapter.product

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
import com.telranex.lib3.databinding.AtViewItemOosProductBinding
import com.telranex.lib3.ui.scene.report.children.oos.ReportOosContract.OosProduct
import com.telranex.lib3.ui.toolkit.DefaultImageLoader

/**
 * A missing product: a tap asks its reason; while selectors show, the selector picks it for one
 * reason given to several products.
 */
class OosProductItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), AdapterModelView<OosProduct>, BindingView<AtViewItemOosProductBinding> {

    override val boundView by ViewBindingLazy(AtViewItemOosProductBinding::class.java) { this }
    override var viewHolder: MultiTypeViewHolder? = null

    override var model by later<OosProduct> { product ->
        with(boundView) {
            productName.text = product.name
            facingTitle.setText(product.facingTitleRes)
            // toInt() drops any fraction, so 2.7 facings show as 2.
            facingsCount.text = product.facings.toInt().toString()
            // Both the reason's layout and its text are hidden when there is no reason.
            missReasonLayout.isVisible = product.missReason != null
            missReason.isVisible = product.missReason != null
            missReason.text = product.missReason
            // The no-photo image is set first, so it shows when there is no URL, and a reused row
            // does not keep an earlier product's photo.
            image.setImageResource(R.drawable.at_ic_no_photo)
            product.miniatureUrl?.let { DefaultImageLoader.loadImage(ImagePreview.Remote(it)).into(image) }
            selector.isVisible = product.isShowSelector
            selector.setImageResource(product.checkedState.checkIcon)
        }
    }

    /**
     * The listeners are set once the layout's children are inflated. They read the model at tap
     * time, so they serve every later bind.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        boundView.interactableLayout.setOnClickListener {
            // Historical products ignore taps.
            if (!model.isHistorical) viewHolder?.publishEvent(AdapterEvent.Select(model))
        }
        boundView.selector.setOnClickListener {
            // The new state is written into the model itself and the icon is updated at once,
            // before listeners are told.
            model.checkedState = if (model.checkedState.isCheck) OosProduct.State.Unchecked() else OosProduct.State.Checked()
            boundView.selector.setImageResource(model.checkedState.checkIcon)
            viewHolder?.publishEvent(AdapterEvent.SelectThirdly(model))
        }
    }
}
