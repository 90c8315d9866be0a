package com.welvalin.utils

import com.welvalin.utils.extensions.SumFormat

/**
 * An amount with kopecks, "1 234,50"; null gives an empty string.
 */
fun Number?.toPrice(): String = if (this == null) "" else SumFormat.sumWithCentFormat.format(this)

/**
 * A count or weight with at most two decimals and no trailing zeros, "1,5".
 */
fun Number.toText(): String = SumFormat.sumFormat.format(this)

/**
 * A filter limit as shown in its hint, formatted like toText.
 */
fun Number.toScope(): String = toText()
