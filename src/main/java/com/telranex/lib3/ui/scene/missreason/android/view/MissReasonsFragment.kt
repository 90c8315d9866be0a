/*
 * Shows one product (name, thumbnail, optional barcode) together with a radio list of miss reasons
 * built at runtime and an optional comment, and passes the chosen reason to the injected
 * presenter. The presenter drives the screen: attachPresenter attaches it and requests the
 * reasons, and it calls back into showMissReasons, showProduct, setProductsCount and the other
 * view methods. Each radio button's id is the reason's id, so a checked button can be mapped back
 * to its reason on submit. Between onResume and onPause a keyboard listener shrinks the root view
 * while the soft keyboard is open and restores full-screen height when it closes.
 */
package com.telranex.lib3.ui.scene.missreason.android.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.telranex.common.barcode.contract.Barcode
import com.telranex.common.barcode.contract.BarcodeType
import com.telranex.common.barcode.zxing.DefaultEan13Drawer
import com.telranex.common.barcode.zxing.DefaultEan8Drawer
import com.telranex.common.extensions.android.metrics.dpToPx
import com.telranex.common.extensions.android.ui.view.setFullscreenHeight
import com.telranex.common.extensions.android.ui.view.setFullBrightness
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.gone
import com.telranex.common.general.ui.view.show
import com.telranex.common.general.ui.view.trimmedOrNull
import com.telranex.common.messenger.impl.defaultMessenger
import com.telranex.common.mvp.ControlsGroup
import com.telranex.common.mvp.data.getArgumentsForPresenter
import com.telranex.common.photo.preview.ImagePreview
import com.telranex.common.router.DefaultTelranexActivityRouter
import com.telranex.common.router.support.defaultRouter
import com.telranex.common.rx.DisposableTrashCan
import com.telranex.common.rx.SimpleDisposableTrashCan
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.missreason.TelranexMissReason
import com.telranex.lib3.common.messenger.Messenger
import com.telranex.lib3.common.utils.KeyboardUtils
import com.telranex.lib3.databinding.AtFragmentMissReasonsBinding
import com.telranex.lib3.databinding.AtViewItemBarcodeLargeBinding
import com.telranex.lib3.di.scopetree.app.marker.TelranexLibInjectable
import com.telranex.lib3.ui.scene.missreason.MissReasonsContract
import com.telranex.lib3.ui.toolkit.DefaultImageLoader
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject

