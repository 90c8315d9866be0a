/*
 * Shows one order's details and lets the user act on them. The view model's order, receipts,
 * template-result and success-message streams are observed, and each new order redraws the state
 * badge, the amounts, the invoice and waybill buttons, the properties and the product rows list.
 * The payment-invoice and waybill buttons work in two stages: with no request yet they open a
 * dialog that asks the view model to send one, and once the request is DONE they download its
 * response file. When write-storage permission is missing, the download URL waits in
 * currentFileUrl until the permission result arrives. The permission launcher is registered in
 * onCreate, before the fragment starts, as the Activity Result API requires.
 */
package com.welvalin.ui.screen.order.details

import android.Manifest.permission
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentOrderDetailsBinding
import com.welvalin.databinding.ItemOrderRowBinding
import com.welvalin.databinding.LayoutSuccessSnackbarBinding
import com.welvalin.domain.model.DetailedOrder
import com.welvalin.domain.model.DetailedOrderRow
import com.welvalin.domain.model.InvoiceRequestState
import com.welvalin.domain.model.InvoiceRequestSubject
import com.welvalin.domain.model.OrderState
import com.welvalin.ui.base.BaseAdapter
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.ui.dialog.EmailInputtingDialog
import com.welvalin.ui.dialog.GetCertificatesDialog
import com.welvalin.ui.dialog.GetInvoiceDialog
import com.welvalin.ui.dialog.SuccessDialog
import com.welvalin.ui.dialog.TemplateEditDialog
import com.welvalin.ui.dialog.invoices.InvoicesDialog
import com.welvalin.ui.screen.order.receipts.OrderReceiptsArgs
import com.welvalin.ui.screen.product.detail.ProductDetailArgs
import com.welvalin.utils.extensions.DateFormats
import com.welvalin.utils.extensions.downloadFile
import com.welvalin.utils.extensions.getCompatColor
import com.welvalin.utils.extensions.orFalse
import com.welvalin.utils.extensions.orZero
import com.welvalin.utils.extensions.showSnackbar
import com.welvalin.utils.extensions.toAmount
import com.welvalin.utils.extensions.toText
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.Date

