/*
 * Row view for the list header, bound through the generated view binding of its layout. Assigning
 * the model writes the error name and the product count into that binding.
 */
package com.telranex.lib3.ui.scene.reportplanogram.errorproducts.android.adapter

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import com.telranex.common.adapter.AdapterModelView
import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.lib3.databinding.AtViewItemReportPlanogramErrorAlternativeBinding
import com.telranex.lib3.ui.scene.reportplanogram.errorproducts.ReportPlanogramErrorProductsContract.ErrorHeader

class ReportPlanogramErrorHeaderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayoutCompat(context, attrs),
    AdapterModelView<ErrorHeader>,
    BindingView<AtViewItemReportPlanogramErrorAlternativeBinding> {

    /**
     * The binding is created lazily, with this view itself as its root.
     */
    override val boundView: AtViewItemReportPlanogramErrorAlternativeBinding by ViewBindingLazy(
        AtViewItemReportPlanogramErrorAlternativeBinding::class.java
    ) { this }
    override var viewHolder: MultiTypeViewHolder? = null

    override var model: ErrorHeader by later {
        boundView.errorName.text = it.errorName
        // The count is shown as plain digits, so 12 becomes "12".
        boundView.errorItemsCount.text = it.productsCount.toString()
    }
}
