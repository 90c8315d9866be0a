/*
 * Loads a matrix for a store and opens a SKU viewer for a chosen product. onAttach must run before
 * anything else, because it reads the Argument parcelable from the presenter data. onLoadMatrix
 * disables the controls and runs the prepare use case. On success it shows the data and caches the
 * categories and type code. onSelectProduct then flattens those cached categories into the product
 * list it sends to the router. If no load has succeeded, it sends an empty list and an empty type
 * code.
 */
package com.telranex.lib3.ui.scene.matrix.presenter

import android.os.Parcelable
import com.telranex.common.mvp.PresenterData
import com.telranex.common.mvp.data.BundlePresenterData
import com.telranex.common.mvp.impl.AbstractPresenter
import com.telranex.common.mvp.impl.enableControls
import com.telranex.common.mvp.impl.failureMessage
import com.telranex.common.mvp.impl.message
import com.telranex.lib3.R
import com.telranex.lib3.ui.provider.string.StringProvider
import com.telranex.lib3.ui.scene.matrix.MatrixContract
import com.telranex.lib3.ui.scene.matrix.usecase.PrepareMatrixUseCase
import com.telranex.lib3.ui.scene.skuviewer.SkuViewerContract
import javax.inject.Inject

class MatrixPresenter @Inject constructor(
    private val prepareMatrixUseCase: PrepareMatrixUseCase,
    private val stringProvider: StringProvider,
) : AbstractPresenter<MatrixContract.View>(), MatrixContract.Presenter {

    /**
     * Set only in onAttach, so calling onLoadMatrix or onSelectProduct before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var argument: MatrixContract.Argument
    /**
     * Replaced only by a Matrix result, so an Empty result or an error keeps whatever the previous
     * load cached.
     */
    private var categories: List<MatrixContract.Category> = emptyList()
    private var matrixTypeCode: String = ""

    override fun onAttach(view: MatrixContract.View, data: PresenterData?) {
        super.onAttach(view, data)
        // Attaching without data fails at once rather than leaving the argument unset.
        val presenterData = data ?: throw IllegalArgumentException("This PresenterData is null")
        // The lookup key is the Argument class's fully qualified name, used for both bundle and
        // non-bundle data.
        val key: String = MatrixContract.Argument::class.java.name
        val parcelable: Parcelable? = if (presenterData is BundlePresenterData) {
            presenterData.bundle.getParcelable(key)
        } else {
            presenterData[key] as Parcelable?
        }
        requireNotNull(parcelable) { "No $key in $presenterData" }
        // Throws ClassCastException if the value stored under the key is some other Parcelable.
        argument = parcelable as MatrixContract.Argument
    }

    override fun onLoadMatrix() {
        // Both the success and error callbacks turn controls back on, so the screen does not stay
        // locked after a finished request.
        enableControls(false)
        val storeId = argument.storeUuid
        val matrixId = argument.selectedMatrixId

        +prepareMatrixUseCase.build(
            PrepareMatrixUseCase.Param(
                storeId,
                matrixId,
            ),
        ).execute(
            success = { result ->
                enableControls(true)
                when (result) {
                    is PrepareMatrixUseCase.Result.Matrix -> {
                        view.showMatrixData(result.data)
                        categories = result.data.categories
                        matrixTypeCode = result.data.typeCode
                    }
                    is PrepareMatrixUseCase.Result.Empty -> {
                        // Only a message is shown here; the view keeps its earlier content and the
                        // cached fields are not cleared.
                        message(stringProvider.getString(R.string.at_no_data))
                    }
                }
            },
            error = {
                enableControls(true)
                failureMessage(it)
            },
        )
    }

    override fun onSelectProduct(productId: String) {
        // The full flattened list goes along with the chosen productId, so the viewer can move
        // through every product in the matrix.
        view.router.navigateToSkuViewer(
            SkuViewerContract.Request.ByProductsList(
                productId = productId,
                products = getProductsList(),
                sourceDescription = SkuViewerContract.SourceDescription.storeSourceDescription(
                    storeUuid = argument.storeUuid,
                    externalId = matrixTypeCode,
                ),
            ),
        )
    }

    /**
     * Keeps category order, then product order within each category, and keeps duplicates; for
     * example, categories A{p1,p2} and B{p3} give [p1,p2,p3].
     */
    private fun getProductsList(): List<SkuViewerContract.Product> {
        val res = mutableListOf<SkuViewerContract.Product>()
        categories.forEach { category ->
            category.products.forEach {
                res.add(SkuViewerContract.Product(it.id))
            }
        }
        return res
    }
}
