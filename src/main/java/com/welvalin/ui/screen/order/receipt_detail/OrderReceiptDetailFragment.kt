/*
 * Shows one receipt from the navigation arguments in a WebView that loads its link. The toolbar
 * title combines the receipt number with its date formatted as date and time, and a back icon is
 * shown. A share menu item passes the same link to a chooser, and the fragment hides bottom
 * navigation.
 */
package com.welvalin.ui.screen.order.receipt_detail

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentOrderReceiptDetailBinding
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.utils.extensions.DateFormats
import com.welvalin.utils.extensions.showChooser
import com.welvalin.utils.extensions.toText
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderReceiptDetailFragment : BaseFragment<FragmentOrderReceiptDetailBinding, OrderReceiptDetailViewModel>(
    R.layout.fragment_order_receipt_detail
) {

    override val binding: FragmentOrderReceiptDetailBinding by viewBinding()
    override val viewModel by viewModel<OrderReceiptDetailViewModel>()

    override val withBottomNavigation: Boolean = false
    private val args: OrderReceiptDetailFragmentArgs by navArgs()

    override fun FragmentOrderReceiptDetailBinding.initView(view: View, savedInstanceState: Bundle?) {
        initToolbar(
            toolbar = appbar.toolbar,
            titleText = getString(R.string.order_receipt_detail_title, args.receipt.number, args.receipt.date?.toText(DateFormats.DATE_TIME)),
            homeIcon = HomeIcon.BACK
        )

        with(orderReceiptWebView) {
            // Wide viewport together with overview mode lets the page fit the screen width, zoom
            // stays available, and DOM storage lets pages that need web storage work.
            settings.apply {
                setSupportZoom(true)
                loadWithOverviewMode = true
                domStorageEnabled = true
                useWideViewPort = true
            }
            loadUrl(args.receipt.link)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The share item is added to whatever menu the base class has already inflated.
        inflater.inflate(R.menu.menu_share, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_share -> {
                // Returning true marks the share item as handled, and any other item goes to the
                // base class.
                showChooser(args.receipt.link)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
