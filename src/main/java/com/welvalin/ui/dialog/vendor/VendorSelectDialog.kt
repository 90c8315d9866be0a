/*
 * A full-screen vendor picker. Choosing a row passes that vendor to onSelect and dismisses, the
 * drop button passes null and dismisses, and the close button only dismisses. State comes in
 * through the constructor, which show fills from its arguments. initView wires the adapter and the
 * buttons, and onStart then reshapes the window.
 */
package com.welvalin.ui.dialog.vendor

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.DialogVendorSelectBinding
import com.welvalin.databinding.ItemVendorBinding
import com.welvalin.domain.model.Vendor
import com.welvalin.ui.base.BaseAdapter
import com.welvalin.ui.base.BaseDialog

class VendorSelectDialog(
    private val vendors: MutableList<Vendor>,
    private val selectedVendorId: String?,
    private val onSelect: (Vendor?) -> Unit
) : BaseDialog<DialogVendorSelectBinding>(R.layout.dialog_vendor_select) {

    /**
     * A dialog built through this constructor shows no vendors, hides the drop button and has a
     * no-op callback.
     */
    constructor() : this(mutableListOf(), null, {})

    companion object {
        fun show(
            fm: FragmentManager,
            vendors: List<Vendor>,
            selectedVendor: Vendor?,
            onSelect: (Vendor?) -> Unit
        ) {
            // The cast does not copy, so the adapter holds the caller's list object.
            VendorSelectDialog(vendors as MutableList<Vendor>, selectedVendor?.id, onSelect)
                .show(fm, VendorSelectDialog::class.java.name)
        }
    }


    override val gravity: Int = Gravity.CENTER

    override val binding: DialogVendorSelectBinding by viewBinding(DialogVendorSelectBinding::bind)

    override fun DialogVendorSelectBinding.initView(view: View, savedInstanceState: Bundle?) {
        vendorSelectCloseView.setOnClickListener {
            dismiss()
        }
        vendorSelectListView.adapter = BaseAdapter(
            { inflater, parent -> ItemVendorBinding.inflate(inflater, parent, false) },
            { VendorHolder(it, selectedVendorId) },
            vendors,
            onItemClick = { vendor, _ ->
                onSelect(vendor)
                dismiss()
            }
        )
        // The drop card appears only when show received a selected vendor.
        vendorSelectDropCardView.isVisible = selectedVendorId != null
        vendorSelectDropButton.setOnClickListener {
            onSelect(null)
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // By this point the window exists; if there is no dialog, nothing here runs. Background
        // dimming is removed, the window fills the screen, and it takes the center gravity set
        // above.
        dialog?.window?.run {
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(gravity)
        }
    }
}
