/*
 * Records one numbered pass over a retail task, with its timing, status, sent flag, question and
 * shelf audit results, comment and success factor, and carries it through an Android Parcel.
 * writeToParcel writes the fields in a fixed sequence, and createFromParcel reads them into locals
 * in that same sequence before building the object. Nullable values get a 0/1 presence flag,
 * status travels as its enum name, and each result list travels as a count followed by its
 * elements. The element classes serialize themselves, so their write and read must agree for the
 * fields after them to line up.
 */
package com.telranex.lib3.api.data.model.retailTasks

import android.os.Parcel
import android.os.Parcelable
import com.telranex.lib3.api.data.contract.TelranexEntity
import com.telranex.lib3.api.data.model.retailTasks.result.TelranexRetailTaskActionQuestionsResult
import com.telranex.lib3.api.data.model.retailTasks.result.TelranexRetailTaskActionsShelfAuditResult

data class TelranexRetailTaskIteration(
    override val uuid: String,
    val number: Int,
    val retailTaskId: String,
    val retailTaskUuid: String,
    val startTime: Long?,
    var finishTime: Long?,
    var status: TelranexRetailTask.TelranexSfaStatus?,
    override val createdAt: Long,
    var isSent: Boolean = false,
    var actionQuestionsResult: List<TelranexRetailTaskActionQuestionsResult> = emptyList(),
    var actionShelfAuditResult: List<TelranexRetailTaskActionsShelfAuditResult> = emptyList(),
    var comment: String? = null,
    var successFactor: Int? = 0,
) : Parcelable, TelranexEntity {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeInt(number)
        parcel.writeString(retailTaskId)
        parcel.writeString(retailTaskUuid)

        if (startTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(startTime)
        }

        if (finishTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // finishTime is a var, so Kotlin can't smart-cast it after the null check;
            // requireNotNull supplies the non-null value and would throw IllegalArgumentException
            // if it were null.
            parcel.writeLong(requireNotNull(finishTime))
        }

        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Only the constant's name is written, and the reader turns it back with valueOf.
            parcel.writeString(requireNotNull(status).name)
        }

        parcel.writeLong(createdAt)
        // isSent is non-null, so it needs no presence flag: true writes 1 and false writes 0.
        parcel.writeInt(if (isSent) 1 else 0)

        // The count lets the reader know how many elements to decode: two results write 2, then
        // each element's own fields.
        parcel.writeInt(actionQuestionsResult.size)
        actionQuestionsResult.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(actionShelfAuditResult.size)
        actionShelfAuditResult.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeString(comment)

        // successFactor defaults to 0, but an explicit null is still kept through the flag.
        if (successFactor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(requireNotNull(successFactor))
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TelranexRetailTaskIteration> {

        override fun createFromParcel(parcel: Parcel): TelranexRetailTaskIteration {
            // Each read moves the parcel position forward, so the reads are done one by one into
            // locals in write order; uuid and both task ids are written unflagged, and a null read
            // here makes !! throw.
            val uuid = parcel.readString()!!
            val number = parcel.readInt()
            val retailTaskId = parcel.readString()!!
            val retailTaskUuid = parcel.readString()!!

            val startTimeValue =
                if (parcel.readInt() == 0) null else parcel.readLong()

            val finishTimeValue =
                if (parcel.readInt() == 0) null else parcel.readLong()

            val statusValue =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // valueOf throws IllegalArgumentException if the name matches no constant of
                    // TelranexSfaStatus.
                    TelranexRetailTask.TelranexSfaStatus.valueOf(parcel.readString()!!)
                }

            val createdAtValue = parcel.readLong()
            val isSentValue = parcel.readInt() != 0

            val actionQuestionsResultSize = parcel.readInt()
            val actionQuestionsResult = mutableListOf<TelranexRetailTaskActionQuestionsResult>()
            // Each element's CREATOR must consume exactly what its writeToParcel wrote, or every
            // later field is read from the wrong position.
            repeat(actionQuestionsResultSize) {
                actionQuestionsResult.add(
                    TelranexRetailTaskActionQuestionsResult.CREATOR.createFromParcel(parcel)
                )
            }

            val actionShelfAuditResultSize = parcel.readInt()
            val actionShelfAuditResult = mutableListOf<TelranexRetailTaskActionsShelfAuditResult>()
            repeat(actionShelfAuditResultSize) {
                actionShelfAuditResult.add(
                    TelranexRetailTaskActionsShelfAuditResult.CREATOR.createFromParcel(parcel)
                )
            }

            val comment = parcel.readString()

            // A flag of 0 yields null, not the constructor default of 0.
            val successFactorValue =
                if (parcel.readInt() == 0) null else parcel.readInt()

            return TelranexRetailTaskIteration(
                uuid = uuid,
                number = number,
                retailTaskId = retailTaskId,
                retailTaskUuid = retailTaskUuid,
                startTime = startTimeValue,
                finishTime = finishTimeValue,
                status = statusValue,
                createdAt = createdAtValue,
                isSent = isSentValue,
                actionQuestionsResult = actionQuestionsResult,
                actionShelfAuditResult = actionShelfAuditResult,
                comment = comment,
                successFactor = successFactorValue,
            )
        }

        override fun newArray(size: Int): Array<TelranexRetailTaskIteration?> {
            return arrayOfNulls(size)
        }
    }
}