class OrderDetailsFragment :
    BaseFragment<FragmentOrderDetailsBinding, OrderDetailsViewModel>(R.layout.fragment_order_details) {

    private val args by navArgs<OrderDetailsFragmentArgs>()
    override val binding by viewBinding(FragmentOrderDetailsBinding::bind)
    /**
     * Koin builds the view model with args.data as its parameter, so the navigation arguments are
     * read when the view model is first used.
     */
    override val viewModel: OrderDetailsViewModel by viewModel { parametersOf(args.data) }
    override val withBottomNavigation = true

    /**
     * Stays null until onCreate registers it; prepareDownloadFile launches it through a safe call.
     */
    private var storagePermissionLauncher: ActivityResultLauncher<String>? = null
    /**
     * Holds the URL waiting for the permission result. The download started from the result
     * callback is given a callback that resets it to null.
     */
    var currentFileUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        storagePermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    // Downloads the URL stored by prepareDownloadFile, since the result callback
                    // receives only the grant flag.
                    requireContext().downloadFile(currentFileUrl) { currentFileUrl = null }
                } else if (!isGranted && !shouldShowRequestPermissionRationale(permission.WRITE_EXTERNAL_STORAGE)) {
                    showNeedStoragePermissionAlert()
                }
            }
    }

    /**
     * Without permission the URL is stored and the request is launched, and the result callback
     * finishes the download. With permission the download starts at once and currentFileUrl is
     * left unchanged. A null URL is passed through as is.
     */
    private fun prepareDownloadFile(url: String?) {
        if (!hasPermission(permission.WRITE_EXTERNAL_STORAGE)) {
            currentFileUrl = url
            storagePermissionLauncher?.launch(permission.WRITE_EXTERNAL_STORAGE)
        } else {
            requireContext().downloadFile(url)
        }
    }

    /**
     * Built lazily on the first access from initOrderRowsView. Tapping a row opens product detail
     * with ProductDetailArgs(item.id) under the "data" key.
     */
    private val orderRowsAdapter: BaseAdapter<DetailedOrderRow, ItemOrderRowBinding> by lazy {
        BaseAdapter(
            inflate = { inflater, parent -> ItemOrderRowBinding.inflate(inflater, parent, false) },
            holderFactory = { OrderProductHolder(it) },
            onItemClick = { item, _ ->
                navigateSafe(
                    R.id.orderDetailsToProductDetailGraph,
                    bundleOf("data" to ProductDetailArgs(item.id))
                )
            }
        )
    }

    override fun FragmentOrderDetailsBinding.initView(view: View, savedInstanceState: Bundle?) {
        // A placeholder title is shown until handleOrderDetail replaces it with the order number
        // and date.
        initToolbar(appbar.toolbar, HomeIcon.BACK, getString(R.string.order_detail_title_empty))
        initGetCertsButton()
        initGetPaymentInvoiceButton()
        initGetWayBillButton()
        initPayExtraButton()
        initDebitDocsView()
        initInvoicesButton()
        initTemplateButton()
        initRetryButton()
        initRecipesButton()
        initOrderRowsView()
    }

    private fun initGetCertsButton() {
        // With a known profile email, the user confirms sending to it and updateProfile is false.
        // Otherwise the user types an address, which is passed with updateProfile true.
        binding.getCertificatesButton.setOnClickListener {
            if (viewModel.userEmail.isNotEmpty()) {
                GetCertificatesDialog.show(
                    fm = requireActivity().supportFragmentManager,
                    email = viewModel.userEmail,
                    onSettingsShow = {
                        navigateSafe(OrderDetailsFragmentDirections.orderDetailsToSettingsDetailGraph())
                    },
                    onSend = {
                        viewModel.makeOrderCertArchive(viewModel.userEmail, updateProfile = false)
                    }
                )
            } else {
                EmailInputtingDialog(requireContext()) {
                    viewModel.makeOrderCertArchive(it, updateProfile = true)
                }.show()
            }
        }
    }

    private fun initGetPaymentInvoiceButton() {
        binding.getPaymentInvoiceButton.setOnClickListener {
            // Taps before the order has loaded are ignored.
            val order = viewModel.order.value ?: return@setOnClickListener

            // A null request state opens the request dialog. A DONE state downloads the response
            // href. A NEW state does nothing on tap, and invalidateInvoiceButtons labels the
            // button as waiting.
            if (order.paymentInvoiceRequest?.state == null) {
                GetInvoiceDialog.show(
                    fm = requireActivity().supportFragmentManager,
                    title = getString(R.string.get_invoice_title_invoice),
                    order = order,
                    onSend = {
                        viewModel.sendInvoiceRequest(InvoiceRequestSubject.PAYMENT_INVOICE)
                    }
                )
            } else if (order.paymentInvoiceRequest?.state == InvoiceRequestState.DONE) {
                val exportResult = order.paymentInvoiceRequest?.response
                prepareDownloadFile(exportResult?.href)
            }
        }
    }

    private fun initGetWayBillButton() {
        binding.getWayBillButton.setOnClickListener {
            val order = viewModel.order.value ?: return@setOnClickListener

            // Same three-state flow as the payment invoice, for the waybill request.
            if (order.wayBillRequest?.state == null) {
                GetInvoiceDialog.show(
                    fm = requireActivity().supportFragmentManager,
                    title = getString(R.string.get_invoice_title_delivery_note),
                    order = order,
                    onSend = {
                        viewModel.sendInvoiceRequest(InvoiceRequestSubject.WAY_BILL)
                    }
                )
            } else if (order.wayBillRequest?.state == InvoiceRequestState.DONE) {
                val exportResult = order.wayBillRequest?.response
                prepareDownloadFile(exportResult?.href)
            }
        }
    }

    private fun initPayExtraButton() {
        binding.payExtraButton.setOnClickListener {
            // Navigates only for a non-empty link; invalidateAmountViews hides the button under
            // the same condition.
            viewModel.order.value?.paymentLink
                ?.takeIf { it.isNotEmpty() }
                ?.let { navigateSafe(OrderDetailsFragmentDirections.toPayWeb(it)) }
        }
    }

    private fun initDebitDocsView() {
        // Visibility is set once, from isAgent, and is not updated when the order changes.
        binding.debitDocsView.isVisible = viewModel.isAgent
        binding.debitDocsView.setOnClickListener {
            // Each elvis return inside the argument list drops the click before navigating if the
            // client or the number is missing.
            navigateSafe(
                OrderDetailsFragmentDirections.toDebitDocs(
                    viewModel.order.value?.client ?: return@setOnClickListener,
                    viewModel.order.value?.number ?: return@setOnClickListener
                )
            )
        }
    }

    private fun initInvoicesButton() {
        binding.invoicesButton.setOnClickListener {
            val invoices = viewModel.order.value?.invoices
            // Also guarded by invalidateInvoicesButton, which shows the button only for non-empty
            // invoices in DELIVERY or DONE state.
            if (!invoices.isNullOrEmpty()) {
                InvoicesDialog.show(requireActivity().supportFragmentManager, invoices)
            }
        }
    }

    private fun initTemplateButton() {
        binding.templateButton.setOnClickListener {
            // The dialog opens with an empty template name, and the entered name goes to
            // toTemplateAction.
            TemplateEditDialog(requireContext(), "") { templateName ->
                viewModel.toTemplateAction(templateName)
            }.show()
        }
    }

    private fun initRetryButton() {
        binding.retryButton.setOnClickListener { viewModel.repeatOrder() }
    }

    private fun initRecipesButton() {
        binding.recipesButton.setOnClickListener {
            // Both receipts and an order number are required. The "" and listOf() fallbacks below
            // only satisfy the nullable types after this check.
            if (!viewModel.orderReceipts.value.isNullOrEmpty() &&
                viewModel.order.value?.number.isNullOrEmpty().not()
            ) {
                navigateSafe(
                    OrderDetailsFragmentDirections.toOrderReceipts(
                        OrderReceiptsArgs(
                            orderNumber = viewModel.order.value?.number ?: "",
                            receipts = viewModel.orderReceipts.value ?: listOf()
                        )
                    )
                )
            }
        }
    }

    private fun initOrderRowsView() {
        binding.orderRowsView.adapter = orderRowsAdapter
    }

    /**
     * A null order changes nothing, so whatever loading state is on screen stays.
     */
    private fun handleOrderDetail(order: DetailedOrder?) {
        if (order != null) {
            binding.shimmerLayout.root.isVisible = false
            binding.contentLayout.isVisible = true

            val orderTitle = getString(R.string.order_detail_title, order.number)
            // The creation time is converted to Date and formatted; with no creation date the
            // subtitle is empty.
            val orderSubtitle = order.createdAt?.let {
                Date(it.time).toText(DateFormats.SIMPLE)
            }.orEmpty()
            initToolbar(binding.appbar.toolbar, HomeIcon.BACK, orderTitle, orderSubtitle)
            invalidateStateViews(order)
            invalidateAmountViews(order)
            invalidateInvoiceButtons(order)
            invalidatePropertyViews(order)
            invalidatePercentView(order)
            invalidateInvoicesButton(order)
            // Replaces the adapter's rows with this order's rows on every update.
            orderRowsAdapter.items(order.rows)
        }
    }

    private fun invalidateStateViews(order: DetailedOrder) {
        // The state enum supplies the name, text colour and background tint resources for the
        // badge.
        binding.stateView.text = getString(order.state.nameRes)
        binding.stateView.setTextColor(requireContext().getCompatColor(order.state.fontColorRes))
        binding.stateView.backgroundTintList =
            ColorStateList.valueOf(requireContext().getCompatColor(order.state.bgColorRes))

        binding.foreignView.isVisible = order.isForeign
    }

    private fun invalidateAmountViews(order: DetailedOrder) {
        binding.amountView.text = order.displayPrice?.toText().orEmpty()

        // orZero treats a null paid sum as 0, so the line is hidden unless something was actually
        // paid.
        binding.paidByCardView.isVisible = order.paidSum.orZero() > 0.0
        binding.paidByCardView.text = getString(
            R.string.order_paid_by_card,
            order.paidSum.toAmount(true)
        )

        // An extra sum such as 150.0 shows the changed-amount block and labels the pay button for
        // the extra payment. A null or 0 sum hides the block and uses the plain card-payment
        // label.
        val isAmountChanged = order.extraPaymentSum.orZero() > 0.0
        binding.amountChangedLayout.isVisible = isAmountChanged
        binding.amountChangedView.text = getString(
            R.string.order_amount_changed,
            order.extraPaymentSum.toAmount(true)
        )

        binding.payExtraButton.isVisible = order.paymentLink.isNullOrEmpty().not()
        binding.payExtraButton.text = getString(
            when (isAmountChanged) {
                true -> R.string.button_pay_extra_card
                false -> R.string.button_pay_card
            }
        )
    }

    private fun invalidateInvoiceButtons(order: DetailedOrder) {
        // The payment invoice is offered in every state except CANCELED and CONTRACTING, and its
        // divider follows the button.
        val showGetPaymentInvoice = with(order.state) {
            this != OrderState.CANCELED && this != OrderState.CONTRACTING
        }
        binding.getPaymentInvoiceButton.isVisible = showGetPaymentInvoice
        binding.getPaymentInvoiceDividerView.isVisible = showGetPaymentInvoice
        // Icon and text follow the click handler's stages: null to request, NEW waiting, DONE to
        // download.
        when (order.paymentInvoiceRequest?.state) {
            null -> {
                binding.getPaymentInvoiceButton.setIconResource(R.drawable.ic_invoice)
                binding.getPaymentInvoiceButton.text = getString(R.string.order_get_payment_invoice)
            }

            InvoiceRequestState.NEW -> {
                binding.getPaymentInvoiceButton.setIconResource(R.drawable.ic_time_24x24)
                binding.getPaymentInvoiceButton.text = getString(R.string.order_wait_payment_invoice)
            }

            InvoiceRequestState.DONE -> {
                binding.getPaymentInvoiceButton.setIconResource(R.drawable.ic_download_24x24)
                binding.getPaymentInvoiceButton.text = getString(R.string.order_download_payment_invoice)
            }
        }

        // The waybill is offered only for DONE orders.
        val showGetWayBill = with(order.state) {
            this == OrderState.DONE
        }
        binding.getWayBillButton.isVisible = showGetWayBill
        binding.getWayBillDividerView.isVisible = showGetWayBill
        when (order.wayBillRequest?.state) {
            null -> {
                binding.getWayBillButton.setIconResource(R.drawable.ic_invoice)
                binding.getWayBillButton.text = getString(R.string.order_get_way_bill)
            }

            InvoiceRequestState.NEW -> {
                binding.getWayBillButton.setIconResource(R.drawable.ic_time_24x24)
                binding.getWayBillButton.text = getString(R.string.order_wait_way_bill)
            }

            InvoiceRequestState.DONE -> {
                binding.getWayBillButton.setIconResource(R.drawable.ic_download_24x24)
                binding.getWayBillButton.text = getString(R.string.order_download_way_bill)
            }
        }
    }

    private fun invalidatePropertyViews(order: DetailedOrder) {
        binding.dateLabelView.isVisible = order.deliveryDate != null
        // pickup selects pickup or delivery wording. The label and the date are both hidden when
        // deliveryDate is null.
        binding.dateLabelView.text = when (order.pickup) {
            true -> getString(R.string.order_detail_pickup_date)
            false -> getString(R.string.order_detail_delivery_date)
        }
        binding.dateView.isVisible = order.deliveryDate != null
        binding.dateView.text = order.deliveryDate?.toText(DateFormats.SIMPLE)

        binding.vendorView.isVisible = order.vendorName.isNullOrEmpty().not()
        binding.vendorView.text = order.vendorName

        binding.clientView.isVisible = order.clientName.isNullOrEmpty().not()
        binding.clientView.text = order.clientName

        // isNullOrBlank hides whitespace-only notes, while vendor and client use isNullOrEmpty and
        // would show whitespace.
        binding.commentLabelView.isVisible = order.note.isNullOrBlank().not()
        binding.commentView.isVisible = order.note.isNullOrBlank().not()
        binding.commentView.text = order.note
    }

    private fun invalidatePercentView(order: DetailedOrder) {
        // toInt() drops any fraction, so 87.9 reads 87%. The view is hidden when the percentage is
        // null.
        binding.percentView.isVisible = (order.completionPercentage != null)
        binding.percentView.text = getString(
            R.string.order_detail_percent,
            "${order.completionPercentage?.toInt().orZero()}%"
        )
    }

    private fun invalidateInvoicesButton(order: DetailedOrder) {
        // Requires at least one invoice and a DELIVERY or DONE state; in any other case the button
        // is hidden.
        val visible =
            order.invoices.isNotEmpty() &&
                    (order.state == OrderState.DELIVERY || order.state == OrderState.DONE)
        binding.invoicesButton.isVisible = visible
    }

    override fun observeViewModel() {
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are added
        // again for a new view.
        super.observeViewModel()

        viewModel.templateCreateSuccess.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess.orFalse()) {
                SuccessDialog.show(
                    fm = requireActivity().supportFragmentManager,
                    label = getString(R.string.template_create_success)
                )
            }
        }

        viewModel.orderReceipts.observe(viewLifecycleOwner) {
            // Visibility depends only on the receipts; the click handler also checks the order
            // number.
            binding.recipesButton.isVisible = it.isNotEmpty()
        }

        viewModel.order.observe(viewLifecycleOwner) {
            handleOrderDetail(it)
        }

        // Every success message shows a custom snackbar with its icon turned on.
        viewModel.successMessage.observe(viewLifecycleOwner) { message ->
            binding.root.showSnackbar({ inflater, parent ->
                LayoutSuccessSnackbarBinding.inflate(inflater, parent, false).apply {
                    applyImageView.isVisible = true
                    messageView.text = message
                }
            })
        }
    }
}
