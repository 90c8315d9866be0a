/*
 * Shows one task iteration as a row whose status label and background reflect whether the
 * iteration succeeded or failed. Assigning model picks a string and a drawable from the status,
 * then writes the label and the background together, so both are replaced on every bind.
 */
package com.telranex.lib3.ui.scene.sfaTaskDetail.android.adapter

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

class SfaTaskIterationItemView : ConstraintLayout, AdapterModelView<TelranexRetailTaskIteration>, BindingView<AtViewItemRetailTaskIterationBinding> {

    override var viewHolder: MultiTypeViewHolder? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Unlike the attachment and action rows, no click listener is installed, so taps on an
     * iteration row publish no adapter event.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override val boundView: AtViewItemRetailTaskIterationBinding by ViewBindingLazy(AtViewItemRetailTaskIterationBinding::class.java) { this }

    /**
     * Only SUCCEEDED and FAILED set a label and background. For any other status, the
     * state text and the row background are cleared.
     */
    override var model: TelranexRetailTaskIteration by later {
        var textResId: Int? = null
        var backgroundResId: Int? = null
        when (model.status) {
            TelranexRetailTask.TelranexSfaStatus.SUCCEEDED -> {
                textResId = R.string.at_retail_task_status_succeeded
                backgroundResId = R.drawable.at_bg_iteration_success
            }

            TelranexRetailTask.TelranexSfaStatus.FAILED -> {
                textResId = R.string.at_retail_task_status_failed
                backgroundResId = R.drawable.at_bg_iteration_failed
            }

            else -> Unit
        }

        // A null id sets the text to null, which the TextView shows as empty, so a recycled row
        // does not keep the previous label.
        boundView.state.text = textResId?.let { context.getString(it) }

        // Resource id 0 removes the background; a row first bound to FAILED and then to another
        // status loses the failed background.
        setBackgroundResource(backgroundResId ?: 0)
    }
}
