/*
 * Pages through a retail task's image attachments in a ViewPager2. Setting the model installs a
 * new adapter and page callback when there are attachments, and hides the whole view otherwise.
 * Each page is a TaskImageAttachmentView that ViewHolder.onBind feeds an ImageAttachmentsProxy.
 * The counter text follows the selected page, and the zoom action sends a Select event for the
 * current attachment to the single subscriber set through subscribeForEvents.
 */
package com.telranex.lib3.ui.scene.retailTaskDetail.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.telranex.common.adapter.ModelView
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.gone
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.common.general.ui.view.show
import com.telranex.common.photo.glide.GlideImageLoader
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskAttachment
import com.telranex.lib3.databinding.AtViewImageAttachmentsPagerBinding
import com.telranex.lib3.ui.scene.retailTaskDetail.android.dto.ImageAttachmentsDataPack
import com.telranex.lib3.ui.scene.retailTaskDetail.android.dto.ImageAttachmentsProxy

class TaskImageAttachmentsPagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), BindingView<AtViewImageAttachmentsPagerBinding>,
    ModelView<ImageAttachmentsDataPack> {

    private var eventsSubscriber: ((Event) -> Unit)? = null

    override val boundView: AtViewImageAttachmentsPagerBinding by ViewBindingLazy(AtViewImageAttachmentsPagerBinding::class.java) { this }
    override var model: ImageAttachmentsDataPack? = null
        set(value) {
            field = value
            // A null model or an empty list hides the view. Otherwise the counter starts at page 1
            // of the new list.
            if (value != null && value.attachments.isNotEmpty()) {
                configurePager(value.imageLoader)
                setCounter(boundView.counter, 1)
                show()
            } else {
                gone()
            }
        }

    init {
        inflateChild(R.layout.at_view_image_attachments_pager)
        with(boundView) {
            zoomAction.setOnClickListener {
                // This picks the attachment under the pager's current page. Nothing is sent while
                // no subscriber is set.
                model?.attachments?.get(pager.currentItem)?.run {
                    eventsSubscriber?.invoke(Event.Select(this))
                }
            }
        }
    }

    fun setIsUserInput(isUse: Boolean) {
        if (isUse) {
            // Swiping is allowed only with two or more attachments. For example, one attachment
            // gives 1 > 1, which is false, so the pager stays fixed even when isUse is true.
            boundView.pager.isUserInputEnabled = (model?.attachments?.size ?: 0) > 1
        } else {
            boundView.pager.isUserInputEnabled = false
        }
    }

    fun subscribeForEvents(subscriber: (Event) -> Unit) {
        // Only one subscriber is kept, and a later call replaces the earlier one.
        eventsSubscriber = subscriber
    }

    private fun configurePager(imageLoader: GlideImageLoader) {
        with(boundView.pager) {
            adapter = Adapter(imageLoader)
            setPageSelector(this)
        }
    }

    private fun setPageSelector(pager: ViewPager2) {
        pager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // position is zero-based, so selecting the second page shows 2.
                    setCounter(boundView.counter, position + 1)
                }
            }
        )
    }

    private fun setCounter(
        counter: TextView,
        currentCount: Int,
    ) {
        // The format gets the current page and the total. With a null model the total argument is
        // null.
        counter.text = counter.context.resources.getString(
            R.string.at_app_management_send_photo_count,
            currentCount,
            model?.attachments?.size
        )
        // The counter is only shown when there is more than one attachment
        model?.attachments?.let {
            counter.visibility = if (it.size > 1) View.VISIBLE else View.GONE
        }
    }

    private inner class Adapter(
        private val imageLoader: GlideImageLoader,
    ) : RecyclerView.Adapter<ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.at_view_item_image_attachment, parent, false)
            // This cast relies on the item layout's root being a TaskImageAttachmentView. Any
            // other root throws ClassCastException.
            return ViewHolder(view as TaskImageAttachmentView, imageLoader)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.onBind(model?.attachments?.get(position))
        }

        /**
         * A null model counts as zero pages.
         */
        override fun getItemCount(): Int = model?.attachments?.size ?: 0
    }

    private class ViewHolder(
        val view: TaskImageAttachmentView,
        private val imageLoader: GlideImageLoader,
    ) : RecyclerView.ViewHolder(view) {
        fun onBind(attachment: TelranexRetailTaskAttachment?) {
            // Each bind gives the page view a new proxy. Its model delegate then loads that
            // attachment's image with this adapter's loader.
            view.model = ImageAttachmentsProxy(
                attachment = attachment,
                loader = imageLoader
            )
        }
    }

    sealed class Event {
        /**
         * This is sent by the zoom action and carries the attachment shown when it was tapped.
         */
        data class Select(
            val model: TelranexRetailTaskAttachment,
        ) : Event()
    }
}
