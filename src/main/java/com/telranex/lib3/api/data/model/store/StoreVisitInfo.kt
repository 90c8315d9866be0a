/*
 * Holds a store visit's task and photo counts, an optional planned time window and an optional
 * report flag, and writes itself to and reads itself from an Android Parcel by hand. Each nullable
 * value goes in as an int marker, 1 for present and 0 for absent, followed by the value when
 * present. Reading must take values in exactly the order writing put them in, or every later read
 * is shifted. parseDate turns an "HH:mm" string into epoch milliseconds for the current UTC day.
 */
package com.telranex.lib3.api.data.model.store

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar
import java.util.TimeZone

data class StoreVisitInfo(
    val tasksCount: Int,
    val allPhotosCount: Int,
    val visitTimePlan: VisitTimePlan?,
    val withoutReport: Boolean?
) : Parcelable {

    data class VisitTimePlan(
        val dateStart: Long? = null,
        val dateEnd: Long? = null,
        val duration: Long? = null,
    ) : Parcelable {

        /**
         * Reads marker then value for each field, in the same order writeToParcel writes them.
         */
        constructor(source: Parcel) : this(
            dateStart = if (source.readInt() == 0) null else source.readLong(),
            dateEnd = if (source.readInt() == 0) null else source.readLong(),
            duration = if (source.readInt() == 0) null else source.readLong(),
        )

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            // Example: dateStart null, dateEnd 500, duration null is written as 0, 1, 500, 0.
            if (dateStart != null) {
                writeInt(1)
                writeLong(dateStart!!)
            } else writeInt(0)
            if (dateEnd != null) {
                writeInt(1)
                writeLong(dateEnd!!)
            } else writeInt(0)
            if (duration != null) {
                writeInt(1)
                writeLong(duration!!)
            } else writeInt(0)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<VisitTimePlan> {
                override fun createFromParcel(source: Parcel): VisitTimePlan = VisitTimePlan(source)
                override fun newArray(size: Int): Array<VisitTimePlan?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * False when the plan is null or all three of its values are null.
     */
    fun hasPlanTime(): Boolean =
        visitTimePlan?.dateStart != null || visitTimePlan?.dateEnd != null || visitTimePlan?.duration != null

    /**
     * Order matches writeToParcel: two counts, the plan marker and the plan's own fields, then the
     * report marker and its value.
     */
    private constructor(source: Parcel) : this(
        tasksCount = source.readInt(),
        allPhotosCount = source.readInt(),
        visitTimePlan = if (source.readInt() == 0) null else VisitTimePlan.CREATOR.createFromParcel(source),
        withoutReport = if (source.readInt() != 0) source.readInt() != 0 else null
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(tasksCount)
        writeInt(allPhotosCount)
        if (visitTimePlan == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The plan's fields are written inline in this same parcel, so the reader must call
            // the plan's CREATOR at exactly this position.
            visitTimePlan.writeToParcel(this, flags)
        }
        if (withoutReport == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt((if (withoutReport) 1 else 0))
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoreVisitInfo> {
            override fun createFromParcel(source: Parcel): StoreVisitInfo = StoreVisitInfo(source)
            override fun newArray(size: Int): Array<StoreVisitInfo?> = arrayOfNulls(size)
        }

        /**
         * Splits on ":" and parses the first two parts, ignoring any further parts. A missing part
         * or a non-number throws, which is caught, printed and returned as null. Calendar is
         * lenient by default, so "25:00" rolls into the next day instead of failing. Example:
         * "09:30" gives today's UTC date at 09:30:00.000. Zeroing seconds and milliseconds makes
         * the same input give the same value all day.
         */
        fun parseDate(dateString: String): Long? {
            return try {
                val (hours, minutes) = dateString.split(":").let { it[0].toInt() to it[1].toInt() }
                Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                    set(Calendar.HOUR_OF_DAY, hours)
                    set(Calendar.MINUTE, minutes)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }.timeInMillis
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
