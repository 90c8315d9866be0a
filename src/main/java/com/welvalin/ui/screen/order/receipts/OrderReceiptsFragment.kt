/*
 * Shows an order's receipts as a tappable list, with no bottom navigation. The order number and
 * receipts come from navigation arguments. The toolbar shows the number with a back icon, and a
 * tap on a row opens that receipt's detail screen.
 */
package com.welvalin.ui.screen.order.receipts

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentOrderReceiptsBinding
import com.welvalin.databinding.ItemOrderReceiptBinding
import com.welvalin.ui.base.BaseAdapter
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderReceiptsFragment :
    BaseFragment<FragmentOrderReceiptsBinding, OrderReceiptsViewModel>(
        R.layout.fragment_order_receipts
    ) {

    override val viewModel: OrderReceiptsViewModel by viewModel()

    override val binding: FragmentOrderReceiptsBinding by viewBinding(FragmentOrderReceiptsBinding::bind)

    private val args: OrderReceiptsFragmentArgs by navArgs()

    override val withBottomNavigation: Boolean = false

    override fun FragmentOrderReceiptsBinding.initView(view: View, savedInstanceState: Bundle?) {
        initToolbar(appbar.toolbar, HomeIcon.BACK, args.data.orderNumber)
        // The adapter gets its own mutable copy of the argument list. The click position is
        // ignored because the tapped receipt is passed on directly.
        receiptsView.adapter = BaseAdapter(
            inflate = { inflater, parent -> ItemOrderReceiptBinding.inflate(inflater, parent, false) },
            holderFactory = ::OrderReceiptHolder,
            items = args.data.receipts.toMutableList()
        ) { receipt, _ ->
            navigateSafe(OrderReceiptsFragmentDirections.toOrderReceiptDetail(receipt))
        }
    }

}
