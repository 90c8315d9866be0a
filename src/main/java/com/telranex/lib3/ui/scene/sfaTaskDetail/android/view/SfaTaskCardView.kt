/*
 * Shows a retail task card by inflating its layout into this vertical LinearLayout, then passing
 * each assigned task-with-store model to the title, address and footer child views.
 */
package com.telranex.lib3.ui.scene.sfaTaskDetail.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.telranex.common.adapter.ModelView
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskWithStore
import com.telranex.lib3.databinding.AtViewSfaTaskBinding

class SfaTaskCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), ModelView<TelranexRetailTaskWithStore>, BindingView<AtViewSfaTaskBinding> {

    override val boundView: AtViewSfaTaskBinding by ViewBindingLazy(AtViewSfaTaskBinding::class.java) { this }

    /**
     * The block given to later receives each assigned model and pushes it into the bound child
     * views, so they stay empty until a model is set.
     */
    override var model by later<TelranexRetailTaskWithStore> { model ->
        model.retailTask.run {
            boundView.title.setModel(model)
            boundView.address.setModel(model)
            // The footer gets only the inner retail task, not the store wrapper.
            boundView.footer.setModel(model.retailTask)
        }
    }

    init {
        orientation = VERTICAL
        inflateChild(R.layout.at_view_sfa_task)
    }
}
