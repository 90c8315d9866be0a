/*
 * Binds catalog rows to views: a virtual row shows a localized label with a leading icon and
 * reports clicks, while a regular row fills an expandable header, sets its icon and hosts a nested
 * list of subcategories. The adapter creates these holders, calls bind for full updates and calls
 * expand alone when only the selection changes.
 */
package com.welvalin.ui.screen.product.catalog.adapter

import android.graphics.drawable.PictureDrawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.welvalin.databinding.ItemCatalogRegularBinding
import com.welvalin.databinding.ItemCatalogVirtualBinding
import com.welvalin.domain.model.Category
import com.welvalin.utils.extensions.toBitmap
import com.welvalin.utils.svg.SvgSoftwareLayerSetter

sealed class CatalogItemHolder(itemBinding: ViewBinding) : RecyclerView.ViewHolder(itemBinding.root) {
    class VirtualCategoryHolder(private val itemBinding: ItemCatalogVirtualBinding) : CatalogItemHolder(itemBinding) {
        fun bind(item: CatalogItem.Virtual, onItemClick: (CatalogItem) -> Unit) {
            // Virtual categories carry string and drawable resource ids, so the label is resolved
            // through the context and the icon set as the left compound drawable; 0 leaves the
            // other three sides empty.
            itemBinding.root.text = itemBinding.root.context.getString(item.category.nameRes)
            itemBinding.root.setCompoundDrawablesWithIntrinsicBounds(
                item.category.iconRes,
                0, 0, 0
            )
            itemBinding.root.setOnClickListener {
                onItemClick(item)
            }
        }
    }

    class RegularCategoryHolder(private val itemBinding: ItemCatalogRegularBinding) : CatalogItemHolder(itemBinding) {

        fun expand(isExpanded: Boolean) {
            itemBinding.root.isExpanded = isExpanded
        }

        /**
         * The expanded state comes from the caller's selection, and the header click only forwards
         * the item so the adapter decides which row expands.
         */
        fun bind(
            item: CatalogItem.Regular,
            isSelected: Boolean,
            onCatalogItemSelect: (item: CatalogItem.Regular) -> Unit,
            onShowAllClick: (CatalogItem) -> Unit,
            onSubCatalogItemClick: (SubCatalogItem) -> Unit
        ) {
            with(itemBinding) {
                root.leftImageView.setIcon(item.category)
                root.title = item.category.name
                root.isExpanded = isSelected
                root.onClick = {
                    onCatalogItemSelect(item)
                }
                // Holders are reused across binds, so the divider is added only on the first bind;
                // otherwise each rebind would stack another divider.
                if (subCategoriesView.itemDecorationCount == 0) {
                    subCategoriesView.addItemDecoration(
                        CatalogItemsDividerDecoration(
                            root.context
                        )
                    )
                }
                // A new subcategory adapter is built on each bind; its show-all row reports the
                // parent item, while subcategory rows report themselves.
                val adapter = SubCatalogItemsAdapter(
                    { onShowAllClick(item) },
                    { onSubCatalogItemClick(it) }
                )
                adapter.submitList(item.category.subCatalogItems)
                subCategoriesView.adapter = adapter
            }

        }

        // Remote SVG and PNG icons are loaded with Glide; anything else is decoded as an encoded bitmap string.
        private fun ImageView.setIcon(category: Category) {
            when {
                category.icon.startsWith("https://", true) && category.icon.endsWith(".svg", true) ->
                    Glide.with(this)
                        .`as`(PictureDrawable::class.java)
                        .load(category.icon)
                        .listener(SvgSoftwareLayerSetter())
                        .into(this)

                category.icon.startsWith("https://", true) && category.icon.endsWith(".png", true) ->
                    Glide.with(this)
                        .load(category.icon)
                        .into(this)

                else ->
                    setImageBitmap(category.icon.toBitmap())
            }
            visibility = View.VISIBLE
        }
    }
}
