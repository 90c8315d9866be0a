/*
 * Parcelable entity for a task target metric, with an optional plan and value, plus an enum that
 * maps metric type codes to constants. Each nullable float is written as an int flag, 0 for null
 * and 1 for present, and the float follows only when the flag is 1. Creator.createFromParcel reads
 * the flags and values in the same order they were written. TelranexSfaMetricType.fromCode throws
 * DataInconsistencyException for an unknown code.
 */
package com.telranex.lib3.api.data.model.sfaTask

import android.os.Parcel
import android.os.Parcelable
import com.telranex.lib3.api.data.contract.TelranexEntity
import com.telranex.lib3.api.data.exception.DataInconsistencyException

data class TelranexSfaTaskTargetMetrics(
    override val uuid: String,
    val id: String,
    val name: String,
    val plan: Float?,
    val value: Float?,
    override val createdAt: Long,
) : Parcelable, TelranexEntity {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.uuid)
        dest.writeString(this.id)
        dest.writeString(this.name)
        // For example, plan=null and value=2.5 write 0, then 1, then 2.5, so the reader skips the
        // plan float entirely.
        if (this.plan == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(this.plan)
        }
        if (this.value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(this.value)
        }
        // createdAt is written last, so the reader reaches it only after both optional fields have
        // been handled.
        dest.writeLong(this.createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TelranexSfaTaskTargetMetrics> = Creator()
    }

    enum class TelranexSfaMetricType(val code: String) {
        SOS("sos"),
        OSA("osa"),
        CUSTOM("custom"),
        BRAND_BLOCK("brand_block"),
        PRICE_RANGE("price_range"),
        PLANOGRAMM("planogramm"),
        DISPLAY_WIDTH("display_width");

        companion object {
            @Throws(DataInconsistencyException::class)
            fun fromCode(code: String): TelranexSfaMetricType {
                // Codes are compared exactly and case-sensitively, so "SOS" does not match SOS,
                // whose code is "sos".
                return entries.find { it.code == code }
                    ?: run {
                        val message = "No TelranexSfaTask.State for code $code"
                        // The top of the current stack is appended to the error message
                        val stackTop = Thread.currentThread().stackTrace
                            .take(6)
                            .joinToString("\n") { it.toString() }
                        throw DataInconsistencyException("$message at\n $stackTop")
                    }
            }
        }
    }

    class Creator : Parcelable.Creator<TelranexSfaTaskTargetMetrics> {
        override fun newArray(size: Int): Array<TelranexSfaTaskTargetMetrics?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): TelranexSfaTaskTargetMetrics {
            return TelranexSfaTaskTargetMetrics(
                uuid = parcel.readString()!!,
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                plan = if (parcel.readInt() == 0) null else parcel.readFloat(),
                value = if (parcel.readInt() == 0) null else parcel.readFloat(),
                createdAt = parcel.readLong()
            )
        }
    }
}
