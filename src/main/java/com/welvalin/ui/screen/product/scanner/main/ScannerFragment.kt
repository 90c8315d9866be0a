/*
 * Runs a camera barcode scanner and shows what it finds. Each decoded code's text goes to
 * viewModel.search, and the scannedProducts results are shown in one of three dialogs. The scanner
 * is in single-scan mode, so each dialog's close callback restarts the preview to scan again. The
 * camera preview starts in onResume and its resources are released in onPause.
 */
package com.welvalin.ui.screen.product.scanner.main

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.welvalin.R
import com.welvalin.databinding.FragmentScannerBinding
import com.welvalin.ui.base.CartActionsFragment
import com.welvalin.ui.dialog.scanner.ProductNotFoundDialog
import com.welvalin.ui.dialog.scanner.ScannedProductsDialog
import com.welvalin.ui.dialog.vendor.VendorSelectDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class ScannerFragment : CartActionsFragment<FragmentScannerBinding, ScannerViewModel>(
    R.layout.fragment_scanner, true
) {

    override val binding: FragmentScannerBinding by viewBinding(FragmentScannerBinding::bind)

    override val viewModel: ScannerViewModel by viewModel()

    override val withBottomNavigation: Boolean = false

    override val onGoToConfirmAge: (age: Int) -> Unit = { age ->
        navigateSafe(ScannerFragmentDirections.toConfirmAge(age))
    }

    override val onGoProductDetail: (args: Bundle) -> Unit = { args ->
        navigateSafe(R.id.scannerToProductDetailGraph, args)
    }

    /**
     * Assigned in initView and used by onResume, onPause and every dialog callback to restart the
     * preview.
     */
    lateinit var codeScanner: CodeScanner

    /**
     * Keeps the open products dialog so that later results only refresh its list instead of
     * opening a second dialog.
     */
    private var scannedProductsDialog: ScannedProductsDialog? = null

    override fun FragmentScannerBinding.initView(view: View, savedInstanceState: Bundle?) {

        // Closes the products dialog when product details are opened.
        onShowProductDetails = {
            scannedProductsDialog?.dismiss()
        }

        codeScanner = CodeScanner(requireContext(), scannerView).apply {
            camera = CodeScanner.CAMERA_BACK
            formats = CodeScanner.ALL_FORMATS

            autoFocusMode = AutoFocusMode.SAFE
            // In single mode the preview stops after one decode, so each path below must call
            // startPreview to resume scanning.
            scanMode = ScanMode.SINGLE
            isAutoFocusEnabled = true
            isFlashEnabled = false

            decodeCallback = DecodeCallback {
                // The result handling runs on the UI thread because it changes dialog state and
                // calls the view model.
                requireActivity().runOnUiThread {
                    // Clearing the reference before searching makes the next non-empty result open
                    // a fresh dialog.
                    scannedProductsDialog = null
                    viewModel.search(it.text)
                }
            }
            errorCallback = ErrorCallback {
                requireActivity().runOnUiThread {
                    // Every camera error, not only a denied permission, leads to the no-permission
                    // screen.
                    navigateSafe(ScannerFragmentDirections.toNoCameraPermission())
                }
            }
        }

        scannerView.setOnClickListener {
            // Tapping the scanner view restarts a stopped preview by hand.
            codeScanner.startPreview()
        }
        closeView.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.scannedProducts.observe(viewLifecycleOwner) { products ->
            if (products == null) {
                return@observe
            }
            // An empty result with no vendor selected shows the plain not-found dialog. An empty
            // result with a vendor also offers to change the vendor.
            if (products.isEmpty() && viewModel.selectedVendor == null) {
                ProductNotFoundDialog.show(requireActivity().supportFragmentManager) {
                    codeScanner.startPreview()
                }
            } else if (products.isEmpty() && viewModel.selectedVendor != null) {
                ProductNotFoundDialog.showSpecificVendor(
                    requireActivity().supportFragmentManager,
                    viewModel.selectedVendor?.name ?: "",
                    {
                        VendorSelectDialog.show(
                            requireActivity().supportFragmentManager,
                            viewModel.vendors.value ?: emptyList(),
                            viewModel.selectedVendor
                        ) {
                            // The new vendor is stored and scanning resumes, but the last code is
                            // not searched again.
                            viewModel.setVendor(it)
                            codeScanner.startPreview()
                        }
                    },
                    {
                        codeScanner.startPreview()
                    }
                )
            } else if (products.isNotEmpty()) {
                productsAdapter.submitList(products)
                // If the dialog is already open, the submitted list updates it in place.
                if (scannedProductsDialog == null) {
                    scannedProductsDialog =
                        ScannedProductsDialog.show(requireActivity().supportFragmentManager, productsAdapter) {
                            codeScanner.startPreview()
                        }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        codeScanner.startPreview()
    }

    override fun onPause() {
        // Camera resources are released before the base pause runs.
        codeScanner.releaseResources()
        super.onPause()
    }

}
