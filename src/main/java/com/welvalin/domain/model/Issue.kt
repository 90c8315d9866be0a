/*
 * Holds a task for a client, with an optional date window, a bonus count, a state, text, images
 * and an optional visit id, and is parcelable so it can be passed between Android components. The
 * activity checks compare the window against today's date, cut to whole days by formatting and
 * reparsing with the short format. That date is computed when the instance is built and is not
 * written to the parcel, so an unparcelled copy computes it again. A task can be neither active
 * nor inactive, for example when its start date is still ahead.
 */
package com.welvalin.domain.model

import android.os.Parcelable
import com.welvalin.utils.extensions.DateFormats
import com.welvalin.utils.extensions.toDate
import com.welvalin.utils.extensions.toText
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Date
import java.util.UUID

/**
 * Модель задачи
 */
@Parcelize
data class Issue (
    val id: String,
    val client: Client,
    val dateFrom: Date?,
    val dateTo: Date?,
    val bonuses: Int,
    val source: String,
    val state: IssueState,
    val text: String,
    val title: String,
    val images: List<String>,
    val visitId: String?
) : Parcelable {
    /** Текущая дата без времени */
    @IgnoredOnParcel
    private val currentDate = Date().toText(DateFormats.SHORT).toDate(DateFormats.SHORT)

    /**
     * Задача активна
     */
    val isActive: Boolean
        get() = (
            state != IssueState.DONE
            && state != IssueState.UNKNOWN
            && dateFrom != null && dateTo != null && currentDate != null
            && dateFrom.time <= currentDate.time && currentDate.time <= dateTo.time
        )

    /**
     * Задача завершена / просрочена
     */
    val isInactive: Boolean
        get() = (
            state == IssueState.DONE ||
            (dateTo != null && currentDate != null && dateTo.time < currentDate.time)
        )

    /**
     * Внешний идентификатор магазина
     */
    val externalStoreId
        get() = client.id

    /**
     * Внешний идентификатор визита
     */
    val externalVisitId
        get() = visitId ?: run {
            // Runs only when visitId is null, and the getter has no cache, so each read builds a
            // new id from a fresh random UUID plus the current time.
            val md5 = MessageDigest.getInstance("MD5")
            val uuid = UUID.randomUUID().toString()
            val ms = "$uuid${Date().time}"
            val ed = ms.toByteArray()
            val digest = md5.digest(ed)
            // Sign 1 reads the digest as a positive number, and toString drops leading zeros, so a
            // digest whose first byte is 0x0a gives 31 hex digits; padStart restores the 32 digits
            // of a 128-bit MD5.
            val hash = BigInteger(1, digest).toString(16).padStart(32, '0')

            "$id|||$hash"
        }
}
