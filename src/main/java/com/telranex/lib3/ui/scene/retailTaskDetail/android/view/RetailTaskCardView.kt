/*
 * Shows a retail task together with its store as a vertical card. The init block inflates the
 * at_view_retail_task layout into this LinearLayout, and boundView gives typed access to that
 * layout. Assigning model hands the whole task-with-store model to the title and address child
 * views and only the task part to the footer.
 */
package com.telranex.lib3.ui.scene.retailTaskDetail.android.view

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
import com.telranex.lib3.databinding.AtViewRetailTaskBinding

internal class RetailTaskCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle), ModelView<TelranexRetailTaskWithStore>,
    BindingView<AtViewRetailTaskBinding> {

    override val boundView: AtViewRetailTaskBinding by ViewBindingLazy(AtViewRetailTaskBinding::class.java) { this }

    override var model: TelranexRetailTaskWithStore by later { model ->
        model.retailTask.also { task ->
            boundView.apply {
                title.setModel(model)
                address.setModel(model)
                // The footer gets only retailTask, not the store.
                footer.setModel(task)
            }
        }
    }

    init {
        orientation = VERTICAL
        inflateChild(R.layout.at_view_retail_task)
    }
}
