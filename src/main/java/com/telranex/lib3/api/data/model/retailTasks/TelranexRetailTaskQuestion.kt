/*
 * Describes one retail task question with its possible and chosen answers, and parcels it field by
 * field. writeToParcel and CREATOR.createFromParcel follow one fixed sequence: strings, the answer
 * list, the timestamp, the type name, the selected answers, the editable flag and the nullable
 * value. Any change to one side must be mirrored in the other. Each answer list is stored as a
 * count followed by each answer's own parcel form. Type maps string codes to constants for use
 * outside parceling.
 */
package com.telranex.lib3.api.data.model.retailTasks

import android.os.Parcel
import android.os.Parcelable

import com.telranex.lib3.api.data.contract.TelranexEntity

import java.util.ArrayList

data class TelranexRetailTaskQuestion(
    override val uuid: String,
    val id: String,
    val actionQuestionId: String,
    val actionQuestionUuid: String,
    val text: String,
    val answers: List<TelranexRetailTaskQuestionAnswer>,
    override val createdAt: Long,
    val type: Type = Type.SELECT,
    var selectedAnswers: List<TelranexRetailTaskQuestionAnswer> = listOf(),
    var isEditable: Boolean = true,
    var value: String? = null,
) : Parcelable, TelranexEntity {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TelranexRetailTaskQuestion> =
            object : Parcelable.Creator<TelranexRetailTaskQuestion> {
                override fun newArray(size: Int): Array<TelranexRetailTaskQuestion?> {
                    return arrayOfNulls(size)
                }

                override fun createFromParcel(parcel: Parcel): TelranexRetailTaskQuestion {
                    val uuid = parcel.readString()!!
                    val id = parcel.readString()!!
                    val actionQuestionId = parcel.readString()!!
                    val actionQuestionUuid = parcel.readString()!!
                    val text = parcel.readString()!!
                    // The count written first says how many answer records follow and also sizes
                    // the list. A count of zero gives an empty list with no records read.
                    val answersSize = parcel.readInt()
                    val answers = ArrayList<TelranexRetailTaskQuestionAnswer>(answersSize)
                    for (i in 0 until answersSize) {
                        answers.add(
                            TelranexRetailTaskQuestionAnswer.CREATOR.createFromParcel(parcel)
                        )
                    }
                    val createdAt = parcel.readLong()
                    // Types travel by enum name, not by code, so INTEGER is sent as "INTEGER" even
                    // though its code is "number".
                    val type = Type.valueOf(parcel.readString()!!)
                    val selectedAnswersSize = parcel.readInt()
                    val selectedAnswers =
                        ArrayList<TelranexRetailTaskQuestionAnswer>(selectedAnswersSize)
                    for (i in 0 until selectedAnswersSize) {
                        selectedAnswers.add(
                            TelranexRetailTaskQuestionAnswer.CREATOR.createFromParcel(parcel)
                        )
                    }
                    // Booleans are parcelled as 1 or 0, and any non-zero int reads back as true.
                    val isEditable = parcel.readInt() != 0
                    // There is no !! here because value is the only nullable field, and
                    // writeString and readString carry null through.
                    val value = parcel.readString()

                    return TelranexRetailTaskQuestion(
                        uuid = uuid,
                        id = id,
                        actionQuestionId = actionQuestionId,
                        actionQuestionUuid = actionQuestionUuid,
                        text = text,
                        answers = answers,
                        createdAt = createdAt,
                        type = type,
                        selectedAnswers = selectedAnswers,
                        isEditable = isEditable,
                        value = value
                    )
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(uuid)
            writeString(id)
            writeString(actionQuestionId)
            writeString(actionQuestionUuid)
            writeString(text)
            // The count goes before the items so the reader knows where the answer records end and
            // createdAt begins.
            writeInt(answers.size)
            answers.forEach {
                it.writeToParcel(this, flags)
            }
            writeLong(createdAt)
            writeString(type.name)
            writeInt(selectedAnswers.size)
            selectedAnswers.forEach {
                it.writeToParcel(this, flags)
            }
            writeInt(if (isEditable) 1 else 0)
            writeString(value)
        }
    }

    enum class Type(val code: String) {
        TEXT("text"),
        INTEGER("number"),
        SELECT("single"),
        MULTI_SELECT(code = "multiple");

        companion object {
            fun forCode(code: String): Type {
                // first throws NoSuchElementException for an unknown code such as "float" instead
                // of returning null. "multiple" resolves to MULTI_SELECT.
                return values().first { it.code == code }
            }
        }
    }
}
