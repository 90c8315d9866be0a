/*
 * Shows one SKU in a fullscreen-height fragment: product name, brand, image, shelf number, a title
 * chosen by the presenter, and an optional barcode dialog. Button clicks go only to the injected
 * presenter, which drives the display back through the show and disable methods of
 * SkuViewerContract.View. Every binding access goes through requireView(), so these methods may
 * only be called while the fragment has a view. onViewCreated stores the barcode button's layout
 * params. showSku later either swaps them for full-width params or puts them back, depending on
 * whether a photo exists.
 */
package com.telranex.lib3.ui.scene.skuviewer.android.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.telranex.common.barcode.contract.Barcode
import com.telranex.common.barcode.contract.BarcodeType
import com.telranex.common.barcode.zxing.DefaultEan13Drawer
import com.telranex.common.barcode.zxing.DefaultEan8Drawer
import com.telranex.common.extensions.android.ui.view.setFullscreenHeight
import com.telranex.common.extensions.android.ui.view.setFullBrightness
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.messenger.impl.defaultMessenger
import com.telranex.common.mvp.ControlsGroup
import com.telranex.common.mvp.data.getArgumentsForPresenter
import com.telranex.common.photo.preview.ImagePreview
import com.telranex.lib3.R
import com.telranex.lib3.common.messenger.Messenger
import com.telranex.lib3.databinding.AtFragmentSkuViewerBinding
import com.telranex.lib3.databinding.AtViewItemBarcodeBinding
import com.telranex.lib3.di.scopetree.app.marker.TelranexLibInjectable
import com.telranex.lib3.ui.scene.reportplanogram.error.ErrorType
import com.telranex.lib3.ui.scene.reportplanogram.error.ErrorTypeData
import com.telranex.lib3.ui.scene.skuviewer.SkuViewerContract
import com.telranex.lib3.ui.toolkit.DefaultImageLoader
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import androidx.fragment.app.Fragment

class SkuViewerFragment :
    Fragment(R.layout.at_fragment_sku_viewer),
    SkuViewerContract.View,
    BindingView<AtFragmentSkuViewerBinding>,
    TelranexLibInjectable {

    @Inject
    override lateinit var presenter: SkuViewerContract.Presenter

    @Inject
    override lateinit var router: SkuViewerContract.Router

    override val boundView: AtFragmentSkuViewerBinding by ViewBindingLazy(AtFragmentSkuViewerBinding::class.java) {
        requireView()
    }

    override val messenger: Messenger by defaultMessenger()

    /**
     * Holds the layout params from the layout file so that showSku can restore them after
     * replacing them. It stays null until onViewCreated runs.
     */
    private var barcodeButtonParams: ViewGroup.LayoutParams? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.setFullscreenHeight(requireActivity())
        boundView.run {
            // This must run before any showSku call; otherwise the stored value would be the
            // full-width params instead of the original ones.
            barcodeButtonParams = viewBarcodeButton.layoutParams
            previousButton.setOnClickListener { presenter.onMoveLeftButtonClick() }
            nextButton.setOnClickListener { presenter.onMoveRightButtonClick() }
            viewBarcodeButton.setOnClickListener { presenter.onShowBarcodeButtonClick() }
            viewPhotoButton.setOnClickListener {
            }
        }
    }

    override fun enableControls(enabled: Boolean, controls: ControlsGroup) {
    }

    /**
     * Only hides the arrows; their click listeners stay attached.
     */
    override fun disableSkuNavigation() {
        boundView.run {
            previousButton.isVisible = false
            nextButton.isVisible = false
        }
    }

    override fun attachPresenter() {
        presenter.onAttach(this, getArgumentsForPresenter())
    }

    override fun showTitleByString(titleString: String) {
        boundView.title.text = titleString
    }

    /**
     * The title text comes from the string resource carried by the given ErrorType.
     */
    override fun showTitleByRes(type: ErrorType) {
        boundView.title.text = resources.getString(type.stringRes)
    }

    override fun showDuplicatedProductTitle() {
        boundView.title.text = resources.getString(com.telranex.lib3.R.string.at_realogram_product_id_duplicated_title)
    }

    override fun showDefaultTitle() {
        boundView.title.text = resources.getString(com.telranex.lib3.R.string.at_sku)
    }

    /**
     * Clears the image first, so the previous SKU's bitmap does not remain when the new item has
     * no miniature or while it loads. The barcode button is shown only when the item has a
     * barcode.
     */
    override fun showSku(item: SkuViewerContract.SkuItem, hasPhoto: Boolean) {
        boundView.run {
            productName.text = item.description
            productBrand.text = item.brand
            productImage.setImageBitmap(null)
            if (item.miniatureUrl != null) {
                DefaultImageLoader.loadImage(ImagePreview.Remote(item.miniatureUrl))
                    .into(productImage)
            }
            viewBarcodeButton.isVisible = item.barcode != null
            // With no photo, the barcode button gets full width and zero margins. Example: an item
            // with hasPhoto=false widens it, then a later item with hasPhoto=true gets the saved
            // params back.
            if (!hasPhoto) {
                viewBarcodeButton.layoutParams = LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                ).also {
                    it.setMargins(0, 0, 0, 0)
                }
            } else {
                barcodeButtonParams?.let { viewBarcodeButton.layoutParams = it }
            }

            // The shelf text is set only when planShelfNum exists, and the next line hides the
            // field otherwise, so text left from an earlier SKU is never shown.
            item.planShelfNum?.let {
                boundView.productShelf.text = getString(R.string.at_shelf_num, it)
            }
            boundView.productShelf.isVisible = item.planShelfNum != null
        }
    }

    /**
     * This hides the shelf field that showSku may have made visible. A later showSku call sets the
     * shelf visibility again but leaves this container visible.
     */
    override fun showProductPlaceErrorInfo(errorProductData: ErrorTypeData) {
        boundView.run {
            productPlaceInfoContainer.setErrorData(errorProductData)
            productPlaceInfoContainer.isVisible = true
            productShelf.isVisible = false
        }
    }

    /**
     * A null barcode leaves the barcode view and text as inflated, and the dialog still opens.
     */
    override fun showProductBarcodeDialog(bc: Barcode?) {
        val view = AtViewItemBarcodeBinding.inflate(layoutInflater)
        view.barcodeView.apply {
            bc?.let {
                setCustomDrawer(
                    if (bc.type == BarcodeType.EAN_8) {
                        DefaultEan8Drawer()
                    } else {
                        DefaultEan13Drawer()
                    },
                    bc.type
                )
                barcode = bc
            }
        }
        bc?.value?.let { view.barcodeText.text = it }
        // The context is null when the fragment is detached, and in that case no dialog is built.
        context?.let {
            // The transparent background lets the inflated barcode layout alone define how the
            // dialog looks.
            MaterialAlertDialogBuilder(it, com.telranex.lib3.styling.R.style.TelranexMaterialAlertDialog)
                .setBackground(ColorDrawable(Color.TRANSPARENT))
                .setView(view.root)
                .create()
                .apply {
                    window?.setFullBrightness()
                }
                .show()
        }
    }
}
