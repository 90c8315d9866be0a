/*
 * Shows a bottom sheet that lists product packages so the user can switch the package for an
 * amount. The companion's show builds the dialog and stores three things: the package list with a
 * selected flag, the current amount and the callback. Then it displays the sheet. In initView the
 * sheet attaches a divider and the lazily built adapter, which reads those stored values. A row
 * click converts the stored amount through the chosen package's getCount, passes the result and
 * the package to the callback, and dismisses the sheet.
 */
package com.welvalin.ui.dialog.select_product_package

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.divider.MaterialDividerItemDecoration
import com.welvalin.R
import com.welvalin.databinding.DialogSelectProductPackageBinding
import com.welvalin.databinding.ItemSelectProductPackageBinding
import com.welvalin.domain.model.ProductPackage
import com.welvalin.ui.base.BaseAdapter
import com.welvalin.ui.base.BaseBottomSheetDialog
import com.welvalin.ui.base.BaseViewHolder
import com.welvalin.ui.dialog.TemplateEditDialog
import com.welvalin.utils.extensions.getCompatColor
import com.welvalin.utils.extensions.getDp

class SelectProductPackageDialog :
    BaseBottomSheetDialog<DialogSelectProductPackageBinding>(R.layout.dialog_select_product_package) {

    override val binding: DialogSelectProductPackageBinding by viewBinding()

    /**
     * Each package paired with whether it is the current one; show assigns it before the sheet
     * appears, and it is read once when the adapter is built.
     */
    private lateinit var packages: List<Pair<ProductPackage, Boolean>>
    /**
     * Amount in the previously chosen package, passed to getCount of whichever package is clicked.
     */
    private var countInOldPackage: Float = 0f

    private lateinit var onSelect: (count: Float, productPackage: ProductPackage) -> Unit

    companion object {
        /**
         * Функция для вызова данного окна
         * @param productPackages - Список доступных фасовок
         * @param currentProductPackage - Текущая указанная фасовка
         * @param currentCount - Текущее указанное количество
         * */
        fun show(
            fm: FragmentManager,
            productPackages: List<ProductPackage>,
            currentProductPackage: ProductPackage,
            currentCount: Float,
            onSelectPackage: (count: Float, productPackage: ProductPackage) -> Unit
        ) {
            val dialog = SelectProductPackageDialog().apply {
                // Matching is by shortName, so every package whose shortName equals the current
                // one's is marked checked.
                packages =
                    productPackages.map { it to (it.shortName == currentProductPackage.shortName) }
                countInOldPackage = currentCount
                onSelect = onSelectPackage
            }
            dialog.show(fm, TemplateEditDialog::class.java.canonicalName)
        }
    }

    /**
     * Built on first access in initView, so packages and onSelect must already be assigned by
     * show.
     */
    private val packageAdapter: BaseAdapter<Pair<ProductPackage, Boolean>, ItemSelectProductPackageBinding> by lazy {
        BaseAdapter(
            inflate = { inflater, parent -> ItemSelectProductPackageBinding.inflate(inflater, parent, false) },
            holderFactory = { SelectProductPackageHolder(it) as BaseViewHolder<Pair<ProductPackage, Boolean>, ItemSelectProductPackageBinding> },
            packages.toMutableList(),
            onItemClick = { item, _ ->
                val count = item.first.getCount(countInOldPackage)
                onSelect(count, item.first)
                dismiss()
            }
        )
    }

    private val packageDividerDecoration by lazy {
        MaterialDividerItemDecoration(requireContext(), MaterialDividerItemDecoration.VERTICAL).apply {
            dividerColor = requireContext().getCompatColor(R.color.gray_50_e5e5e5)
            dividerThickness = getDp(1)
            // Leaves no divider under the final row, so lines appear only between packages.
            isLastItemDecorated = false
        }
    }

    override fun DialogSelectProductPackageBinding.initView(
        view: View,
        savedInstanceState: Bundle?
    ) {
        selectProductPackageListView.addItemDecoration(packageDividerDecoration)
        selectProductPackageListView.adapter = packageAdapter
    }
}
