/*
 * Lists the order states. Each state pairs the string value used to look it up with its label,
 * text colour and background colour resources. getByValue maps incoming strings to states, while
 * the Parcelable code stores the enum constant name.
 */
package com.welvalin.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.welvalin.R

enum class OrderState(val value: String, val nameRes: Int, val fontColorRes: Int, val bgColorRes: Int) : Parcelable {

    NEW("new", R.string.order_state_new, R.color.white, R.color.red_ff4343),
    EDIT("edit", R.string.order_state_edit, R.color.white, R.color.orange_ff6f50),
    SENT("sent", R.string.order_state_sent, R.color.white, R.color.yellow_ffab6f),
    BUILD("build", R.string.order_state_build, R.color.gray_4f483f, R.color.yellow_fee688),
    DELIVERY("delivery", R.string.order_state_delivery, R.color.white, R.color.blue_73afd0),
    DONE("done", R.string.order_state_done, R.color.white, R.color.green_70b52c),
    CANCELED("canceled", R.string.order_state_canceled, R.color.gray_4d4d4d, R.color.blue_gray),
    CONTRACTING("contracting", R.string.order_state_contracting, R.color.gray_4f483f, R.color.yellow_fee688);

    companion object {

        /**
         * Matches value exactly. Null or any unknown string falls back to NEW, so an unrecognised
         * state is shown as new.
         */
        fun getByValue(value: String?): OrderState {
           return when (value) {
               NEW.value -> NEW
               EDIT.value -> EDIT
               SENT.value -> SENT
               BUILD.value -> BUILD
               DELIVERY.value -> DELIVERY
               DONE.value -> DONE
               CANCELED.value -> CANCELED
               CONTRACTING.value -> CONTRACTING
               else -> NEW
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OrderState> = object : Parcelable.Creator<OrderState> {
            // Parcels carry the constant name rather than value, so this reads it through valueOf,
            // which throws for a name that is not a constant.
            override fun createFromParcel(parcel: Parcel) =
                valueOf(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<OrderState?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
