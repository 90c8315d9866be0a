/*
 * Loads and shows one product card at a time. onAttach finds the request under either request
 * class name. A list request starts at the requested product and allows paging; an error request
 * loads a single card with paging disabled. Each load turns controls off until its use case
 * answers, and the last shown item is kept for the barcode dialog.
 */
package com.telranex.lib3.ui.scene.skuviewer.presenter

import android.os.Parcelable
import com.telranex.common.mvp.PresenterData
import com.telranex.common.mvp.data.BundlePresenterData
import com.telranex.common.mvp.impl.AbstractPresenter
import com.telranex.common.mvp.impl.enableControls
import com.telranex.common.mvp.impl.failureMessage
import com.telranex.lib3.ui.scene.skuviewer.SkuViewerContract
import com.telranex.lib3.ui.scene.skuviewer.usecase.GetProductSkuUseCase
import com.telranex.lib3.ui.scene.skuviewer.usecase.GetProductSkuWithErrorUseCase
import javax.inject.Inject

internal class SkuViewerPresenter @Inject constructor(
    private val getProductSkuUseCase: GetProductSkuUseCase,
    private val getProductSkuWithErrorUseCase: GetProductSkuWithErrorUseCase,
) : AbstractPresenter<SkuViewerContract.View>(), SkuViewerContract.Presenter {

    private lateinit var request: SkuViewerContract.Request
    /**
     * Index into the list request's products; it stays 0 for an error request.
     */
    private var position = 0
    /**
     * Null until the first load succeeds; a failed load keeps the previous card here.
     */
    private var current: SkuViewerContract.SkuItem? = null

    override fun onAttach(view: SkuViewerContract.View, data: PresenterData?) {
        super.onAttach(view, data)
        requireNotNull(data) { "This PresenterData is null" }
        // The router keys the request by its own class, so each kind of request is looked up
        val parcelable = listOf(
            SkuViewerContract.Request.ByProductsList::class.java.name,
            SkuViewerContract.Request.ByProductWithError::class.java.name,
        ).firstNotNullOfOrNull { key ->
            if (data is BundlePresenterData) data.bundle.getParcelable<Parcelable>(key) else data[key] as Parcelable?
        }
        requireNotNull(parcelable) { "No SkuViewerContract.Request in $data" }
        request = parcelable as SkuViewerContract.Request

        when (val request = request) {
            is SkuViewerContract.Request.ByProductsList -> {
                // indexOfFirst gives -1 for an unknown id, which is raised to 0. For example, id
                // "b" in [a, b, c] starts at 1, and id "x" starts at 0.
                position = request.products.indexOfFirst { it.id == request.productId }.coerceAtLeast(0)
                if (request.products.size <= 1) view.disableSkuNavigation()
                // For an empty list getOrNull returns null, so the requested id is still loaded.
                loadProduct(request.products.getOrNull(position)?.id ?: request.productId)
            }
            is SkuViewerContract.Request.ByProductWithError -> {
                view.disableSkuNavigation()
                loadProductWithError(request)
            }
        }
    }

    override fun onMoveLeftButtonClick() = move(-1)

    override fun onMoveRightButtonClick() = move(1)

    override fun onShowBarcodeButtonClick() {
        view.showProductBarcodeDialog(current?.barcode)
    }

    /**
     * Pages through the list, from the last product back to the first and the other way round.
     */
    private fun move(step: Int) {
        // Paging does nothing for an error request.
        val request = request as? SkuViewerContract.Request.ByProductsList ?: return
        // Guards the modulo below against a zero size.
        if (request.products.isEmpty()) return
        // Wraps in both directions. With 3 products, position 0 and step -1 give (0-1+3)%3 = 2,
        // and position 2 with step 1 gives 0.
        position = (position + step + request.products.size) % request.products.size
        loadProduct(request.products[position].id)
    }

    private fun loadProduct(productId: String) {
        // Reached only from the list branch of onAttach and from move, and both of them hold a
        // list request.
        val request = request as SkuViewerContract.Request.ByProductsList
        enableControls(false)
        +getProductSkuUseCase.build(GetProductSkuUseCase.Param(productId, request.sourceDescription))
            .execute(
                { item ->
                    enableControls(true)
                    current = item
                    view.showDefaultTitle()
                    view.showSku(item, false)
                },
                {
                    enableControls(true)
                    failureMessage(it)
                },
            )
    }

    private fun loadProductWithError(request: SkuViewerContract.Request.ByProductWithError) {
        enableControls(false)
        +getProductSkuWithErrorUseCase.build(
            GetProductSkuWithErrorUseCase.Param(
                visitUuid = request.visitUuid,
                productId = request.productId,
                faceId = request.faceId,
                errorName = request.errorName,
                photoUuid = request.photoUuid,
            )
        ).execute(
            { item ->
                enableControls(true)
                current = item
                val error = item.error
                when {
                    // A duplicated product takes its title before any error, and the default title
                    // is used only when there is neither.
                    item.isDuplicated -> view.showDuplicatedProductTitle()
                    error != null -> view.showTitleByRes(error.type)
                    else -> view.showDefaultTitle()
                }
                // The photo flag follows whether the request carried a photo uuid, not what was
                // loaded.
                view.showSku(item, request.photoUuid != null)
                error?.let { view.showProductPlaceErrorInfo(it) }
            },
            {
                enableControls(true)
                failureMessage(it)
            },
        )
    }
}
