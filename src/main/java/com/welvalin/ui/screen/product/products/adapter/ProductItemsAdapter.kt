/*
 * Shows ProductItem rows in a ListAdapter, diffing with ProductItemsComparator.
 * isVerticalOrientation fixes the holder type for all rows, so viewType is ignored. A payload of
 * true, which the comparator returns when count or favorite changes, takes the cheaper
 * invalidateItem path. Any other case does a full bindView. needShowNotification marks one
 * position for a single showNotification call.
 */
package com.welvalin.ui.screen.product.products.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.welvalin.databinding.ItemProductItemHorizontalBinding
import com.welvalin.databinding.ItemProductItemVerticalBinding
import com.welvalin.domain.model.ProductItem

class ProductItemsAdapter(
    private val isVerticalOrientation: Boolean,
    private val getUserAge: () -> Int,
    private val isCartProductItem: Boolean = false,
    private val onFavoriteClick: ((ProductItem) -> Unit)? = null,
    private val onItemClick: ((ProductItem, type: Int) -> Unit)?,
    private val onBlurLayerClick: (age: Int) -> Unit,
    private var needShowNotification: Pair<Boolean, Int> = false to -1
) : ListAdapter<ProductItem, ProductItemHolder>(ProductItemsComparator) {

    override fun onBindViewHolder(holder: ProductItemHolder, position: Int) {
        val data = getItem(position)
        // Only the flag is cleared and the position is kept, so rebinding that row later does not
        // notify again.
        if (needShowNotification.first && needShowNotification.second == position) {
            needShowNotification = false to needShowNotification.second
            holder.showNotification()
        }
        // With 5 items, positions 0 to 3 get true and position 4 gets false.
        holder.bindView(data, isNotLastItem = position < itemCount - 1, onItemClick)
    }

    override fun onBindViewHolder(holder: ProductItemHolder, position: Int, payloads: MutableList<Any>) {
        // Only a first payload equal to true takes the partial path; an empty list or any other
        // payload does a full bind.
        if (payloads.isNotEmpty() && payloads[0] == true) {
            getItem(position).let { holder.invalidateItem(it) }
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductItemHolder = with(LayoutInflater.from(parent.context)) {
        // isCartProductItem reaches only the vertical holder.
        if (isVerticalOrientation) {
            ProductItemVerticalHolder(
                ItemProductItemVerticalBinding.inflate(this, parent, false),
                getUserAge,
                isCartProductItem,
                onFavoriteClick,
                onBlurLayerClick
            )
        } else {
            ProductItemHorizontalHolder(
                ItemProductItemHorizontalBinding.inflate(this, parent, false),
                getUserAge,
                onFavoriteClick,
                onBlurLayerClick
            )
        }
    }
}
