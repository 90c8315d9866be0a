/*
 * Renders one store card with its visit status. The init block inflates the child layout when the
 * view is built. Assigning the model then hands the store-with-status value to the block given to
 * later, which fills the bound child views.
 */
package com.telranex.lib3.ui.scene.storeSfaDetails.android.view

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
import com.telranex.lib3.databinding.AtViewStoreSfaBinding

internal class StoreCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr),
    ModelView<TelranexStoreWithVisitStatus>,
    BindingView<AtViewStoreSfaBinding> {

    /**
     * The binding is created lazily with this view as its root, so read it only after the init
     * block below has inflated the layout.
     */
    override val boundView: AtViewStoreSfaBinding by ViewBindingLazy(AtViewStoreSfaBinding::class.java) { this }

    /**
     * Most child views take the whole store object. The segment, status and store-type views take
     * only the single value they show.
     */
    override var model: TelranexStoreWithVisitStatus by later { storeWithSfaVisit ->
        val store = storeWithSfaVisit.store
        with(boundView) {
            segment.model = store.segment
            address.model = store
            title.model = store
            storeId.model = store
            distance.model = store
            status.model = storeWithSfaVisit.sfaVisitStatus
            storeType.model = store.storeType
        }
    }

    init {
        inflateChild(R.layout.at_view_store_sfa)
    }
}
