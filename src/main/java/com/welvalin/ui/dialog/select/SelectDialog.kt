/*
 * Shows a titled bottom-anchored list built by chaining any number of adapters into one
 * ConcatAdapter. Each SelectableAdapter gets a listener: a selection in it clears the selection in
 * the other selectable adapters and dismisses the dialog, so only the adapter just chosen from
 * keeps a selection. Adapters that are not SelectableAdapter are shown but take no part in this.
 * The title and adapters come only through the constructor.
 */
package com.welvalin.ui.dialog.select

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.welvalin.R
import com.welvalin.databinding.DialogSelectBinding
import com.welvalin.ui.base.BaseDialog
import com.welvalin.ui.base.selectable_adapter.SelectableAdapter
import com.welvalin.utils.extensions.dp
import com.welvalin.utils.extensions.getCompatColor

class SelectDialog(
    @StringRes private val titleResId: Int,
    private val adapters: List<RecyclerView.Adapter<*>>
) : BaseDialog<DialogSelectBinding>(R.layout.dialog_select) {

    /**
     * Allows creation without arguments, for example when the fragment is recreated; such an
     * instance has title id 0 and no items.
     */
    constructor() : this(0, emptyList())

    companion object {

        // The vararg order is the display order, because ConcatAdapter shows its adapters in list
        // order.
        fun show(fm: FragmentManager, @StringRes titleResId: Int, vararg adapters: RecyclerView.Adapter<*>) {
            SelectDialog(titleResId, adapters.toList()).show(fm, SelectDialog::class.java.name)
        }
    }

    override val gravity = Gravity.BOTTOM
    override val binding by viewBinding(DialogSelectBinding::bind)

    /**
     * Lazy because requireContext() needs an attached fragment; the decoration is first built when
     * initItemsView adds it.
     */
    private val itemsDividerDecoration by lazy {
        MaterialDividerItemDecoration(requireContext(), MaterialDividerItemDecoration.VERTICAL).apply {
            dividerColor = requireContext().getCompatColor(R.color.blue_gray)
            dividerThickness = 1.dp
            // A divider is also drawn after the last item.
            isLastItemDecorated = true
        }
    }

    override fun DialogSelectBinding.initView(view: View, savedInstanceState: Bundle?) {
        initTitleView()
        initItemsView()
    }

    private fun initTitleView() = with(binding) {
        titleView.text = getString(titleResId)
        closeView.setOnClickListener {
            dismiss()
        }
    }

    private fun initItemsView() = with(binding) {
        // Selecting an item in one adapter clears the selection in all others and closes the dialog
        adapters.forEachIndexed { index, adapter ->
            if (adapter is SelectableAdapter<*, *>) {
                adapter.setOnSelectedListener {
                    // The index captured for this adapter tells unselectOtherAdapters which
                    // adapter to leave selected.
                    unselectOtherAdapters(selectAdapterIndex = index)
                    dismiss()
                }
            }
        }
        itemsView.adapter = ConcatAdapter(adapters)
        itemsView.addItemDecoration(itemsDividerDecoration)
    }

    /**
     * Adapters are compared by index, so the one at selectAdapterIndex is skipped and every other
     * SelectableAdapter is cleared.
     */
    private fun unselectOtherAdapters(selectAdapterIndex: Int) {
        adapters.forEachIndexed { index, adapter ->
            if (selectAdapterIndex != index) {
                if (adapter is SelectableAdapter<*, *>) {
                    adapter.unselect()
                }
            }
        }
    }
}
