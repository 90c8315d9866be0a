/*
 * Declares the matrix screen's MVP contract. The presenter loads a matrix and hands it to the view
 * as MatrixData, which nests categories that each hold products. Selecting a product id reaches
 * the presenter, which can route to the SKU viewer. Argument carries the store uuid and an
 * optional preselected matrix id across a Parcel.
 */
package com.telranex.lib3.ui.scene.matrix

import android.os.Parcel
import android.os.Parcelable
import com.telranex.common.mvp.Mvp
import com.telranex.lib3.ui.scene.skuviewer.SkuViewerContract

object MatrixContract {
    interface Router : Mvp.Router {
        fun navigateToSkuViewer(skuRequest: SkuViewerContract.Request.ByProductsList)
    }

    interface View : Mvp.View<Router> {
        fun showMatrixData(data: MatrixData)
    }

    interface Presenter : Mvp.Presenter<View> {
        fun onLoadMatrix()
        fun onSelectProduct(productId: String)
    }

    data class MatrixData(
        val name: CharSequence,
        val typeCode: String,
        val categories: List<Category>,
    )

    data class Category(
        val name: CharSequence,
        val isUncountable: Boolean,
        val products: List<Product>,
    )

    data class Product(
        val id: String,
        val name: CharSequence,
        val description: CharSequence?,
        val miniatureUrl: String?,
    )

    data class Argument(
        val storeUuid: String,
        val selectedMatrixId: String?,
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                // Write order must match the read order in createFromParcel: storeUuid first, then
                // selectedMatrixId.
                writeString(storeUuid)
                writeString(selectedMatrixId)
            }
        }

        override fun describeContents(): Int {
            // 0 means no file descriptors are among the parcelled contents.
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Argument> {
            override fun createFromParcel(parcel: Parcel): Argument {
                // storeUuid is read with !!, so a null read throws NullPointerException, while
                // selectedMatrixId may be null.
                return Argument(parcel.readString()!!, parcel.readString())
            }

            override fun newArray(size: Int): Array<Argument?> {
                return arrayOfNulls(size)
            }
        }
    }
}
