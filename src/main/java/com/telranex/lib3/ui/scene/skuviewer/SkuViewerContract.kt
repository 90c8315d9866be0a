/*
 * Defines the SKU viewer's MVP contract. It lists the calls the presenter makes on the view to
 * show a product card, its title and its planogram error, the three clicks the presenter answers,
 * and the requests the screen opens with. Requests, products and source descriptions are
 * @Parcelize so they can travel in a Bundle; SkuItem is plain data built for the view.
 */
package com.telranex.lib3.ui.scene.skuviewer

import android.os.Parcelable
import com.telranex.common.barcode.contract.Barcode
import com.telranex.common.mvp.Mvp
import com.telranex.lib3.ui.scene.reportplanogram.error.ErrorType
import com.telranex.lib3.ui.scene.reportplanogram.error.ErrorTypeData
import kotlinx.parcelize.Parcelize

object SkuViewerContract {

    interface View : Mvp.View<Router> {
        fun disableSkuNavigation()
        fun showTitleByString(titleString: String)
        fun showTitleByRes(type: ErrorType)
        fun showDuplicatedProductTitle()
        fun showDefaultTitle()
        /**
         * The presenter passes hasPhoto as true only for a ByProductWithError request that carries
         * a photo uuid; list cards always get false.
         */
        fun showSku(item: SkuItem, hasPhoto: Boolean)
        fun showProductPlaceErrorInfo(errorProductData: ErrorTypeData)
        /**
         * The presenter passes null when no card has loaded yet or the loaded product has no
         * barcode.
         */
        fun showProductBarcodeDialog(bc: Barcode?)
    }

    interface Router : Mvp.Router

    interface Presenter : Mvp.Presenter<View> {
        fun onMoveLeftButtonClick()
        fun onMoveRightButtonClick()
        fun onShowBarcodeButtonClick()
    }

    /**
     * What the viewer opens with: a product among a list it can page through, or one face of a
     * product with its planogram error.
     */
    sealed class Request : Parcelable {
        /**
         * productId picks the starting product. When it is not among products, the presenter
         * starts at index 0.
         */
        @Parcelize
        data class ByProductsList(
            val productId: String,
            val products: List<Product>,
            val sourceDescription: SourceDescription?,
        ) : Request()

        @Parcelize
        data class ByProductWithError(
            val visitUuid: String,
            val productId: String,
            val faceId: String,
            val errorName: String,
            val photoUuid: String?,
        ) : Request()
    }

    @Parcelize
    data class Product(val id: String) : Parcelable

    /**
     * Where the products come from: a visit's or a store's matrix of the given type.
     */
    @Parcelize
    data class SourceDescription(
        val source: Source,
        val matrixTypeCode: String,
    ) : Parcelable {

        @Parcelize
        data class Source(val type: Type, val uuid: String) : Parcelable {
            enum class Type { VISIT, STORE }
        }

        companion object {
            /**
             * The store's externalId is kept in the matrixTypeCode field.
             */
            fun storeSourceDescription(storeUuid: String, externalId: String) =
                SourceDescription(Source(Source.Type.STORE, storeUuid), externalId)

            fun visitSourceDescription(visitUuid: String, matrixTypeCode: String) =
                SourceDescription(Source(Source.Type.VISIT, visitUuid), matrixTypeCode)
        }
    }

    /**
     * The presenter's title choice checks isDuplicated before error, so a duplicated card never
     * shows an error title, though its error details are still shown.
     */
    data class SkuItem(
        val title: String,
        val brand: String,
        val description: String,
        val tinyName: String?,
        val miniatureUrl: String?,
        val barcode: Barcode?,
        val planShelfNum: Int?,
        val isDuplicated: Boolean = false,
        val isRetailTasksWorkflow: Boolean,
        val error: ErrorTypeData? = null,
    )
}
