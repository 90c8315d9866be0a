/*
 * Models a retail task: its status, iteration limits, store, attachments, action lists and
 * iterations. It decides whether the task counts as new or completed from its status and how many
 * iterations remain. writeToParcel and the nested Creator carry the task across Android Parcels;
 * the Creator reads fields in exactly the order they were written. A nullable scalar is written as
 * a 0/1 presence flag followed by its value. A list is written as its size followed by each
 * element's own parcel form. Changing the order of writes without changing the reads to match
 * misaligns every field that follows.
 */
package com.telranex.lib3.api.data.model.retailTasks

import android.os.Parcel
import android.os.Parcelable

import com.telranex.lib3.api.data.contract.TelranexEntity
import com.telranex.lib3.api.data.exception.DataInconsistencyException

/**
 * Equality and copy cover every constructor property. status, the three action lists and
 * iterations are var, so they can change after construction.
 */
data class TelranexRetailTask(
    override val uuid: String,
    val id: String,
    val pk: Int,
    val name: String,
    val description: String,
    var status: TelranexSfaStatus,
    val activePeriodStart: Long?,
    val activePeriodEnd: Long?,
    val maxIterations: Int?,
    val iterationsСount: Int,
    val assignedUserId: Int?,
    val assignedUserName: String?,
    val storeId: Long,
    val storeInfo: TelranexRetailTaskStoreInfo?,
    val attachments: List<TelranexRetailTaskAttachment>,
    var actionsQuestions: List<TelranexRetailTaskActionsQuestion>,
    var actionsShelfAudit: List<TelranexRetailTaskActionsShelfAudit>,
    var actionsGpsCheck: List<TelranexRetailTaskActionGpsCheck>,
    val updatedAt: Long,
    override val createdAt: Long,
    val startTime: Long? = null,
    val distanceToStore: Double? = null,
    var iterations: List<TelranexRetailTaskIteration> = listOf(),
    var isAssignedToAnother: Boolean = false,
) : Parcelable,
    TelranexEntity {
    // A missing iteration limit means the task can always be iterated again.
    private val hasAvailableIterations: Boolean
        get() = this.maxIterations?.let { it - iterationsСount > 0 } ?: true

    /**
     * A DRAFT or SUCCEEDED status is never new. For example, a FAILED task with maxIterations 3
     * and iterationsСount 2 is new, but with a count of 3 it is not.
     */
    fun isNewTask() = status in listOf(
        TelranexSfaStatus.READY,
        TelranexSfaStatus.IN_PROGRESS,
        TelranexSfaStatus.FAILED,
    ) && hasAvailableIterations

    /**
     * No status is both new and completed, because SUCCEEDED is not in the new list and new
     * requires iterations to remain. A DRAFT task with iterations left is neither.
     */
    fun isCompletedTask() = status == TelranexSfaStatus.SUCCEEDED || !hasAvailableIterations
    /**
     * The code strings are the external form matched by fromCode; parcelling uses the constant
     * name instead.
     */
    enum class TelranexSfaStatus(val code: String) {
        DRAFT(code = "draft"),
        READY(code = "ready"),
        IN_PROGRESS(code = "in_progress"),
        SUCCEEDED(code = "succeeded"),
        FAILED(code = "failed"),
        ;

        companion object {
            /**
             * Searches the entries linearly. An unknown code throws, with the first six frames of
             * the current stack appended to the message.
             */
            fun fromCode(code: String): TelranexSfaStatus =
                entries.find { it.code == code }
                    ?: throw DataInconsistencyException(
                        "No TelranexSfaTask.State for code $code" + " at\n " +
                            Thread.currentThread().stackTrace.take(6)
                                .joinToString("\n") { it.toString() },
                    )
        }
    }

    enum class TaskState {
        NEW,
        COMPLETED,
    }

    /**
     * Returns zero, so the parcel is reported to contain no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(uuid)
            writeString(id)
            writeInt(pk)
            writeString(name)
            writeString(description)
            // Written by enum name, so the Creator restores it with valueOf and not with fromCode.
            writeString(status.name)
            // A flag of 0 alone means null. A flag of 1 is followed by the value, so the reader
            // checks the flag before reading the long.
            if (activePeriodStart == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(activePeriodStart)
            }
            if (activePeriodEnd == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(activePeriodEnd)
            }
            if (maxIterations == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(maxIterations)
            }
            // Not nullable, so it needs no presence flag.
            writeInt(iterationsСount)
            if (assignedUserId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(assignedUserId)
            }
            // writeString accepts null directly, so unlike the numeric fields this one needs no
            // flag.
            writeString(assignedUserName)
            writeLong(storeId)
            if (storeInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The store info is written inline. It must be read back with that type's CREATOR.
                storeInfo.writeToParcel(parcel, flags)
            }
            // The size prefix lets the reader build the list with List(size) and call the element
            // creator exactly that many times.
            writeInt(attachments.size)
            attachments.forEach { attachment ->
                attachment.writeToParcel(parcel, flags)
            }
            writeInt(actionsQuestions.size)
            actionsQuestions.forEach { action ->
                action.writeToParcel(parcel, flags)
            }
            writeInt(actionsShelfAudit.size)
            actionsShelfAudit.forEach { action ->
                action.writeToParcel(parcel, flags)
            }
            writeInt(actionsGpsCheck.size)
            actionsGpsCheck.forEach { action ->
                action.writeToParcel(parcel, flags)
            }
            writeLong(updatedAt)
            writeLong(createdAt)
            if (startTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(startTime)
            }
            if (distanceToStore == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(distanceToStore)
            }
            writeInt(iterations.size)
            iterations.forEach { iteration ->
                iteration.writeToParcel(parcel, flags)
            }
            // Stored as 1 or 0; on reading, any non-zero value becomes true.
            writeInt(if (isAssignedToAnother) 1 else 0)
        }
    }

    /**
     * Kotlin evaluates named arguments in the order they appear at the call site. That is why the
     * argument order below must match the write order, not the constructor's parameter order.
     */
    class Creator : Parcelable.Creator<TelranexRetailTask> {
        override fun createFromParcel(parcel: Parcel): TelranexRetailTask {
            // The non-null assertions throw if uuid, id, name, description or the status name
            // comes back null.
            return TelranexRetailTask(
                uuid = parcel.readString()!!,
                id = parcel.readString()!!,
                pk = parcel.readInt(),
                name = parcel.readString()!!,
                description = parcel.readString()!!,
                status = TelranexSfaStatus.valueOf(parcel.readString()!!),
                activePeriodStart = if (parcel.readInt() == 0) null else parcel.readLong(),
                activePeriodEnd = if (parcel.readInt() == 0) null else parcel.readLong(),
                maxIterations = if (parcel.readInt() == 0) null else parcel.readInt(),
                iterationsСount = parcel.readInt(),
                assignedUserId = if (parcel.readInt() == 0) null else parcel.readInt(),
                assignedUserName = parcel.readString(),
                storeId = parcel.readLong(),
                storeInfo = if (parcel.readInt() == 0) null else
                    TelranexRetailTaskStoreInfo.CREATOR.createFromParcel(parcel),
                attachments = List(parcel.readInt()) {
                    TelranexRetailTaskAttachment.CREATOR.createFromParcel(parcel)
                },
                actionsQuestions = List(parcel.readInt()) {
                    TelranexRetailTaskActionsQuestion.CREATOR.createFromParcel(parcel)
                },
                actionsShelfAudit = List(parcel.readInt()) {
                    TelranexRetailTaskActionsShelfAudit.CREATOR.createFromParcel(parcel)
                },
                actionsGpsCheck = List(parcel.readInt()) {
                    TelranexRetailTaskActionGpsCheck.CREATOR.createFromParcel(parcel)
                },
                updatedAt = parcel.readLong(),
                createdAt = parcel.readLong(),
                startTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                distanceToStore = if (parcel.readInt() == 0) null else parcel.readDouble(),
                iterations = List(parcel.readInt()) {
                    TelranexRetailTaskIteration.CREATOR.createFromParcel(parcel)
                },
                isAssignedToAnother = parcel.readInt() != 0,
            )
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<TelranexRetailTask?> {
            return Array(size) { null }
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is how Android finds the creator for a
         * Parcelable class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TelranexRetailTask> = Creator()
    }
}