class MissReasonsFragment
    : Fragment(R.layout.at_fragment_miss_reasons),
    MissReasonsContract.View,
    BindingView<AtFragmentMissReasonsBinding>,
    DisposableTrashCan by SimpleDisposableTrashCan(),
    TelranexLibInjectable {

    @Inject
    override lateinit var presenter: MissReasonsContract.Presenter

    override val boundView: AtFragmentMissReasonsBinding by ViewBindingLazy(
        AtFragmentMissReasonsBinding::class.java
    ) { requireView() }

    override val router: DefaultTelranexActivityRouter by defaultRouter()

    override val messenger: Messenger by defaultMessenger()

    // Copy of the last list given to showMissReasons; submit looks up the checked button id in it,
    // so an id with no matching reason makes submit do nothing.
    private var initialMissReasons: List<TelranexMissReason> = emptyList()

    // Kept in a field so that onPause removes the same instance that onResume added.
    private val keyboardListener = object : KeyboardUtils.SoftKeyboardToggleListener {
        override fun onToggleSoftKeyboard(isVisible: Boolean, keyboardHeight: Int) {
            updateViewHeight(isVisible, keyboardHeight)
        }
    }

    // Any check change enables submit, including the programmatic check in
    // setMissReasonWithIdAndComment; showMissReasons disables it again whenever the list is
    // rebuilt.
    inner class SelectListener : RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
            boundView.submit.isEnabled = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sets the full-screen height that updateViewHeight later reduces and restores.
        view.setFullscreenHeight(requireActivity())
        with(boundView) {
            reasons.setOnCheckedChangeListener(SelectListener())
            previousButton.setOnClickListener { presenter.onMoveLeftButtonClick() }
            nextButton.setOnClickListener { presenter.onMoveRightButtonClick() }
            submit.setOnClickListener {
                submit()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        KeyboardUtils.addKeyboardToggleListener(requireActivity(), keyboardListener)
    }

    override fun onPause() {
        KeyboardUtils.removeKeyboardToggleListener(keyboardListener)
        super.onPause()
    }

    // Shrinks the view by the keyboard height while the soft keyboard is shown.
    private fun updateViewHeight(isKeyboardOpened: Boolean, keyboardHeight: Int) {
        view?.run {
            if (isKeyboardOpened) {
                // Subtracts from the current height, e.g. 1920 px with an 800 px keyboard gives
                // 1120 px; each open event subtracts from whatever height is current.
                layoutParams.height -= keyboardHeight
                // Assigning the params back to the view makes it apply the changed height.
                layoutParams = layoutParams
            } else {
                // Restores full-screen height directly instead of adding the keyboard height back.
                setFullscreenHeight(requireActivity())
            }
        }
    }

    override fun setProductsCount(count: Int) {
        boundView.title.text = getString(R.string.at_reason_for_absence_with_count, count)
    }

    private fun submit() {
        val checkedReason = boundView.reasons.checkedRadioButtonId
        if (checkedReason == 0) return

        // The checked id is a reason id because showMissReasons set each button's id that way; if
        // no reason matches, the presenter is not called.
        val selected =
            initialMissReasons.firstOrNull { it.id == checkedReason } ?: return
        val comment = boundView.comment.trimmedOrNull()
        presenter.onMissReasonSelected(selected, comment)
    }

    override fun attachPresenter() {
        // Attach comes first so the presenter has its view and arguments before it loads reasons.
        presenter.onAttach(this, getArgumentsForPresenter())
        presenter.onLoadMissReasons()
    }

    override fun disableProductsNavigation() {
        with(boundView) {
            previousButton.gone()
            nextButton.gone()
        }
    }

    override fun enableControls(enabled: Boolean, controls: ControlsGroup) {
        // The controls group is ignored; only the submit button is toggled.
        boundView.submit.isEnabled = enabled
    }

    override fun showMissReasons(items: List<TelranexMissReason>) {
        // toList makes a separate list, so later changes to the caller's list do not affect the
        // lookup in submit.
        initialMissReasons = items.toList()
        boundView.submit.isEnabled = false
        // Old buttons are removed and submit stays disabled until the user checks one of the new
        // reasons.
        boundView.reasons.removeAllViews()
        val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        items.forEach { reason ->
            val button = AppCompatRadioButton(requireContext()).apply {
                text = reason.title
                // Using the reason id as the view id lets RadioGroup.check(id) and submit both
                // work with reason ids directly.
                id = reason.id
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                // 16 dp of start padding, converted to pixels for the current display density.
                setPadding(boundView.reasons.dpToPx(16f).toInt(), 0, 0, 0)
                textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            }
            boundView.reasons.addView(button, lp)
        }
    }

    override fun showProduct(item: MissReasonsContract.ProductItem) {
        with(boundView) {
            productName.text = item.title
            // The old image is cleared first, so a product without a miniature URL does not keep
            // showing the previous product's image.
            productImage.setImageDrawable(null)
            item.miniatureUrl?.let {
                DefaultImageLoader.loadImage(ImagePreview.Remote(it)).into(productImage)
            }
            // EAN_8 barcodes get the EAN-8 drawer; every other type is drawn with the EAN-13
            // drawer.
            item.barcode?.let { barcode ->
                barcodeView.setCustomDrawer(
                    if (barcode.type == BarcodeType.EAN_8) {
                        DefaultEan8Drawer()
                    } else {
                        DefaultEan13Drawer()
                    },
                    barcode.type
                )
                barcodeView.barcode = barcode
                barcodeText.text = barcode.value
                barcodeView.setOnClickListener { showProductBarcodeDialog(barcode) }
                barcodeText.isVisible = true
                barcodeView.show()
            } ?: run {
                barcodeText.isVisible = false
                barcodeView.gone()
            }
        }
    }

    override fun setMissReasonWithIdAndComment(id: Int, comment: String?) {
        with(boundView) {
            // Checking the id triggers SelectListener, which enables submit.
            reasons.check(id)
            this.comment.setText(comment)
        }
    }

    override fun showProductBarcodeDialog(barcode: Barcode) {
        // Inflates a separate large barcode layout that is used only inside the dialog.
        AtViewItemBarcodeLargeBinding.inflate(layoutInflater).apply {
            barcodeView.setCustomDrawer(
                if (barcode.type == BarcodeType.EAN_8) {
                    DefaultEan8Drawer()
                } else {
                    DefaultEan13Drawer()
                },
                barcode.type
            )
            // Sets the rotation on the same Barcode instance that was passed in, before it is
            // handed to the large view.
            barcode.rotate = 90
            barcodeView.barcode = barcode
            // With no context, for example after the fragment is detached, no dialog is shown.
            context?.let {
                MaterialAlertDialogBuilder(it, com.telranex.lib3.styling.R.style.TelranexMaterialAlertDialog)
                    .setBackground(ColorDrawable(Color.TRANSPARENT))
                    .setView(root)
                    .create().apply {
                        // Tapping the large barcode dismisses the dialog, and the dialog window's
                        // brightness is set through setFullBrightness.
                        barcodeView.setOnClickListener {
                            dismiss()
                        }
                        window?.setFullBrightness()
                    }.show()
            }
        }
    }
}
