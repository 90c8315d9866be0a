/*
 * Holds one metric target of a retail task (a plan next to actual, percentage, diff and matched
 * values) and moves it through Android Parcels. writeToParcel and the CREATOR's createFromParcel
 * work as a pair: fields are written and read in one fixed order, and each nullable value is
 * preceded by an int flag, 0 for null and 1 for present. Enum fields travel as their constant
 * names. The nested enums' fromCode instead maps lowercase code strings to constants and throws
 * DataInconsistencyException on an unknown code.
 */
package com.telranex.lib3.api.data.model.retailTasks

import android.os.Parcel
import android.os.Parcelable

import com.telranex.lib3.api.data.contract.TelranexEntity
import com.telranex.lib3.api.data.exception.DataInconsistencyException

data class TelranexRetailTaskTargetMetrics(
    override val uuid: String,
    val id: String,
    val type: TelranexSfaMetricType,
    val name: String,
    val level: TelranexSfaMetricLevel?,
    var plan: Float?,
    override val createdAt: Long,
    var actual: Float? = null,
    var percentage: Float? = null,
    var diff: Float? = null,
    var matched: Float? = null,
) : Parcelable, TelranexEntity {

    /**
     * WITH_REPORT holds exactly the SOS, OSA and PLANOGRAMM metric types.
     */
    object MetricGroups {
        val WITH_REPORT = setOf<TelranexSfaMetricType>(
            TelranexSfaMetricType.SOS,
            TelranexSfaMetricType.OSA,
            TelranexSfaMetricType.PLANOGRAMM,
        )
    }

    override fun describeContents(): Int = 0

    /**
     * The order here must mirror createFromParcel step for step; adding or moving a field in only
     * one of them shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(uuid)
            writeString(id)
            // The constant name, not its code, is written, so createFromParcel's valueOf only
            // succeeds while the constant keeps that name.
            writeString(type.name)
            writeString(name)
            if (level == null) writeInt(0) else {
                writeInt(1);writeString(level.name)
            }
            if (plan == null) writeInt(0) else {
                // plan is a var, so Kotlin cannot smart-cast it after the null check and needs !!;
                // the same holds for the fields below.
                writeInt(1);writeFloat(plan!!)
            }
            writeLong(createdAt)
            if (actual == null) writeInt(0) else {
                writeInt(1);writeFloat(actual!!)
            }
            if (percentage == null) writeInt(0) else {
                writeInt(1);writeFloat(percentage!!)
            }
            if (diff == null) writeInt(0) else {
                writeInt(1);writeFloat(diff!!)
            }
            if (matched == null) writeInt(0) else {
                writeInt(1);writeFloat(matched!!)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<TelranexRetailTaskTargetMetrics> {
        /**
         * Each nullable argument reads its flag first; for example, a parcel with flag 0 for level
         * goes straight on to plan's flag, with no string read for level.
         */
        override fun createFromParcel(parcel: Parcel): TelranexRetailTaskTargetMetrics = TelranexRetailTaskTargetMetrics(
            parcel.readString()!!,
            parcel.readString()!!,
            TelranexSfaMetricType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else TelranexSfaMetricLevel.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            if (parcel.readInt() == 0) null else parcel.readFloat()
        )

        override fun newArray(size: Int): Array<TelranexRetailTaskTargetMetrics?> = arrayOfNulls(size)
    }

    enum class TelranexSfaMetricType(val code: String) {
        SOS("sos"),
        OSA("osa"),
        CUSTOM("custom"),
        BRAND_BLOCK("brand_block"),
        PRICE_RANGE("price_range"),
        PLANOGRAMM("planogramm"),
        DISPLAY_WIDTH("display_width")
        ;

        companion object {
            /**
             * Matches on code rather than name, so "brand_block" yields BRAND_BLOCK; the match is
             * case-sensitive, so "SOS" throws.
             */
            fun fromCode(code: String): TelranexSfaMetricType {
                // The message carries the top of the current stack trace.
                return values().find { it.code == code }
                    ?: throw DataInconsistencyException(
                        "No ${TelranexRetailTaskTargetMetrics::class.simpleName}.type for code $code at\n " +
                            Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
                    )
            }
        }
    }

    enum class TelranexSfaMetricLevel(val code: String) {
        FACING("facing"),
        SKU("sku"),
        SHELF("shelf"),
        ;

        companion object {
            /**
             * Uses the same lookup as the metric type: "shelf" yields SHELF, and any code outside
             * the three throws.
             */
            fun fromCode(code: String): TelranexSfaMetricLevel {
                // The message carries the top of the current stack trace.
                return values().find { it.code == code }
                    ?: throw DataInconsistencyException(
                        "No ${TelranexRetailTaskTargetMetrics::class.simpleName}.level for code $code at\n " +
                            Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
                    )
            }
        }
    }
}
