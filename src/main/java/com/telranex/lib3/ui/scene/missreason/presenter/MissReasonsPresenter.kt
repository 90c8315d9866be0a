/*
 * Drives the miss-reasons screen. onAttach stores the request and must run before
 * onLoadMissReasons, which fetches the selectable reasons and then the products of a single or
 * multiple request. The loaded products are paged with position, which wraps at both ends.
 * Choosing a reason closes the screen with that reason and the comment.
 */
package com.telranex.lib3.ui.scene.missreason.presenter

import android.os.Parcelable
import com.telranex.common.mvp.PresenterData
import com.telranex.common.mvp.data.BundlePresenterData
import com.telranex.common.mvp.impl.AbstractPresenter
import com.telranex.common.mvp.impl.enableControls
import com.telranex.common.mvp.impl.failureMessage
import com.telranex.common.mvp.impl.navigateBackWithSuccess
import com.telranex.lib3.api.data.model.missreason.TelranexMissReason
import com.telranex.lib3.api.data.model.missreason.TelranexMissReasonWithComment
import com.telranex.lib3.ui.scene.missreason.MissReasonsContract
import com.telranex.lib3.ui.scene.missreason.usecase.GetSelectableMissReasonsUseCase
import com.telranex.lib3.ui.scene.missreason.usecase.multiple.GetMultipleProductItemsUseCase
import com.telranex.lib3.ui.scene.missreason.usecase.single.GetSingleProductItemUseCase
import javax.inject.Inject

/**
 * The reasons a product is missing from the shelf; the one chosen, with the agent's comment, is
 * the screen's result for all the products asked about.
 */
class MissReasonsPresenter @Inject constructor(
    private val getSelectableMissReasonsUseCase: GetSelectableMissReasonsUseCase,
    private val getSingleProductItemUseCase: GetSingleProductItemUseCase,
    private val getMultipleProductItemsUseCase: GetMultipleProductItemsUseCase,
) : AbstractPresenter<MissReasonsContract.View>(), MissReasonsContract.Presenter {

    private lateinit var request: MissReasonsContract.Request
    private var products: List<MissReasonsContract.ProductItem> = emptyList()
    /**
     * Index of the shown product. loadProducts does not reset it, and the getOrNull in showCurrent
     * keeps an out-of-range index from throwing.
     */
    private var position = 0

    override fun onAttach(view: MissReasonsContract.View, data: PresenterData?) {
        super.onAttach(view, data)
        requireNotNull(data) { "This PresenterData is null" }
        // The request may be stored under either subclass name; the first key that finds a value
        // wins.
        val keys = listOf(MissReasonsContract.Request.Single::class.java.name, MissReasonsContract.Request.Multiple::class.java.name)
        val parcelable = keys.firstNotNullOfOrNull { key ->
            when (data) {
                is BundlePresenterData -> data.bundle.getParcelable<Parcelable>(key)
                else -> data.get(key) as Parcelable?
            }
        }
        // A missing request throws IllegalArgumentException; a value of another type fails the
        // cast.
        request = requireNotNull(parcelable) { "No $keys in $data" } as MissReasonsContract.Request
    }

    override fun onLoadMissReasons() {
        // Controls stay off until the products load or a load fails, not when the reasons arrive.
        enableControls(false)
        +getSelectableMissReasonsUseCase.build(null).execute(
            {
                view.showMissReasons(it.availableMissReasons)
                loadProducts()
            },
            {
                enableControls(true)
                failureMessage(it)
            }
        )
    }

    private fun loadProducts() {
        // Shared by both request kinds, with a single product arriving as a one-item list. Zero or
        // one product disables the arrows.
        val onLoaded = { items: List<MissReasonsContract.ProductItem> ->
            enableControls(true)
            products = items
            view.setProductsCount(items.size)
            if (items.size <= 1) view.disableProductsNavigation()
            showCurrent()
        }
        val onFailure = { throwable: Throwable ->
            enableControls(true)
            failureMessage(throwable)
        }
        // The local copy lets when smart-cast the lateinit property's value to Single or Multiple.
        when (val request = request) {
            is MissReasonsContract.Request.Single -> +getSingleProductItemUseCase
                .build(GetSingleProductItemUseCase.Param(request.productId))
                .execute({ onLoaded(listOf(it)) }, onFailure)
            is MissReasonsContract.Request.Multiple -> +getMultipleProductItemsUseCase
                .build(GetMultipleProductItemsUseCase.Param(request.productIds))
                .execute({ onLoaded(it.products) }, onFailure)
        }
    }

    override fun onMoveLeftButtonClick() {
        // This check also keeps the modulo below from dividing by zero.
        if (products.isEmpty()) return
        // Adding size keeps the index non-negative: with 3 products, 0 becomes (0 - 1 + 3) % 3 =
        // 2.
        position = (position - 1 + products.size) % products.size
        showCurrent()
    }

    override fun onMoveRightButtonClick() {
        if (products.isEmpty()) return
        // With 3 products, 2 becomes 0.
        position = (position + 1) % products.size
        showCurrent()
    }

    override fun onMissReasonSelected(reason: TelranexMissReason, comment: String?) {
        navigateBackWithSuccess(TelranexMissReasonWithComment(reason, comment))
    }

    private fun showCurrent() {
        val product = products.getOrNull(position) ?: return
        view.showProduct(product)
        // A product with a stored reason gets that reason and its comment preselected; otherwise
        // the view's selection is left as it was.
        product.missReasonWithComment?.let { view.setMissReasonWithIdAndComment(it.reason.id, it.comment) }
    }
}
