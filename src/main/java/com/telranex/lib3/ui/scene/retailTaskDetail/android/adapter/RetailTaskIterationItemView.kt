/*
 * Shows one iteration of a retail task as a row whose state label and background follow its
 * status. The block given to later maps the status to a pair of string and drawable resources and
 * applies both, so only SUCCEEDED and FAILED produce a label and a background.
 */
package com.telranex.lib3.ui.scene.retailTaskDetail.android.adapter

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.telranex.common.adapter.AdapterModelView
import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTask
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskIteration
import com.telranex.lib3.databinding.AtViewItemRetailTaskIterationBinding

class RetailTaskIterationItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    AdapterModelView<TelranexRetailTaskIteration>,
    BindingView<AtViewItemRetailTaskIterationBinding> {

    /**
     * No click listener is set in this view, so it publishes no adapter events.
     */
    override var viewHolder: MultiTypeViewHolder? = null
    override val boundView: AtViewItemRetailTaskIterationBinding by ViewBindingLazy(
        AtViewItemRetailTaskIterationBinding::class.java
    ) { this }
    override var model: TelranexRetailTaskIteration by later {
        // Each branch yields a (label, background) pair; any other status gives null to null,
        // which makes both values nullable. For example, FAILED gives the failed string and the
        // failed background.
        val (text, resId) = when (model.status) {
            TelranexRetailTask.TelranexSfaStatus.SUCCEEDED -> R.string.at_retail_task_status_succeeded to R.drawable.at_bg_iteration_success
            TelranexRetailTask.TelranexSfaStatus.FAILED -> R.string.at_retail_task_status_failed to R.drawable.at_bg_iteration_failed
            else -> null to null
        }
        // With a null label the state text is cleared.
        boundView.state.text = text?.let { context.getString(it) }
        // With no background resource the background is cleared.
        setBackgroundResource(resId ?: 0)
    }
}
