/*
 * Holds a task's shelf audit actions along with its uuid, id and creation time, and also defines
 * the string-coded task status enum. It can be parcelled across Android processes. Fields go into
 * the Parcel in the order uuid, id, action count, the actions themselves, then createdAt. Creator
 * reads them back in exactly that order.
 */
package com.telranex.lib3.api.data.model.sfaTask

import android.os.Parcel
import android.os.Parcelable
import com.telranex.lib3.api.data.contract.TelranexEntity
import com.telranex.lib3.api.data.exception.DataInconsistencyException

data class TelranexSfaTaskDetails_(
    override val uuid: String,
    val id: String,
    val actionsShelfAudit: List<TelranexSfaActionShelfAudit>,
    override val createdAt: Long,
) : Parcelable, TelranexEntity {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.uuid)
        dest.writeString(this.id)
        dest.writeInt(this.actionsShelfAudit.size)
        this.actionsShelfAudit.forEach {
            it.writeToParcel(dest, flags)
        }
        // createdAt is written after the list, so a reader must consume every action before it can
        // read this value.
        dest.writeLong(this.createdAt)
    }

    /**
     * Status codes are the lowercase strings shown, and fromCode matches them exactly: "ready"
     * gives READY, while "Ready" or any unknown code throws DataInconsistencyException.
     */
    enum class TelranexSfaStatus(val code: String) {

        DRAFT("draft"),
        READY("ready"),
        IN_PROGRESS("in_progress"),
        SUCCEEDED("succeeded"),
        FAILED("failed"),
        ;

        companion object {
            // The exception message carries the top of the current call stack
            @Throws(DataInconsistencyException::class)
            fun fromCode(code: String): TelranexSfaStatus = TelranexSfaStatus.values()
                .find { it.code == code }
                ?: throw DataInconsistencyException(
                    "No TelranexSfaTask.State for code $code" + " at\n " +
                        Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
                )
        }
    }

    class Creator : Parcelable.Creator<TelranexSfaTaskDetails_> {
        override fun createFromParcel(source: Parcel): TelranexSfaTaskDetails_ {
            val uuid = source.readString()
            val id = source.readString()
            // The count sizes the list up front; a count of zero yields an empty list and skips
            // the loop.
            val sz = source.readInt()
            val actionsShelfAudit = ArrayList<TelranexSfaActionShelfAudit>(sz)
            for (i in 0 until sz) {
                actionsShelfAudit.add(TelranexSfaActionShelfAudit.CREATOR.createFromParcel(source))
            }
            val createdAt = source.readLong()
            // uuid and id are asserted non-null, so a null string in the parcel at either position
            // throws NullPointerException.
            return TelranexSfaTaskDetails_(uuid!!, id!!, actionsShelfAudit, createdAt)
        }

        override fun newArray(size: Int): Array<TelranexSfaTaskDetails_?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * A static CREATOR field is what the Android Parcelable mechanism needs to rebuild
         * instances of this class.
         */
        @JvmField
        val CREATOR = Creator()
    }
}
