/*
 * Declares the view, presenter and router of the screen listing the products that carry one
 * planogram error, and the data passed between them.
 */
package com.telranex.lib3.ui.scene.reportplanogram.errorproducts

import android.os.Parcelable
import com.telranex.common.mvp.Mvp
import com.telranex.lib3.ui.scene.reportplanogram.error.ErrorTypeData
import com.telranex.lib3.ui.scene.skuviewer.SkuViewerContract
import kotlinx.parcelize.Parcelize

object ReportPlanogramErrorProductsContract {

    interface View : Mvp.View<Router> {
        fun showErrorProducts(header: ErrorHeader, products: List<ErrorProduct>)
    }

    interface Presenter : Mvp.Presenter<View> {
        fun onLoadErrorProducts()
        fun onSelectProduct(product: ErrorProduct)
    }

    interface Router : Mvp.Router {
        fun navigateToSkuViewer(request: SkuViewerContract.Request.ByProductWithError)
    }

    /**
     * Passed in the fragment arguments; the presenter reads it back under this class's name.
     */
    @Parcelize
    data class Argument(
        val visitUuid: String,
        val errorType: String,
    ) : Parcelable

    data class ErrorHeader(
        val errorName: String,
        val productsCount: Int,
    )

    /**
     * A null errorData hides the placement box in the product row.
     */
    data class ErrorProduct(
        val productId: String,
        val faceId: String,
        val name: String,
        val brand: String,
        val miniatureUrl: String?,
        val photoUuid: String?,
        val errorData: ErrorTypeData?,
    )
}
