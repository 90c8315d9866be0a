/*
 * Card view that shows one store with its visit status by handing parts of a
 * TelranexStoreWithVisitStatus to the child views of the at_view_store layout. The layout is
 * inflated into this ConstraintLayout in init, and the binding resolves the children from it.
 * Assigning model then pushes the store, its segment and type, the visit status and the counter
 * info into those children.
 */
package com.telranex.lib3.ui.scene.storedetails.android.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.telranex.common.adapter.ModelView
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.store.TelranexStoreWithVisitStatus
import com.telranex.lib3.api.data.model.visit.TelranexDefaultVisitStatus
import com.telranex.lib3.databinding.AtViewStoreBinding
import com.telranex.lib3.ui.widget.store.StoreVisitCountersView

class StoreCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr),
    ModelView<TelranexStoreWithVisitStatus>,
    BindingView<AtViewStoreBinding> {

    override val boundView: AtViewStoreBinding by ViewBindingLazy(AtViewStoreBinding::class.java) { this }

    /**
     * The block receives the assigned wrapper as it. The store, not the wrapper, goes to the
     * address, title, id and distance views, while the counters view gets the whole wrapper.
     */
    override var model: TelranexStoreWithVisitStatus by later {
        val store = it.store
        with(boundView) {
            segment.model = store.segment
            address.model = it.store
            title.model = it.store
            storeId.model = it.store
            distance.model = it.store
            // visitStatus must be an TelranexDefaultVisitStatus; any other type fails this cast with
            // ClassCastException.
            status.model = it.visitStatus as TelranexDefaultVisitStatus
            storeType.model = it.store.storeType
            counters.model = StoreVisitCountersView.CounterInfo.StoreDetailsCounterInfo(it)
        }
    }

    init {
        inflateChild(R.layout.at_view_store)
    }
}
