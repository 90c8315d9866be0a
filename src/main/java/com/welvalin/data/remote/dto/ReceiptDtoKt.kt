/*
 * Maps RecipeDto entries into Receipt models. A null list gives an empty list, and each entry's
 * untyped date is handed to getDate with DateFormats.UTC.
 */
@file:JvmName("ReceiptDtoKt")

package com.welvalin.data.remote.dto

import com.welvalin.domain.model.Receipt
import com.welvalin.utils.extensions.DateFormats
import com.welvalin.utils.extensions.getDate
import com.welvalin.utils.extensions.orZero

/**
 * The receiver is non-null, so every element of the list passed to toReceiptList must be non-null.
 */
private fun RecipeDto.toReceipt(): Receipt {
    return Receipt(
        number = this.number.orEmpty(),
        date = this.date.getDate(DateFormats.UTC),
        summa = this.summa.orZero(),
        link = this.link.orEmpty()
    )
}

fun List<RecipeDto>?.toReceiptList(): List<Receipt> {
    return this.orEmpty().map {
        it.toReceipt()
    }
}
