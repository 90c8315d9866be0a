/*
 * Contract of the miss-reasons screen. It opens with a Single or Multiple request, and the
 * presenter loads the selectable reasons and the product items. The view shows one product at a
 * time, with arrows to move between them, and the chosen reason with its comment is the screen's
 * result.
 */
package com.telranex.lib3.ui.scene.missreason

import android.os.Parcelable
import com.telranex.common.barcode.contract.Barcode
import com.telranex.common.mvp.Mvp
import com.telranex.lib3.api.data.model.missreason.TelranexMissReason
import com.telranex.lib3.api.data.model.missreason.TelranexMissReasonWithComment
import kotlinx.parcelize.Parcelize

object MissReasonsContract {

    /**
     * Which missing products of the visit get a reason: one, or several paged through.
     */
    sealed class Request : Parcelable {
        /**
         * Both kinds carry the visit uuid, but the presenter reads only their product ids.
         */
        abstract val visitUuid: String

        @Parcelize
        data class Single(
            override val visitUuid: String,
            val productId: String,
        ) : Request()

        @Parcelize
        data class Multiple(
            override val visitUuid: String,
            val productIds: List<String>,
        ) : Request()
    }

    /**
     * missReasonWithComment, when set, is preselected in the view each time the product is shown.
     */
    data class ProductItem(
        val id: String,
        val title: String,
        val miniatureUrl: String?,
        val barcode: Barcode?,
        val missReasonWithComment: TelranexMissReasonWithComment? = null,
    )

    interface View : Mvp.View<Mvp.Router> {
        fun setProductsCount(count: Int)
        fun disableProductsNavigation()
        fun showMissReasons(items: List<TelranexMissReason>)
        fun showProduct(item: ProductItem)
        fun setMissReasonWithIdAndComment(id: Int, comment: String?)
        fun showProductBarcodeDialog(barcode: Barcode)
    }

    interface Presenter : Mvp.Presenter<View> {
        fun onLoadMissReasons()
        fun onMoveLeftButtonClick()
        fun onMoveRightButtonClick()
        fun onMissReasonSelected(reason: TelranexMissReason, comment: String?)
    }
}
