/*
 * Renders one SkuItem as a list row. It implements AdapterModelView and BindingView, and its
 * layout comes from an AtViewItemSkuBinding created lazily with this view as the root. The block
 * given to `later` takes the assigned SkuItem and copies its title, description and tinyName into
 * the binding. It then either loads the remote miniature into the image or shows a fixed
 * placeholder.
 */
package com.telranex.lib3.ui.scene.skuviewer.android.adapter

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.telranex.common.adapter.AdapterModelView
import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.photo.preview.ImagePreview
import com.telranex.lib3.R
import com.telranex.lib3.databinding.AtViewItemSkuBinding
import com.telranex.lib3.ui.scene.skuviewer.SkuViewerContract.SkuItem
import com.telranex.lib3.ui.toolkit.DefaultImageLoader

class SkuViewerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), AdapterModelView<SkuItem>, BindingView<AtViewItemSkuBinding> {

    override val boundView: AtViewItemSkuBinding by ViewBindingLazy(AtViewItemSkuBinding::class.java) { this }

    override var viewHolder: MultiTypeViewHolder? = null

    override var model: SkuItem by later { skuItem ->
        boundView.run {
            title.text = skuItem.title
            description.text = skuItem.description
            tinyName.text = skuItem.tinyName

            // The else branch sets a fixed drawable, so a row whose item has no miniature never
            // keeps an image from an earlier item.
            if (skuItem.miniatureUrl != null) {
                DefaultImageLoader.loadImage(ImagePreview.Remote(skuItem.miniatureUrl))
                    .into(image)
            } else {
                image.setImageResource(R.drawable.at_ic_no_photo)
            }

        }
    }
}
