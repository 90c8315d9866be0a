/*
 * Lists planogram error kinds with their title resource and server name, parcels them by constant
 * name, and maps between a kind and its server name.
 */
package com.telranex.lib3.ui.scene.reportplanogram.error

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.telranex.lib3.R

/**
 * A planogram error kind: its title, and the name the server gives it in the widgets.
 */
enum class ErrorType(@StringRes val stringRes: Int, internal val hisName: String) : Parcelable {
    SHELF_ERROR(R.string.at_planogram_shelf_error, "shelf_error"),
    SKU_POSITION_ERROR(R.string.at_planogram_sku_position_error, "sku_position_error"),
    NOT_EXPOSED(R.string.at_planogram_not_exposed_error, "not_exposed"),
    FACING_ERROR(R.string.at_planogram_not_enough_facings_error, "facing_error"),
    OUT_OF_STOCK(R.string.at_planogram_out_of_stock_error, "out_of_stock"),
    OVERAGE(R.string.at_planogram_overage_error, "overage"),
    BY_PLANOGRAMM(R.string.at_planogram_by_planogram, "by_planogram");

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ErrorType> {
        /**
         * A null string fails the !!, and a name with no matching constant makes valueOf throw
         * IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<ErrorType?>(size)

        /**
         * Searches the constants in order; a name that no constant carries gives null.
         */
        fun byHisName(name: String): ErrorType? = values().firstOrNull { it.hisName == name }
    }
}

fun ErrorType.getHisName(): String = hisName

/**
 * Both top-level getHisName functions would compile to the same JVM signature, so this one is
 * renamed to hisNameOf for Java callers.
 */
@JvmName("hisNameOf")
fun getHisName(type: ErrorType): String = type.hisName
