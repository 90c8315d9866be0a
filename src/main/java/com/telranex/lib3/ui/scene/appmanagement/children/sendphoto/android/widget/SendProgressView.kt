/*
 * Shows one sending counter as a row. The layout is inflated into this frame when the view is
 * built, and setModel writes the counter's title and its done-of-total text.
 */
package com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.android.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.lib3.R
import com.telranex.lib3.databinding.AtViewSendProgressBinding
import com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.android.dto.SendCounter

/**
 * One counter of the sending: its title and how many of the total are done.
 */
class SendProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), BindingView<AtViewSendProgressBinding> {

    /**
     * Lazy and bound to the frame itself, so it finds the children that init inflates.
     */
    override val boundView: AtViewSendProgressBinding by ViewBindingLazy(AtViewSendProgressBinding::class.java) { this }

    init {
        inflateChild(R.layout.at_view_send_progress)
    }

    fun setModel(counter: SendCounter) {
        boundView.title.setText(counter.type.title)
        // complete and total fill the format string in that order, for example 3 and 10.
        boundView.counter.text = resources.getString(
            R.string.at_app_management_send_photo_count,
            counter.complete,
            counter.total,
        )
    }
}
