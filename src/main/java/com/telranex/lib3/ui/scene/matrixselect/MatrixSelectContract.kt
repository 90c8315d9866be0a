/*
 * Defines the MVP contract for picking a matrix in a store. It covers the store UUID Argument
 * passed as a Parcelable, a view that lists matrix metadata, the presenter callbacks for loading,
 * selecting and going back, and the router call that opens the chosen matrix.
 */
package com.telranex.lib3.ui.scene.matrixselect

import android.os.Parcel
import android.os.Parcelable
import com.telranex.common.mvp.Mvp
import com.telranex.lib3.usecase.store.matrix.dto.MatrixMeta

object MatrixSelectContract {

    data class Argument(
        @get:JvmName("getStoreUuid")
        val storeUuid: String,
    ) : Parcelable {

        /**
         * Reads fields in the same order writeToParcel writes them; a null string in the parcel
         * throws NullPointerException through the non-null assertion.
         */
        constructor(parcel: Parcel) : this(
            storeUuid = parcel.readString()!!,
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(storeUuid)
        }

        override fun describeContents() = 0

        /**
         * Android finds the companion through the required CREATOR name when it rebuilds Argument
         * from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<Argument> {
            override fun createFromParcel(parcel: Parcel) = Argument(parcel)

            override fun newArray(size: Int): Array<Argument?> = arrayOfNulls(size)
        }
    }

    interface View : Mvp.View<Router> {
        fun showMatrices(matrices: List<MatrixMeta>)
    }

    interface Presenter : Mvp.Presenter<View> {
        fun onLoadMatrices()

        fun onMatrixSelected(matrix: MatrixMeta)

        fun onHandleBackPressed()
    }

    interface Router : Mvp.Router {
        fun navigateToMatrix(storeUuid: String, matrix: MatrixMeta)
    }
}
