/*
 * Shows a product matrix as an expandable list of categories with their products, lets the user
 * narrow it by typing in a filter field, and shows a total count. attachPresenter hands this view
 * to the presenter and asks it to load; the presenter delivers results through showMatrixData,
 * which stores the full category list and renders it. Each edit of the filter field rebuilds the
 * list from that stored copy. Selecting a product forwards its id to the presenter, while the
 * router and messenger serve the presenter.
 */
package com.telranex.lib3.ui.scene.matrix.android.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.fragment.app.Fragment

import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.expandableMultiTypeAdapter
import com.telranex.common.extensions.android.ui.view.setVerticalLinealLayoutAdapter
import com.telranex.common.extensions.android.ui.view.showBackButton
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.trimmedOrNull
import com.telranex.common.mvp.ControlsGroup
import com.telranex.common.mvp.data.getArgumentsForPresenter
import com.telranex.common.rx.DisposableTrashCan
import com.telranex.common.rx.SimpleDisposableTrashCan
import com.telranex.lib3.R
import com.telranex.lib3.common.messenger.Messenger
import com.telranex.lib3.databinding.AtFragmentMatrixBinding
import com.telranex.lib3.di.scopetree.app.marker.TelranexLibInjectable
import com.telranex.lib3.messenger.telranexMessenger
import com.telranex.lib3.ui.scene.matrix.MatrixContract
import com.telranex.lib3.ui.scene.matrix.android.adapter.MatrixCategoryAdapterItem
import com.telranex.lib3.ui.scene.matrix.android.adapter.MatrixProductAdapterItem
import com.telranex.lib3.ui.toolkit.DefaultImageLoader

import javax.inject.Inject

public class MatrixFragment :
    Fragment(R.layout.at_fragment_matrix),
    MatrixContract.View,
    BindingView<AtFragmentMatrixBinding>,
    DisposableTrashCan by SimpleDisposableTrashCan(),
    TelranexLibInjectable {

    @Inject
    override lateinit var presenter: MatrixContract.Presenter

    /**
     * Binds against requireView(), so boundView may only be read between view creation and view
     * destruction.
     */
    override val boundView: AtFragmentMatrixBinding by ViewBindingLazy(AtFragmentMatrixBinding::class.java) {
        requireView()
    }

    override val messenger: Messenger by telranexMessenger(DefaultImageLoader)

    private var isBlocked: Boolean = false

    @Inject
    override lateinit var router: MatrixContract.Router

    private val adapterProxy = expandableMultiTypeAdapter()

    /**
     * Full category list from the last showMatrixData call; filtering always starts from this
     * copy, so both narrowing and widening the filter text work.
     */
    private var unfiltered = emptyList<MatrixContract.Category>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        boundView.toolbar.showBackButton(R.drawable.at_ic_back_aquamarine_500)

        boundView.list.setVerticalLinealLayoutAdapter(adapterProxy.adapter)
        // Only selections whose model is a Product reach the presenter; category taps and other
        // adapter events are ignored.
        adapterProxy.subscribeForEvents {
            when (it) {
                is AdapterEvent.Select -> (it.model as? MatrixContract.Product)
                    ?.let { product -> presenter.onSelectProduct(product.id) }
                else -> {}
            }
        }

        boundView.skuFilter.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null from trimmedOrNull takes the unfiltered branch of filter and shows every
                // category.
                filter(boundView.skuFilter.trimmedOrNull())
            }

        })
    }

    override fun attachPresenter() {
        // onAttach runs first so the presenter holds this view and its arguments before loading
        // starts.
        presenter.onAttach(this, getArgumentsForPresenter())
        presenter.onLoadMatrix()
    }

    override fun enableControls(enabled: Boolean, controls: ControlsGroup) {
        boundView.skuFilter.isEnabled = enabled
        // isBlocked holds the inverse of enabled for the whole fragment, whichever ControlsGroup
        // is passed.
        isBlocked = !enabled
    }

    private fun filter(filterString: String?) {
        var count = 0
        val categories = if (filterString != null) {
            // Case-insensitive substring match on product names; a category with no matching
            // products is dropped. With filter "ab", a category holding "Abc" and "Xyz" is kept
            // with only "Abc".
            unfiltered.mapNotNull {
                val products = it.products.filter { sku ->
                    sku.name.toString().lowercase().contains(filterString.lowercase())
                }
                if (products.isNotEmpty()) {
                    it.copy(products = products)
                } else {
                    null
                }
            }
        } else {
            // Without a filter every category is shown, including ones with no products.
            unfiltered
                .toList()
        }
        // Example: an uncountable category with 3 products plus a countable one with 2 gives a
        // total of 1 + 2 = 3.
        adapterProxy.updateDataSet(
            categories.map { category ->
                // An uncountable category adds a single item to the total
                count += if (category.isUncountable) 1 else category.products.size
                MatrixCategoryAdapterItem(
                    category,
                    category.products.map { MatrixProductAdapterItem(it) }
                )
            }
        )
        boundView.totalCount.text = count.toString()
    }

    override fun showMatrixData(data: MatrixContract.MatrixData) {
        boundView.toolbar.title = data.name
        unfiltered = data.categories

        // Renders the full list, regardless of any text already in the filter field.
        filter(null)
    }
}
