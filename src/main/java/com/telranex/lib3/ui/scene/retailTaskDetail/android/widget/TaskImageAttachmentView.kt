/*
 * Shows one image attachment of a retail task. Setting the model, an ImageAttachmentsProxy, passes
 * its attachment and loader to loadImage, which loads the attachment's remote url into the bound
 * image view.
 */
package com.telranex.lib3.ui.scene.retailTaskDetail.android.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.telranex.common.adapter.AdapterModelView
import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.photo.glide.GlideImageLoader
import com.telranex.common.photo.preview.ImagePreview
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskAttachment
import com.telranex.lib3.databinding.AtViewItemImageAttachmentBinding
import com.telranex.lib3.ui.scene.retailTaskDetail.android.dto.ImageAttachmentsProxy

class TaskImageAttachmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), BindingView<AtViewItemImageAttachmentBinding>,
    AdapterModelView<ImageAttachmentsProxy> {

    override val boundView: AtViewItemImageAttachmentBinding by ViewBindingLazy(AtViewItemImageAttachmentBinding::class.java) { this }
    override var viewHolder: MultiTypeViewHolder? = null

    /**
     * The block given to later receives the new proxy and loads its attachment with the loader the
     * proxy carries, so the page holding this view decides which loader is used.
     */
    override var model by later<ImageAttachmentsProxy> { proxy ->
        loadImage(proxy.attachment, proxy.loader)
    }

    private fun loadImage(attachment: TelranexRetailTaskAttachment?, loader: GlideImageLoader) {
        // A null attachment or a null url returns before any load is started.
        val url = attachment?.url ?: return
        loader.loadImage(ImagePreview.Remote(url))
            .into(boundView.image)
    }
}
